/*
 * Coordinates the splash through answer flags. start does the local setup synchronously, fires
 * three remote requests and arms a 10-second timer. EventBus handlers on the main thread record
 * each answer: appconf and features go through onRemoteJsonAnswered, which starts the Parse step
 * once both have answered, and the Parse config answer starts the tour step. Every handler then
 * checks whether all answers are in. Start flags keep each step to a single run, and
 * mNavigationDone makes the page switch happen once, whether the last answer or the timer arrives
 * first.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.AppConfRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.FeaturesJsonRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.ParseConfigReadEvent;
import obvino.fr.app.gr.aum.core.events.SponsorReadEvent;
import obvino.fr.app.gr.aum.core.events.error.AppConfRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.FeaturesJsonRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.ParseConfigErrorReadEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Drives the start-up sync of the splash screen, then opens the initial page.
 * <p/>
 * Order:
 * 1. local jsons (appconf, then features), the bundled languages and, on first boot, the chosen
 * one: the Conf* and Language* values are injected as singletons read from row 0 of their tables,
 * so those rows must exist before anything asks the graph for them (InteractorSplashActivity,
 * LanguageApi, SBLogic...);
 * 2. remote appconf, features and top (Retrofit);
 * 3. once appconf and features have both answered (success or error): the Parse datas and the
 * remote languages (the appconf persist deletes then saves the Conf* rows, which these read);
 * 4. once the Parse config has answered: the tour datas (they need the ParseConfig row).
 * The initial page opens when appconf, features and Parse config have each answered and the sponsor
 * is settled, or when the time limit is reached (offline, a Parse query may answer late or never).
 */
public class PresenterSplashActivity {

    private static final String TAG = "PresenterSplashActivity";

    /**
     * Time limit of the splash, so that the initial page opens even when a fetch never answers.
     */
    public static final long SPLASH_TIME_LIMIT = 10000;

    /**
     * Set by SponsoParseApi once the sponsor row (and its image) is stored, or when there is no
     * sponsor to show.
     */
    public static boolean isSponsorOk;

    /**
     * Filled by the global component in the constructor. start registers on this bus and onDestroy
     * unregisters from it.
     */
    @Inject
    EventBus mEventBus;

    private SplashActivity mSplashActivity;
    private InteractorSplashActivity mInteractorSplashActivity;
    private LanguageApi mLanguageApi;

    /**
     * Each answer flag becomes true on success and on error alike, since only the fact of an
     * answer gates the next step. Nothing resets these flags, so one presenter drives exactly one
     * splash.
     */
    private boolean mAppConfAnswered = false;
    private boolean mFeaturesAnswered = false;
    private boolean mParseConfigAnswered = false;
    private boolean mSponsorAnswered = false;

    private boolean mParseDatasStarted = false;
    private boolean mTourDatasStarted = false;
    private boolean mNavigationDone = false;

