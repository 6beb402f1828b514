/*
 * Groups six advertising slots (Initial, Feature, News, Dates, Media, Friends) plus two integer
 * timers. Each slot pairs a boolean active flag with a String id read from a key ending in
 * IdAndroid. Gson fills all fields from the JSON keys named in @SerializedName, and the @Table ORM
 * annotation stores them. Getters use isActif and getId names while setters keep the m prefix, so
 * the two sets of names differ but both reach the same fields.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class ConfPub implements Serializable{

    /**
     * Has no setter and no JSON mapping, so it stays 0 after parsing unless the JSON carries a key
     * literally named id.
     */
    private long id;

    /**
     * When the JSON lacks a slot's Active key, the boolean stays false, so a missing flag reads as
     * disabled. A missing IdAndroid key leaves the matching id null, even when the flag is true.
     */
    @SerializedName("defPubInitialVCActive")
    private boolean mActifInitial;

    @SerializedName("defPubInitialVCIdAndroid")
    private String mIdInitial;

    @SerializedName("defPubFeatureVCActive")
    private boolean mActifFeature;

    @SerializedName("defPubFeatureVCIdAndroid")
    private String mIdFeature;

    @SerializedName("defPubNewsVCActive")
    private boolean mActifNews;

    @SerializedName("defPubNewsVCIdAndroid")
    private String mIdNews;

    @SerializedName("defPubDatesVCActive")
    private boolean mActifDates;

    @SerializedName("defPubDatesVCIdAndroid")
    private String mIdDates;

    @SerializedName("defPubMediaVCActive")
    private boolean mActifMedia;

    @SerializedName("defPubMediaVCIdAndroid")
    private String mIdMedia;

    @SerializedName("defPubFriendsVCActive")
    private boolean mActifFriends;

    @SerializedName("defPubFriendsVCIdAndroid")
    private String mIdFriends;

    /**
     * Both timers are plain ints that default to 0 when their keys are absent. The shown code
     * applies no unit or range check, so any JSON integer, negatives included, is stored as given.
     */
    @SerializedName("defPubFullScreenTimer")
    private int mPubFullScreenTimer;

    @SerializedName("defPubBanTimer")
    private int mBannierTimer;

    public long getId() {
        return id;
    }

    public boolean isActifInitial() {
        return mActifInitial;
    }

    public String getIdInitial() {
        return mIdInitial;
    }

    public boolean isActifFeature() {
        return mActifFeature;
    }

    public String getIdFeature() {
        return mIdFeature;
    }

    public boolean isActifNews() {
        return mActifNews;
    }

    public String getIdNews() {
        return mIdNews;
    }

    public boolean isActifDates() {
        return mActifDates;
    }

    public String getIdDates() {
        return mIdDates;
    }

    public boolean isActifMedia() {
        return mActifMedia;
    }

    public String getIdMedia() {
        return mIdMedia;
    }

    public boolean isActifFriends() {
        return mActifFriends;
    }

    public String getIdFriends() {
        return mIdFriends;
    }

    public int getPubFullScreenTimer() {
        return mPubFullScreenTimer;
    }

    public int getBannierTimer() {
        return mBannierTimer;
    }

    public void setmActifInitial(boolean mActifInitial) {
        this.mActifInitial = mActifInitial;
    }

    public void setmIdInitial(String mIdInitial) {
        this.mIdInitial = mIdInitial;
    }

    public void setmActifFeature(boolean mActifFeature) {
        this.mActifFeature = mActifFeature;
    }

    public void setmIdFeature(String mIdFeature) {
        this.mIdFeature = mIdFeature;
    }

    public void setmActifNews(boolean mActifNews) {
        this.mActifNews = mActifNews;
    }

    public void setmIdNews(String mIdNews) {
        this.mIdNews = mIdNews;
    }

    public void setmActifDates(boolean mActifDates) {
        this.mActifDates = mActifDates;
    }

    public void setmIdDates(String mIdDates) {
        this.mIdDates = mIdDates;
    }

    public void setmActifMedia(boolean mActifMedia) {
        this.mActifMedia = mActifMedia;
    }

    public void setmIdMedia(String mIdMedia) {
        this.mIdMedia = mIdMedia;
    }

    public void setmActifFriends(boolean mActifFriends) {
        this.mActifFriends = mActifFriends;
    }

    public void setmIdFriends(String mIdFriends) {
        this.mIdFriends = mIdFriends;
    }

    public void setmPubFullScreenTimer(int mPubFullScreenTimer) {
        this.mPubFullScreenTimer = mPubFullScreenTimer;
    }

    public void setmBannierTimer(int mBannierTimer) {
        this.mBannierTimer = mBannierTimer;
    }

    @Override
    public String toString() {
        // The output omits id. With every key absent, it reads mActifInitial=false,
        // mIdInitial='null' and so on through the six slots, ending with mPubFullScreenTimer=0 and
        // mBannierTimer=0.
        return "ConfPub{" +
                "mActifInitial=" + mActifInitial +
                ", mIdInitial='" + mIdInitial + '\'' +
                ", mActifFeature=" + mActifFeature +
                ", mIdFeature='" + mIdFeature + '\'' +
                ", mActifNews=" + mActifNews +
                ", mIdNews='" + mIdNews + '\'' +
                ", mActifDates=" + mActifDates +
                ", mIdDates='" + mIdDates + '\'' +
                ", mActifMedia=" + mActifMedia +
                ", mIdMedia='" + mIdMedia + '\'' +
                ", mActifFriends=" + mActifFriends +
                ", mIdFriends='" + mIdFriends + '\'' +
                ", mPubFullScreenTimer=" + mPubFullScreenTimer +
                ", mBannierTimer=" + mBannierTimer +
                '}';
    }
}
