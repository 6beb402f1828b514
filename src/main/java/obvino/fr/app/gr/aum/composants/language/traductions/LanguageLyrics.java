/*
 * Carries five lyric and practical-info strings for one language, filled by Gson from the JSON
 * keys named in @SerializedName and mapped to a Sugar ORM table by @Table. Unlike the login, mail
 * and media classes it has no persist method, so it has no update-in-place step that keeps its
 * table to one row. Its getters and setters are plain field accessors.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageLyrics implements Serializable {

    /**
     * Keys equal the field names; if a key string changes, the matching JSON property is no longer
     * read and the field stays null.
     */
    @SerializedName("defTitleLyric")
    private String defTitleLyric;

    @SerializedName("defContentLyric")
    private String defContentLyric;

    @SerializedName("defInfoPratiqueAddEdit")
    private String defInfoPratiqueAddEdit;

    @SerializedName("defInfoPratiqueTitle")
    private String defInfoPratiqueTitle;

    @SerializedName("defInfoPratiqueContent")
    private String defInfoPratiqueContent;

    /**
     * Empty constructor that Gson and Sugar ORM use to create the object before filling its
     * fields.
     */
    public LanguageLyrics(){}

    public String getDefTitleLyric() {
        return defTitleLyric;
    }

    public void setDefTitleLyric(String defTitleLyric) {
        this.defTitleLyric = defTitleLyric;
    }

    public String getDefContentLyric() {
        return defContentLyric;
    }

    public void setDefContentLyric(String defContentLyric) {
        this.defContentLyric = defContentLyric;
    }

    public String getDefInfoPratiqueAddEdit() {
        return defInfoPratiqueAddEdit;
    }

    public void setDefInfoPratiqueAddEdit(String defInfoPratiqueAddEdit) {
        this.defInfoPratiqueAddEdit = defInfoPratiqueAddEdit;
    }

    public String getDefInfoPratiqueTitle() {
        return defInfoPratiqueTitle;
    }

    public void setDefInfoPratiqueTitle(String defInfoPratiqueTitle) {
        this.defInfoPratiqueTitle = defInfoPratiqueTitle;
    }

    public String getDefInfoPratiqueContent() {
        return defInfoPratiqueContent;
    }

    public void setDefInfoPratiqueContent(String defInfoPratiqueContent) {
        this.defInfoPratiqueContent = defInfoPratiqueContent;
    }

    /**
     * Lists all five fields in declaration order, each quoted, so a missing value shows as 'null'.
     */
    @Override
    public String toString() {
        return "LanguageLyrics{" +
                "defTitleLyric='" + defTitleLyric + '\'' +
                ", defContentLyric='" + defContentLyric + '\'' +
                ", defInfoPratiqueAddEdit='" + defInfoPratiqueAddEdit + '\'' +
                ", defInfoPratiqueTitle='" + defInfoPratiqueTitle + '\'' +
                ", defInfoPratiqueContent='" + defInfoPratiqueContent + '\'' +
                '}';
    }
}
