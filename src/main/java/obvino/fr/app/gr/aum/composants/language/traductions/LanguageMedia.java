/*
 * Holds the picture and video button labels for one language. Gson binds them from JSON, and
 * persist writes them to a Sugar ORM table that it keeps to a single row.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageMedia implements Serializable {

    @SerializedName("defBtnPictures")
    private String defBtnPictures;

    @SerializedName("defBtnVideo")
    private String defBtnVideo;

    public LanguageMedia(){}

    /**
     * persist data extracted in SugarORM
     */
    public void persist() {
        // If a row is present, its two labels are overwritten (nulls included) and that row is
        // saved. Otherwise this object is inserted as the first row.
        if(SugarRecord.find(LanguageMedia.class, null).size() != 0) {
            LanguageMedia languageMedia = SugarRecord.find(LanguageMedia.class, null).get(0);
            languageMedia.setDefBtnPictures(defBtnPictures);
            languageMedia.setDefBtnVideo(defBtnVideo);
            SugarRecord.save(languageMedia);
        } else {
            SugarRecord.save(this);
        }
    }


    public String getDefBtnVideo() {
        return defBtnVideo;
    }

    public void setDefBtnVideo(String defBtnVideo) {
        this.defBtnVideo = defBtnVideo;
    }

    public String getDefBtnPictures() {
        return defBtnPictures;
    }

    public void setDefBtnPictures(String defBtnPictures) {
        this.defBtnPictures = defBtnPictures;
    }

    @Override
    public String toString() {
        return "LanguageMedia{" +
                "defBtnPictures='" + defBtnPictures + '\'' +
                ", defBtnVideo='" + defBtnVideo + '\'' +
                '}';
    }
}
