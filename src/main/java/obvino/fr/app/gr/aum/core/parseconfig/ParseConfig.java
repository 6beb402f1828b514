/*
 * A plain holder with one getter and setter per stored column, plus two derived getters that give
 * the name of a locally stored image file while that file still exists on disk. The persisted
 * columns are the strings, the three booleans and the id. The two ParseFile fields live only in
 * memory. Callers fill the object through the setters, save it, and later read the single row
 * back, so any value not set before the save comes back null or false.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import com.orm.dsl.Ignore;
import com.orm.dsl.Table;
import com.parse.ParseFile;

import java.io.File;

/**
 * Local Sugar copy of row 0 of the Parse class AppConfig (the client's settings: colours, links,
 * artist references, pro and fan-zone flags), filled by ParseConfigApi.putInDatabase. The app
 * keeps a single row: every user reads SugarRecord.find(ParseConfig.class, null).get(0).
 */
@Table
public class ParseConfig {

    /**
     * Set by Sugar on save and on read, so saving a row read from the table updates it.
     */
    private Long id;
    /** AppConfig.AppColor, "#rrggbb" */
    private String mCouleurApp;
    /** AppConfig.AppColorFeatures, "#rrggbb" */
    private String mCouleurFeatures;
    /** AppConfig.FeatureEmail */
    private String mEmailClient;
    /** AppConfig.NewsletterEmail */
    private String mEmailNewsletter;
    /** AppConfig.Facebook */
    private String mUrlFacebook;
    /** AppConfig.Twitter */
    private String mUrlTwitter;
    /** AppConfig.Instagram */
    private String mUrlInstagram;
    /** AppConfig.Youtube */
    private String mUrlVideo;
    /** AppConfig.ContestUrl */
    private String mUrlContest;
    /** AppConfig.Website */
    private String mUrlWebsite;
    /** AppConfig.ShopUrl */
    private String mUrlShop;
    /** AppConfig.Stream */
    private String mUrlStream;
    /** AppConfig.TicketUrl */
    private String mUrlTicket;
    /** URL of the AppConfig.TourImage_640x320 file */
    private String mUrlImageTour;
    /** AppConfig.CrowdfundingUrl */
    private String mCrowdfundingUrl;
    /** Local copy of the AppConfig.BackGroundImage file, written by ParseConfigApi. */
    private String mLocalPathImageBackground;
    /** Local copy of the AppConfig.TourImage_640x320 file, written by ParseConfigApi. */
    private String mLocalPathTourImage;
    /** AppConfig.RefArtisteBandInTown */
    private String refArtisteBandInTown;
    /** AppConfig.RefArtisteInfoConcert */
    private String refArtisteInfoConcert;
    /** AppConfig.ButtonHomeBlack */
    private boolean buttonHomeBlack;
    /** AppConfig.IsPro */
    private boolean mProManager;
    /** AppConfig.FanzoneIsFree */
    private boolean mFreeFanZone;

    /**
     * The Parse files of the AppConfig row last copied into this object. Sugar cannot store a
     * ParseFile, so they are not persisted; the big names below come from the stored local files.
     */
    @Ignore
    private ParseFile mParseFileTourImage;
    /**
     * Follows the same in-memory-only rule as the tour image file above.
     */
    @Ignore
    private ParseFile mParseFileBackgroundImage;

    /**
     * No-argument constructor, which Sugar needs to build objects when it reads rows.
     */
    public ParseConfig() {
    }

    /**
     * Colour strings come back exactly as stored. Nothing here checks the "#rrggbb" form, so
     * callers that parse them must expect bad or null values.
     */
    public String getmCouleurApp() {
        return mCouleurApp;
    }

    /**
     * Setters store the argument as given, null included. The stored row changes only when the
     * object is saved again.
     */
    public void setmCouleurApp(String pCouleurApp) {
        this.mCouleurApp = pCouleurApp;
    }

    public String getmCouleurFeatures() {
        return mCouleurFeatures;
    }

    public void setmCouleurFeatures(String pCouleurFeatures) {
        this.mCouleurFeatures = pCouleurFeatures;
    }

    public String getmEmailClient() {
        return mEmailClient;
    }

