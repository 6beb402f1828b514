/*
 * Hands the component the object from ParseConfigApi.getInstance(), kept once under @Singleton
 * with no further setup.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

@Module
public class ParseConfigApiModule {

    @Provides @Singleton
    public ParseConfigApi provides() {

        return ParseConfigApi.getInstance();
    }

}