    /**
     * Bound to the main looper, so the timer runs on the same thread as the MAIN-mode handlers,
     * and the flags are read and written from that one thread only.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Fires 10000 ms after start. Example: offline, appconf answers at 2 s and features at 3 s,
     * but the Parse config never answers. startParseDatas already ran at 3 s, so here it returns
     * at once and only the navigation happens.
     */
    private final Runnable mTimeLimitRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "time limit reached: appconf " + mAppConfAnswered + ", features " + mFeaturesAnswered
                    + ", parse config " + mParseConfigAnswered + ", sponsor " + isSponsorSettled());
            // The Parse datas still run if not started yet. The tour datas need the ParseConfig
            // row, so they start only from its answer (onParseConfigRead or onParseConfigError).
            startParseDatas();
            navigateToInitialPage();
        }
    };

    public PresenterSplashActivity(SplashActivity pSplashActivity) {
        mSplashActivity = pSplashActivity;
        // Only the EventBus is injected here, so building the graph now reads no stored row.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Runs the start-up sync; called once from SplashActivity.onCreate.
     */
    public void start() {
        Context context = mSplashActivity;
        // Reset before registering, because the flag is static and may still hold the value from
        // an earlier splash in the same process.
        isSponsorOk = false;
        // Registered before any request is sent, so no answer event posted by the remote calls
        // below is missed.
        mEventBus.register(this);

        // 1. LOCAL : configuration + features, then the languages (the chosen one on first boot only)
        UtilJson.getInstance().manageLocalJsons(context);

        mLanguageApi = LanguageApi.getInstance();
        mLanguageApi.readAndStockLocalJson(context);
        // An empty LanguageChosen table marks a first boot. The chooser runs only then, so a
        // choice made earlier is kept.
        if (SugarRecord.find(LanguageChosen.class, null).size() == 0) {
            mLanguageApi.chooseLanguageFirstBoot(context);
        }

        // 2. REMOTE : configuration, features, top
        mInteractorSplashActivity = new InteractorSplashActivity();
        // These three calls return without waiting, and their answers arrive later as events. Top
        // has no answer flag, so it never gates navigation.
        mInteractorSplashActivity.retrofitAppConf();
        mInteractorSplashActivity.retrofitFeatures();
        mInteractorSplashActivity.retrofitTop();

        // Armed last, so the 10-second limit counts from the moment the remote requests are under
        // way.
        mHandler.postDelayed(mTimeLimitRunnable, SPLASH_TIME_LIMIT);
    }

    /**
     * Label of the application, read from the local configuration (null before start()).
     */
    public String getAppLabel() {
        // Queries the whole table and uses row 0. An empty table, as before the local jsons are
        // stored, gives null instead of throwing.
        List<ConfIdentificationAppli> confList = SugarRecord.find(ConfIdentificationAppli.class, null);
        return confList.size() != 0 ? confList.get(0).getLabel() : null;
    }

    /**
     * Type of the application read from the local configuration, as SBLogic reads it: without
     * configuration the application is AECM.
     */
    public boolean isAGMApp() {
        List<ConfIdentificationAppli> confList = SugarRecord.find(ConfIdentificationAppli.class, null);
        // Zero rows makes this false, and writing the comparison as "AGM".equals also gives false
        // for a null type.
        return confList.size() != 0 && "AGM".equals(confList.get(0).getTypeApp());
    }

    public void onDestroy() {
        // Cancels the timer so that it cannot start MainActivity from a destroyed splash. The
        // isRegistered check allows onDestroy to be called before start, or twice.
        mHandler.removeCallbacks(mTimeLimitRunnable);
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    /***************************************************************************************
     *                                      EVENTS                                          *
     ***************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfRemoteRead(AppConfRemoteReadEvent pEvent) {
        Log.i(TAG, "onAppConfRemoteRead");
        // Success and error take the same path, so a failed remote appconf never stalls the
        // splash.
        mAppConfAnswered = true;
        onRemoteJsonAnswered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppConfRemoteError(AppConfRemoteErrorEvent pEvent) {
        Log.i(TAG, "onAppConfRemoteError: " + pEvent.getMessage());
        mAppConfAnswered = true;
        onRemoteJsonAnswered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeaturesJsonRemoteRead(FeaturesJsonRemoteReadEvent pEvent) {
        Log.i(TAG, "onFeaturesJsonRemoteRead");
        mFeaturesAnswered = true;
        onRemoteJsonAnswered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeaturesJsonRemoteError(FeaturesJsonRemoteErrorEvent pEvent) {
        Log.i(TAG, "onFeaturesJsonRemoteError: " + pEvent.getMessage());
        mFeaturesAnswered = true;
        onRemoteJsonAnswered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParseConfigRead(ParseConfigReadEvent pEvent) {
        Log.i(TAG, "onParseConfigRead");
        mParseConfigAnswered = true;
        startTourDatas();
        navigateIfEverythingAnswered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParseConfigError(ParseConfigErrorReadEvent pEvent) {
        Log.i(TAG, "onParseConfigError: " + pEvent.getMessage());
        mParseConfigAnswered = true;
        startTourDatas();
        navigateIfEverythingAnswered();
    }

    /**
     * Posted when the sponsor is stored (isSponsorOk set), when the sponsor query fails and, in AGM
     * apps, at once without sponsor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSponsorRead(SponsorReadEvent pEvent) {
        Log.i(TAG, "onSponsorRead: isSponsorOk " + isSponsorOk);
        // Records the answer without reading isSponsorOk, so a failed sponsor query still counts
        // as settled.
        mSponsorAnswered = true;
        navigateIfEverythingAnswered();
    }

    /***************************************************************************************
     *                                      STEPS                                           *
     ***************************************************************************************/

    private void onRemoteJsonAnswered() {
        // Example: appconf answers first, so nothing starts. When features then answers, both
        // flags are true and the Parse step begins. The navigation check runs in either case.
        if (mAppConfAnswered && mFeaturesAnswered) {
            startParseDatas();
        }
        navigateIfEverythingAnswered();
    }

    /**
     * 3. Parse datas and remote languages, once.
     */
    private void startParseDatas() {
        // Returns when the step has already run, or when start has not yet created the interactor.
        if (mParseDatasStarted || mInteractorSplashActivity == null) {
            return;
        }
        // Marked before the downloads begin, so neither the timer nor the second remote answer can
        // start them again.
        mParseDatasStarted = true;

        // Languages: remote list and translation of the chosen language, at most every 5 min.
        if (mInteractorSplashActivity.isTimerAllowsDownloadLanguages()) {
            // The timer is stamped before the requests are sent, so even a failed download waits
            // for the next window.
            mInteractorSplashActivity.setDownloadLanguageDataTimerToNow();
            mLanguageApi.getLastLanguagesJson();
            mLanguageApi.getLastLanguageChosen();
        }

        // The purchase reconciliation of dlParseDatas reads BillingManager, bound by SplashActivity.
        mInteractorSplashActivity.dlParseDatas();
    }

    /**
     * 4. Tour datas, once.
     */
    private void startTourDatas() {
        if (mTourDatasStarted || mInteractorSplashActivity == null) {
            return;
        }
        mTourDatasStarted = true;
        mInteractorSplashActivity.dlTourAgendaArtistes();
    }

    private boolean isSponsorSettled() {
        // Either the static flag, set once the sponsor is stored, or the event counts. isSponsorOk
        // can become true before the event arrives.
        return isSponsorOk || mSponsorAnswered;
    }

    private void navigateIfEverythingAnswered() {
        if (mAppConfAnswered && mFeaturesAnswered && mParseConfigAnswered && isSponsorSettled()) {
            navigateToInitialPage();
        }
    }

    private void navigateToInitialPage() {
        if (mNavigationDone) {
            return;
        }
        // The flag is set and the timer removed before MainActivity starts, so any later event or
        // timer run does nothing more.
        mNavigationDone = true;
        mHandler.removeCallbacks(mTimeLimitRunnable);

        Log.i(TAG, "navigateToInitialPage");
        Intent intent = new Intent(mSplashActivity, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "INITIAL_PAGE");
        mSplashActivity.startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        mSplashActivity.finish();
    }
}
