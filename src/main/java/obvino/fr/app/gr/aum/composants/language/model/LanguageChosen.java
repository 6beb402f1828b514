/*
 * Holds the app's full set of translated texts for one language, parsed by Gson from a translation
 * file whose top-level keys name the sections, plus the `Language` it belongs to. `persist` writes
 * the sections to their own Sugar tables before the caller saves this object as the
 * chosen-language row. `LanguageApi` reads that row back with `get(0)` to find the current
 * language. Sections are written in two ways: some persist themselves, and the others are cleared
 * from their tables and saved again.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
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
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

@Table
public class LanguageChosen implements Serializable {
    private static final String TAG = "LanguageChosen";

    /**
     * Sugar row id. Null makes a save insert a new row. `LanguageApi` copies the stored row's id
     * here so that the save replaces that row instead.
     */
    private Long id;

    /**
     * `LanguageApi` sets this after parsing, before saving; `updateParseUser` and
     * `getLastLanguageChosen` read its id.
     */
    private Language appLanguage;

    /**
     * Each section field below is filled from the JSON key named in its annotation. A key missing
     * from the file leaves the field null, and `persist` then fails on it.
     */
    @SerializedName("Newsletter")
    private LanguageNewsletter mLanguageNewsletter;

    @SerializedName("Mail")
    private LanguageMail mLanguageMail;

    @SerializedName("Tour")
    private LanguageTour mLanguageTour;

    @SerializedName("ValidateAndCancel")
    private LanguageValidateCancel mLanguageValidateCancel;

    @SerializedName("Warning")
    private LanguageWarning mLanguageWarning;

    @SerializedName("Media")
    private LanguageMedia mLanguageMedia;

    @SerializedName("Settings")
    private LanguageSettings mLanguageSettings;

    @SerializedName("Credits")
    private LanguageCredits mLanguageCredits;

    @SerializedName("Licence")
    private LanguageLicence mLanguageLicence;

    @SerializedName("Share")
    private LanguageShare mLanguageShare;

    @SerializedName("Support")
    private LanguageSupport mLanguageSupport;

    @SerializedName("Manager")
    private LanguageManager mLanguageManager;

    @SerializedName("DescriptionsFeatures")
    private LanguageDescriptionFeature mLanguageDescriptionFeature;

    @SerializedName("LoginSignup")
    private LanguageLoginSignup mLanguageLoginSignup;

    @SerializedName("Lyrics")
    private LanguageLyrics mLanguageLyrics;

    @SerializedName("Photolab")
    private LanguagePhotolab mLanguagePhotolab;

    @SerializedName("News")
    private LanguageNews mLanguageNews;

    @SerializedName("Statistiques")
    private LanguageStatistiques mLanguageStatistiques;

    @SerializedName("Artiste")
    private LanguageArtiste mLanguageArtiste;

    /**
     * Every section must be non-null here, since each is dereferenced or saved. This object itself
     * is not saved; the caller does that afterwards.
     */
    public void persist() {
        // Newsletter goes through a static method, while the next ten sections persist themselves
        // through their own instance methods.
        LanguageNewsletter.persist(mLanguageNewsletter);
        mLanguageMail.persist();
        mLanguageTour.persist();
        mLanguageMedia.persist();
        mLanguageValidateCancel.persist();
        mLanguageLoginSignup.persist();
        Log.i("LANGUAGE_MANAGER", "trad : " + mLanguageManager);
        mLanguageSettings.persist();
        mLanguageManager.persist();
        mLanguageStatistiques.persist();
        mLanguageArtiste.persist();
        mLanguageWarning.persist();

        // Clearing each table before the save below leaves exactly one row per section, the one
        // from this file, so rows from a previously chosen language do not remain.
        SugarRecord.deleteAll(LanguageCredits.class);
        SugarRecord.deleteAll(LanguageLicence.class);
        SugarRecord.deleteAll(LanguageShare.class);
        SugarRecord.deleteAll(LanguageSupport.class);
        SugarRecord.deleteAll(LanguageDescriptionFeature.class);
        SugarRecord.deleteAll(LanguageLyrics.class);
        SugarRecord.deleteAll(LanguagePhotolab.class);
        SugarRecord.deleteAll(LanguageNews.class);

        // Copies the first three default credit texts into their own fields before the save, so
        // the stored row holds them. For the list ["a","b","c"], text 1 is "a" and text 3 is "c".
        // Fewer than three entries throw `IndexOutOfBoundsException` after the tables have already
        // been cleared.
        mLanguageCredits.setCreditText1(mLanguageCredits.getDefCreditsText().get(0));
        mLanguageCredits.setCreditText2(mLanguageCredits.getDefCreditsText().get(1));
        mLanguageCredits.setCreditText3(mLanguageCredits.getDefCreditsText().get(2));

        // These are saved after the delete calls above, so each save inserts into a now-empty
        // table.
        SugarRecord.save(mLanguageCredits);
        SugarRecord.save(mLanguageLicence);
        SugarRecord.save(mLanguageShare);
        SugarRecord.save(mLanguageSupport);
        SugarRecord.save(mLanguageDescriptionFeature);
        SugarRecord.save(mLanguageLyrics);
        SugarRecord.save(mLanguagePhotolab);
        SugarRecord.save(mLanguageNews);
    }

    public LanguageArtiste getmLanguageArtiste() {
        return mLanguageArtiste;
    }

    public void setmLanguageArtiste(LanguageArtiste mLanguageArtiste) {
        this.mLanguageArtiste = mLanguageArtiste;
    }

    public LanguageNewsletter getmLanguageNewsletter() {
        return mLanguageNewsletter;
    }

    public void setmLanguageNewsletter(LanguageNewsletter mLanguageNewsletter) {
        this.mLanguageNewsletter = mLanguageNewsletter;
    }

    public LanguageStatistiques getmLanguageStatistiques() {
        return mLanguageStatistiques;
    }

    public void setmLanguageStatistiques(LanguageStatistiques mLanguageStatistiques) {
        this.mLanguageStatistiques = mLanguageStatistiques;
    }

    public Long getId() {
        return id;
    }

    /**
     * Set by `LanguageApi` before saving, to overwrite the existing chosen row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public LanguageMail getmLanguageMail() {
        return mLanguageMail;
    }

    public void setmLanguageMail(LanguageMail mLanguageMail) {
        this.mLanguageMail = mLanguageMail;
    }

    public LanguageTour getmLanguageTour() {
        return mLanguageTour;
    }

    public void setmLanguageTour(LanguageTour mLanguageTour) {
        this.mLanguageTour = mLanguageTour;
    }

    public LanguageValidateCancel getmLanguageValidateCancel() {
        return mLanguageValidateCancel;
    }

    public void setmLanguageValidateCancel(LanguageValidateCancel mLanguageValidateCancel) {
        this.mLanguageValidateCancel = mLanguageValidateCancel;
    }

    public LanguageWarning getmLanguageWarning() {
        return mLanguageWarning;
    }

    public void setmLanguageWarning(LanguageWarning mLanguageWarning) {
        this.mLanguageWarning = mLanguageWarning;
    }

    public LanguageMedia getmLanguageMedia() {
        return mLanguageMedia;
    }

    public void setmLanguageMedia(LanguageMedia mLanguageMedia) {
        this.mLanguageMedia = mLanguageMedia;
    }

    public LanguageSettings getmLanguageSettings() {
        return mLanguageSettings;
    }

    public void setmLanguageSettings(LanguageSettings mLanguageSettings) {
        this.mLanguageSettings = mLanguageSettings;
    }

    public LanguageCredits getmLanguageCredits() {
        return mLanguageCredits;
    }

    public void setmLanguageCredits(LanguageCredits mLanguageCredits) {
        this.mLanguageCredits = mLanguageCredits;
    }

    public LanguageLicence getmLanguageLicence() {
        return mLanguageLicence;
    }

    public void setmLanguageLicence(LanguageLicence mLanguageLicence) {
        this.mLanguageLicence = mLanguageLicence;
    }

    public LanguageNews getmLanguageNews() {
        return mLanguageNews;
    }

    public void setmLanguageNews(LanguageNews mLanguageNews) {
        this.mLanguageNews = mLanguageNews;
    }

    public LanguageShare getmLanguageShare() {
        return mLanguageShare;
    }

    public void setmLanguageShare(LanguageShare mLanguageShare) {
        this.mLanguageShare = mLanguageShare;
    }

    public LanguageSupport getmLanguageSupport() {
        return mLanguageSupport;
    }

    public void setmLanguageSupport(LanguageSupport mLanguageSupport) {
        this.mLanguageSupport = mLanguageSupport;
    }

    public LanguageManager getmLanguageManager() {
        return mLanguageManager;
    }

    public void setmLanguageManager(LanguageManager mLanguageManager) {
        this.mLanguageManager = mLanguageManager;
    }

    public LanguageDescriptionFeature getmLanguageDescriptionFeature() {
        return mLanguageDescriptionFeature;
    }

    public void setmLanguageDescriptionFeature(LanguageDescriptionFeature mLanguageDescriptionFeature) {
        this.mLanguageDescriptionFeature = mLanguageDescriptionFeature;
    }

    public LanguageLoginSignup getmLanguageLoginSignup() {
        return mLanguageLoginSignup;
    }

    public void setmLanguageLoginSignup(LanguageLoginSignup mLanguageLoginSignup) {
        this.mLanguageLoginSignup = mLanguageLoginSignup;
    }

    public LanguageLyrics getmLanguageLyrics() {
        return mLanguageLyrics;
    }

    public void setmLanguageLyrics(LanguageLyrics mLanguageLyrics) {
        this.mLanguageLyrics = mLanguageLyrics;
    }

    public LanguagePhotolab getmLanguagePhotolab() {
        return mLanguagePhotolab;
    }

    public void setmLanguagePhotolab(LanguagePhotolab mLanguagePhotolab) {
        this.mLanguagePhotolab = mLanguagePhotolab;
    }

    public Language getAppLanguage() {
        return appLanguage;
    }

    /**
     * Not filled from the translation JSON by the callers' flow; `LanguageApi` assigns it from the
     * `Language` table after parsing.
     */
    public void setAppLanguage(Language appLanguage) {
        this.appLanguage = appLanguage;
    }

    /**
     * Prints every section; `LanguageApi` logs it right after parsing.
     */
    @Override
    public String toString() {
        return "LanguageChosen{" +
                "mLanguageNewsletter=" + mLanguageNewsletter +
                ", appLanguage=" + appLanguage +
                ", id=" + id +
                ", mLanguageMail=" + mLanguageMail +
                ", mLanguageTour=" + mLanguageTour +
                ", mLanguageValidateCancel=" + mLanguageValidateCancel +
                ", mLanguageWarning=" + mLanguageWarning +
                ", mLanguageMedia=" + mLanguageMedia +
                ", mLanguageSettings=" + mLanguageSettings +
                ", mLanguageCredits=" + mLanguageCredits +
                ", mLanguageLicence=" + mLanguageLicence +
                ", mLanguageShare=" + mLanguageShare +
                ", mLanguageSupport=" + mLanguageSupport +
                ", mLanguageManager=" + mLanguageManager +
                ", mLanguageDescriptionFeature=" + mLanguageDescriptionFeature +
                ", mLanguageLoginSignup=" + mLanguageLoginSignup +
                ", mLanguageLyrics=" + mLanguageLyrics +
                ", mLanguagePhotolab=" + mLanguagePhotolab +
                ", mLanguageNews=" + mLanguageNews +
                ", mLanguageStatistiques=" + mLanguageStatistiques +
                '}';
    }
}
