/*
 * Holds one configuration record. Gson fills its string fields from a JSON object, each field
 * taking the value under the key named in its @SerializedName annotation, and the @Table
 * annotation lets the ORM store the record as a table row. Gson writes the private fields directly
 * by reflection, so the setters do not run during parsing; they serve code that builds or edits a
 * record by hand. A key missing from the JSON leaves its field null, and the getters return that
 * null unchanged.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Changing its fields or methods therefore makes objects serialized before the change fail to
 * deserialize.
 */
@Table
public class ConfJsonUrl implements Serializable {

    private long id;

    /**
     * JSON keys and Java names differ throughout this class. Renaming a field keeps the JSON
     * mapping as long as the annotation string is unchanged, while editing the string breaks the
     * link to existing JSON payloads.
     */
    @SerializedName("defBaseUrlJson")
    private String mBaseUrl;
    @SerializedName("defUrlJsonConf")
    private String mNameFileConf;
    @SerializedName("defUrlJsonFeaturesAGM")
    private String mNameFileFeatureAGM;
    @SerializedName("defUrlJsonFeaturesAECM")
    private String mNameFileFeatureEC;
    @SerializedName("defUrlContainerTop")
    private String mUrlContainerTop;
    @SerializedName("defUrlJsonTop")
    private String mNameFileJsonTop;
    @SerializedName("defUrlJsonLanguages")
    private String mNameFileLanguage;
    @SerializedName("defUrlFolderLanguages")
    private String mNameRepositoryLanguages;
    @SerializedName("defUrlFolderOneShots")
    private String defUrlFolderOneShots;
    @SerializedName("defNameOneShotFile")
    private String defNameOneShotFile;
    @SerializedName("defNameOneShotFileEC")
    private String defNameOneShotFileEC;
    @SerializedName("defUrlFolderVersions")
    private String defUrlFolderVersions;
    @SerializedName("defNameVersionsFile")
    private String defNameVersionsFile;
    @SerializedName("defUrlDossierRessources")
    private String defUrlDossierRessources;
    @SerializedName("defObviNoShopUrl")
    private String defObviNoShopUrl;
    @SerializedName("defSoundEventAppShopUrl")
    private String defSoundEventAppShopUrl;

    public long getId() {
        return id;
    }

    public String getDefUrlFolderVersions() {
        return defUrlFolderVersions;
    }

    public void setDefUrlFolderVersions(String defUrlFolderVersions) {
        this.defUrlFolderVersions = defUrlFolderVersions;
    }

    public String getDefUrlDossierRessources() {
        return defUrlDossierRessources;
    }

    public void setDefUrlDossierRessources(String defUrlDossierRessources) {
        this.defUrlDossierRessources = defUrlDossierRessources;
    }

    public String getDefNameVersionsFile() {
        return defNameVersionsFile;
    }

    public void setDefNameVersionsFile(String defNameVersionsFile) {
        this.defNameVersionsFile = defNameVersionsFile;
    }

    public String getDefObviNoShopUrl() {
        return defObviNoShopUrl;
    }

    public void setDefObviNoShopUrl(String defObviNoShopUrl) {
        this.defObviNoShopUrl = defObviNoShopUrl;
    }

    public String getDefSoundEventAppShopUrl() {
        return defSoundEventAppShopUrl;
    }

    public void setDefSoundEventAppShopUrl(String defSoundEventAppShopUrl) {
        this.defSoundEventAppShopUrl = defSoundEventAppShopUrl;
    }

    /**
     * Getter names mix the m prefix (getmBaseUrl, getmNameFileJsonTop) with plain names
     * (getNameFileConf, getUrlContainerTop) for fields of the same style, and no alias exists, so
     * callers must use each name exactly as written.
     */
    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public String getNameFileConf() {
        return mNameFileConf;
    }

    public String getmNameFileFeatureAGM() {
        return mNameFileFeatureAGM;
    }

    public String getmNameFileFeatureEC() {
        return mNameFileFeatureEC;
    }

    public String getUrlContainerTop() {
        return mUrlContainerTop;
    }

    public String getmNameFileJsonTop() {
        return mNameFileJsonTop;
    }

    public String getDefNameOneShotFile() {
        return defNameOneShotFile;
    }

    public void setDefNameOneShotFile(String defNameOneShotFile) {
        this.defNameOneShotFile = defNameOneShotFile;
    }

    public String getDefUrlFolderOneShots() {
        return defUrlFolderOneShots;
    }

    public void setDefUrlFolderOneShots(String defUrlFolderOneShots) {
        this.defUrlFolderOneShots = defUrlFolderOneShots;
    }

    /*Variables et méthodes pour set and get the language Repository et Language file name*/
    public String getmNameFileLanguage() {
        return mNameFileLanguage;
    }

    public void setmNameFileLanguage(String mNameFileLanguage) {
        this.mNameFileLanguage = mNameFileLanguage;
    }

    public String getmNameRepositoryLanguages() {
        return mNameRepositoryLanguages;
    }

    public void setmNameRepositoryLanguages(String mNameRepositoryLanguages) {
        this.mNameRepositoryLanguages = mNameRepositoryLanguages;
    }

    public String getDefNameOneShotFileEC() {
        return defNameOneShotFileEC;
    }

    public void setDefNameOneShotFileEC(String defNameOneShotFileEC) {
        this.defNameOneShotFileEC = defNameOneShotFileEC;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public void setmNameFileConf(String mNameFileConf) {
        this.mNameFileConf = mNameFileConf;
    }

    public void setmNameFileFeatureAGM(String mNameFileFeatureAGM) {
        this.mNameFileFeatureAGM = mNameFileFeatureAGM;
    }

    public void setmNameFileFeatureEC(String mNameFileFeatureEC) {
        this.mNameFileFeatureEC = mNameFileFeatureEC;
    }

    public void setmUrlContainerTop(String mUrlContainerTop) {
        this.mUrlContainerTop = mUrlContainerTop;
    }

    public void setmNameFileJsonTop(String mNameFileJsonTop) {
        this.mNameFileJsonTop = mNameFileJsonTop;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a record parsed from JSON
        // lacking defBaseUrlJson prints mBaseUrl='null'. The output lists id and fifteen of the
        // sixteen mapped fields, leaving out defUrlDossierRessources, and prints the language
        // repository before the language file name, the reverse of the declaration order.
        return "ConfJsonUrl{" +
                "id=" + id +
                ", mBaseUrl='" + mBaseUrl + '\'' +
                ", mNameFileConf='" + mNameFileConf + '\'' +
                ", mNameFileFeatureAGM='" + mNameFileFeatureAGM + '\'' +
                ", mNameFileFeatureEC='" + mNameFileFeatureEC + '\'' +
                ", mUrlContainerTop='" + mUrlContainerTop + '\'' +
                ", mNameFileJsonTop='" + mNameFileJsonTop + '\'' +
                ", mNameRepositoryLanguages='" + mNameRepositoryLanguages + '\'' +
                ", mNameFileLanguage='" + mNameFileLanguage + '\'' +
                ", defUrlFolderOneShots='" + defUrlFolderOneShots + '\'' +
                ", defNameOneShotFile='" + defNameOneShotFile + '\'' +
                ", defNameOneShotFileEC='" + defNameOneShotFileEC + '\'' +
                ", defUrlFolderVersions='" + defUrlFolderVersions + '\'' +
                ", defNameVersionsFile='" + defNameVersionsFile + '\'' +
                ", defObviNoShopUrl='" + defObviNoShopUrl + '\'' +
                ", defSoundEventAppShopUrl='" + defSoundEventAppShopUrl + '\'' +
                '}';
    }
}
