/*
 * Loads the data the app needs at splash time: remote JSON (feature list, app configuration, top
 * list) through the injected Retrofit service, data fetched through the Parse-backed APIs, and
 * tour dates from a source chosen by the SBLogic app-type flags. Results go into the local
 * SugarORM database. Success or failure is announced on the injected EventBus, so callers start a
 * request and then wait for the AppConfRemote* or FeaturesJsonRemote* events instead of a return
 * value. The first MyFlags row is shared state: it holds the last tour and languages download
 * times, which limit re-downloads to once every five minutes.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.graphics.Bitmap;
import android.util.Log;

import com.orm.SugarRecord;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.RefreshCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.composants.statistiques.Statistique;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.events.AppConfRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.FeaturesJsonRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.SponsorReadEvent;
import obvino.fr.app.gr.aum.core.events.error.AppConfRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.FeaturesJsonRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.network.Restapi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

public class InteractorSplashActivity {


    /**
     * Tag used by every log line in this class, including the ones inside the anonymous callbacks
     * and the image threads.
     */
    public static final String TAG = "InteracSplashActivity";
    /**
     * Two-digit month pattern used only to build the year-month part of the fan cancellation
     * value; it is shared by all instances.
     */
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");
    /**
     * Captured once when the class is loaded and never reset here, so updateUserCaseFan reads the
     * year and month of that moment, not of each call.
     */
    public static final Calendar calendar = Calendar.getInstance();
    /**
     * 5 * 60 * 1000 = 300000 ms; both timer checks need the elapsed milliseconds to be strictly
     * greater than this.
     */
    private long downloadEvery5Min = (5 * 60 * 1000);
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    SBLogic mSbLogic;
    @Inject
    AgendaParseApi mAgendaParseApi;
    @Inject
    ArtistParseApi mArtistParseApi;
    @Inject
    EventParseApi mEventParseApi;
    @Inject
    EventBus mEventBus;
    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    Retrofit mRetrofit;


    public InteractorSplashActivity() {
        InjectorHelper.getGlobalComponent().inject(this);
    }


    /**
     * The request runs through enqueue, so this returns at once. A non-null body is merged into
     * the database and ends with FeaturesJsonRemoteReadEvent; a null body or a transport failure
     * ends with FeaturesJsonRemoteErrorEvent.
     */
    public void retrofitFeatures() {
        Log.i(TAG, "retrofitFeatures: retrofit.baseUrl() : " + mRetrofit.baseUrl());
        String url = getUrlFeatureRemote();
        Log.i(TAG, "retrofitFeatures: end url : " + url);

        // getPosts gets the relative path built by getUrlFeatureRemote; the base URL logged above
        // comes from the injected Retrofit instance.
        Call<List<JsonFeature>> features = mRetrofit.create(Restapi.class).getPosts(url);
        features.enqueue(new Callback<List<JsonFeature>>()
        {
            @Override
            public void onResponse(Call<List<JsonFeature>> call, Response<List<JsonFeature>> response)
            {
                Log.i(TAG, "onResponse: ok !!");
                Log.i(TAG, "onResponse: code : " + response.code());
                Log.i(TAG, "onResponse: body : " + response.body());

                // Retrofit leaves body() null for non-success HTTP codes, so an error status also
                // ends up here as the "Response body null" event.
                if (response.body() != null)
                {
                    fetchFeaturesDevelopper(response.body());
                } else
                {
                    mEventBus.post(new FeaturesJsonRemoteErrorEvent("Response body null"));
                }
            }

            @Override
            public void onFailure(Call<List<JsonFeature>> call, Throwable t)
            {
                Log.i(TAG, "onFailure throwable t :  " + t);
                Log.i(TAG, "onFailure throwable message :  " + t.getMessage());
                // getMessage() can be null for some throwables, and then the error event carries
                // null.
                mEventBus.post(new FeaturesJsonRemoteErrorEvent(t.getMessage()));
            }

        });
    }

    /**
     * Only events report the result: AppConfRemoteErrorEvent for no connectivity, a null body or a
     * failure, and AppConfRemoteReadEvent once the configuration is persisted.
     */
    public void retrofitAppConf() {
        if(!NetworkManager.getInstance().isConnected()){
            mEventBus.post(new AppConfRemoteErrorEvent("no internet"));
        }

        String url = getAppConfUrl();
        Log.i(TAG, "retrofitAppConf: url app conf : " + url);

        Call<ConfResponse> confResponse = mRetrofit.create(Restapi.class).getAppConf(url);
        confResponse.enqueue(new Callback<ConfResponse>()
        {
            @Override
            public void onResponse(Call<ConfResponse> call, Response<ConfResponse> response)
            {
                Log.i(TAG, "onResponse: code : " + response.code());
                Log.i(TAG, "onResponse: body : " + response.body());

                if (response.body() != null)
                {
                    //Store data in SugarORM
                    response.body().persist();
                    // Posted after persist(), so subscribers that read the configuration from
                    // SugarORM find the new row.
                    mEventBus.post(new AppConfRemoteReadEvent());
                } else
                {
                    mEventBus.post(new AppConfRemoteErrorEvent("Response body null"));
                }
            }

            @Override
            public void onFailure(Call<ConfResponse> call, Throwable t)
            {
                Log.i(TAG, "onFailure throwable t :  " + t);
                Log.i(TAG, "onFailure throwable message :  " + t.getMessage());
                mEventBus.post(new AppConfRemoteErrorEvent(t.getMessage()));

            }

        });
    }


    /**
     * Uses the Top container and file name instead of the application container. Both outcomes are
     * only logged and no event is posted, so nothing can wait for this download.
     */
    public void retrofitTop() {
        String url = mConfJsonUrl.getUrlContainerTop() + "/" + mConfJsonUrl.getmNameFileJsonTop();

        Call<List<Top>> confResponse = mRetrofit.create(Restapi.class).getListTop(url);
        confResponse.enqueue(new Callback<List<Top>>()
        {
            @Override
            public void onResponse(Call<List<Top>> call, Response<List<Top>> response)
            {
                Log.i(TAG, "onResponse: code : " + response.code());
                Log.i(TAG, "onResponse: body : " + response.body());

                if (response.body() != null)
                {
                    List<Top> db_top_list = response.body();

                    // Each entry is persisted on its own; an empty list saves nothing and a null
                    // body skips the loop entirely.
                    for (Top top : db_top_list)
                    {
                        top.persist();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<Top>> call, Throwable t)
            {
                Log.i(TAG, "onFailure throwable t :  " + t);
                Log.i(TAG, "onFailure throwable message :  " + t.getMessage());

            }

        });

    }



    /**
     * Picks where tour data comes from. AECM apps with BandInTown always fetch from Parse. Other
     * apps download through TaskGetJsonResponse once the five-minute timer allows it. Inside that
     * window, they download only when the local concert table is empty.
     */
    public void dlTourAgendaArtistes() {
        Log.i(TAG, "dlTourAgendaArtistes: ");
        Log.i(TAG, "mSbLogic.isAECMApp(): " + mSbLogic.isAECMApp());
        Log.i(TAG, "mSbLogic.isBandInTown(): " + mSbLogic.isBandInTown());

        // This branch skips both the timer and the connectivity check.
        if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown())
        {
            mAgendaParseApi.fetch();
            mArtistParseApi.fetch();
            mEventParseApi.fetch();
        } else
        {
            if (isTimerAllowsDownloadingTourDatas())
            {
                // The timestamp is written before the connectivity check, so an offline attempt
                // still starts a new five-minute window.
                setDownloadTourDataTimerToNow();

                if(mNetworkManager.isConnected()){
                    if (mSbLogic.isAGMApp())
                    {
                        if (mSbLogic.isInfoConcert())
                        {
                            new TaskGetJsonResponse().execute("INFO_CONCERT");
                        } else
                        {
                            new TaskGetJsonResponse().execute("BIT");
                        }
                    } else if (mSbLogic.isAECMApp())
                    {
                        new TaskGetJsonResponse().execute("EC");
                    } else
                    {
                        // Reached only when the device is connected and the app is neither AGM nor
                        // AECM; the exception is not caught here.
                        throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
                    }
                }
            } else
            {
                // Inside the window there is no connectivity check. A download starts only when
                // the matching table has no rows.
                if (mSbLogic.isAGMApp())
                {
                    // The else-if means BIT is still fetched when info-concert is enabled but its
                    // table already has rows, provided BandInTown is set and the BitConcert table
                    // is empty.
                    if (mSbLogic.isInfoConcert() && SugarRecord.find(ICConcert.class, null).size() == 0)
                    {
                        new TaskGetJsonResponse().execute("INFO_CONCERT");
                    } else if (mSbLogic.isBandInTown() && SugarRecord.find(BitConcert.class, null).size() == 0)
                    {
                        new TaskGetJsonResponse().execute("BIT");
                    }
                } else if (mSbLogic.isAECMApp())
                {
                    // For AECM, the EC fallback depends on the ICConcert table being empty.
                    List<ICConcert> iconcertListFromDatabase = SugarRecord.find(ICConcert.class, null);
                    if (iconcertListFromDatabase.size() == 0)
                    {
                        new TaskGetJsonResponse().execute("EC");
                    }
                }
            }
        }
    }



    /**
     * Starts the Parse-side loads in the order written and checks none of their results here;
     * updateParseUser also pushes the premium and manager state derived from billing.
     */
    public void dlParseDatas() {
        mParseConfigApi.fetch();
        JsonFeature.getAllFeaturesFromParse();
        mParseConfigApi.getImageBackground();
        updateParseUser();
        mParseConfigApi.getImageTourFromParse();
        LyricApi.getInstance().getAllLyricsFromParse();
        Filtre.getFromParse();
        BioApi.getInstance().fetch();
        User.downloadImgUser();
        Statistique.getNbPremiumsFromParse();
        Statistique.getNbFansFromParse();
        Statistique.getRevenuTotauxFromParse();
        ExcluApiParse.getInstance().fetch();
        //pour AECM seulement
        if (mSbLogic.isAECMApp())
        {
            // Only AECM apps fetch sponsors. Others post SponsorReadEvent directly, so its
            // subscribers still receive it without a fetch.
            SponsoParseApi.getInstance().fetch();
        }
        else{
            mEventBus.post(new SponsorReadEvent());
        }
        PartenaireParseApi.getInstance().fetch();
    }

    /**
     * Example: container "c" in an AECM app gives "c/" followed by the EC feature file name; any
     * other app gets the AGM file name.
     */
    private String getUrlFeatureRemote() {
        String url = mConfIdentificationAppli.getNameConteneur() + "/";
        if(mSbLogic.isAECMApp()){
            url += mConfJsonUrl.getmNameFileFeatureEC();
        }else {
            url += mConfJsonUrl.getmNameFileFeatureAGM();
        }
        return url;
    }

    /**
     * Built as container + "/" + configuration file name, relative to the Retrofit base URL like
     * the feature path.
     */
    private String getAppConfUrl() {
        return mConfIdentificationAppli.getNameConteneur() + "/" + mConfJsonUrl.getNameFileConf();
    }

    /**
     * Does nothing without a logged-in Parse user. Otherwise exactly one branch runs, because the
     * else-if tests the negation of the first condition.
     */
    private void majParseDataUserFromPlaystore()
    {
        Log.i(TAG, "majParseDataUserFromPlaystore: ");

        ParseUser currentUser = ParseUser.getCurrentUser();
        if(currentUser != null){
            if (currentUser.getBoolean("accountManager"))
            {
               updateUserCaseManager();
            } else if (!currentUser.getBoolean("accountManager"))
            {
                updateUserCaseFan();
            }
        }
    }

    /**
     * Writes accountPremium as the string "true" or "false" from billing. When the local MyFlags
     * record says the fan was premium but billing now says not, it also writes accountCancelled
     * once and clears that flag, so later calls skip the cancellation. The user is saved in the
     * background in every case.
     */
    private void updateUserCaseFan()
    {
        Log.i(TAG, "updateUserCaseFan: ");
        final boolean isFanPremium = BillingManager.getInstance().isPremium();
        Log.i(TAG, "updateUserCaseFan: isFanPremium : " + isFanPremium);
        ParseUser currentUser = ParseUser.getCurrentUser();

        //On met à jour le statut premium.
        currentUser.put("accountPremium", String.valueOf(isFanPremium));

        //Date du mois courant (année-mois)
        int year = calendar.get(Calendar.YEAR);
        String month = month_date.format(calendar.getTime());
        // Example: month March gives year + "-03"; the fixed day and time suffix is added below.
        String anniversaryDate = year + "-" + month;

        boolean wasPremiumFlag = false;
        // Only the first MyFlags row counts; with no rows the fan is treated as never premium.
        if (SugarRecord.find(MyFlags.class, null).size() != 0 && SugarRecord.find(MyFlags.class, null).get(0).isWasPremium())
        {
            wasPremiumFlag = true;
        }

        if (!isFanPremium && wasPremiumFlag)
        {
            Log.i(TAG, "updateUserCaseFan: changing was premium to false");
            Log.i(TAG, "updateUserCaseFan: accountCancelled filled to : " + anniversaryDate + "-01" + " 20:39:04 +0000");
            currentUser.put("accountCancelled", anniversaryDate + "-01 20:39:04 +0000");
            // Re-queried instead of reusing the row from the check above; the check guarantees
            // there is at least one row.
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            myFlags.setWasPremium(false);
            SugarRecord.save(myFlags);
        }
        // Runs even when no cancellation was written, so the accountPremium value is always sent.
        currentUser.saveInBackground();
    }

    /**
     * Requires at least one ConfDivers row, since get(0) throws on an empty list. A forced pro
     * configuration skips billing entirely; otherwise the purchase state decides pro, and a
     * non-pro manager also gets the free fan zone update.
     */
    private void updateUserCaseManager()
    {
        List<ConfDivers> confList = SugarRecord.find(ConfDivers.class, null);
        boolean forceModePro = confList.get(0).isDefManagerIsPro();
        if (forceModePro)
        {
            mParseConfigApi.setManagerPro(true);
        } else
        {
            boolean isManagerPurshasedPro = BillingManager.getInstance().isPro();
            mParseConfigApi.setManagerPro(isManagerPurshasedPro);
            if(!isManagerPurshasedPro){
                mParseConfigApi.updateFreeFanZone(true, null);
            }
        }
    }

    private void updateParseUser()
    {
        // Fetch and refresh only run in the background, so majParseDataUserFromPlaystore runs
        // right after scheduling them and reads the user as it is in memory at that moment.
        if (ParseUser.getCurrentUser() != null)
        {
            ParseUser.getCurrentUser().fetchInBackground(new GetCallback<ParseObject>()
            {
                @Override
                public void done(ParseObject parseObject, ParseException e)
                {
                    if (e == null)
                    {
                        Log.d(TAG, "mise a jour parse user ok");
                    } else
                    {
                        Log.d(TAG, "erreur mise a jour parse user");
                        Log.d(TAG, "erreur e : " + e);
                        Log.d(TAG, "erreur message : " + e.getMessage());
                        Log.d(TAG, "erreur code : " + e.getCode());
                    }
                }
            });
            ParseUser.getCurrentUser().refreshInBackground(new RefreshCallback()
            {
                @Override
                public void done(ParseObject parseObject, ParseException e)
                {}
            });
            majParseDataUserFromPlaystore();
        }
    }

    /**
     * Merges the remote list into the database by feature id. New ids are saved as received and
     * get no image download. Known ids get four fields updated and then a background thread that
     * downloads the button image. FeaturesJsonRemoteReadEvent is posted after the loop without
     * waiting for those threads, so subscribers may see features whose local image path is not set
     * yet.
     */
    private void fetchFeaturesDevelopper(final List<JsonFeature> featureList) {
        for (final JsonFeature featureRemote : featureList)
        {
            // Queries by the featureid column; with duplicate rows for one id, only the first one
            // returned is updated.
            List<JsonFeature> featuresFromDb = SugarRecord.find(JsonFeature.class, "featureid = ?", featureRemote.getmFeatureId());
            //Si non present, on sauvegarde
            if (featuresFromDb.size() == 0)
            {
                // Saved without an image download, so a newly added feature has no local image
                // path after this pass.
                SugarRecord.save(featureRemote);
            } else
            {
                //Si deja la, on met à jour puis on sauvegarde
                final JsonFeature featureDB = SugarRecord.find(JsonFeature.class, "featureid = ?", featureRemote.getmFeatureId()).get(0);
                featureDB.setActif(featureRemote.isActif());
                featureDB.setmDestination(featureRemote.getmDestination());
                featureDB.setFeaturesBtn(featureRemote.getFeaturesBtn());
                featureDB.setNameFeature(featureRemote.getNameFeature());
                SugarRecord.save(featureDB);

                Log.i(TAG, "featureRemote.getFeaturesBtn(): "+featureRemote.getFeaturesBtn());
                // One unjoined thread per existing feature, so downloads run in parallel and may
                // finish in any order.
                Thread th = new Thread()
                {
                    @Override
                    public void run()
                    {
                        //Recup image dans bitmap
                        String urlBitmap = mConfJsonUrl.getmBaseUrl()
                                + mConfIdentificationAppli.getNameConteneur()
                                + mConfJsonUrl.getDefUrlDossierRessources()
                                + featureRemote.getFeaturesBtn();
                        // The URL concatenates base URL, container, resources folder and button
                        // name with no separators added here, so each part must carry its own
                        // slashes.
                        Bitmap bitmap = NetworkManager.getInstance().getBitmapFromURL(urlBitmap);
                        featureDB.setmUrlImage(urlBitmap);

                        Log.i(TAG, "url : " + mConfJsonUrl.getmBaseUrl()
                                + mConfIdentificationAppli.getNameConteneur()
                                + mConfJsonUrl.getDefUrlDossierRessources()
                                + featureRemote.getFeaturesBtn());

                        // A null bitmap leaves the stored local path unchanged.
                        if (bitmap != null)
                        {
                            //On remet à jour les données, car les manipulations en BD sont longues donc
                            //le featureDB est deJA ANCIEN du coup, remise à jour...
                            if (SugarRecord.find(JsonFeature.class, "featureid = ?", featureRemote.getmFeatureId()).size() != 0)
                            {
                                // If the row was removed while downloading, the check above skips
                                // the save and the bitmap is dropped.
                                JsonFeature featureGoodId_dbFresh = SugarRecord.find(JsonFeature.class, "featureid = ?", featureRemote.getmFeatureId()).get(0);
                                //Sauvegarde dans le FS
                                featureGoodId_dbFresh.setmLocalPathImg(Utils.putInFs(featureGoodId_dbFresh.getNameFeature(), bitmap));
                                SugarRecord.save(featureGoodId_dbFresh);
                            }
                        }
                    }
                };
                th.start();
            }
        }

        // Emission du post flush
        mEventBus.post(new FeaturesJsonRemoteReadEvent());
    }


    /**
     * Returns true when there is no MyFlags row or no tour timestamp yet, and otherwise only when
     * more than 300000 ms have passed since the stored time. It never writes the timestamp itself.
     */
    private boolean isTimerAllowsDownloadingTourDatas() {
        Log.i(TAG, "isTimerAllowsDownloadingTourDatas: ");
        boolean result = true;

        if (SugarRecord.find(MyFlags.class, null).size() != 0)
        {
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            if (myFlagsFromBD.getmLastDateTourDatasDownloaded() != null)
            {
                Date date = new Date();
                long timeSinceLastDownloading = date.getTime() - myFlagsFromBD.getmLastDateTourDatasDownloaded().getTime();

                Log.d(TAG, "isTimerAllowsDownloadingTourDatas downloadEvery5Min = " + downloadEvery5Min);
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlagsFromBD.getmLastDateTourDatasDownloaded().getTime());
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas new Date().getTime() = " + new Date().getTime());
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas timeSinceLastDownloading = " + timeSinceLastDownloading);
                // Example: 200000 ms elapsed returns false, 400000 returns true, and exactly
                // 300000 returns false because the comparison is strict.
                if (timeSinceLastDownloading > downloadEvery5Min)
                {
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas Adv timer > 2 min");
                    result = true;
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                } else
                {
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas Adv timer < 2 min");
                    result = false;
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas returns false");
                }
            } else
            {
                //Il n'y a pas encore d'heure enregistrée
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas There\'s not yet adv timer in databse");
                result = true;
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
            }
        } else
        {
            //Il n'y a pas encore d'heure enregistrée
            Log.d(TAG, "isTimerAllowsDownloadingTourDatas There\'s not yet adv timer in databse");
            result = true;
            Log.d(TAG, "isTimerAllowsDownloadingTourDatas returns true");
        }
        return result;
    }

    /**
     * Updates the first MyFlags row, or creates one when the table is empty, so the timer check
     * always has a row to read afterwards.
     */
    private void setDownloadTourDataTimerToNow() {
        Log.d(TAG, "setDownloadTourDataTimerToNow() called with: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0)
        {
            Log.d(TAG, "setDownloadTourDataTimerToNow There're flags in database, updating timer");
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            myFlagsFromBD.setmLastDateTourDatasDownloaded(new Date());
            SugarRecord.save(myFlagsFromBD);
        } else
        {
            Log.d(TAG, "setDownloadTourDataTimerToNow No flag found in database, creating timer");
            MyFlags myFlags = new MyFlags();
            myFlags.setmLastDateTourDatasDownloaded(new Date());
            SugarRecord.save(myFlags);
        }
    }





    /**
     * Same rule as the tour timer but using the languages timestamp. It only reads, so the caller
     * must call setDownloadLanguageDataTimerToNow to start a new window.
     */
    public boolean isTimerAllowsDownloadLanguages() {
        Log.i(TAG, "isTimerAllowsDownloadingTourDatas: ");
        boolean result = true;

        if (SugarRecord.find(MyFlags.class, null).size() != 0)
        {
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            if (myFlagsFromBD.getmLastDateLanguagesDownload() != null)
            {
                Date date = new Date();
                long timeSinceLastDownloading = date.getTime() - myFlagsFromBD.getmLastDateLanguagesDownload().getTime();

                Log.d(TAG, "isTimerAllowsDownloadingTourDatas downloadEvery5Min = " + downloadEvery5Min);
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlagsFromBD.getmLastDateLanguagesDownload().getTime());
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas new Date().getTime() = " + new Date().getTime());
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas timeSinceLastDownloading = " + timeSinceLastDownloading);
                if (timeSinceLastDownloading > downloadEvery5Min)
                {
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas Adv timer > 2 min");
                    result = true;
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                } else
                {
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas Adv timer < 2 min");
                    result = false;
                    Log.d(TAG, "isTimerAllowsDownloadingTourDatas returns false");
                }
            } else
            {
                //Il n'y a pas encore d'heure enregistrée
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas There\'s not yet adv timer in databse");
                result = true;
                Log.d(TAG, "isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
            }
        } else
        {
            //Il n'y a pas encore d'heure enregistrée
            Log.d(TAG, "isTimerAllowsDownloadingTourDatas There\'s not yet adv timer in databse");
            result = true;
            Log.d(TAG, "isTimerAllowsDownloadingTourDatas returns true");
        }
        return result;
    }

    /**
     * Same upsert on the first MyFlags row as the tour timer, so both timestamps share one row and
     * neither setter changes the other field.
     */
    public void setDownloadLanguageDataTimerToNow() {
        Log.d(TAG, "setDownloadTourDataTimerToNow() called with: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0)
        {
            Log.d(TAG, "setDownloadLanguageDataTimerToNow There're flags in database, updating timer");
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            myFlagsFromBD.setmLastDateLanguagesDownload(new Date());
            SugarRecord.save(myFlagsFromBD);
        } else
        {
            Log.d(TAG, "setDownloadLanguageDataTimerToNow No flag found in database, creating timer");
            MyFlags myFlags = new MyFlags();
            myFlags.setmLastDateLanguagesDownload(new Date());
            SugarRecord.save(myFlags);
        }
    }



}
