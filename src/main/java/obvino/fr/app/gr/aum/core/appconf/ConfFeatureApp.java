/*
 * Stores feature switches, service URLs, a contact email and a delay value as one Sugar ORM table
 * row, filled by Gson from the JSON key each @SerializedName names. Every field except id has both
 * a getter and a setter, and these only copy values or references; nothing here checks or derives
 * a value. The one list field, mUrlBit, is kept out of the table. mStartUrlBit and mEndUrlBit have
 * no JSON key of their own but are stored, so they get their values through their setters.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Table contenant les identifiants sur les features
 */
@Table
public class ConfFeatureApp implements Serializable {
    /**
     * There is no setter, so this class never assigns the row identifier.
     */
    private long id;

    /**
     * Absent JSON keys leave these flags false, since Gson only overwrites fields whose key is
     * present.
     */
    @SerializedName("defFacebookWebView")
    private boolean mFbWv;
    @SerializedName("defTwitterWebView")
    private boolean mTwitterWv;
    @SerializedName("defVideoWebView")
    private boolean mVideoWv;
    @SerializedName("defPhotoWebView")
    private boolean mPhotoWv;

    @SerializedName("defCategorieTop")
    private String mNameTop;

    @SerializedName("defEnableInfoConcert")
    private boolean mEnableInfoConcert;
    @SerializedName("defUrlInfoConcertService")
    private String mUrlInfoConcert;

    @SerializedName("defUrlApiBIT")
    @Ignore
    private ArrayList<String> mUrlBit;

    /* on definit en variable privées */
    private String mStartUrlBit;
    private String mEndUrlBit;

    @SerializedName("defFeatureAgendaPremium")
    private boolean mAgendaPremium;

    @SerializedName("defEmailInfoConcert")
    private String defEmailInfoConcert;
    @SerializedName("defNoSb")
    private boolean mNoObvino;
    @SerializedName("defUrlInfoConcertServiceEC")
    private String defUrlInfoConcertServiceEC;
    @SerializedName("defUrlInfoConcertServiceECVenue")
    private String defUrlInfoConcertServiceECVenue;
    @SerializedName("defSponsorIsAvailable")
    private boolean defSponsorIsAvailable;
    /**
     * Stays 0 when the key is missing; nothing in this class limits its range.
     */
    @SerializedName("defSponsorDelay")
    private long defSponsorDelay;


    public long getId() {
        return id;
    }

    public boolean isFbWv() {
        return mFbWv;
    }

    public String getDefUrlInfoConcertServiceEC() {
        return defUrlInfoConcertServiceEC;
    }

    public void setDefUrlInfoConcertServiceEC(String defUrlInfoConcertServiceEC) {
        this.defUrlInfoConcertServiceEC = defUrlInfoConcertServiceEC;
    }

    public boolean isTwitterWv() {
        return mTwitterWv;
    }

    public String getmStartUrlBit() {
        return mStartUrlBit;
    }

    // sponsoring
    public long getDefSponsorDelay() {
        return defSponsorDelay;
    }

    public void setDefSponsorDelay(long defSponsorDelay) {
        this.defSponsorDelay = defSponsorDelay;
    }

    public boolean isDefSponsorIsAvailable() {
        return defSponsorIsAvailable;
    }

    public void setDefSponsorIsAvailable(boolean defSponsorIsAvailable) {
        this.defSponsorIsAvailable = defSponsorIsAvailable;
    }

    public String getDefUrlInfoConcertServiceECVenue() {
        return defUrlInfoConcertServiceECVenue;
    }

    public void setDefUrlInfoConcertServiceECVenue(String defUrlInfoConcertServiceECVenue) {
        this.defUrlInfoConcertServiceECVenue = defUrlInfoConcertServiceECVenue;
    }

    public void setmStartUrlBit(String mStartUrlBit) {
        this.mStartUrlBit = mStartUrlBit;
    }

    public String getmEndUrlBit() {
        return mEndUrlBit;
    }

    public void setmEndUrlBit(String mEndUrlBit) {
        this.mEndUrlBit = mEndUrlBit;
    }

    public boolean isVideoWv() {
        return mVideoWv;
    }

    public boolean isPhotoWv() {
        return mPhotoWv;
    }

    public String getNameTop() {
        return mNameTop;
    }

    public boolean isEnableInfoConcert() {
        return mEnableInfoConcert;
    }

    public String getUrlInfoConcert() {
        return mUrlInfoConcert;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object;
     * declared as List, while setUrlBit requires an ArrayList.
     */
    public List<String> getUrlBit() {
        return mUrlBit;
    }

    public boolean isAgendaPremium() {
        return mAgendaPremium;
    }

    public boolean ismNoObvino() {
        return mNoObvino;
    }

    public void setmNoObvino(boolean mNoObvino) {
        this.mNoObvino = mNoObvino;
    }

    public void setFbWv(boolean pFbWv) {
        this.mFbWv = pFbWv;
    }

    public void setTwitterWv(boolean pTwitterWv) {
        this.mTwitterWv = pTwitterWv;
    }

    public void setVideoWv(boolean pVideoWv) {
        this.mVideoWv = pVideoWv;
    }

    public void setPhotoWv(boolean pPhotoWv) {
        this.mPhotoWv = pPhotoWv;
    }

    public String getDefEmailInfoConcert() {
        return defEmailInfoConcert;
    }

    public void setDefEmailInfoConcert(String defEmailInfoConcert) {
        this.defEmailInfoConcert = defEmailInfoConcert;
    }

    public void setNameTop(String pNameTop) {
        mNameTop = pNameTop;
    }

    public void setEnableInfoConcert(boolean pEnableInfoConcert) {
        mEnableInfoConcert = pEnableInfoConcert;
    }

    public void setUrlInfoConcert(String pUrlInfoConcert) {
        mUrlInfoConcert = pUrlInfoConcert;
    }

    /**
     * Keeps the caller's list reference without copying it; null is accepted and later returned by
     * getUrlBit.
     */
    public void setUrlBit(ArrayList<String> pUrl) {
        mUrlBit = pUrl;
    }

    public void setAgendaPremium(boolean pAgendaPremium) {
        mAgendaPremium = pAgendaPremium;
    }

    /**
     * Includes every field, the ignored list too, so a row loaded through the ORM prints mUrlBit
     * as null unless setUrlBit ran.
     */
    @Override
    public String toString() {
        return "ConfFeatureApp{" +
                "id=" + id +
                ", mFbWv=" + mFbWv +
                ", mTwitterWv=" + mTwitterWv +
                ", mVideoWv=" + mVideoWv +
                ", mPhotoWv=" + mPhotoWv +
                ", mNameTop='" + mNameTop + '\'' +
                ", mEnableInfoConcert=" + mEnableInfoConcert +
                ", mUrlInfoConcert='" + mUrlInfoConcert + '\'' +
                ", mUrlBit=" + mUrlBit +
                ", mStartUrlBit='" + mStartUrlBit + '\'' +
                ", mEndUrlBit='" + mEndUrlBit + '\'' +
                ", mAgendaPremium=" + mAgendaPremium +
                ", defEmailInfoConcert='" + defEmailInfoConcert + '\'' +
                ", mNoObvino=" + mNoObvino +
                ", defUrlInfoConcertServiceEC='" + defUrlInfoConcertServiceEC + '\'' +
                ", defUrlInfoConcertServiceECVenue='" + defUrlInfoConcertServiceECVenue + '\'' +
                ", defSponsorIsAvailable=" + defSponsorIsAvailable +
                ", defSponsorDelay=" + defSponsorDelay +
                '}';
    }
}
