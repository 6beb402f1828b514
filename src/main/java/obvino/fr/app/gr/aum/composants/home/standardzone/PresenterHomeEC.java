/*
 * Supplies the standard zone's features and handles feature taps for FragmentHomeEC. The
 * constructor injects mSBLogic, then builds a NavigatorHome for the fragment.
 * getFeaturesStandardZone reads every stored JsonFeature, keeps those that are active and
 * available, and returns them ordered. navigueToFragment passes the tapped feature id to the
 * navigator.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import android.util.Log;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class PresenterHomeEC extends APresenter {

    private static final String TAG = "PresenterHomeEC";

    @Inject
    SBLogic mSBLogic;

    private NavigatorHome mNavigatorHome;
    private FragmentHomeEC mFragmentHomeEC;

    public PresenterHomeEC(FragmentHomeEC pFragmentHomeEC) {
        // Injection runs first so that mSBLogic is set before any method reads it.
        InjectorHelper.getGlobalComponent().inject(this);
        this.mFragmentHomeEC = pFragmentHomeEC;
        this.mNavigatorHome = new NavigatorHome(pFragmentHomeEC);
    }

    // Data
    public List<JsonFeature> getFeaturesStandardZone() {
        Log.i(TAG, "getFeaturesStandardZone: ");

        // A null where clause asks Sugar for every stored JsonFeature row.
        List<JsonFeature> featuresInDB = SugarRecord.find(JsonFeature.class, null);
        List<JsonFeature> listToBeReturned = new ArrayList<JsonFeature>();

        // Any other app variant gets an empty list.
        if(mSBLogic.isAECMApp()) {
            for(JsonFeature feature : featuresInDB) {
                Log.i(TAG, "getFeaturesStandardZone: feature : "+ feature);
                if(feature.isActif() && feature.isAvailable()) {
                    Log.i(TAG, "getFeaturesStandardZone: feature added : "+ feature);

                    listToBeReturned.add(feature);
                }
            }
        }
        // Sorting happens after filtering, so only the kept features are ordered.
        return JsonFeature.orderFeatureListByOrder(listToBeReturned);
    }

    // Navigation
    public void navigueToFragment(String pIdFeature) {
        mNavigatorHome.naviguate(pIdFeature);
    }
    @Override
    public void onResume() {
        // Empty
    }
}
