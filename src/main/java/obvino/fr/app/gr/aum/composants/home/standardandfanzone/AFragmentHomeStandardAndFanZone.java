/*
 * Fills the home screen's standard and fan zones for the AGM variant of the app.
 * displayAllGoodFeatures shows the standard zone and then the fan zone. Each zone expands its view
 * and takes an adapter that the subclass's initAdapter builds for that feature type. Any other
 * variant gets a RuntimeException from either zone method.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;

public abstract class AFragmentHomeStandardAndFanZone extends AFragmentHome implements IViewHomeStandardAndFanZone {


    @Override
    public void displayFeaturesStandardZone() {
        if (mSBLogic.isAGMApp()) {
            mExpandStandardZone.setExpanded(true);
            mExpandStandardZone.setAdapter(initAdapter(AdapterHome.TYPE_FEATURE.STANDARD));
        } else {
            throw new RuntimeException("AFragmentHomeStandardAndFanZone only AGM App yet");
        }
    }

    @Override
    public void displayFeaturesFanZone() {
        if (mSBLogic.isAGMApp()) {
            mAppsGridFanZone.setExpanded(true);
            mAppsGridFanZone.setAdapter(initAdapter(AdapterHome.TYPE_FEATURE.FAN));
        } else {
            throw new RuntimeException("AFragmentHomeStandardAndFanZone only AGM App yet");
        }
    }

    @Override
    public void displayAllGoodFeatures() {
        displayFeaturesStandardZone();
        displayFeaturesFanZone();
    }
}
