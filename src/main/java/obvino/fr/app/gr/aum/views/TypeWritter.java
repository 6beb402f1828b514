/*
 * Replays its text one character at a time when double tapped. It does this by posting a runnable
 * on the main looper that shows a growing prefix every 30 ms. A gesture detector receives the
 * touches while double taps are on. animateText cancels any run in progress and starts again from
 * an empty prefix, and detaching from the window removes the pending runnable.
 */
package obvino.fr.app.gr.aum.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView that can replay its text like a typewriter, one character after the other, when it
 * is double tapped. setText shows the whole text at once; setShouldConsiderDoubleTap(false)
 * turns the double tap off.
 */
public class TypeWritter extends TextView {

    /**
     * Delay between two typed characters, in milliseconds.
     */
    private static final long DELAY_TYPING = 30;

    private boolean mShouldConsiderDoubleTap = true;
    private CharSequence mTextToType;
    /**
     * The length of the next prefix to show; once the whole text has been shown, it ends at the
     * text's length plus one.
     */
    private int mIndex;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GestureDetector mGestureDetector;

    private final Runnable mCharacterAdder = new Runnable() {
        @Override
        public void run() {
            // Example for "ab": the runs show "", then "a", then "ab", leaving mIndex at 3, which
            // stops the reposting.
            setText(mTextToType.subSequence(0, mIndex++));
            if (mIndex <= mTextToType.length()) {
                mHandler.postDelayed(mCharacterAdder, DELAY_TYPING);
            }
        }
    };

    public TypeWritter(Context context) {
        super(context);
        init(context);
    }

    public TypeWritter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is needed for the detector to go on and report the
                // double tap.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // While typing, the view shows only a prefix, so the stored full text is typed
                // again; otherwise the text shown now is used.
                boolean typing = mTextToType != null && mIndex <= mTextToType.length();
                animateText(typing ? mTextToType : getText());
                return true;
            }
        });
    }

    /**
     * @param pShouldConsiderDoubleTap false to ignore the double taps on the text
     */
    public void setShouldConsiderDoubleTap(boolean pShouldConsiderDoubleTap) {
        mShouldConsiderDoubleTap = pShouldConsiderDoubleTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mShouldConsiderDoubleTap && mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Types the text again from its first character.
     */
    private void animateText(CharSequence pText) {
        // Removing the callback first keeps a second chain of runs from interleaving with the new
        // one.
        mHandler.removeCallbacks(mCharacterAdder);
        mTextToType = pText.toString();
        mIndex = 0;
        mHandler.post(mCharacterAdder);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the runnable would keep posting and setting text after the view has left
        // the window.
        mHandler.removeCallbacks(mCharacterAdder);
        super.onDetachedFromWindow();
    }
}
