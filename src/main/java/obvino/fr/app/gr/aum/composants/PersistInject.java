/*
 * Keeps one process-wide holder for the language manager and language settings, and writes each of
 * them to the Sugar ORM database when it is handed a new one. getInstance creates the holder
 * lazily, and the constructor has the global component fill both @Inject fields first. Each
 * persist method replaces the held field with its argument, clears the matching table and saves
 * the new object, so that table is left holding just that record.
 */
package obvino.fr.app.gr.aum.composants;

import android.util.Log;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * <h1>Composant de stockage des singletons injectés</h1> <br>
 * Il enregistre en base : <br> - LanguageManager <br> - LanguageSettings <br>
 */
public class PersistInject {

    public static final String TAG = "PersistInject";
    /**
     * Variables injectés par Dagger - cible de la conservation *
     * *****************************************************************************************
     */
    @Inject
    LanguageManager mLanguageManagerInjected;
    /** singleton ********** */
    private static PersistInject mInstance = null;
    @Inject
    LanguageSettings mLanguageSettingsInjected;

    /**
     * Constructor
     * *****************************************************************************************
     */
    public PersistInject() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /** Singleton *************************************************************************** */
    public static PersistInject getInstance() {
        // Only the first call builds and injects an instance; every later call returns that same
        // object.
        if (mInstance == null) {
            mInstance = new PersistInject();
        }
        return mInstance;
    }

    public void persistLanguageManager(LanguageManager pLanguageManager) {
        Log.i(TAG, "persistLanguageManager: ");
        Log.i(TAG, "pLanguageManager: " + pLanguageManager);
        // This is logged before the assignment below, so the log shows the old injected value next
        // to the incoming one.
        Log.i(TAG, "mLanguageManagerInjected: " + mLanguageManagerInjected);
        mLanguageManagerInjected = pLanguageManager;

        // function persist Singleton
        SugarRecord.deleteAll(LanguageManager.class);
        SugarRecord.save(mLanguageManagerInjected);
    }

    public void persistLanguageSettings(LanguageSettings pLanguageSettings) {
        mLanguageSettingsInjected = pLanguageSettings;

        // function persist Singleton
        SugarRecord.deleteAll(LanguageSettings.class);
        SugarRecord.save(mLanguageSettingsInjected);
    }
}
