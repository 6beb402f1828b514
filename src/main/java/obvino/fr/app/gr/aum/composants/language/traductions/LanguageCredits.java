/*
 * Carries translated credits strings parsed by Gson and marked as a table for storage. The list of
 * credit lines is marked ignored, so only the scalar strings map to columns. The three numbered
 * credit text fields have no serialized name, so Gson matches them only by their field names.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.ArrayList;

@Table
public class LanguageCredits implements Serializable {

    @SerializedName("defCredits")
    private String defCredits;

    @SerializedName("defCreditsEngine")
    private String defCreditsEngine;

    /**
     * Filled from the JSON array under defCreditsText, but the ignore marker keeps it out of the
     * stored columns.
     */
    @SerializedName("defCreditsText")
    @Ignore
    private ArrayList<String> defCreditsText;

    private String creditText1;

    private String creditText2;

    private String creditText3;

    public String getDefCredits() {
        return defCredits;
    }

    public void setDefCredits(String defCredits) {
        this.defCredits = defCredits;
    }

    public String getDefCreditsEngine() {
        return defCreditsEngine;
    }

    public void setDefCreditsEngine(String defCreditsEngine) {
        this.defCreditsEngine = defCreditsEngine;
    }

    public ArrayList<String> getDefCreditsText() {
        return defCreditsText;
    }

    public void setDefCreditsText(ArrayList<String> defCreditsText) {
        this.defCreditsText = defCreditsText;
    }

    public String getCreditText1() {
        return creditText1;
    }

    public void setCreditText1(String creditText1) {
        this.creditText1 = creditText1;
    }

    public String getCreditText2() {
        return creditText2;
    }

    public void setCreditText2(String creditText2) {
        this.creditText2 = creditText2;
    }

    public String getCreditText3() {
        return creditText3;
    }

    public void setCreditText3(String creditText3) {
        this.creditText3 = creditText3;
    }

    /**
     * Covers only the title and engine strings, so logged output does not show the credit lines or
     * the three numbered texts.
     */
    @Override
    public String toString() {
        return "LanguageCredits{" +
                "defCredits='" + defCredits + '\'' +
                ", defCreditsEngine='" + defCreditsEngine + '\'' +
                '}';
    }
}
