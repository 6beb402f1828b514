/*
 * Supplies the chosen language, the list of available languages and one translation record per
 * screen, each read from its own Sugar table. getLanguageCurrentChosen and every screen provider
 * return the first row through get(0), so each of those tables must hold at least one row before
 * its type is first injected. @Singleton keeps each first result, so later edits to these tables
 * do not reach values the component already holds.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLicence;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguagePhotolab;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageVersion;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

@Module
public class LanguagesModule {

    @Provides
    @Singleton
    public LanguageChosen getLanguageCurrentChosen() {
        // If the LanguageChosen table is empty, get(0) throws IndexOutOfBoundsException when this
        // binding is first resolved. If it holds rows A and B, A is returned and B is ignored.
        return SugarRecord.find(LanguageChosen.class, null).get(0);
    }

    @Provides
    @Singleton
    public List<Language> getAllLanguageAvailable() {
        // Unlike the other providers here, this returns every row, possibly as an empty list, and
        // never indexes into it.
        return SugarRecord.find(Language.class, null);
    }


    /**
     ** SCREEN LANGUAGES
     */

    @Provides
    @Singleton
    public LanguageArtiste providesLanguageArtiste() {
        // Each screen provider below follows this pattern: one query with a null where clause,
        // then the first row of the result.
        return SugarRecord.find(LanguageArtiste.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageCredits providesLanguageCredits() {
        return SugarRecord.find(LanguageCredits.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageDescriptionFeature providesLanguageDescriptionFeature() {
        return SugarRecord.find(LanguageDescriptionFeature.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageInApp providesLanguageInApp() {
        // Each provider queries its own table, so an empty table makes only that one binding fail
        // and leaves the other screens' records unaffected.
        return SugarRecord.find(LanguageInApp.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageLicence providesLanguageLicence() {
        return SugarRecord.find(LanguageLicence.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageLoginSignup providesLoginSignup() {
        // Dagger matches bindings by return type, so the shorter method name does not change which
        // consumers receive this LanguageLoginSignup.
        return SugarRecord.find(LanguageLoginSignup.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageLyrics providesLanguageLyrics() {
        return SugarRecord.find(LanguageLyrics.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageMail providesLanguageMail() {
        return SugarRecord.find(LanguageMail.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageManager providesLanguageManager() {
        return SugarRecord.find(LanguageManager.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageMedia providesLanguageMedia() {
        return SugarRecord.find(LanguageMedia.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageNews providesLanguageNews() {
        return SugarRecord.find(LanguageNews.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageNewsletter providesLanguageNewsletter() {
        return SugarRecord.find(LanguageNewsletter.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguagePhotolab providesLanguagePhotolab() {
        return SugarRecord.find(LanguagePhotolab.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageSettings providesLanguageSettings() {
        // No provider in this module takes a parameter, so none of them waits on another binding.
        return SugarRecord.find(LanguageSettings.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageShare providesLanguageShare() {
        return SugarRecord.find(LanguageShare.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageStatistiques providesLanguageStatistiques() {
        return SugarRecord.find(LanguageStatistiques.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageSupport providesLanguageSupport() {
        return SugarRecord.find(LanguageSupport.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageTour providesLanguageTour() {
        return SugarRecord.find(LanguageTour.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageValidateCancel providesLanguageValidateCancel() {
        return SugarRecord.find(LanguageValidateCancel.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageVersion providesLanguageVersion() {
        return SugarRecord.find(LanguageVersion.class, null).get(0);
    }

    @Provides
    @Singleton
    public LanguageWarning providesLanguageWarning() {
        // The record is fetched when the component first needs a LanguageWarning, and that same
        // object is returned for every later injection.
        return SugarRecord.find(LanguageWarning.class, null).get(0);
    }



}
