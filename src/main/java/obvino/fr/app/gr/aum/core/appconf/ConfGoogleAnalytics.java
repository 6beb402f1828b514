/*
 * Keeps the Google Analytics identifier as a Sugar ORM table row, filled by Gson from the key
 * defGoogleAnalyticsId and read back through getIdGA.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * table contenant les google analytics indication
 */
@Table
public class ConfGoogleAnalytics implements Serializable {
    private long id;
    @SerializedName("defGoogleAnalyticsId")
    private String mIdGA;

    public long getId() {
        return id;
    }

    public String getIdGA() {
        return mIdGA;
    }

    public void setIdGA(String pId) {
        this.mIdGA = pId;
    }


}
