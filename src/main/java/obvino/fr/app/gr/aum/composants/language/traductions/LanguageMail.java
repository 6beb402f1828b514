/*
 * Holds the translated title, body, signature and no-mail-client strings for one language, read
 * from JSON by Gson and stored through Sugar ORM. persist keeps the table to one row: it
 * overwrites the first existing row with these four values, or saves this object when none exists.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageMail implements Serializable {

    @SerializedName("defEmailTitle")
    private String defEmailTitle;

    @SerializedName("defEmailBody")
    private String defEmailBody;

    @SerializedName("defEmailSignature")
    private String defEmailSignature;

    /**
     * The key keeps the capital L of defNoEmailCLient, so the JSON must use exactly that spelling
     * for Gson to fill the field.
     */
    @SerializedName("defNoEmailCLient")
    private String defNoEmailCLient;

    public LanguageMail(){}


    public String getDefNoEmailCLient() {
        return defNoEmailCLient;
    }

    public void setDefNoEmailCLient(String defNoEmailCLient) {
        this.defNoEmailCLient = defNoEmailCLient;
    }

    public String getDefEmailTitle() {
        return defEmailTitle;
    }

    public void setDefEmailTitle(String defEmailTitle) {
        this.defEmailTitle = defEmailTitle;
    }

    public String getDefEmailBody() {
        return defEmailBody;
    }

    public void setDefEmailBody(String defEmailBody) {
        this.defEmailBody = defEmailBody;
    }

    public String getDefEmailSignature() {
        return defEmailSignature;
    }

    public void setDefEmailSignature(String defEmailSignature) {
        this.defEmailSignature = defEmailSignature;
    }

    @Override
    public String toString() {
        return "LanguageMail{" +
                "defEmailTitle='" + defEmailTitle + '\'' +
                ", defEmailBody='" + defEmailBody + '\'' +
                ", defEmailSignature='" + defEmailSignature + '\'' +
                ", defNoEmailCLient='" + defNoEmailCLient + '\'' +
                '}';
    }

    public void persist() {
        // Rows are fetched twice, once to test for emptiness and once to take the first. All four
        // values, nulls included, replace what that first row held.
        if(SugarRecord.find(LanguageMail.class, null).size() != 0) {
            LanguageMail languageMail = SugarRecord.find(LanguageMail.class, null).get(0);
            languageMail.setDefEmailSignature(defEmailSignature);
            languageMail.setDefEmailBody(defEmailBody);
            languageMail.setDefEmailTitle(defEmailTitle);
            languageMail.setDefNoEmailCLient(defNoEmailCLient);
            SugarRecord.save(languageMail);
        } else {
            // When the table is empty, this object is saved as its only row, and later calls
            // update that row instead.
            SugarRecord.save(this);
        }
    }
}
