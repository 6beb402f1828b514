/*
 * Holds one set of translated text strings that Gson fills from the JSON keys named in the
 * @SerializedName annotations, and stores them as a Sugar ORM table row through persist. persist
 * acts as an upsert on a single row. When the table already has rows, it copies every field of the
 * incoming object onto the first stored row and saves that row. Otherwise it saves the incoming
 * object itself. The getters and setters are plain field accessors, and persist relies on the
 * setters to move values onto the stored row.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageSettings implements Serializable {

    /**
     * Gson sets each field from the JSON key given in its annotation. A key missing from the JSON
     * leaves the field null, and persist then copies that null onto the stored row as well.
     */
    @SerializedName("defSettings")
    private String defSettings;

    @SerializedName("defProfile")
    private String defProfile;

    @SerializedName("defManager")
    private String defManager;

    @SerializedName("defForceUpdateTitle")
    private String defForceUpdateTitle;

    @SerializedName("defForceUpdateMessage")
    private String defForceUpdateMessage;

    @SerializedName("defAboutApp")
    private String defAboutApp;

    @SerializedName("defSupport")
    private String defSupport;

    @SerializedName("defRateShare")
    private String defRateShare;

    @SerializedName("defUserLicence")
    private String defUserLicence;

    @SerializedName("defCredits")
    private String defCredits;

    @SerializedName("defObviNo")
    private String defObviNo;

    @SerializedName("defPurchasesManager")
    private String defPurchasesManager;

    @SerializedName("defPurchasesPremium")
    private String defPurchasesPremium;

    @SerializedName("defUpgradePossible")
    private String defUpgradePossible;

    @SerializedName("defApplicationTutorial")
    private String defApplicationTutorial;

    @SerializedName("defStatistiques")
    private String defStatistiques;

    @SerializedName("defUrlTutorialFan")
    private String defUrlTutorialFan;

    @SerializedName("defUserGuide")
    private String defUserGuide;

    @SerializedName("defDivers")
    private String defDivers;

    @SerializedName("defSoundEvent")
    private String defSoundEvent;

    /**
     * Gson and Sugar ORM create instances through this no-argument constructor, so it must stay
     * even though its body is empty.
     */
    public LanguageSettings() {
    }


    /**
     * All values are logged before any database work, so the log shows what was received even if a
     * later query or save throws.
     */
    public void persist() {

        // The concatenation calls toString, so every field except defSoundEvent appears in this
        // one line; the lines below repeat a few fields on their own.
        Log.d("language_lost","persist() called with : " + this);
        Log.d("language_lost","statistiques :"+defStatistiques);
        Log.d("language_lost","application tutorial : "+defApplicationTutorial);
        Log.d("language_lost","upgrade possible : "+defUpgradePossible);
        Log.d("language_lost","purchase  manager : "+defPurchasesManager);
        Log.d("language_lost","purchase premium : "+defPurchasesPremium);
        Log.d("language_lost","defUserGuide : "+defUserGuide);
        // This line uses the tag languages_lost, so a logcat filter on language_lost will not show
        // it.
        Log.d("languages_lost","mon profil :"+defProfile);

        // A find with a null where clause applies no filter and returns every stored row, so a
        // non-empty result means a settings row already exists.
        if(SugarRecord.find(LanguageSettings.class,null).size() != 0){

            Log.d("language_lost","Language ic_settings updating");
            // The same unfiltered query runs a second time and only its first row is updated; if
            // the table held several rows, the others would keep their old values.
            LanguageSettings languageSettings = SugarRecord.find(LanguageSettings.class,null).get(0);
            // All 20 fields are copied, null or not, so the stored row ends up matching this
            // object. A field added to the class needs its own line here, or its value is never
            // saved on the update path.
            languageSettings.setDefSettings(this.defSettings);
            languageSettings.setDefProfile(this.defProfile);
            languageSettings.setDefPurchasesManager(this.defPurchasesManager);
            languageSettings.setDefPurchasesPremium(this.defPurchasesPremium);
            languageSettings.setDefManager(this.defManager);
            languageSettings.setDefUserGuide(this.defUserGuide);
            languageSettings.setDefForceUpdateTitle(this.defForceUpdateTitle);
            languageSettings.setDefForceUpdateMessage(this.defForceUpdateMessage);
            languageSettings.setDefAboutApp(this.defAboutApp);
            languageSettings.setDefApplicationTutorial(this.defApplicationTutorial);
            languageSettings.setDefUrlTutorialFan(this.defUrlTutorialFan);
            languageSettings.setDefUpgradePossible(this.defUpgradePossible);
            languageSettings.setDefStatistiques(this.defStatistiques);
            languageSettings.setDefSupport(this.defSupport);
            languageSettings.setDefRateShare(this.defRateShare);
            languageSettings.setDefUserLicence(this.defUserLicence);
            languageSettings.setDefCredits(this.defCredits);
            languageSettings.setDefObviNo(this.defObviNo);
            languageSettings.setDefDivers(this.defDivers);
            languageSettings.setDefSoundEvent(this.defSoundEvent);
            // Saving the loaded instance updates the existing row instead of inserting a second
            // one, so repeated calls do not grow the table.
            SugarRecord.save(languageSettings);

        }else {
            // This is logged at info level, unlike the debug lines above, so it still appears when
            // debug output is filtered out.
            Log.i("language_lost","Creating language settings ");
            // With an empty table, this object itself becomes the first and only stored row.
            SugarRecord.save(this);
        }
    }

    public String getDefSoundEvent() {
        return defSoundEvent;
    }

    public void setDefSoundEvent(String defSoundEvent) {
        this.defSoundEvent = defSoundEvent;
    }

    public String getDefDivers() {
        return defDivers;
    }

    public void setDefDivers(String defDivers) {
        this.defDivers = defDivers;
    }

    public String getDefStatistiques() {
        return defStatistiques;
    }

    public void setDefStatistiques(String defStatistiques) {
        this.defStatistiques = defStatistiques;
    }

    public String getDefUserGuide() { return defUserGuide; }

    public String getDefPurchasesManager() {
        return defPurchasesManager;
    }

    public void setDefPurchasesManager(String defPurchasesManager) {
        this.defPurchasesManager = defPurchasesManager;
    }

    public String getDefPurchasesPremium() {
        return defPurchasesPremium;
    }

    public void setDefPurchasesPremium(String defPurchasesPremium) {
        this.defPurchasesPremium = defPurchasesPremium;
    }

    public void setDefUserGuide(String defUserGuide) {
        this.defUserGuide = defUserGuide;
    }

    public String getDefSettings() { return defSettings; }

    public String getDefUpgradePossible() {
        return defUpgradePossible;
    }

    public void setDefUpgradePossible(String defUpgradePossible) {
        this.defUpgradePossible = defUpgradePossible;
    }

    public void setDefSettings(String defSettings) {
        this.defSettings = defSettings;

    }

    public String getDefProfile() {
        return defProfile;
    }

    public void setDefProfile(String defProfile) {
        this.defProfile = defProfile;
    }

    public String getDefManager() {
        return defManager;
    }

    public void setDefManager(String defManager) {
        this.defManager = defManager;
    }

    public String getDefForceUpdateTitle() {
        return defForceUpdateTitle;
    }

    public void setDefForceUpdateTitle(String defForceUpdateTitle) {
        this.defForceUpdateTitle = defForceUpdateTitle;
    }

    public String getDefForceUpdateMessage() {
        return defForceUpdateMessage;
    }

    public void setDefForceUpdateMessage(String defForceUpdateMessage) {
        this.defForceUpdateMessage = defForceUpdateMessage;
    }

    public String getDefUrlTutorialFan() {
        return defUrlTutorialFan;
    }

    public void setDefUrlTutorialFan(String defUrlTutorialFan) {
        this.defUrlTutorialFan = defUrlTutorialFan;
    }

    public String getDefAboutApp() {
        return defAboutApp;
    }

    public void setDefAboutApp(String defAboutApp) {
        this.defAboutApp = defAboutApp;
    }

    public String getDefSupport() {
        return defSupport;
    }

    public void setDefSupport(String defSupport) {
        this.defSupport = defSupport;
    }

    public String getDefRateShare() {
        return defRateShare;
    }

    public void setDefRateShare(String defRateShare) {
        this.defRateShare = defRateShare;
    }

    public String getDefUserLicence() {
        return defUserLicence;
    }

    public void setDefUserLicence(String defUserLicence) {
        this.defUserLicence = defUserLicence;
    }

    public String getDefCredits() {
        return defCredits;
    }

    public void setDefCredits(String defCredits) {
        this.defCredits = defCredits;
    }

    public String getDefObviNo() {
        return defObviNo;
    }

    public void setDefObviNo(String defObviNo) {
        this.defObviNo = defObviNo;
    }

    public String getDefApplicationTutorial() {
        return defApplicationTutorial;
    }

    public void setDefApplicationTutorial(String defApplicationTutorial) {
        this.defApplicationTutorial = defApplicationTutorial;
    }

    @Override
    public String toString() {
        // Builds a one-line dump for logging; defSoundEvent is not included in it.
        return "LanguageSettings{" +
                "defSettings='" + defSettings + '\'' +
                ", defProfile='" + defProfile + '\'' +
                ", defManager='" + defManager + '\'' +
                ", defForceUpdateTitle='" + defForceUpdateTitle + '\'' +
                ", defForceUpdateMessage='" + defForceUpdateMessage + '\'' +
                ", defAboutApp='" + defAboutApp + '\'' +
                ", defSupport='" + defSupport + '\'' +
                ", defRateShare='" + defRateShare + '\'' +
                ", defUserLicence='" + defUserLicence + '\'' +
                ", defCredits='" + defCredits + '\'' +
                ", defObviNo='" + defObviNo + '\'' +
                ", defPurchasesManager='" + defPurchasesManager + '\'' +
                ", defPurchasesPremium='" + defPurchasesPremium + '\'' +
                ", defUpgradePossible='" + defUpgradePossible + '\'' +
                ", defApplicationTutorial='" + defApplicationTutorial + '\'' +
                ", defStatistiques='" + defStatistiques + '\'' +
                ", defUrlTutorialFan='" + defUrlTutorialFan + '\'' +
                ", defUserGuide='" + defUserGuide + '\'' +
                ", defDivers='" + defDivers + '\'' +
                '}';
    }
}
