/*
 * Returns the first ParseConfig row from its Sugar table; if the table is empty, get(0) throws the
 * first time ParseConfig is injected.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

@Module
public class ParseConfigModule {

    @Provides @Singleton
    public ParseConfig provides() {

        return SugarRecord.find(ParseConfig.class, null).get(0);
    }

}
