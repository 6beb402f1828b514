/*
 * Holds the Application passed at construction in a final field. DaggerIAppComponent's builder
 * requires an instance of this class before build().
 */
package obvino.fr.app.gr.aum.di.modules;

import android.app.Application;

import dagger.Module;

/**
 * Built with the application, for the IAppComponent graph. Declares no bindings: the only caller,
 * IAppComponent.inject(MyApplication), needs none.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application aApplication) {
        mApplication = aApplication;
    }
}
