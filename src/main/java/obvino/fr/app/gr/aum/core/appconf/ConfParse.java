/*
 * Holds the settings read from the JSON keys prefixed defParse, plus a push channel name and an
 * integer timer. Each is mapped field by field through @SerializedName and stored through the
 * @Table ORM annotation, with Gson writing the private fields directly.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class ConfParse implements Serializable {

    private long id;

    @SerializedName("defParseApplicationId")
    private String mApplicationId;
    @SerializedName("defParseClientKey")
    private String mClientKey;
    @SerializedName("defParseUrl")
    private String mUrl;
    @SerializedName("defChannelPush")
    private String mChannelPush;
    /**
     * If the defTimerCheckMaj key is absent, this int stays at 0 rather than null, so callers
     * cannot tell a missing value from an explicit 0.
     */
    @SerializedName("defTimerCheckMaj")
    private int mTimmerCheck;

    public long getId() {
        return id;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getClientKey() {
        return mClientKey;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getChannelPush() {
        return mChannelPush;
    }

    public int getTimmerCheck() {
        return mTimmerCheck;
    }

    public void setApplicationId(String pApplicationId) {
        mApplicationId = pApplicationId;
    }

    public void setClientKey(String pClientKey) {
        mClientKey = pClientKey;
    }

    public void setUrl(String pUrl) {
        mUrl = pUrl;
    }

    public void setChannelPush(String pChannelPush) {
        mChannelPush = pChannelPush;
    }

    public void setTimmerCheck(int pTimmerCheck) {
        mTimmerCheck = pTimmerCheck;
    }

    @Override
    public String toString() {
        // The output leaves out id and prints the text null for any string field that was never
        // set.
        return "ConfParse{" +
                "mApplicationId='" + mApplicationId + '\'' +
                ", mClientKey='" + mClientKey + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mChannelPush='" + mChannelPush + '\'' +
                ", mTimmerCheck=" + mTimmerCheck +
                '}';
    }
}
