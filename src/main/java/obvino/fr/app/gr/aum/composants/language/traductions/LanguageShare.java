/*
 * Holds a set of text strings and one list of strings that Gson fills from the JSON keys named in
 * the @SerializedName annotations, with @Table marking the class for Sugar ORM mapping. Apart from
 * the accessors and toString, the class has no methods. The list field is excluded from the table,
 * so it only holds data on an instance built by Gson.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable also covers the ArrayList field, because ArrayList and String are both
 * serializable.
 */
@Table
public class LanguageShare  implements Serializable{

    /**
     * Each string field stays null when its JSON key is absent from the input.
     */
    @SerializedName("defShareRate")
    private String defShareRate;

    @SerializedName("defShareBtn")
    private String defShareBtn;

    @SerializedName("defShareBtnRate")
    private String defShareBtnRate;

    @SerializedName("defShareText")
    private String defShareText;

    @SerializedName("defShareTextToShare")
    @Ignore
    private ArrayList<String> defShareTextToShare;

    @SerializedName("defDoYouLikeThisApp")
    private String defDoYouLikeThisApp;

    @SerializedName("defSupportUs")
    private String defSupportUs;

    @SerializedName("defMarkThisApp")
    private String defMarkThisApp;

    @SerializedName("defTalkAboutUs")
    private String defTalkAboutUs;

    @SerializedName("defShareThisApp")
    private String defShareThisApp;

    @SerializedName("defDontRepeat")
    private String defDontRepeat;

    /**
     * Gson and Sugar ORM create instances through this no-argument constructor.
     */
    public LanguageShare(){}


    public String getDefShareRate() {
        return defShareRate;
    }

    public void setDefShareRate(String defShareRate) {
        this.defShareRate = defShareRate;
    }

    public String getDefShareBtn() {
        return defShareBtn;
    }

    public void setDefShareBtn(String defShareBtn) {
        this.defShareBtn = defShareBtn;
    }

    public String getDefShareBtnRate() {
        return defShareBtnRate;
    }

    public void setDefShareBtnRate(String defShareBtnRate) {
        this.defShareBtnRate = defShareBtnRate;
    }

    public String getDefDoYouLikeThisApp() {
        return defDoYouLikeThisApp;
    }

    public void setDefDoYouLikeThisApp(String defDoYouLikeThisApp) {
        this.defDoYouLikeThisApp = defDoYouLikeThisApp;
    }

    public String getDefSupportUs() {
        return defSupportUs;
    }

    public void setDefSupportUs(String defSupportUs) {
        this.defSupportUs = defSupportUs;
    }

    public String getDefMarkThisApp() {
        return defMarkThisApp;
    }

    public void setDefMarkThisApp(String defMarkThisApp) {
        this.defMarkThisApp = defMarkThisApp;
    }

    public String getDefTalkAboutUs() {
        return defTalkAboutUs;
    }

    public void setDefTalkAboutUs(String defTalkAboutUs) {
        this.defTalkAboutUs = defTalkAboutUs;
    }

    public String getDefShareThisApp() {
        return defShareThisApp;
    }

    public void setDefShareThisApp(String defShareThisApp) {
        this.defShareThisApp = defShareThisApp;
    }

    public String getDefDontRepeat() {
        return defDontRepeat;
    }

    public void setDefDontRepeat(String defDontRepeat) {
        this.defDontRepeat = defDontRepeat;
    }

    public String getDefShareText() {
        return defShareText;
    }

    public void setDefShareText(String defShareText) {
        this.defShareText = defShareText;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public ArrayList<String> getDefShareTextToShare() {
        return defShareTextToShare;
    }

    /**
     * Keeps the reference it is given without copying it, so later changes to the caller's list
     * show through here.
     */
    public void setDefShareTextToShare(ArrayList<String> defShareTextToShare) {
        this.defShareTextToShare = defShareTextToShare;
    }

    @Override
    public String toString() {
        // Only the first four string fields are printed; the list and the remaining prompt texts
        // are left out.
        return "LanguageShare{" +
                "defShareRate='" + defShareRate + '\'' +
                ", defShareBtn='" + defShareBtn + '\'' +
                ", defShareBtnRate='" + defShareBtnRate + '\'' +
                ", defShareText='" + defShareText + '\'' +
                '}';
    }


}
