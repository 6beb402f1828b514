/*
 * Builds a new EventBus with its default settings and logs the call; @Singleton then makes that
 * bus the one the component shares.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class EventBusModule {

    @Provides
    @Singleton
    public EventBus provides() {

        Log.i(EventBusModule.class.getSimpleName(), "provides");

        return new EventBus();
    }




}
