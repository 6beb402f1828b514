/*
 * Builds one SBLogic with its no-argument constructor and logs the call. SBLogic is the input
 * taken by FragmentHomeModule.provides and AdapterTourAgendaModule.providesAdapter.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;

@Module
public class SBLogicModule {


    @Provides
    @Singleton
    public SBLogic provides() {

        Log.i(SBLogicModule.class.getSimpleName(), "provides");

        return new SBLogic();
    }




}
