/*
 * Holds four text strings that Gson fills from the JSON keys named in the @SerializedName
 * annotations, with @Table marking the class for Sugar ORM mapping. The accessors are plain field
 * reads and writes, and toString prints all four values.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageSupport  implements Serializable{

    /**
     * A JSON key missing from the input leaves its field null.
     */
    @SerializedName("defSupportLbl")
    private String defSupportLbl;

    @SerializedName("defSupportTextView")
    private String defSupportTextView;

    @SerializedName("defSupportBtn")
    private String defSupportBtn;

    @SerializedName("defSupportEmailTitle")
    private String defSupportEmailTitle;

    /**
     * Gson and Sugar ORM create instances through this no-argument constructor.
     */
    public LanguageSupport() {
    }

    public void persist() {
    }

    public String getDefSupportLbl() {
        return defSupportLbl;
    }

    public void setDefSupportLbl(String defSupportLbl) {
        this.defSupportLbl = defSupportLbl;
    }

    public String getDefSupportTextView() {
        return defSupportTextView;
    }

    public void setDefSupportTextView(String defSupportTextView) {
        this.defSupportTextView = defSupportTextView;
    }

    public String getDefSupportBtn() {
        return defSupportBtn;
    }

    public void setDefSupportBtn(String defSupportBtn) {
        this.defSupportBtn = defSupportBtn;
    }

    public String getDefSupportEmailTitle() {
        return defSupportEmailTitle;
    }

    public void setDefSupportEmailTitle(String defSupportEmailTitle) {
        this.defSupportEmailTitle = defSupportEmailTitle;
    }

    @Override
    public String toString() {
        return "LanguageSupport{" +
                "defSupportLbl='" + defSupportLbl + '\'' +
                ", defSupportTextView='" + defSupportTextView + '\'' +
                ", defSupportBtn='" + defSupportBtn + '\'' +
                ", defSupportEmailTitle='" + defSupportEmailTitle + '\'' +
                '}';
    }
}
