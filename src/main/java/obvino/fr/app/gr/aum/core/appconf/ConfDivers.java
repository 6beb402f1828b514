/*
 * Holds miscellaneous app settings as one Sugar ORM table row, with Gson filling each field from
 * the JSON key its @SerializedName gives and plain getters and setters around them. A key missing
 * from the JSON leaves its String field null and defManagerIsPro false, because Gson only
 * overwrites fields whose key is present.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Table contenant les données de conf diverses et variées des applications
 */
@Table
public class ConfDivers implements Serializable {
    /**
     * Only read here: there is no setter, so this class never assigns the row identifier itself.
     */
    private long id;
    @SerializedName("defEmailRecipentsSupportVC")
    private String mEmailSupport;
    @SerializedName("defUrlObvino")
    private String mUrlObvino;
    @SerializedName("defAnnee")
    private String mAnnee;
    @SerializedName("defTitreFeaturesVC")
    @Column(name = "titlehomepage")
    private String mTitleHomePage;
    /**
     * Read and written only through isDefManagerIsPro and setDefManagerIsPro; MyIntercom takes its
     * pro flag from ParseConfig, not from this field.
     */
    @SerializedName("defManagerIsPro")
    private boolean defManagerIsPro;
    @SerializedName("defUrlSoundeventapp")
    private String defUrlSoundeventapp;
    @SerializedName("defEmailContact")
    private String emailContact;

    /**
     * Getters
     */
    public String getAnnee() {
        return mAnnee;
    }

    public String getEmailSupport() {
        return mEmailSupport;
    }

    public String getTitleHomePage() {
        return mTitleHomePage;
    }

    public String getUrlObvino() {
        return mUrlObvino;
    }

    public long getId() {
        return id;
    }

    /**
     * Setters
     */
    public void setAnnee(String pAnnee) {
        this.mAnnee = pAnnee;
    }

    public void setEmailSupport(String pEmailSupport) {
        this.mEmailSupport = pEmailSupport;
    }

    public void setTitleHomePage(String pTitleHomePage) {
        this.mTitleHomePage = pTitleHomePage;
    }

    public void setUrlObvino(String pUrlObvino) {
        this.mUrlObvino = pUrlObvino;
    }

    public boolean isDefManagerIsPro() {
        return defManagerIsPro;
    }

    public void setDefManagerIsPro(boolean defManagerIsPro) {
        this.defManagerIsPro = defManagerIsPro;
    }

    public String getDefUrlSoundeventapp() {
        return defUrlSoundeventapp;
    }

    public void setDefUrlSoundeventapp(String defUrlSoundeventapp) {
        this.defUrlSoundeventapp = defUrlSoundeventapp;
    }

    /**
     * Prints id and five fields but leaves out defUrlSoundeventapp and emailContact, so those two
     * never appear in this text.
     */
    @Override
    public String toString() {
        return "ConfDivers{" +
                "id=" + id +
                ", mAnnee='" + mAnnee + '\'' +
                ", mEmailSupport='" + mEmailSupport + '\'' +
                ", mTitleHomePage='" + mTitleHomePage + '\'' +
                ", mUrlObvino='" + mUrlObvino + '\'' +
                ", defManagerIsPro=" + defManagerIsPro +
                '}';
    }

    public String getEmailContact() {
        return emailContact;
    }

    public void setEmailContact(String emailContact) {
        this.emailContact = emailContact;
    }
}
