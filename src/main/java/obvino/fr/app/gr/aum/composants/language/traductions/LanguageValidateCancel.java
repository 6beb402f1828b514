/*
 * Holds the short button and confirmation labels that Gson fills from JSON by the keys in each
 * @SerializedName, and keeps them in one Sugar ORM table row. persist() updates the first stored
 * row with all ten fields, or inserts this instance when the table is empty, so repeated loads
 * never add rows.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageValidateCancel implements Serializable {
    
    /**
     * The annotation string, not the field name, is the JSON key Gson matches; a missing key
     * leaves the field null.
     */
    @SerializedName("defOk")
    private String defOk;
    @SerializedName("defDone")
    private String defDone;
    @SerializedName("defClose")
    private String defClose;
    @SerializedName("defCancel")
    private String defCancel;
    @SerializedName("defShowMe")
    private String defShowMe;
    @SerializedName("defYes")
    private String defYes;
    @SerializedName("defNo")
    private String defNo;
    @SerializedName("defValidate")
    private String defValidate;
    @SerializedName("defSend")
    private String defSend;
    @SerializedName("defDelete")
    private String defDelete;
    
    /**
     * Upsert on a one-row table. Example: the first call inserts this; each later call copies the
     * ten labels onto the existing row and saves it, and this instance stays unsaved.
     */
    public void persist() {
        // find with a null where clause returns all rows; the size picks the branch, and the next
        // statement queries a second time to fetch the row.
        if (SugarRecord.find(LanguageValidateCancel.class, null).size() != 0) {
            LanguageValidateCancel languageValidateCancel =
                    SugarRecord.find(LanguageValidateCancel.class, null).get(0);
            // Each value is copied as it is, including null, so a label missing from the latest
            // JSON erases the stored one. A new field needs a line here too.
            languageValidateCancel.setDefOk(defOk);
            languageValidateCancel.setDefDone(defDone);
            languageValidateCancel.setDefClose(defClose);
            languageValidateCancel.setDefShowMe(defShowMe);
            languageValidateCancel.setDefYes(defYes);
            languageValidateCancel.setDefNo(defNo);
            languageValidateCancel.setDefValidate(defValidate);
            languageValidateCancel.setDefSend(defSend);
            languageValidateCancel.setDefDelete(defDelete);
            languageValidateCancel.setDefCancel(defCancel);
            // Saving the fetched row keeps its identity, so the existing row is overwritten
            // instead of a new one being added.
            SugarRecord.save(languageValidateCancel);
        } else {
            // Empty table: this instance becomes the stored row.
            SugarRecord.save(this);
        }
    }
    
    public String getDefDelete() {
        return defDelete;
    }
    
    public void setDefDelete(String defDelete) {
        this.defDelete = defDelete;
    }
    
    public String getDefSend() {
        return defSend;
    }
    
    public void setDefSend(String defSend) {
        this.defSend = defSend;
    }
    
    public String getDefOk() {
        return defOk;
    }
    
    public void setDefOk(String defOk) {
        this.defOk = defOk;
    }
    
    public String getDefValidate() {
        return defValidate;
    }
    
    public void setDefValidate(String defValidate) {
        this.defValidate = defValidate;
    }
    
    public String getDefDone() {
        return defDone;
    }
    
    public void setDefDone(String defDone) {
        this.defDone = defDone;
    }
    
    public String getDefClose() {
        return defClose;
    }
    
    public void setDefClose(String defClose) {
        this.defClose = defClose;
    }
    
    public String getDefCancel() {
        return defCancel;
    }
    
    public void setDefCancel(String defCancel) {
        this.defCancel = defCancel;
    }
    
    public String getDefShowMe() {
        return defShowMe;
    }
    
    public void setDefShowMe(String defShowMe) {
        this.defShowMe = defShowMe;
    }
    
    public String getDefYes() {
        return defYes;
    }
    
    public void setDefYes(String defYes) {
        this.defYes = defYes;
    }
    
    public String getDefNo() {
        return defNo;
    }
    
    public void setDefNo(String defNo) {
        this.defNo = defNo;
    }
    
    @Override
    public String toString() {
        // Debug text of field names with quoted values; a null field prints as null.
        return "LanguageValidateCancel{" +
                "defOk='" + defOk + '\'' +
                ", defDone='" + defDone + '\'' +
                ", defClose='" + defClose + '\'' +
                ", defCancel='" + defCancel + '\'' +
                ", defShowMe='" + defShowMe + '\'' +
                ", defYes='" + defYes + '\'' +
                ", defNo='" + defNo + '\'' +
                '}';
    }
}
