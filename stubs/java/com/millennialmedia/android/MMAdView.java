/*
 * Stand-in for the Millennial Media ads SDK's banner view (see MMSDK for why). Inflatable from
 * XML. Once it has a placement id (apid) and a request it shows a placeholder ad (a coloured
 * rectangle with the word "Ad") of the size it was given with setWidth/setHeight, in dp;
 * until then it shows nothing and takes no room.
 */
package com.millennialmedia.android;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View implements MMAd {

    /** Size used when none was set: the 320x50 dp standard banner. */
    private static final int DEFAULT_WIDTH_DP = 320;
    private static final int DEFAULT_HEIGHT_DP = 50;

    private final PlaceholderAdDrawable mAd = new PlaceholderAdDrawable();
    private String mApid;
    private MMRequest mRequest;
    private int mWidthDp = DEFAULT_WIDTH_DP;
    private int mHeightDp = DEFAULT_HEIGHT_DP;
    private boolean mShowingAd;

    public MMAdView(Context context) {
        super(context);
    }

    public MMAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApid(String apid) {
        mApid = apid;
        loadIfReady();
    }

    @Override
    public String getApid() {
        return mApid;
    }

    public void setMMRequest(MMRequest request) {
        mRequest = request;
        loadIfReady();
    }

    /** Ad width in dp. */
    public void setWidth(int widthDp) {
        mWidthDp = widthDp;
        requestLayout();
    }

    /** Ad height in dp. */
    public void setHeight(int heightDp) {
        mHeightDp = heightDp;
        requestLayout();
    }

    /** True once the view has an apid and a request, i.e. shows its ad. */
    public boolean isShowingAd() {
        return mShowingAd;
    }

    /**
     * An ad shows here as soon as both apid and request are set, with no network fetch and no
     * listener call, whereas the SDK's banner loads its ads from Millennial Media's servers.
     */
    private void loadIfReady() {
        boolean ready = mApid != null && !mApid.isEmpty() && mRequest != null;
        if (ready != mShowingAd) {
            mShowingAd = ready;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mShowingAd) {
            float density = getResources().getDisplayMetrics().density;
            width = Math.round(mWidthDp * density);
            height = Math.round(mHeightDp * density);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowingAd) {
            mAd.setBounds(0, 0, getWidth(), getHeight());
            mAd.draw(canvas);
        }
    }
}
