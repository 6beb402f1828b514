/*
 * Provides the shared home-screen logic behind IInteractorHome: a launch countdown that decides
 * when to show the rate-and-share block, interstitial triggering, a background refresh of the
 * current Parse user, and a check of whether a feature may be opened. Dependencies are injected
 * from the global component inside the constructor, so subclasses can use them right after
 * super(). onResume requests the interstitial and then starts the subclass's periodic downloads.
 * Stored MyFlags, ConfPub, ParseConfig and LanguageWarning data are read through SugarRecord,
 * always from the first row found.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import android.util.Log;

import com.orm.SugarRecord;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public abstract class AInteractorHome implements IInteractorHome {

    /** Codes retournes par isFeatureClickable */
    public static final int SUCCES = 0;
    /**
     * Returned when the feature needs the network and the device is offline; this is checked
     * before the premium rule.
     */
    public static final int ERROR_NO_INTERNET = 1;
    /**
     * Returned when a non-manager, non-premium user picks a fan-zone feature while the free fan
     * zone is off.
     */
    public static final int ERROR_NO_PREMIUM = 2;

    @Inject
    SBLogic mSBLogic;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ConfParse mConfParse;

    private String TAG = AInteractorHome.class.getSimpleName();

    public AInteractorHome(){
        // Injection runs here so mSBLogic, mNetworkManager and mConfParse are set before any
        // subclass constructor body reads them.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public void notRememberShareRate() {
        // Requires a stored MyFlags row, since get(0) is read without a size check; setting 40
        // puts the next prompt 40 countdown calls away.
        MyFlags flag = SugarRecord.find(MyFlags.class, null).get(0);
        flag.setmRateAndShareIn(40);
        SugarRecord.save(flag);
    }


    @Override
    public void updateParseUser() {

        // The fetch runs only for a logged-in user and is not awaited; the callback only logs the
        // outcome, including the Parse error code on failure.
        if(ParseUser.getCurrentUser()!= null) {
            // update user
            ParseUser.getCurrentUser().fetchInBackground(new GetCallback<ParseObject>() {
                public void done(ParseObject object, ParseException e) {
                    if(e == null)
                        Log.d(TAG, "mise a jour parse user ok");
                    else {
                        Log.d(TAG, "erreur mise a jour parse user");
                        Log.d(TAG, "erreur e : " + e);
                        Log.d(TAG, "erreur message : " + e.getMessage());
                        Log.d(TAG, "erreur code : " + e.getCode());
                    }
                }
            });

        }

        // update img de profil si besoin ( si pas encore fait dans user)
        downloadImageUserIfNeeded();
    }

    @Override
    public boolean manageRateShare(){
        // True only on the call where the countdown reaches zero, e.g. stored 1 becomes 0, is
        // reset to 20, and 0 is returned.
        return decreaseTimerRateShare()==0;
    }

    @Override
    public boolean isNewVMAvailable() {
        // Always throws, so no caller may rely on this deprecated check.
        throw new UnsupportedOperationException("notification vm not used");
    }

    @Override
    public void manageInterstitial() {
        Log.i(TAG, "manageInterstitial: ");
        // Without a stored ConfPub row no interstitial is requested; otherwise its feature id is
        // passed for the FEATURES page.
        if(SugarRecord.find(ConfPub.class, null).size() != 0)
            FullScreenAdvertising.getInstance().manageInterstitial(Advertising.ADS_PAGES.FEATURES, ( SugarRecord.find(ConfPub.class, null).get(0)).getIdFeature());
    }


    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
        manageInterstitial();
        startRepeatingDownloads();
    }

    /**
     * Permet d'affichier le petit block demande de rate apres avoir lance l'application X fois (sans compteur de
     * lancement
     * @return le nombre de lancements restants avant d'afficher le block, 0 s'il faut l'afficher.
     */
    private int decreaseTimerRateShare() {
        MyFlags flag;

        // With an existing row: decrement, save, and on zero restart at 20, so after the first
        // prompt the block shows once every 20 calls.
        if(SugarRecord.find(MyFlags.class, null).size() != 0) {
            flag = SugarRecord.find(MyFlags.class, null).get(0);
            flag.setmRateAndShareIn(flag.getmRateAndShareIn() - 1);
            int remaining = flag.getmRateAndShareIn();

            // remettre depart le compteur
            if (remaining == 0) {
                flag.setmRateAndShareIn(20);
            }

            SugarRecord.save(flag);
            return remaining;
        }
        else {
            // premier lancement : initialiser le compteur
            flag = new MyFlags();
            // First launch only seeds 10 without decrementing and returns 10, so the first prompt
            // comes on the eleventh call.
            flag.setmRateAndShareIn(10);
            SugarRecord.save(flag);
        }

        return flag.getmRateAndShareIn();
    }

    private void downloadImageUserIfNeeded() {


    }

    @Override
    public boolean isFeatureNeedsInternet(String pIdFeature) {
        // Fixed, case-sensitive list of eight ids; a null id throws NullPointerException from
        // equals.
        return pIdFeature.equals("NEWS") ||
                pIdFeature.equals("MEDIA") ||
                pIdFeature.equals("STREAM") ||
                pIdFeature.equals("SHOP") ||
                pIdFeature.equals("CROWDFUNDING") ||
                pIdFeature.equals("CONTEST") ||
                pIdFeature.equals("NEWSLETTER") ||
                pIdFeature.equals("WEBSITE");
    }

    @Override
    public int isFeatureClickable(String pIdFeature) {
        // Internet is tested first, so an offline fan-zone feature yields ERROR_NO_INTERNET; the
        // && chain stops early, so the ParseConfig row is read only when the three other premium
        // conditions hold.
        if(isFeatureNeedsInternet(pIdFeature) && !mNetworkManager.isConnected())
            return ERROR_NO_INTERNET;
        else if(!mSBLogic.isCurrentUserManager() && !isUserPremium() && isFeatureNeedsPremiumAcces(pIdFeature) && !isAppInFreeFanZone()){
            return ERROR_NO_PREMIUM;
        }
        else
            return SUCCES;
    }

    private boolean isAppInFreeFanZone() {
        // Reads the free-fan-zone flag from the first stored ParseConfig row.
        return (( SugarRecord.find(ParseConfig.class, null).get(0))).ismFreeFanZone();
    }

    @Override
    public boolean isFeatureNeedsPremiumAcces(String pIdFeature) {
        // une feature de la fan zone demande un acces premium
        for (JsonFeature aFeature: getFeaturesFanZone()) {
            // A feature needs premium exactly when its id matches one in the subclass's fan-zone
            // list.
            if(aFeature.getmFeatureId().equals(pIdFeature))
                return true;
        }
        return false;
    }

    @Override
    public String getNoInternetMessage() {
        // Both refusal messages come from the first stored LanguageWarning row.
        return ( SugarRecord.find(LanguageWarning.class, null).get(0)).getDefNoInternet();
    }

    @Override
    public String getAccountPremiumNeededMessage() {
        return ( SugarRecord.find(LanguageWarning.class, null).get(0)).getDefPremiumVersionNeeded();
    }

    /** Lance le telechargement periodique des donnees */
    public abstract void startRepeatingDownloads();





}
