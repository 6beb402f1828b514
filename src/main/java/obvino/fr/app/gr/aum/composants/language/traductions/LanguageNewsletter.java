/*
 * Holds the newsletter email title and body for one language, bound from JSON by Gson and stored
 * via Sugar ORM. Its persist is static and takes the object to store. It keeps the table to one
 * row by copying the argument's values onto the first existing row, or by saving the argument
 * itself when the table is empty.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageNewsletter implements Serializable {

    @SerializedName("defEmailNewsletterTitle")
    private String defEmailNewsletterTitle;

    @SerializedName("defEmailNewsletterBody")
    private String defEmailNewsletterBody;

    public LanguageNewsletter(){}

    public String getDefEmailNewsletterTitle() {
        return defEmailNewsletterTitle;
    }

    public void setDefEmailNewsletterTitle(String defEmailNewsletterTitle) {
        this.defEmailNewsletterTitle = defEmailNewsletterTitle;
    }

    public String getDefEmailNewsletterBody() {
        return defEmailNewsletterBody;
    }

    public void setDefEmailNewsletterBody(String defEmailNewsletterBody) {
        this.defEmailNewsletterBody = defEmailNewsletterBody;
    }

    @Override
    public String toString() {
        return "LanguageNewsletter{" +
                "defEmailNewsletterTitle='" + defEmailNewsletterTitle + '\'' +
                ", defEmailNewsletterBody='" + defEmailNewsletterBody + '\'' +
                '}';
    }

    /**
     * persist data into Sugar ORM
     * @param pLanguageNewsletter data to store
     */
    public static void persist(LanguageNewsletter pLanguageNewsletter) {
        // When a row exists, pLanguageNewsletter must be non-null because its getters are read.
        // Both values, nulls included, replace the stored row's, and the argument itself is not
        // saved.
        if(SugarRecord.find(LanguageNewsletter.class, null).size() != 0) {
            LanguageNewsletter languageNewsletter = SugarRecord.find(LanguageNewsletter.class, null).get(0);
            languageNewsletter.setDefEmailNewsletterBody(pLanguageNewsletter.getDefEmailNewsletterBody());
            languageNewsletter.setDefEmailNewsletterTitle(pLanguageNewsletter.getDefEmailNewsletterTitle());
            SugarRecord.save(languageNewsletter);
        } else {
            SugarRecord.save(pLanguageNewsletter);
        }
    }
}
