/*
 * Supplies a new FragmentTourList, which @Singleton keeps as the one instance the component
 * injects.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;

@Module
public class FragmentModule {

    @Provides @Singleton
    public FragmentTourList providesFragmentTourList() {
        return new FragmentTourList();
    }

}
