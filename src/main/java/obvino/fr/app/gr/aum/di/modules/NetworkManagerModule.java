/*
 * Creates a NetworkManager through its no-argument constructor, logs the call under the module's
 * simple name and lets @Singleton share it.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.util.Log;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

@Module
public class NetworkManagerModule {

    @Provides
    @Singleton
    public NetworkManager provides() {

        Log.i(NetworkManagerModule.class.getSimpleName(), "provides");

        return new NetworkManager();
    }
}
