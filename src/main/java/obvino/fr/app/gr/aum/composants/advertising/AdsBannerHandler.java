/*
 * Reloads a banner ad on the main thread through one Handler and one reusable Runnable: each run
 * requests an ad, then posts itself again after the configured delay. The owning screen must call
 * onResume and onPause from its own lifecycle, or the loop keeps posting after the screen is gone.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.core.appconf.ConfPub;

/**
 * Refreshes a banner while its screen is resumed: a new ad request at once, then every
 * ConfPub.defPubBanTimer seconds (no repeat when that value is 0 or less); nothing while paused.
 * The view must already have its placement id (apid) and size.
 */
public class AdsBannerHandler {

    private static final String TAG = "AdsBannerHandler";

    private final MMAdView mAdView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshAd();
            // Rescheduling reads the configuration again, so a changed timer takes effect from the
            // next cycle.
            scheduleNextRefresh();
        }
    };

    public AdsBannerHandler(MMAdView pAdView) {
        mAdView = pAdView;
    }

    public void onResume() {
        // Clears any pending post first, so two resumes without a pause in between never start two
        // loops.
        mHandler.removeCallbacks(mRefreshRunnable);
        refreshAd();
        scheduleNextRefresh();
    }

    public void onPause() {
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    private void refreshAd() {
        Log.i(TAG, "refreshAd");
        // A new request makes the view fetch a new ad.
        mAdView.setMMRequest(new MMRequest());
    }

    private void scheduleNextRefresh() {
        long delay = getRefreshDelayMillis();
        if (delay > 0) {
            mHandler.postDelayed(mRefreshRunnable, delay);
        }
    }

    /**
     * The banner timer of the stored ads configuration (first ConfPub row), in milliseconds; 0
     * without configuration.
     */
    private long getRefreshDelayMillis() {
        List<ConfPub> confPubList = SugarRecord.find(ConfPub.class, null);
        // Multiplying by 1000L makes the product a long, so a large timer cannot overflow an int;
        // for example, a timer of 30 gives 30000 ms.
        return confPubList.size() != 0 ? confPubList.get(0).getBannierTimer() * 1000L : 0;
    }
}