    public void setmEmailClient(String pEmailClient) {
        this.mEmailClient = pEmailClient;
    }

    /**
     * The newsletter address is separate from mEmailClient, so either can be set without the
     * other.
     */
    public String getmEmailNewsletter() {
        return mEmailNewsletter;
    }

    public void setmEmailNewsletter(String pEmailNewsletter) {
        this.mEmailNewsletter = pEmailNewsletter;
    }

    /**
     * The link getters return raw strings, with no check that they are well-formed URLs.
     */
    public String getmUrlFacebook() {
        return mUrlFacebook;
    }

    public void setmUrlFacebook(String pUrlFacebook) {
        this.mUrlFacebook = pUrlFacebook;
    }

    public String getmUrlTwitter() {
        return mUrlTwitter;
    }

    public void setmUrlTwitter(String pUrlTwitter) {
        this.mUrlTwitter = pUrlTwitter;
    }

    public String getmUrlInstagram() {
        return mUrlInstagram;
    }

    public void setmUrlInstagram(String pUrlInstagram) {
        this.mUrlInstagram = pUrlInstagram;
    }

    public String getmUrlVideo() {
        return mUrlVideo;
    }

    public void setmUrlVideo(String pUrlVideo) {
        this.mUrlVideo = pUrlVideo;
    }

    public String getmUrlContest() {
        return mUrlContest;
    }

    public void setmUrlContest(String pUrlContest) {
        this.mUrlContest = pUrlContest;
    }

    public String getmUrlWebsite() {
        return mUrlWebsite;
    }

    public void setmUrlWebsite(String pUrlWebsite) {
        this.mUrlWebsite = pUrlWebsite;
    }

    public String getmUrlShop() {
        return mUrlShop;
    }

    public void setmUrlShop(String pUrlShop) {
        this.mUrlShop = pUrlShop;
    }

    /**
     * The stream link reads back exactly as set, and an empty string and null stay distinct.
     */
    public String getmUrlStream() {
        return mUrlStream;
    }

    public void setmUrlStream(String pUrlStream) {
        this.mUrlStream = pUrlStream;
    }

    public String getmUrlTicket() {
        return mUrlTicket;
    }

    public void setmUrlTicket(String pUrlTicket) {
        this.mUrlTicket = pUrlTicket;
    }

    /**
     * Remote address of the tour image, unlike mLocalPathTourImage, which names the copy on the
     * device.
     */
    public String getmUrlImageTour() {
        return mUrlImageTour;
    }

    public void setmUrlImageTour(String pUrlImageTour) {
        this.mUrlImageTour = pUrlImageTour;
    }

    public String getmCrowdfundingUrl() {
        return mCrowdfundingUrl;
    }

    public void setmCrowdfundingUrl(String pCrowdfundingUrl) {
        this.mCrowdfundingUrl = pCrowdfundingUrl;
    }

    /**
     * Full path of the local background copy. getmBigNameBackground derives the file name from it.
     */
    public String getmLocalPathImageBackground() {
        return mLocalPathImageBackground;
    }

    public void setmLocalPathImageBackground(String pLocalPathImageBackground) {
        this.mLocalPathImageBackground = pLocalPathImageBackground;
    }

    /**
     * The tour image path has no getter and is read only through getmBigNameImageTour.
     */
    public void setmLocalPathTourImage(String pLocalPathTourImage) {
        this.mLocalPathTourImage = pLocalPathTourImage;
    }

    /**
     * ParseConfigApi stores the background under the name of its Parse file (Utils.putInFs), so
     * the stored file's name tells which image is held locally.
     *
     * @return the Parse name of the background image stored locally, or null when none is stored
     */
    public String getmBigNameBackground() {
        // Example: a stored path "dir/bg.png" whose file exists gives "bg.png". If the file was
        // deleted, the result is null even though the path is still stored.
        return nameOfLocalFile(mLocalPathImageBackground);
    }

    /**
     * @return the Parse name of the tour image stored locally, or null when none is stored (same
     * rule as getmBigNameBackground)
     */
    public String getmBigNameImageTour() {
        // Returns null both for an image never stored and for one whose file has since been
        // removed, so callers cannot tell the two apart.
        return nameOfLocalFile(mLocalPathTourImage);
    }

