package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

/**
 * Unlike the other configuration classes, this one does not implement Serializable, so it cannot
 * be passed where a Serializable is required.
 */
@Table
public class ConfPoliceCommun {

    // nom du fichier en otf ou ttf

    @SerializedName("defPoliceStandard")
    private String mOtfStandard;
    /**
     * Sugar ORM row id, filled only once the row is saved.
     */
    private long id;

    public String getOtfStandard() {
        return mOtfStandard;
    }

    public long getId() {
        return id;
    }

    public void setOtfStandard(String mOtfStandard) {
        this.mOtfStandard = mOtfStandard;
    }
}
