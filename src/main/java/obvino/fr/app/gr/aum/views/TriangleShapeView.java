/*
 * Custom view that fills a right triangle whose two legs equal the view width. Calling
 * topRightCorner() or topLeftCorner() records the corner type, and each onDraw then recomputes
 * half the width and re-runs the matching corner method so the points follow the current size. It
 * then fills a closed path through the three points with the shared paint, whose color
 * changeColor() sets.
 */
package obvino.fr.app.gr.aum.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class TriangleShapeView extends View {
    private Canvas mCanvas;

    private Path path = new Path();
    Paint mPaint = new Paint();
    private int mWidth;
    private String mType;
    Point pointA;
    Point pointB;
    Point pointC;

    public TriangleShapeView(Context context) {
        super(context);
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TriangleShapeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("triangle", "onDraw() called with: " + "canvas = [" + canvas + "]");
        mCanvas = canvas;
        //Half the width of the view.
        mWidth = getWidth()/2;

        mPaint.setStrokeWidth(4);
        mPaint.setAntiAlias(true);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);

        // mType is null until topRightCorner() or topLeftCorner() has been called, so nothing
        // is drawn before that.
        if (mType == null) {
            return;
        }
        // Re-running the corner method here rebuilds the points from the mWidth just measured; an
        // earlier external call used the previous width, which is 0 before the first draw.
        if (mType.equals("topRightCorner")) {
            Log.d("triangle", "equals....");
            topRightCorner();
        } else if (mType.equals("topLeftCorner")) {
            topLeftCorner();
        }

        //Draw a triangle.
        path.moveTo(pointA.x, pointA.y);
        path.lineTo(pointB.x, pointB.y);
        path.lineTo(pointC.x, pointC.y);
        path.lineTo(pointA.x, pointA.y);
        path.close();

        canvas.drawPath(path , mPaint);
    }




    public void changeColor( int pColor ) {
        mPaint.setColor(pColor);
    }


    public void topRightCorner() {

        mType = "topRightCorner";

        Log.d("triangle", "topRightCorner() called with: " );

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        pointA = new Point(0,0);
        // The height also comes from the width, so the right angle is at the top-right: width 200
        // gives (0,0), (200,0), (200,200).
        pointB = new Point(mWidth *2,0);
        pointC = new Point(mWidth*2,mWidth*2);

    }
    /**
     * Uses the same paint style as topRightCorner(), with the triangle anchored at the top-left
     * corner instead.
     */
    public void topLeftCorner() {
         mType = "topLeftCorner";
        Log.d("triangle", "topLeftCorner() called with: " );
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        pointA = new Point(0,0);
        pointB = new Point(mWidth *2,0);
        // Here the right angle is at (0,0): width 200 gives (0,0), (200,0), (0,200).
        pointC = new Point(0,mWidth*2);

    }



}
