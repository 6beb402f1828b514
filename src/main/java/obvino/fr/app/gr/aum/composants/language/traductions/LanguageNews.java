/*
 * Holds the Facebook and Twitter button labels for one language, filled by Gson from the JSON keys
 * in @SerializedName and mapped to a Sugar ORM table. It has no persist method, only plain
 * accessors and a toString of both fields.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageNews implements Serializable {

    @SerializedName("defBtnFacebook")
    private String defBtnFacebook;

    @SerializedName("defBtnTwitter")
    private String defBtnTwitter;

    public LanguageNews(){}

    public String getDefBtnFacebook() {
        return defBtnFacebook;
    }

    public void setDefBtnFacebook(String defBtnFacebook) {
        this.defBtnFacebook = defBtnFacebook;
    }

    public String getDefBtnTwitter() {
        return defBtnTwitter;
    }

    public void setDefBtnTwitter(String defBtnTwitter) {
        this.defBtnTwitter = defBtnTwitter;
    }

    @Override
    public String toString() {
        return "LanguageNews{" +
                "defBtnFacebook='" + defBtnFacebook + '\'' +
                ", defBtnTwitter='" + defBtnTwitter + '\'' +
                '}';
    }
}
