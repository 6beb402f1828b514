/*
 * Holds warning and error message texts that Gson fills from JSON by the keys in each
 * @SerializedName, and keeps them in one Sugar ORM table row. persist() updates the first stored
 * row with all eleven fields, or inserts this instance when the table is empty. The table
 * therefore keeps a single current set of messages.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageWarning implements Serializable {
    
    /**
     * Gson matches the JSON key written in the annotation, not the field name; a key missing from
     * the JSON leaves its field null, and persist() then writes that null over the stored text.
     */
    @SerializedName("defBadUrlForm")
    private String defBadUrlForm;
    @SerializedName("defProVersionNeeded")
    private String defProVersionNeeded;
    @SerializedName("defPremiumVersionNeeded")
    private String defPremiumVersionNeeded;
    @SerializedName("defNoEmailAccount")
    private String defNoEmailAccount;
    @SerializedName("defFanZoneReserved")
    private String defFanZoneReserved;
    @SerializedName("defFeatureNotAvailable")
    private String defFeatureNotAvailable;
    @SerializedName("defNoData")
    private String defNoData;
    @SerializedName("defNoInternet")
    private String defNoInternet;
    @SerializedName("defWrongHexCode")
    private String defWrongHexCode;
    /**
     * Field names and key strings are spelled exactly as the JSON sends them; changing the
     * annotation string would stop Gson filling the field.
     */
    @SerializedName("defClosignApplicationTitle")
    private String defClosignApplicationTitle;
    @SerializedName("defClosignApplicationContent")
    private String defClosignApplicationContent;
    
    /**
     * The accessors are plain field reads and writes with no checks; persist() relies on the
     * setters to copy values onto the stored row.
     */
    public String getDefBadUrlForm() {
        return defBadUrlForm;
    }
    
    public void setDefBadUrlForm(String defBadUrlForm) {
        this.defBadUrlForm = defBadUrlForm;
    }
    
    public String getDefClosignApplicationTitle() {
        return defClosignApplicationTitle;
    }
    
    public void setDefClosignApplicationTitle(String defClosignApplicationTitle) {
        this.defClosignApplicationTitle = defClosignApplicationTitle;
    }
    
    
    public String getDefPremiumVersionNeeded() {
        return defPremiumVersionNeeded;
    }
    
    public void setDefPremiumVersionNeeded(String defPremiumVersionNeeded) {
        this.defPremiumVersionNeeded = defPremiumVersionNeeded;
    }
    
    public String getDefProVersionNeeded() {
        return defProVersionNeeded;
    }
    
    public void setDefProVersionNeeded(String defProVersionNeeded) {
        this.defProVersionNeeded = defProVersionNeeded;
    }
    
    public String getDefClosignApplicationContent() {
        return defClosignApplicationContent;
    }
    
    public void setDefClosignApplicationContent(String defClosignApplicationContent) {
        this.defClosignApplicationContent = defClosignApplicationContent;
    }
    
    public String getDefNoEmailAccount() {
        return defNoEmailAccount;
    }
    
    public void setDefNoEmailAccount(String defNoEmailAccount) {
        this.defNoEmailAccount = defNoEmailAccount;
    }
    
    public String getDefFanZoneReserved() {
        return defFanZoneReserved;
    }
    
    public void setDefFanZoneReserved(String defFanZoneReserved) {
        this.defFanZoneReserved = defFanZoneReserved;
    }
    
    public String getDefFeatureNotAvailable() {
        return defFeatureNotAvailable;
    }
    
    public void setDefFeatureNotAvailable(String defFeatureNotAvailable) {
        this.defFeatureNotAvailable = defFeatureNotAvailable;
    }
    
    public String getDefNoData() {
        return defNoData;
    }
    
    public void setDefNoData(String defNoData) {
        this.defNoData = defNoData;
    }
    
    public String getDefNoInternet() {
        return defNoInternet;
    }
    
    public void setDefNoInternet(String defNoInternet) {
        this.defNoInternet = defNoInternet;
    }
    
    public String getDefWrongHexCode() {
        return defWrongHexCode;
    }
    
    public void setDefWrongHexCode(String defWrongHexCode) {
        this.defWrongHexCode = defWrongHexCode;
    }
    
    /**
     * Debug text of field names with quoted values; string concatenation prints a null field as
     * the word null.
     */
    @Override
    public String toString() {
        return "LanguageWarning{" +
                "defNoEmailAccount='" + defNoEmailAccount + '\'' +
                ", defFanZoneReserved='" + defFanZoneReserved + '\'' +
                ", defFeatureNotAvailable='" + defFeatureNotAvailable + '\'' +
                ", defNoData='" + defNoData + '\'' +
                ", defNoInternet='" + defNoInternet + '\'' +
                ", defWrongHexCode='" + defWrongHexCode + '\'' +
                ", defClosignApplicationTitle='" + defClosignApplicationTitle + '\'' +
                ", defClosignApplicationContent='" + defClosignApplicationContent + '\'' +
                '}';
    }
    
    /**
     * Upsert on a one-row table. Example: the first call inserts this instance; a later call finds
     * one row, copies all eleven messages onto it and saves it, so the count stays at one and this
     * instance is not saved.
     */
    public void persist() {
        // A null where clause makes find return every row; the size only decides the branch, and
        // the table is queried again on the next statement to fetch the row.
        if (SugarRecord.find(LanguageWarning.class, null).size() != 0) {
            LanguageWarning languageWarning =
                    SugarRecord.find(LanguageWarning.class, null).get(0);
            // Values are copied unchanged, null included. Any field added to the class needs its
            // own line in this block, or later loads will never update it.
            languageWarning.setDefBadUrlForm(defBadUrlForm);
            languageWarning.setDefClosignApplicationContent(defClosignApplicationContent);
            languageWarning.setDefClosignApplicationTitle(defClosignApplicationTitle);
            languageWarning.setDefFanZoneReserved(defFanZoneReserved);
            languageWarning.setDefFeatureNotAvailable(defFeatureNotAvailable);
            languageWarning.setDefNoData(defNoData);
            languageWarning.setDefProVersionNeeded(defProVersionNeeded);
            languageWarning.setDefPremiumVersionNeeded(defPremiumVersionNeeded);
            languageWarning.setDefWrongHexCode(defWrongHexCode);
            languageWarning.setDefNoInternet(defNoInternet);
            languageWarning.setDefNoEmailAccount(defNoEmailAccount);
            // Saving the fetched row rather than this keeps its identity, so the stored row is
            // overwritten in place.
            SugarRecord.save(languageWarning);
        } else {
            // Empty table: this parsed instance becomes the single stored row.
            SugarRecord.save(this);
        }
    }
}
