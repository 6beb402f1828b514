/*
 * Stand-in for the Millennial Media ads SDK's full-screen ad (see MMSDK for why).
 * fetch() answers on the main thread through the listener: requestCompleted when the ad has a
 * placement id (apid) and a request, requestFailed with an MMException otherwise. display() then
 * shows a placeholder ad (a coloured rectangle with the word "Ad") in a dialog over the activity
 * in front, closed with its button.
 */
package com.millennialmedia.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class MMInterstitial implements MMAd {

    private static final String TAG = "MMInterstitial";

    private final Context mContext;
    private String mApid;
    private MMRequest mRequest;
    private RequestListener mListener;
    private boolean mFetched;

    public MMInterstitial(Context context) {
        mContext = context;
    }

    public void setApid(String apid) {
        mApid = apid;
    }

    @Override
    public String getApid() {
        return mApid;
    }

    public void setMMRequest(MMRequest request) {
        mRequest = request;
    }

    public void setListener(RequestListener listener) {
        mListener = listener;
    }

    /** Fetches the ad; the answer comes later, on the main thread, through the listener. */
    public void fetch() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Fetch here fails only when the apid or request is missing, never for want of an
                // ad to serve, unlike the SDK, which asks Millennial Media's servers for one.
                if (mApid == null || mApid.isEmpty()) {
                    answerFailed(new MMException("No apid set"));
                } else if (mRequest == null) {
                    answerFailed(new MMException("No MMRequest set"));
                } else {
                    mFetched = true;
                    if (mListener != null) {
                        mListener.requestCompleted(MMInterstitial.this);
                    }
                }
            }
        });
    }

    private void answerFailed(MMException e) {
        mFetched = false;
        Log.d(TAG, "fetch failed: " + e.getMessage());
        if (mListener != null) {
            mListener.requestFailed(this, e);
        }
    }

    /**
     * Shows the fetched ad over the activity in front (or over the ad's own context when that is
     * an activity). Returns false when there is no fetched ad or no activity to show it on.
     */
    public boolean display() {
        if (!mFetched) {
            Log.d(TAG, "display: no ad fetched");
            return false;
        }
        Activity activity = MMSDK.getResumedActivity();
        if (activity == null && mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        if (activity == null || activity.isFinishing()) {
            Log.d(TAG, "display: no activity in front");
            return false;
        }

        // The SDK shows its interstitial full screen; this stub shows a dialog over the current
        // activity, with a 300 dp placeholder and a Close button.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);

        View ad = new View(activity);
        ad.setBackground(new PlaceholderAdDrawable());
        float density = activity.getResources().getDisplayMetrics().density;
        content.addView(ad, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, Math.round(300 * density)));

        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.show();
        mFetched = false;
        return true;
    }
}
