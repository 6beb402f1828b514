/*
 * Fills only the standard zone of the home screen, for the AECM variant. displayAllGoodFeatures
 * delegates to displayFeaturesStandardZone, which expands the view and sets the subclass's
 * standard adapter. It throws a RuntimeException on any other variant. buildIhm keeps the base
 * layout but hides the fan zone.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import android.util.Log;
import android.view.View;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;

public abstract class AFragmentHomeStandardZone extends AFragmentHome implements IViewHomeStandardZone {

    public static final String TAG = "AFragmentHomeStandardZone";


    @Override
    public void displayFeaturesStandardZone() {
        Log.i(TAG, "displayFeaturesStandardZone: ");
        if (mSBLogic.isAECMApp()) {
            mExpandStandardZone.setExpanded(true);
            mExpandStandardZone.setAdapter(initAdapter(AdapterHome.TYPE_FEATURE.STANDARD));
        } else {
            throw new RuntimeException("AFragmentHomeStandardZone only AECM App yet");
        }
    }

    @Override
    public void displayAllGoodFeatures() {
        Log.i(TAG, "displayAllGoodFeatures: ");
        displayFeaturesStandardZone();
    }

    @Override
    public void buildIhm() {
        super.buildIhm();
        // This variant has no fan zone, so its entry is hidden once the base layout is built.
        ivFanZone.setVisibility(View.GONE);
    }
}
