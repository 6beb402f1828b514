/*
 * Artist-app variant of the home interactor: it splits stored JsonFeature rows into a fan zone and
 * a standard zone, reads premium status from the current Parse user, and runs a self-rescheduling
 * download loop on a Handler. startRepeatingDownloads, reached through onResume, runs the loop
 * once immediately and each run posts itself again after sTimmerDownloads ms; onPause removes the
 * pending posts. The Handler binds to the Looper of the thread that builds the instance, so
 * construction needs a thread with a Looper.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import android.os.Handler;
import android.util.Log;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorHomeArtists extends AInteractorHome {

    public static final String TAG = InteractorHomeArtists.class.getSimpleName();

    /**
     * Static, so the interval set by the most recently constructed instance applies to every
     * instance's loop.
     */
    private static int sTimmerDownloads;

    // Call every x second
    private Handler mHandler = new Handler();

    private Runnable mHandlerDatasDownloader = new Runnable() {
        @Override
        public void run() {

            // check online
            if(mNetworkManager.isConnected()) {
                Log.d("NETWORK", "thread start download datas");
                // pas besoin de verifier le consommateur pour la mise a jour user
                updateParseUser();

                // check les images du profil
                User.downloadImgUser();
            }

            mHandler.postDelayed(mHandlerDatasDownloader, sTimmerDownloads);
        }
    };

    public InteractorHomeArtists() {
        super();

        Log.d(TAG, "InteractorHomeArtists() called with: ");

        // With any ConfPub row the interval is the configured seconds times 1000, e.g. 30 gives
        // 30000 ms; otherwise 120000 ms, two minutes.
        if(SugarRecord.find(ConfPub.class, null).size() != 0)
            sTimmerDownloads = mConfParse.getTimmerCheck()*1000;
        else
            sTimmerDownloads = 120000;

        Log.d(TAG, "sTimmerDownloads = " + sTimmerDownloads);
    }

    @Override
    public List<JsonFeature> getFeaturesFanZone() {
        List<JsonFeature> featuresByOrder = SugarRecord.find(JsonFeature.class, null);
        List<JsonFeature> listToBeReturned = new ArrayList<>();

        for (JsonFeature aFeature :featuresByOrder){
            // Fan zone holds features with order above 5 that are both active and available, then
            // sorted by order.
            if(aFeature.getOrder() > 5) {
                Log.i(TAG, "false && false : false");
                if(aFeature.isActif() && aFeature.isAvailable())
                    listToBeReturned.add(aFeature);
            }
        }

        return JsonFeature.orderFeatureListByOrder(listToBeReturned);
    }

    @Override
    public List<JsonFeature> getFeaturesStandardZone() {
        List<JsonFeature> featuresInDB = SugarRecord.find(JsonFeature.class, null);
        List<JsonFeature> listToBeReturned = new ArrayList<>();


        // For the AECM app every active and available feature goes in, whatever its order.
        if(mSBLogic.isAECMApp()){
            for (JsonFeature aFeature : featuresInDB) {
                Log.i(TAG, "getFeaturesStandardZone: feature : " + aFeature);
                if (aFeature.isActif() && aFeature.isAvailable()) {
                    Log.i(TAG, "getFeaturesStandardZone: feature added : " + aFeature);
                    listToBeReturned.add(aFeature);
                }
            }
        }
        else if(mSBLogic.isAGMApp()){ // a revoir

            for (JsonFeature aFeature : featuresInDB) {
                // For the AGM app: active features with order up to 5, except TIMELINE.
                if (aFeature.isActif() && aFeature.getOrder() <= 5 && !aFeature.getmFeatureId().equals("TIMELINE")) {
                    if (aFeature.getmFeatureId().equals("TOUR")) {
                        // TOUR is kept only if concert data exists, in ICConcert when the first
                        // ConfFeatureApp row enables info-concert, otherwise in BitConcert; next()
                        // needs that row to exist.
                        if (SugarRecord.findAll(ConfFeatureApp.class).next().isEnableInfoConcert()) {
                            if (SugarRecord.find(ICConcert.class, null).size() != 0)
                                listToBeReturned.add(aFeature);
                        }
                        else if (SugarRecord.find(BitConcert.class, null).size() != 0)
                            listToBeReturned.add(aFeature);
                    }
                    else if (!aFeature.getmDestination().equals("noTop")) {
                        // Other features are kept unless their destination is noTop.
                        listToBeReturned.add(aFeature);
                    }
                }
            }
        }
        else {
            // Any other app type fails here, so one of the two app flags must be set.
            throw new RuntimeException("Application pour l'instant destin\u00e9e qu'aux EC ou GRoupes. ");
        }

        return JsonFeature.orderFeatureListByOrder(listToBeReturned);
    }


    @Override
    public List<JsonFeature> getFeaturesManagerStandard() {
        throw new RuntimeException("Utiliser cette methode");
    }


    @Override
    public void onPause() {
        // Each onResume starts another chain, while removeCallbacks clears every pending post of
        // the runnable, so onResume and onPause should alternate.
        stopRepeatingDownloads();
    }

    @Override
    public boolean isUserPremium() {
        // parseBoolean gives true only for the text true in any letter case; a missing field gives
        // false, and with no logged-in user getCurrentUser is null and this throws.
        return Boolean.parseBoolean(ParseUser.getCurrentUser().getString("accountPremium"));
    }



    @Override
    public void startRepeatingDownloads() {
        // The first pass runs synchronously on the caller's thread; later passes come from the
        // Handler.
        mHandlerDatasDownloader.run();
    }

    private void stopRepeatingDownloads() {
        mHandler.removeCallbacks(mHandlerDatasDownloader);
    }


}
