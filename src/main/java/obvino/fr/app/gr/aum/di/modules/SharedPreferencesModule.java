/*
 * Opens the app's SharedPreferences file under one fixed name through the static
 * MyApplication.sContext.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.di.app.MyApplication;

@Module
public class SharedPreferencesModule {

    private static String DOMAIN_SHARED_PREFERENCES = "fr.obvino.aum";

    @Provides
    @Singleton
    public SharedPreferences provides() {
        // MyApplication.sContext must already be set when this first runs. MODE_PRIVATE restricts
        // the file to this application.
        return MyApplication.sContext.getSharedPreferences(
                DOMAIN_SHARED_PREFERENCES, Context.MODE_PRIVATE
        );
    }

}
