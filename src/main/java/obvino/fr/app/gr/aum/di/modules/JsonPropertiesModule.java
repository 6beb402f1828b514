/*
 * Loads nine app configuration records, one provider per Sugar table. Each provider queries its
 * table and returns the first row if the table holds any rows, or null if it holds none.
 * @Singleton keeps whatever the first call produced. No provider takes a parameter, so they can be
 * resolved in any order.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPoliceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;

@Module
public class JsonPropertiesModule {


    @Provides @Singleton
    public ConfIdentificationAppli providesConfIdentificationAppli(){
         // The table is queried twice, once for size and once for get(0). With three rows the
         // first row is returned; with zero rows the ternary yields null and the second query
         // never runs.
         return SugarRecord.find(ConfIdentificationAppli.class , null).size() != 0
            ? SugarRecord.find(ConfIdentificationAppli.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfParse providesConfParse(){
        return SugarRecord.find(ConfParse.class , null).size() != 0
                ? SugarRecord.find(ConfParse.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfPolicePerso providesConfPolicePerso(){
        // TypefaceModule takes a ConfPolicePerso and calls getmPolice() on it. If this binding
        // feeds it, the null returned for an empty table fails there.
        return SugarRecord.find(ConfPolicePerso.class , null).size() != 0
                ? SugarRecord.find(ConfPolicePerso.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfFeatureApp providesConfFeatureApp(){
        return SugarRecord.find(ConfFeatureApp.class , null).size() != 0
                ? SugarRecord.find(ConfFeatureApp.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfPub providesConfPub(){
        // Rows after the first are ignored, so the record used depends on the order in which Sugar
        // returns the rows.
        return SugarRecord.find(ConfPub.class , null).size() != 0
                ? SugarRecord.find(ConfPub.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfDivers providesConfDivers(){
        return SugarRecord.find(ConfDivers.class , null).size() != 0
                ? SugarRecord.find(ConfDivers.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfJsonUrl providesConfJsonUrl(){
        return SugarRecord.find(ConfJsonUrl.class , null).size() != 0
                ? SugarRecord.find(ConfJsonUrl.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfPoliceCommun providesConfPoliceCommun(){
        return SugarRecord.find(ConfPoliceCommun.class , null).size() != 0
                ? SugarRecord.find(ConfPoliceCommun.class , null).get(0) : null;
    }

    @Provides @Singleton
    public ConfInterfaceCommun providesConfInterfaceCommun(){
        // Like the other eight providers, this re-reads the table for get(0) instead of reusing
        // the list it has just sized.
        return SugarRecord.find(ConfInterfaceCommun.class , null).size() != 0
                ? SugarRecord.find(ConfInterfaceCommun.class , null).get(0) : null;
    }
}
