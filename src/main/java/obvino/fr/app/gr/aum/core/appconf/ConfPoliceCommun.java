package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.orm.dsl.Table;

/**
 * Like the other configuration classes, this one implements Serializable, so it can
 * be passed where a Serializable is required.
 */
@Table
public class ConfPoliceCommun implements Serializable {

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
