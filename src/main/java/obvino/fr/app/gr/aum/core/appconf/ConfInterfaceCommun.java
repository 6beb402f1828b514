/*
 * Holds five interface color values as strings in one Sugar ORM table row, each filled by Gson
 * from a JSON key identical to its field name. Nothing here parses or checks them, so whatever
 * format the JSON sends reaches callers unchanged, and a missing key leaves its field null.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * c'est la table de conf commune a tous les aplis SB
 */
@Table
public class ConfInterfaceCommun implements Serializable {
    /**
     * There is no setter, so this class never assigns the row identifier.
     */
    private long id;
    /**
     * The annotation equals the field name, so it changes nothing today but keeps the JSON key
     * fixed if the field is renamed.
     */
    @SerializedName("defFondBlancDouxColor")
    private String defFondBlancDouxColor;
    @SerializedName("defCalqueNoirColorOpaque")
    private String defCalqueNoirColorOpaque;
    @SerializedName("defCalqueNoirColor")
    private String defCalqueNoirColor;
    @SerializedName("defCalqueBlancColor")
    private String defCalqueBlancColor;
    @SerializedName("defCalqueBlancColorOpaque")
    private String defCalqueBlancColorOpaque;

    public long getId() {
        return id;
    }

    public String getDefFondBlancDouxColor() {
        return defFondBlancDouxColor;
    }

    public void setDefFondBlancDouxColor(String defFondBlancDouxColor) {
        this.defFondBlancDouxColor = defFondBlancDouxColor;
    }

    public String getDefCalqueNoirColorOpaque() {
        return defCalqueNoirColorOpaque;
    }

    public void setDefCalqueNoirColorOpaque(String defCalqueNoirColorOpaque) {
        this.defCalqueNoirColorOpaque = defCalqueNoirColorOpaque;
    }

    public String getDefCalqueNoirColor() {
        return defCalqueNoirColor;
    }

    public void setDefCalqueNoirColor(String defCalqueNoirColor) {
        this.defCalqueNoirColor = defCalqueNoirColor;
    }

    public String getDefCalqueBlancColor() {
        return defCalqueBlancColor;
    }

    public void setDefCalqueBlancColor(String defCalqueBlancColor) {
        this.defCalqueBlancColor = defCalqueBlancColor;
    }

    public String getDefCalqueBlancColorOpaque() {
        return defCalqueBlancColorOpaque;
    }

    public void setDefCalqueBlancColorOpaque(String defCalqueBlancColorOpaque) {
        this.defCalqueBlancColorOpaque = defCalqueBlancColorOpaque;
    }

    /**
     * Reports every field including id, so it shows the whole row.
     */
    @Override
    public String toString() {
        return "ConfInterfaceCommun{" +
                "id=" + id +
                ", defFondBlancDouxColor='" + defFondBlancDouxColor + '\'' +
                ", defCalqueNoirColorOpaque='" + defCalqueNoirColorOpaque + '\'' +
                ", defCalqueNoirColor='" + defCalqueNoirColor + '\'' +
                ", defCalqueBlancColor='" + defCalqueBlancColor + '\'' +
                ", defCalqueBlancColorOpaque='" + defCalqueBlancColorOpaque + '\'' +
                '}';
    }
}
