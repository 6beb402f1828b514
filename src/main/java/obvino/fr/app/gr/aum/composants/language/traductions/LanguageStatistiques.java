/*
 * Holds ten text strings that Gson fills from the JSON keys named in the @SerializedName
 * annotations, and keeps them in a single Sugar ORM row through persist. persist queries the
 * stored rows. If one exists, it copies all ten fields onto the first row and saves it; with an
 * empty table, it inserts this object instead. No constructor is declared, so Java supplies the
 * public no-argument one that Gson and Sugar ORM use to create instances.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageStatistiques implements Serializable {

    /**
     * Gson sets each field from its own JSON key, and a key missing from the input leaves the
     * field null.
     */
    @SerializedName("defNbFan")
    private String defNbFan;

    @SerializedName("defNbPremium")
    private String defNbPremium;

    @SerializedName("defRevenu")
    private String defRevenu;

    @SerializedName("defStatDescription")
    private String defStatDescription;

    @SerializedName("defKeyNbFan")
    private String defKeyNbFan;

    @SerializedName("defKeyNbPremium")
    private String defKeyNbPremium;

    @SerializedName("defKeyRevenu")
    private String defKeyRevenu;
    @SerializedName("defNbUser")
    private String defNbUser;

    @SerializedName("defKeyNbUser")
    private String defKeyNbUser;

    @SerializedName("defStatDescriptionEC")
    private String defStatDescriptionEC;


    public String getDefStatDescriptionEC() {
        return defStatDescriptionEC;
    }

    public void setDefStatDescriptionEC(String defStatDescriptionEC) {
        this.defStatDescriptionEC = defStatDescriptionEC;
    }

    public String getDefNbFan() {
        return defNbFan;
    }

    public void setDefNbFan(String defNbFan) {
        this.defNbFan = defNbFan;
    }

    public String getDefKeyNbFan() {
        return defKeyNbFan;
    }

    public String getDefKeyNbUser() {
        return defKeyNbUser;
    }

    public void setDefKeyNbUser(String defKeyNbUser) {
        this.defKeyNbUser = defKeyNbUser;
    }

    public void setDefKeyNbFan(String defKeyNbFan) {
        this.defKeyNbFan = defKeyNbFan;
    }

    public String getDefKeyNbPremium() {
        return defKeyNbPremium;
    }

    public void setDefKeyNbPremium(String defKeyNbPremium) {
        this.defKeyNbPremium = defKeyNbPremium;
    }

    public String getDefNbUser() {
        return defNbUser;
    }

    public void setDefNbUser(String defNbUser) {
        this.defNbUser = defNbUser;
    }

    public String getDefKeyRevenu() {
        return defKeyRevenu;
    }

    public void setDefKeyRevenu(String defKeyRevenu) {
        this.defKeyRevenu = defKeyRevenu;
    }

    public String getDefNbPremium() {
        return defNbPremium;
    }

    public void setDefNbPremium(String defNbPremium) {
        this.defNbPremium = defNbPremium;
    }

    public String getDefRevenu() {
        return defRevenu;
    }

    public void setDefRevenu(String defRevenu) {
        this.defRevenu = defRevenu;
    }

    public String getDefStatDescription() {
        return defStatDescription;
    }

    public void setDefStatDescription(String defStatDescription) {
        this.defStatDescription = defStatDescription;
    }

    @Override
    public String toString() {
        // Only seven fields are printed; defNbUser, defKeyNbUser and defStatDescriptionEC are left
        // out.
        return "LanguageStatistiques{" +
                "defNbFan='" + defNbFan + '\'' +
                ", defNbPremium='" + defNbPremium + '\'' +
                ", defRevenu='" + defRevenu + '\'' +
                ", defStatDescription='" + defStatDescription + '\'' +
                ", defKeyNbFan='" + defKeyNbFan + '\'' +
                ", defKeyNbPremium='" + defKeyNbPremium + '\'' +
                ", defKeyRevenu='" + defKeyRevenu + '\'' +
                '}';
    }

    /**
     * Every field overwrites the stored value even when it is null, so a JSON payload missing some
     * keys clears those entries in the database on the update path.
     */
    public void persist() {

        // With no where clause the query returns every row. The same query runs again on the next
        // line to take the first row, and any further rows stay as they were.
        if(SugarRecord.find(LanguageStatistiques.class,null).size() != 0){
            LanguageStatistiques ls = SugarRecord.find(LanguageStatistiques.class,null).get(0);
            // All ten fields are copied here. A field added to the class must get its own line, or
            // an update will never store it.
            ls.setDefNbFan(this.defNbFan);
            ls.setDefNbPremium(this.defNbPremium);
            ls.setDefRevenu(this.defRevenu);
            ls.setDefStatDescription(this.defStatDescription);
            ls.setDefKeyNbFan(this.defKeyNbFan);
            ls.setDefKeyNbPremium(this.defKeyNbPremium);
            ls.setDefKeyRevenu(this.defKeyRevenu);
            ls.setDefNbUser(this.defNbUser);
            ls.setDefStatDescriptionEC(this.defStatDescriptionEC);
            ls.setDefKeyNbUser(this.defKeyNbUser);
            // Saving the loaded row updates it in place, so repeated calls keep the table at one
            // row.
            SugarRecord.save(ls);
        }else {
            // With an empty table, this object becomes the single stored row.
            SugarRecord.save(this);
        }

    }
}
