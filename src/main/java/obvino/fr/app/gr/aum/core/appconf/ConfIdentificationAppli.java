/*
 * Holds seven configuration strings and a row id as one Sugar ORM table row, filled by Gson from
 * the keys each @SerializedName names. MyIntercom reads the first stored row: getLabel becomes the
 * Intercom app attribute and the company name, and getTypeApp becomes the apptype attribute.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * contient les infos propres de mon App
 */
@Table
public class ConfIdentificationAppli implements Serializable {
    /**
     * There is no setter, so this class never assigns the row identifier.
     */
    private long id;
    @SerializedName("refNameAppliServeur")
    private String mNameConteneur;
    /**
     * MyIntercom calls getLabel on find(...).get(0), so an empty table fails with an index error
     * before any Intercom data is sent, while a null label is sent as null.
     */
    @SerializedName("defLblNom")
    private String mLabel;
    /**
     * Sent unchanged as the Intercom attribute apptype during registration.
     */
    @SerializedName("defTypeApp")
    private String mTypeApp;
    @SerializedName("defTypeEvenement")
    private String mTypeEvent;
    @SerializedName("defUrlPlayStore")
    private String mUrlPlayStore;
    @SerializedName("defUrlAppleStore")
    private String defUrlAppleStore;
    @SerializedName("defTypeEC")
    private String defTypeEC;


    public long getId() {
        return id;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getDefTypeEC() {
        return defTypeEC;
    }

    public void setDefTypeEC(String defTypeEC) {
        this.defTypeEC = defTypeEC;
    }

    public String getUrlPlayStore() {
        return mUrlPlayStore;
    }

    public String getTypeEvent() {
        return mTypeEvent;
    }

    public String getTypeApp() {
        return mTypeApp;
    }

    public String getDefUrlAppleStore() {
        return defUrlAppleStore;
    }

    public void setDefUrlAppleStore(String defUrlAppleStore) {
        this.defUrlAppleStore = defUrlAppleStore;
    }

    public String getNameConteneur() {
        return mNameConteneur;
    }

    public void setLabel(String pLabel) {
        this.mLabel = pLabel;
    }

    public void setNameConteneur(String pNameConteneur) {
        this.mNameConteneur = pNameConteneur;
    }

    public void setTypeApp(String pTypeApp) {
        this.mTypeApp = pTypeApp;
    }

    public void setTypeEvent(String pTypeEvent) {
        this.mTypeEvent = pTypeEvent;
    }

    public void setUrlPlayStore(String pUrlPlayStore) {
        this.mUrlPlayStore = pUrlPlayStore;
    }

    /**
     * Covers id and all seven strings.
     */
    @Override
    public String toString() {
        return "ConfIdentificationAppli{" +
                "id=" + id +
                ", mLabel='" + mLabel + '\'' +
                ", mNameConteneur='" + mNameConteneur + '\'' +
                ", mTypeApp='" + mTypeApp + '\'' +
                ", mTypeEvent='" + mTypeEvent + '\'' +
                ", mUrlPlayStore='" + mUrlPlayStore + '\'' +
                ", defUrlAppleStore='" + defUrlAppleStore + '\'' +
                ", defTypeEC='" + defTypeEC + '\'' +
                '}';
    }
}
