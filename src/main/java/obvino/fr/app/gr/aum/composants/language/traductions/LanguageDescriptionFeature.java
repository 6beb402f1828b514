/*
 * Holds one translated description per app menu or section, filled from JSON by Gson under the
 * serialized keys and stored as a table row. getDescriptionFeature maps a feature identifier to
 * one of these texts. It reads from the first stored row rather than from the instance it is
 * called on, and for several identifiers it picks a different field depending on which app type
 * SBLogic reports. A row must have been stored before that lookup runs, because each branch takes
 * element 0 of the query result.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

import obvino.fr.app.gr.aum.common.SBLogic;

@Table
public class LanguageDescriptionFeature implements Serializable {


    /**
     * Log tag for the entry and fallback messages of getDescriptionFeature.
     */
    private static final String TAG = "DescriptionFeature";

    // timeline Menu
    @SerializedName("defDescriptionTimeline")
    private String defDescriptionTimeline;

    // news Menu
    @SerializedName("defDescriptionNews")
    private String defDescriptionNews;

    // top Menu
    @SerializedName("defDescriptionTop")
    private String defDescriptionTop;

    // totem Menu
    @SerializedName("defDescriptionTotem")
    private String defDescriptionTotem;

    // stream Menu
    @SerializedName("defDescriptionStream")
    private String defDescriptionStream;

    // media Menu
    @SerializedName("defDescriptionMedia")
    private String defDescriptionMedia;

    // website Menu
    @SerializedName("defDescriptionWebsite")
    private String defDescriptionWebsite;

    // photolab Menu
    @SerializedName("defDescriptionPhotolab")
    private String defDescriptionPhotolab;

    // newsletter Menu
    @SerializedName("defDescriptionNewsletter")
    private String defDescriptionNewsletter;

    // mail Menu
    @SerializedName("defDescriptionMail")
    private String defDescriptionMail;

    // lyrics Menu
    @SerializedName("defDescriptionLyrics")
    private String defDescriptionLyrics;

    // shop Menu
    @SerializedName("defDescriptionShop")
    private String defDescriptionShop;

    // bio Menu
    @SerializedName("defDescriptionBio")
    private String defDescriptionBio;

    // Menu Exclu
    @SerializedName("defDescriptionExclu")
    private String defDescriptionExclu;

    // Menu Karaoke
    @SerializedName("defDescriptionKaraoke")
    private String defDescriptionKaraoke;

    // Menu Crowdfunding
    @SerializedName("defDescriptionCrowdfunding")
    private String defDescriptionCrowdfunding;

    // Menu play
    @SerializedName("defDescriptionPlay")
    private String defDescriptionPlay;

    // Menu Contest
    @SerializedName("defDescriptionContest")
    private String defDescriptionContest;

    // Menu Billetterie
    @SerializedName("defDescriptionBilleterieEC")
    private String defDescriptionBilleterie;

    // Menu Info
    @SerializedName("defDescriptionInfos")
    private String defDescriptionInfoPratique;

    // Menu Edito
    @SerializedName("defDescriptionEdito")
    private String defDescriptionEdito;

    // Menu Agenda
    @SerializedName("defDescriptionAgendaEC")
    private String defDescriptionAgenda;

    // Menu Artiste
    @SerializedName("defDescriptionArtistesEC")
    private String defDescriptionArtiste;

    // Menu Partenaire
    @SerializedName("defDescriptionPartenairesEC")
    private String defDescriptionPartenaire;

    // Section Menu Disco
    @SerializedName("defDescriptionDisco")
    private String defDescriptionDisco;

    // Section Menu Friends
    @SerializedName("defDescriptionFriends")
    private String defDescriptionFriends;

    // Section Menu Live
    @SerializedName("defDescriptionLive")
    private String defDescriptionLive;

    // Section Menu Tour
    @SerializedName("defDescriptionTour")
    private String defDescriptionTour;

    // push Section Menu
    @SerializedName("defDescriptionPushSection")
    private String defDescriptionPushSection;

    // playlist Menu
    @SerializedName("defDescriptionPlaylist")
    private String defDescriptionPlaylist;

    /**
     * Timeline description; getDescriptionFeature returns it for TIMELINE, and also for CONTEST
     * when the app is neither of the two types checked there.
     */
    public String getDefDescriptionTimeline() {
        return defDescriptionTimeline;
    }

    public void setDefDescriptionTimeline(String defDescriptionTimeline) {
        this.defDescriptionTimeline = defDescriptionTimeline;
    }

    public String getDefDescriptionPushSection() {
        return defDescriptionPushSection;
    }

    public void setDefDescriptionPushSection(String defDescriptionPushSection) {
        this.defDescriptionPushSection = defDescriptionPushSection;
    }

    /**
     * Playlist description; getDescriptionFeature returns it for STREAM instead of the stream text
     * when the app is the AECM type.
     */
    public String getDefDescriptionPlaylist() {
        return defDescriptionPlaylist;
    }

    public void setDefDescriptionPlaylist(String defDescriptionPlaylist) {
        this.defDescriptionPlaylist = defDescriptionPlaylist;
    }

    public String getDefDescriptionNews() {
        return defDescriptionNews;
    }

    public void setDefDescriptionNews(String defDescriptionNews) {
        this.defDescriptionNews = defDescriptionNews;
    }

    /**
     * Top description; through fall-through in getDescriptionFeature it is also returned for TOUR
     * when the app is neither the AGM nor the AECM type.
     */
    public String getDefDescriptionTop() {
        return defDescriptionTop;
    }

    public void setDefDescriptionTop(String defDescriptionTop) {
        this.defDescriptionTop = defDescriptionTop;
    }

    public String getDefDescriptionTotem() {
        return defDescriptionTotem;
    }

    public void setDefDescriptionTotem(String defDescriptionTotem) {
        this.defDescriptionTotem = defDescriptionTotem;
    }

    /**
     * Stream description; returned for STREAM only when the app is the AGM type.
     */
    public String getDefDescriptionStream() {
        return defDescriptionStream;
    }

    public void setDefDescriptionStream(String defDescriptionStream) {
        this.defDescriptionStream = defDescriptionStream;
    }

    public String getDefDescriptionMedia() {
        return defDescriptionMedia;
    }

    public void setDefDescriptionMedia(String defDescriptionMedia) {
        this.defDescriptionMedia = defDescriptionMedia;
    }

    public String getDefDescriptionWebsite() {
        return defDescriptionWebsite;
    }

    public void setDefDescriptionWebsite(String defDescriptionWebsite) {
        this.defDescriptionWebsite = defDescriptionWebsite;
    }

    /**
     * Photolab description; returned for PHOTOLAB and, by fall-through, for STREAM in apps that
     * are neither AGM nor AECM.
     */
    public String getDefDescriptionPhotolab() {
        return defDescriptionPhotolab;
    }

    public void setDefDescriptionPhotolab(String defDescriptionPhotolab) {
        this.defDescriptionPhotolab = defDescriptionPhotolab;
    }

    public String getDefDescriptionNewsletter() {
        return defDescriptionNewsletter;
    }

    public void setDefDescriptionNewsletter(String defDescriptionNewsletter) {
        this.defDescriptionNewsletter = defDescriptionNewsletter;
    }

    public String getDefDescriptionMail() {
        return defDescriptionMail;
    }

    public void setDefDescriptionMail(String defDescriptionMail) {
        this.defDescriptionMail = defDescriptionMail;
    }

    /**
     * Lyrics description; returned for LYRICS only in the AGM app, while the AECM app gets the
     * InfoPratique text instead.
     */
    public String getDefDescriptionLyrics() {
        return defDescriptionLyrics;
    }

    public void setDefDescriptionLyrics(String defDescriptionLyrics) {
        this.defDescriptionLyrics = defDescriptionLyrics;
    }

    public String getDefDescriptionShop() {
        return defDescriptionShop;
    }

    public void setDefDescriptionShop(String defDescriptionShop) {
        this.defDescriptionShop = defDescriptionShop;
    }

    /**
     * Bio description; used only for BIO in the AGM app, while the AECM app gets the edito text
     * for that same identifier.
     */
    public String getDefDescriptionBio() {
        return defDescriptionBio;
    }

    public void setDefDescriptionBio(String defDescriptionBio) {
        this.defDescriptionBio = defDescriptionBio;
    }

    /**
     * Besides EXCLU, this is what BIO and LYRICS resolve to when the app is neither AGM nor AECM.
     */
    public String getDefDescriptionExclu() {
        return defDescriptionExclu;
    }

    public void setDefDescriptionExclu(String defDescriptionExclu) {
        this.defDescriptionExclu = defDescriptionExclu;
    }

    public String getDefDescriptionKaraoke() {
        return defDescriptionKaraoke;
    }

    public void setDefDescriptionKaraoke(String defDescriptionKaraoke) {
        this.defDescriptionKaraoke = defDescriptionKaraoke;
    }

    public String getDefDescriptionCrowdfunding() {
        return defDescriptionCrowdfunding;
    }

    public void setDefDescriptionCrowdfunding(String defDescriptionCrowdfunding) {
        this.defDescriptionCrowdfunding = defDescriptionCrowdfunding;
    }

    public String getDefDescriptionPlay() {
        return defDescriptionPlay;
    }

    public void setDefDescriptionPlay(String defDescriptionPlay) {
        this.defDescriptionPlay = defDescriptionPlay;
    }

    /**
     * Contest description; returned for CONTEST only in the AGM app.
     */
    public String getDefDescriptionContest() {
        return defDescriptionContest;
    }

    public void setDefDescriptionContest(String defDescriptionContest) {
        this.defDescriptionContest = defDescriptionContest;
    }

    /**
     * Stores the text Gson reads from the defDescriptionBilleterieEC key, whose name differs from
     * the field's, so a JSON key without the EC suffix is not mapped here.
     */
    public void setDefDescriptionBilleterie(String defDescriptionBilleterie) {
        this.defDescriptionBilleterie = defDescriptionBilleterie;
    }

    /**
     * Receives the value of the JSON key defDescriptionInfos; getDescriptionFeature returns it for
     * LYRICS in the AECM app.
     */
    public void setDefDescriptionInfoPratique(String defDescriptionInfoPratique) {
        this.defDescriptionInfoPratique = defDescriptionInfoPratique;
    }

    /**
     * Edito text, read from defDescriptionEdito and returned for BIO in the AECM app.
     */
    public void setDefDescriptionEdito(String defDescriptionEdito) {
        this.defDescriptionEdito = defDescriptionEdito;
    }

    /**
     * Filled from the defDescriptionAgendaEC key; getDescriptionFeature returns it for TOUR in the
     * AECM app.
     */
    public void setDefDescriptionAgenda(String defDescriptionAgenda) {
        this.defDescriptionAgenda = defDescriptionAgenda;
    }

    /**
     * Artiste text, mapped from the defDescriptionArtistesEC key and returned for ARTISTES
     * whatever the app type.
     */
    public String getDefDescriptionArtiste() {
        return defDescriptionArtiste;
    }

    public void setDefDescriptionArtiste(String defDescriptionArtiste) {
        this.defDescriptionArtiste = defDescriptionArtiste;
    }

    /**
     * Partenaire text, mapped from defDescriptionPartenairesEC and returned for PARTENAIRES
     * whatever the app type.
     */
    public String getDefDescriptionPartenaire() {
        return defDescriptionPartenaire;
    }

    public void setDefDescriptionPartenaire(String defDescriptionPartenaire) {
        this.defDescriptionPartenaire = defDescriptionPartenaire;
    }

    public String getDefDescriptionDisco() {
        return defDescriptionDisco;
    }

    public void setDefDescriptionDisco(String defDescriptionDisco) {
        this.defDescriptionDisco = defDescriptionDisco;
    }

    public String getDefDescriptionFriends() {
        return defDescriptionFriends;
    }

    public void setDefDescriptionFriends(String defDescriptionFriends) {
        this.defDescriptionFriends = defDescriptionFriends;
    }

    public String getDefDescriptionLive() {
        return defDescriptionLive;
    }

    public void setDefDescriptionLive(String defDescriptionLive) {
        this.defDescriptionLive = defDescriptionLive;
    }

    /**
     * Tour description; returned for TOUR only in the AGM app.
     */
    public String getDefDescriptionTour() {
        return defDescriptionTour;
    }

    public void setDefDescriptionTour(String defDescriptionTour) {
        this.defDescriptionTour = defDescriptionTour;
    }

    /**
     * Returned for CONTEST in the AECM app in place of the contest text.
     */
    public String getDefDescriptionBilleterie() {
        return defDescriptionBilleterie;
    }

    public String getDefDescriptionInfoPratique() {
        return defDescriptionInfoPratique;
    }

    public String getDefDescriptionEdito() {
        return defDescriptionEdito;
    }

    public String getDefDescriptionAgenda() {
        return defDescriptionAgenda;
    }

    @Override
    public String toString() {
        // Lists 19 of the description fields. Totem, media, website, billeterie, info pratique,
        // edito, agenda, artiste, partenaire, push section and playlist are left out, so a log
        // line built from it does not show them.
        return "LanguageDescriptionFeature{" +
                "defDescriptionTimeline='" + defDescriptionTimeline + '\'' +
                ", defDescriptionNews='" + defDescriptionNews + '\'' +
                ", defDescriptionTop='" + defDescriptionTop + '\'' +
                ", defDescriptionStream='" + defDescriptionStream + '\'' +
                ", defDescriptionPhotolab='" + defDescriptionPhotolab + '\'' +
                ", defDescriptionNewsletter='" + defDescriptionNewsletter + '\'' +
                ", defDescriptionMail='" + defDescriptionMail + '\'' +
                ", defDescriptionLyrics='" + defDescriptionLyrics + '\'' +
                ", defDescriptionShop='" + defDescriptionShop + '\'' +
                ", defDescriptionBio='" + defDescriptionBio + '\'' +
                ", defDescriptionExclu='" + defDescriptionExclu + '\'' +
                ", defDescriptionKaraoke='" + defDescriptionKaraoke + '\'' +
                ", defDescriptionCrowdfunding='" + defDescriptionCrowdfunding + '\'' +
                ", defDescriptionPlay='" + defDescriptionPlay + '\'' +
                ", defDescriptionContest='" + defDescriptionContest + '\'' +
                ", defDescriptionDisco='" + defDescriptionDisco + '\'' +
                ", defDescriptionFriends='" + defDescriptionFriends + '\'' +
                ", defDescriptionLive='" + defDescriptionLive + '\'' +
                ", defDescriptionTour='" + defDescriptionTour + '\'' +
                '}';
    }

    /**
     * Returns the description text for a feature identifier by reading the first row of a query
     * with no where clause, so the fields of the instance it is called on play no part. It needs a
     * non-null identifier, since a switch on a null String throws NullPointerException. It also
     * needs at least one stored row, since get(0) on an empty result throws
     * IndexOutOfBoundsException.
     */
    public String getDescriptionFeature(String pFeatureId) {

        // Logs each call with the raw identifier at info level, before any query runs.
        Log.i(TAG, "getDescriptionFeature() called with: pFeatureId = [" + pFeatureId + "]");

        // Kept as the result when no case assigns a value, so unknown identifiers yield an empty
        // string rather than null.
        String iDescriptionFeature = "";

        // Search for the correct FeatureId to display its description
        switch (pFeatureId) {
            case "NEWS":

                // Each case repeats this pattern, a fresh find followed by element 0 of the list.
                // Since every path assigns at most once before breaking, a call runs at most one
                // query, and none on the default path.
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionNews();
                break;

            case "MEDIA":

                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionMedia();
                break;

            // In the AGM app this returns the tour text and in the AECM app the agenda text; any
            // other app skips both breaks and continues into TOP, returning the top description.
            case "TOUR":
                // The AGM check runs first, so an app that SBLogic reports as both types gets the
                // AGM text.
                if (SBLogic.getInstance().isAGMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionTour();
                    break;
                } else if (SBLogic.getInstance().isAECMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionAgenda();
                    break;
                }
                // other apps fall through to the next case

            case "TOP":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionTop();
                break;

            case "FRIENDS":
                // Reads the private field of the loaded row directly, which the same class may do;
                // the result is the same as a getter would return.
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionFriends;
                break;

            // The AGM app gets the stream text and the AECM app the playlist text; any other app
            // falls through to PHOTOLAB.
            case "STREAM":
                // 2 cases for Stream and Playlist :
                if (SBLogic.getInstance().isAGMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionStream;
                    break;
                } else if (SBLogic.getInstance().isAECMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionPlaylist;
                    break;
                }
                // other apps fall through to the next case

            case "PHOTOLAB":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionPhotolab;
                break;

            case "LIVETAG":
                // The identifier here is LIVETAG, while the field read is the live description.
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionLive;
                break;

            case "DISCO":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionDisco;
                break;

            case "SHOP":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionShop;
                break;

            case "TOTEM":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionTotem;
                break;

            case "NEWSLETTER":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionNewsletter;
                break;

            // Example for an app that is neither AGM nor AECM: both checks here fail and control
            // falls into LYRICS, whose identical checks fail again, so it falls into EXCLU and BIO
            // returns the exclu description.
            case "BIO":
                if (SBLogic.getInstance().isAGMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionBio;
                    break;
                } else if (SBLogic.getInstance().isAECMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionEdito();
                    break;
                }
                // other apps fall through to the next case

            case "LYRICS":
                // Reached directly for LYRICS or by fall-through from BIO; because the app-type
                // checks repeat, a BIO request in the AGM or AECM app has already broken out
                // before this point.
                if (SBLogic.getInstance().isAGMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionLyrics;
                    break;
                } else if (SBLogic.getInstance().isAECMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionInfoPratique();
                    break;
                }
                // other apps fall through to the next case

            case "EXCLU":
                // Also the landing point of BIO and LYRICS for apps outside the two checked types.
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionExclu;
                break;

            case "PLAY":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionPlay;
                break;

            case "KARAOKE":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionKaraoke;
                break;

            case "CROWDFUNDING":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionCrowdfunding;
                break;

            case "EMAIL":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionMail;
                break;

            case "WEBSITE":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).defDescriptionWebsite;
                break;

            // The AGM app gets the contest text and the AECM app the billeterie text; any other
            // app falls through to TIMELINE.
            case "CONTEST":

                if (SBLogic.getInstance().isAGMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionContest();
                    break;
                } else if (SBLogic.getInstance().isAECMApp()) {
                    iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionBilleterie();
                    break;
                }
                // other apps fall through to the next case

            case "TIMELINE":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionTimeline();
                break;

            // PARTENAIRES and ARTISTES read the same fields for every app type, with no SBLogic
            // check.
            case "PARTENAIRES":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionPartenaire();
                break;
            case "ARTISTES":
                iDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0).getDefDescriptionArtiste();
                break;

            // Catches unknown identifiers, including lower-case spellings, since String switch
            // matching is case-sensitive; it only logs an error and leaves the empty initial
            // value.
            default:
                //Something went wrong
                Log.e(TAG, "nothing found ; default getDescriptionFeature()");
                break;
        }

        // Besides the empty string from default, the result may be null when the chosen column of
        // the stored row was never filled.
        return iDescriptionFeature;
    }

}
