/*
 * Picks the home screen fragment from the two app flags read from SBLogic and hands it out once
 * per component.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;

@Module
public class FragmentHomeModule {

    private static final String TAG = FragmentHomeModule.class.getSimpleName();

    public FragmentHomeModule() {
    }

    @Provides
    @Singleton
    public AFragmentHome provides(SBLogic pSbLogic) {

        // If both isAGMApp() and isAECMApp() are false, afh stays null and that null is returned.
        // isAGMApp() is checked first, so it wins when both flags are true.
        AFragmentHome afh = null;

        if (pSbLogic.isAGMApp()) {
            Log.i(TAG, "agm");
            afh = new FragmentHomeArtists();
        } else if (pSbLogic.isAECMApp()) {
            Log.i(TAG, "aecm");
            afh = new FragmentHomeEC();
        }

        Log.i(TAG, "provides: fragment home : " + afh);

        return afh;
    }
}