    /**
     * Checks the file system on every call through File.exists, so each call from the main thread
     * costs a disk check.
     */
    private static String nameOfLocalFile(String pLocalPath) {
        if (pLocalPath == null) {
            return null;
        }
        File file = new File(pLocalPath);
        // getName drops the directory part and keeps only the last path segment.
        return file.exists() ? file.getName() : null;
    }

    public void setParseFileTourImage(ParseFile pParseFileTourImage) {
        this.mParseFileTourImage = pParseFileTourImage;
    }

    /**
     * Follows the same in-memory rule as setParseFileTourImage.
     */
    public void setParseFileBackgroundImage(ParseFile pParseFileBackgroundImage) {
        this.mParseFileBackgroundImage = pParseFileBackgroundImage;
    }

    /**
     * The artist reference for BandsInTown, kept as the raw string copied in.
     */
    public String getRefArtisteBandInTown() {
        return refArtisteBandInTown;
    }

    public void setRefArtisteBandInTown(String pRefArtisteBandInTown) {
        this.refArtisteBandInTown = pRefArtisteBandInTown;
    }

    /**
     * The same raw-string rule, for InfoConcert.
     */
    public String getRefArtisteInfoConcert() {
        return refArtisteInfoConcert;
    }

    public void setRefArtisteInfoConcert(String pRefArtisteInfoConcert) {
        this.refArtisteInfoConcert = pRefArtisteInfoConcert;
    }

    /**
     * Stored booleans default to false, so a row saved without calling the matching setter reads
     * back false.
     */
    public boolean isButtonHomeBlack() {
        return buttonHomeBlack;
    }

    public void setButtonHomeBlack(boolean pButtonHomeBlack) {
        this.buttonHomeBlack = pButtonHomeBlack;
    }

    /**
     * The getter keeps the field's m prefix (ismProManager), and callers depend on that exact
     * name.
     */
    public boolean ismProManager() {
        return mProManager;
    }

    public void setmProManager(boolean pProManager) {
        this.mProManager = pProManager;
    }

    /**
     * Returns the fan-zone flag as last set or read back, and false when it was never set.
     */
    public boolean ismFreeFanZone() {
        return mFreeFanZone;
    }

    public void setmFreeFanZone(boolean pFreeFanZone) {
        this.mFreeFanZone = pFreeFanZone;
    }

    /**
     * Lists every persisted field, including id, but not the two in-memory ParseFile fields, so it
     * shows what a save would write.
     */
    @Override
    public String toString() {
        return "ParseConfig{" +
                "id=" + id +
                ", mCouleurApp='" + mCouleurApp + '\'' +
                ", mCouleurFeatures='" + mCouleurFeatures + '\'' +
                ", mEmailClient='" + mEmailClient + '\'' +
                ", mEmailNewsletter='" + mEmailNewsletter + '\'' +
                ", mUrlFacebook='" + mUrlFacebook + '\'' +
                ", mUrlTwitter='" + mUrlTwitter + '\'' +
                ", mUrlInstagram='" + mUrlInstagram + '\'' +
                ", mUrlVideo='" + mUrlVideo + '\'' +
                ", mUrlContest='" + mUrlContest + '\'' +
                ", mUrlWebsite='" + mUrlWebsite + '\'' +
                ", mUrlShop='" + mUrlShop + '\'' +
                ", mUrlStream='" + mUrlStream + '\'' +
                ", mUrlTicket='" + mUrlTicket + '\'' +
                ", mUrlImageTour='" + mUrlImageTour + '\'' +
                ", mCrowdfundingUrl='" + mCrowdfundingUrl + '\'' +
                ", mLocalPathImageBackground='" + mLocalPathImageBackground + '\'' +
                ", mLocalPathTourImage='" + mLocalPathTourImage + '\'' +
                ", refArtisteBandInTown='" + refArtisteBandInTown + '\'' +
                ", refArtisteInfoConcert='" + refArtisteInfoConcert + '\'' +
                ", buttonHomeBlack=" + buttonHomeBlack +
                ", mProManager=" + mProManager +
                ", mFreeFanZone=" + mFreeFanZone +
                '}';
    }
}
