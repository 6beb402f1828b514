/*
 * Decides whether a full-screen interstitial ad may be shown for a page and, when it may, stores
 * the display time and requests the ad. One shared instance, built by getInstance, reads the
 * minimum delay between ads once in its constructor and then gets SBLogic injected.
 * manageInterstitial runs the checks of isAdvertisingDisplayable and, when they pass, writes the
 * current date to the first MyFlags row before fetching the ad. isTimerAllowsAdvertising later
 * reads that same row, so each shown ad starts a new waiting period.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.util.Log;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.Date;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FullScreenAdvertising extends Advertising {

    /**
     * Set only by the injection call at the end of the constructor; the role check dereferences
     * it, so it must not be used before that call.
     */
    @Inject
    SBLogic mSBLogic;

    private static FullScreenAdvertising mInstance = null;

    /**
     * Minimum milliseconds between two full-screen ads, fixed when the single instance is built.
     */
    private long sTimerAdvertisingFullScreen;


    public FullScreenAdvertising() {

        Log.d("ADVERTISING","AdsUtil() called with: ");

        if (SugarRecord.find(ConfPub.class, null).size() != 0) {

            // The ConfPub value is taken as seconds: a stored 90 gives 90000 ms. Only the first
            // row found is used.
            sTimerAdvertisingFullScreen = SugarRecord.find(ConfPub.class, null).get(0).getPubFullScreenTimer() * 1000;

        } else {

            // 2 minutes
            sTimerAdvertisingFullScreen = 2 * 60 * 1000;

        }

        Log.d("ADVERTISING", "sTimerAdvertisingFullScreen = " + sTimerAdvertisingFullScreen);

         /* Initialisation d'injection */
         InjectorHelper.getGlobalComponent().inject(this);

    }

    public static FullScreenAdvertising getInstance() {

        // Created lazily on first call; every later call returns the same object, so later changes
        // to ConfPub do not change the delay of this instance.
        if (mInstance == null) {

            mInstance  = new FullScreenAdvertising();

        }
        return mInstance;
    }

    public void manageInterstitial(ADS_PAGES pPage, String pId) {

        Log.d("ADVERTISING", "manageInterstitial() called with: " + "pPage = [" + pPage + "], pId = [" + pId + "]");

        // Nothing is shown or recorded when any check fails.
        if (isAdvertisingDisplayable(pPage, pId)) {

            displayInterstitialAndSetTimmer(pId);

        }

    }


    //------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------

    // Display one Full Screen advertising and set the corresponding timer
    private void displayInterstitialAndSetTimmer(String pId) {

        // The timestamp is stored before the ad is requested, so a request that later fails still
        // restarts the waiting period.
        Log.d("ADVERTISING", "displayInterstitialAndSetTimmer() called with: " + "pId = [" + pId + "]");

        // Set timer to Full screen display
        setInterstitialTimerToNow();

        // Display advertising
        showInterstitial(pId);

    }

    /**
     * Builds and fetches the interstitial; it returns nothing, so callers learn nothing about
     * whether the ad was actually shown.
     */
    private void showInterstitial(String pId) {

        Log.d("ADVERTISING", "showInterstitial() called with: " + "pId = [" + pId + "]");


        // A new interstitial is built for each call with the application context and the placement
        // id given by the caller.
        final MMInterstitial interstitial = new MMInterstitial(MyApplication.sContext);
        MMRequest adRequest = new MMRequest();

        interstitial.setMMRequest(adRequest);
        interstitial.setApid(pId);

        // The ad is displayed only from requestCompleted; on failure the default handling runs and
        // the error is only logged, with no retry.
        interstitial.setListener(new RequestListener.RequestListenerImpl(){
            @Override
            public void requestCompleted(MMAd ad) {
                interstitial.display();
                Log.i("MMSDK Interstitial", ad.getApid()+" : RequestCompleted");
            }

            @Override
            public void requestFailed(MMAd ad, MMException e) {

                super.requestFailed(ad, e);
                Log.d("MMSDK Interstitial", ad.getApid()+" : RequestFailed : "+e);

            }
        });

        // Starts the request; display happens later through the listener.
        interstitial.fetch();

    }

    // Set the last advertising display time to now
    private void setInterstitialTimerToNow() {

        Log.d("ADVERTISING", "setInterstitialTimerToNow() called with: " + "");

        // Only the first MyFlags row is updated, matching the row isTimerAllowsAdvertising reads;
        // a row is created when none exists.
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {

            Log.d("ADVERTISING", "There're flags in database, updating timer");

            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            myFlagsFromBD.setmLastDateAdvertisingDisplayed(new Date());
            SugarRecord.save(myFlagsFromBD);

        } else {

            Log.d("ADVERTISING", "No flag found in database, creating timer");

            MyFlags myFlags = new MyFlags();
            myFlags.setmLastDateAdvertisingDisplayed(new Date());
            SugarRecord.save(myFlags);

        }

    }

    // Check if an advertising is displayable or not
    private boolean isAdvertisingDisplayable(Advertising.ADS_PAGES pPage, String pId) {

        Log.d("ADVERTISING", "isAdvertisingDisplayable() called with: " + "pPage = [" + pPage + "], pId = [" + pId + "]");

        // Four checks run in order and the first one that fails decides false: role, page, elapsed
        // time, then not a pro manager. Example: a connected fan with a standard account, on an
        // allowed page, three minutes after the last ad with the default delay, gets true.
        boolean bIsAdvertisingDisplayable;

        // 1. Check if the current user's role allows advertising
        if (isRoleUserCanSeeAdvertising()) {

            // 2. Check page
            if (isAdvertisingDisplayableOnThisPage(pPage)) {

                // 3. Check timer
                if (isTimerAllowsAdvertising()) {

                    // 4. Check if it's not a manager pro
                    if (!MUser.isManagerPro()) {

                        bIsAdvertisingDisplayable = true;

                    } else {

                        bIsAdvertisingDisplayable = false;

                    }

                } else {

                    bIsAdvertisingDisplayable = false;
                }

            } else {

                bIsAdvertisingDisplayable = false;
            }

        } else {

            bIsAdvertisingDisplayable = false;

        }


        Log.d("ADVERTISING", "isAdvertisingDisplayable() returns " + bIsAdvertisingDisplayable);

        return bIsAdvertisingDisplayable;

    }

    // Check if the timer allows to display an advertising
    private boolean isTimerAllowsAdvertising() {

        Log.d("ADVERTISING", "isTimerAllowsAdvertising() called with: " + "");

        boolean bIsTimerAllowsAdvertising;

        // Check in database timer values
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {

            Log.d("ADVERTISING", "There're flags in database");

            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);

            // A row with no stored date counts as no timer, like a missing row, so the very first
            // ad is allowed.
            if (myFlagsFromBD.getmLastDateAdvertisingDisplayed() != null) {

                // The timer exists, check if the configured delay has elapsed
                long timeSinceLastAdvertising = new Date().getTime() - myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime();

                Log.d("ADVERTISING", "sTimerAdvertisingFullScreen = " + sTimerAdvertisingFullScreen);
                Log.d("ADVERTISING", "myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime());
                Log.d("ADVERTISING", "new Date().getTime() = " + new Date().getTime());
                Log.d("ADVERTISING", "timeSinceLastAdvertising = " + timeSinceLastAdvertising);

                // The comparison is strict: with the default 120000 ms, 119999 or exactly 120000
                // ms since the last ad gives false and 120001 gives true.
                if (timeSinceLastAdvertising > sTimerAdvertisingFullScreen ) {

                    Log.d("ADVERTISING", "Adv timer > 2 min");

                    // Can display advertising
                    bIsTimerAllowsAdvertising = true;

                    Log.d("ADVERTISING", "isTimerAllowsAdvertising() returns " + bIsTimerAllowsAdvertising);

                } else {

                    Log.d("ADVERTISING", "Adv timer < 2 min");

                    // Cannot display advertising yet
                    bIsTimerAllowsAdvertising = false;

                    Log.d("ADVERTISING", "isTimerAllowsAdvertising() returns " + bIsTimerAllowsAdvertising);

                }

            } else {

                // Timer does not exist yet, advertising could be displayed
                bIsTimerAllowsAdvertising = true;

                Log.d("ADVERTISING", "There's not yet adv timer in databse");

                Log.d("ADVERTISING", "isTimerAllowsAdvertising() returns " + bIsTimerAllowsAdvertising);

            }

        } else {

            // Timer does not exist yet, advertising could be displayed
            bIsTimerAllowsAdvertising = true;

            Log.d("ADVERTISING", "There's not yet adv timer in databse");

            Log.d("ADVERTISING", "isTimerAllowsAdvertising() returns " + bIsTimerAllowsAdvertising);

        }

        return bIsTimerAllowsAdvertising;

    }

    // Check if the current user's role allows advertising
    private boolean isRoleUserCanSeeAdvertising() {

        Log.d("ADVERTISING", "isRoleUserCanSeeAdvertising() called with: " + "");

        boolean bIsRoleUserCanSeeAdvertising;

        // 0. Check if connected
        if (mSBLogic.isUserConnected()) {

            Log.d("ADVERTISING", "User is connected");

            // 1. Check if Manager or not
            if (mSBLogic.isCurrentUserManager()) {

                // Logged user is a manager, advertising could be displayed if not a pro manager
                if (SugarRecord.find(ParseConfig.class, null).size() != 0) {

                    // For a manager the result is the inverse of the pro-manager flag in the first
                    // ParseConfig row; with no row the manager is treated as able to see ads.
                    bIsRoleUserCanSeeAdvertising = !SugarRecord.find(ParseConfig.class, null).get(0).ismProManager();

                } else {

                    bIsRoleUserCanSeeAdvertising = true;

                }

            } else {


                // User is a FAN, advertising could be displayed if free account
                if (ParseUser.getCurrentUser().getString("accountPremium") != null) {

                    // Case of connected FAN strandard
                    if (!mSBLogic.isCurrentUserFanPremium()) {

                        // Reached when the user has an accountPremium value; SBLogic then decides
                        // between standard and premium.
                        Log.d("ADVERTISING", "User has a standard account. Advertising could be displayed");
                        bIsRoleUserCanSeeAdvertising = true;

                        Log.d("ADVERTISING", "isRoleUserCanSeeAdvertising() returns " + bIsRoleUserCanSeeAdvertising);

                    } else {

                        Log.d("ADVERTISING", "User has a pro / premium account. Advertising could not be displayed");
                        bIsRoleUserCanSeeAdvertising = false;

                        Log.d("ADVERTISING", "isRoleUserCanSeeAdvertising() returns " + bIsRoleUserCanSeeAdvertising);

                    }

                } else {

                    // A fan whose accountPremium field is missing is treated like a standard
                    // account and can see ads.
                    bIsRoleUserCanSeeAdvertising = true;
                    Log.d("ADVERTISING", "isRoleUserCanSeeAdvertising() returns false");

                }

            }

        } else {

            Log.d("ADVERTISING", "User is not connected yet.");

            bIsRoleUserCanSeeAdvertising = false;

            Log.d("ADVERTISING", "isRoleUserCanSeeAdvertising() returns " + bIsRoleUserCanSeeAdvertising);

        }
        return bIsRoleUserCanSeeAdvertising;
    }


}
