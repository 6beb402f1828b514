/*
 * Part of the Millennial Media ads stand-in (see MMSDK): the placeholder ad itself, a solid
 * coloured rectangle with the word "Ad" in its middle. Not an SDK class.
 */
package com.millennialmedia.android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class PlaceholderAdDrawable extends Drawable {

    private static final int AD_COLOR = Color.rgb(0x2E, 0x7D, 0x32);

    private final Paint mFill = new Paint();
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    PlaceholderAdDrawable() {
        mFill.setColor(AD_COLOR);
        mFill.setStyle(Paint.Style.FILL);
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        mText.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, mFill);
        mText.setTextSize(bounds.height() * 0.5f);
        float baseline = bounds.exactCenterY() - (mText.descent() + mText.ascent()) / 2f;
        canvas.drawText("Ad", bounds.exactCenterX(), baseline, mText);
    }

    @Override
    public void setAlpha(int alpha) {
        mFill.setAlpha(alpha);
        mText.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mFill.setColorFilter(colorFilter);
        mText.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
