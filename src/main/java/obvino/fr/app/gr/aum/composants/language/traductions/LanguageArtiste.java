/*
 * Holds the translated artist mail strings that Gson reads under their serialized keys, and stores
 * them as one table row. persist() keeps that single row: if any row already exists, it copies
 * this object's three strings onto the first stored row and saves it; otherwise it saves this
 * object as the new row.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageArtiste implements Serializable {

    @SerializedName("defArtisteSendMail")
    private String defArtisteSendMail;

    @SerializedName("defArtisteMailTitle")
    private String defArtisteMailTitle;

    @SerializedName("defArtisteMailContent")
    private String defArtisteMailContent;

    public String getDefArtisteSendMail() {
        return defArtisteSendMail;
    }

    public void setDefArtisteSendMail(String defArtisteSendMail) {
        this.defArtisteSendMail = defArtisteSendMail;
    }

    public String getDefArtisteMailTitle() {
        return defArtisteMailTitle;
    }

    public void setDefArtisteMailTitle(String defArtisteMailTitle) {
        this.defArtisteMailTitle = defArtisteMailTitle;
    }

    public String getDefArtisteMailContent() {
        return defArtisteMailContent;
    }

    public void setDefArtisteMailContent(String defArtisteMailContent) {
        this.defArtisteMailContent = defArtisteMailContent;
    }

    /**
     * Writes into the first row returned by a query with no where clause, so repeated calls
     * overwrite that row instead of adding rows; if several rows were already stored, the later
     * ones are left as they are.
     */
    public void persist() {
        // Look into database to get LanguageArtiste and update its values

        if (SugarRecord.find(LanguageArtiste.class, null).size() != 0) {
            LanguageArtiste languageArtiste = SugarRecord.find(LanguageArtiste.class, null).get(0);

            languageArtiste.setDefArtisteSendMail(defArtisteSendMail);
            languageArtiste.setDefArtisteMailTitle(defArtisteMailTitle);
            languageArtiste.setDefArtisteMailContent(defArtisteMailContent);

            // Update database object
            SugarRecord.save(languageArtiste);
        } else {
            // Only reached when the table is empty, so this instance becomes the stored row.
            SugarRecord.save(this);
        }
    }
}
