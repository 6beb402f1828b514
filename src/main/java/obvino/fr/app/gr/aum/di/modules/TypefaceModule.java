/*
 * Loads the custom font named by ConfPolicePerso from the app assets and shares it under
 * @Singleton.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.graphics.Typeface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.di.app.MyApplication;

@Module
public class TypefaceModule {

    @Provides @Singleton
    public Typeface provides(ConfPolicePerso pConfPolicePerso) {

        // A getmPolice() value of "Title" opens Title.otf at the root of the assets folder. A null
        // pPoliceConfPerso makes this line throw.
        return Typeface.createFromAsset(MyApplication.sContext.getAssets(), pConfPolicePerso.getmPolice() + ".otf");
    }

}
