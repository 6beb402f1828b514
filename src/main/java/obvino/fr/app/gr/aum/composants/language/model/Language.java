/*
 * Entity that serves both as the Gson model of a language-list entry and as a Sugar table row. The
 * JSON keys objectId, fileJson, versionJson and label map onto the fields. The `idlanguage`,
 * `filename` and `label` column names are the ones `LanguageApi` queries use.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class Language implements Serializable {
    private static final String TAG = "Language";

    @SerializedName("objectId")
    @Column(name = "idlanguage")
    private int idLanguage;

    @SerializedName("fileJson")
    @Column(name = "filename")
    private String mFileName;

    @SerializedName("versionJson")
    private String mVersionFile;

    /**
     * Used as the match key when the local and remote lists are merged into the table.
     */
    @SerializedName("label")
    @Column(name = "label")
    private String mNameLanguage;

    public int getIdLanguage() {
        return idLanguage;
    }

    public void setIdLanguage(int idLanguage) {
        this.idLanguage = idLanguage;
    }

    public String getmFileName() {
        return mFileName;
    }

    public void setmFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getmVersionFile() {
        return mVersionFile;
    }

    public void setmVersionFile(String mVersionFile) {
        this.mVersionFile = mVersionFile;
    }

    public String getmNameLanguage() {
        return mNameLanguage;
    }

    public void setmNameLanguage(String mNameLanguage) {
        this.mNameLanguage = mNameLanguage;
    }

    /**
     * Used in the debug log for each downloaded entry.
     */
    @Override
    public String toString() {
        return "Language{" +
                "idLanguage=" + idLanguage +
                ", mFileName='" + mFileName + '\'' +
                ", mVersionFile=" + mVersionFile +
                ", mNameLanguage='" + mNameLanguage + '\'' +
                '}';
    }
}
