/*
 * Keeps one set of interface label strings for the app, each in a String field that Gson can fill
 * from a JSON object through the @SerializedName keys and that Sugar ORM stores as a table row.
 * Callers set the fields, by Gson or through the setters, and then call persist(). persist()
 * updates the first row already in the table, or inserts this object when the table is empty. The
 * getters read the labels back without any checks or fallbacks. toString() builds the text that
 * persist() writes to the Android log before it touches the database.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * The annotation registers the class with Sugar ORM without extending SugarRecord, so no instance
 * save() or find() exists here and persist() must use the static SugarRecord helpers with the
 * class passed in. Implementing Serializable lets an instance go through Java serialization; every
 * instance field is a String, so the fields need no extra handling for that.
 */
@Table
public class LanguageManager implements Serializable {

    /**
     * Being static, it is skipped by both Gson and Java serialization; it only tags the Log.i
     * lines in persist().
     */
    public static final String TAG = "LANGUAGE_MANAGER";

    /*********** LABELS ********************/
    @SerializedName("defLabelStream")           private String defLabelStream;
    /**
     * Like the first field above, each field in this list has a key equal to its own name, so the
     * JSON keys are exactly the field names. Renaming a field keeps the JSON mapping only while
     * its annotation string stays the same. A key missing from the JSON leaves its field null,
     * since nothing in this class assigns a default.
     */
    @SerializedName("defManageApp")             private String defManageApp;
    @SerializedName("defManageFeatures")        private String defManageFeatures;
    @SerializedName("defChangeColorApp")        private String defChangeColorApp;
    @SerializedName("defModifyOrder")           private String defModifyOrder;
    @SerializedName("defSuccessfullyAdded")     private String defSuccessfullyAdded;
    @SerializedName("defSuccessfullyModified")  private String defSuccessfullyModified;
    @SerializedName("defSuccessfullyDeleted")   private String defSuccessfullyDeleted;
    @SerializedName("defErrorModification")     private String defErrorModification;
    @SerializedName("defErrorAdding")           private String defErrorAdding;
    @SerializedName("defColorSelected")         private String defColorSelected;
    @SerializedName("defImageStoredIn")         private String defImageStoredIn;
    @SerializedName("defOrderFeature")          private String defOrderFeature;
    @SerializedName("defModifyFeature")         private String defModifyFeature;
    @SerializedName("defLabelEmail")            private String defLabelEmail;
    @SerializedName("defLabelNewsletter")       private String defLabelNewsletter;
    @SerializedName("defChangeImageBio")        private String defChangeImageBio;
    @SerializedName("defChangeShopLink")        private String defChangeShopLink;
    @SerializedName("defChangeContestLink")     private String defChangeContestLink;
    @SerializedName("defChangeWebsiteLink")     private String defChangeWebsiteLink;
    @SerializedName("defChangeCrowdfundingLink") private String defChangeCrowdfundingLink;
    @SerializedName("defChangeContentBio")      private String defChangeContentBio;
    @SerializedName("defChangeImageTour")       private String defChangeImageTour;
    @SerializedName("defSendDatesByMail")       private String defSendDatesByMail;
    @SerializedName("defSendDatesByMailTitle")  private String defSendDatesByMailTitle;
    @SerializedName("defSendDatesByMailContent") private String defSendDatesByMailContent;
    @SerializedName("defChangeBackgroundApp")   private String defChangeBackgroundApp;
    @SerializedName("defChangeImageSponsor")    private String defChangeImageSponsor;
    @SerializedName("defRefArtisteIcOrBit")     private String defRefArtisteIcOrBit;
    @SerializedName("defLyricsNotEmpty")        private String defLyricsNotEmpty;
    @SerializedName("defOrderReserved")         private String defOrderReserved;
    @SerializedName("defLblPush")               private String defLblPush;
    @SerializedName("defChangeColorFeatures")   private String defChangeColorFeatures;
    @SerializedName("defManagePushSection")     private String defManagePushSection;
    @SerializedName("defDefautContentMail")     private String defDefautContentMail;
    @SerializedName("defAddEditLyrics")         private String defAddEditLyrics;
    @SerializedName("defUrlTutorialManager")    private String defUrlTutorialManager;
    /**
     * This field has no getter or setter and persist() does not copy it, so only Gson reflection
     * can set it. It reaches the database only when persist() inserts this object whole; in the
     * update branch the stored row keeps whatever value it already had.
     */
    @SerializedName("defUrlTutorialManagerEC")  private String defUrlTutorialManagerEC;
    @SerializedName("defAddChangeFilter")       private String defAddChangeFilter;
    @SerializedName("defManagerGuide")          private String defManagerGuide;
    @SerializedName("defExcluTypeAudio")        private String defExcluTypeAudio;
    @SerializedName("defExcluTitle")            private String defExcluTitle;
    @SerializedName("defExcluLblOrder")         private String defExcluLblOrder;
    @SerializedName("defExcluBtnImage")         private String defExcluBtnImage;
    @SerializedName("defExcluBtnFile")          private String defExcluBtnFile;
    @SerializedName("defExcluSendTitle")        private String defExcluSendTitle;
    @SerializedName("defExcluSendBody")         private String defExcluSendBody;
    @SerializedName("defExcluFileUrl")          private String defExcluFileUrl;
    /**
     * From this field down, only defExcluTypeVideo is printed by toString(), so the persist() log
     * lines that dump whole objects do not show these values; read them through their getters when
     * checking what was stored.
     */
    @SerializedName("defSendDateBitTitle")      private String defSendDateBitTitle;
    @SerializedName("defSendDateBitContent")    private String defSendDateBitContent;
    @SerializedName("defUrlBitClipboard")       private String defUrlBitClipboard;
    @SerializedName("defClipboardCopied")       private String defClipboardCopied;
    @SerializedName("defDescriptionFanZone")    private String defDescriptionFanZone;
    @SerializedName("defTitleSectionConfFanZone") private String defTitleSectionConfFanZone;
    @SerializedName("defTitleSwitchOnConfFanZone") private String defTitleSwitchOnConfFanZone;
    @SerializedName("defTitleSwitchOffConfFanZone") private String defTitleSwitchOffConfFanZone;
    @SerializedName("defEditoText")             private String defEditoText;
    @SerializedName("defManageEdito")           private String defManageEdito;
    @SerializedName("defChangeImageEdito")      private String defChangeImageEdito;
    @SerializedName("defChangeBilletterie")     private String defChangeBilletterie;
    @SerializedName("defRefEC")                 private String defRefEC;
    @SerializedName("defInfosEditTitle")        private String defInfosEditTitle;
    @SerializedName("defInfosEditContent")      private String defInfosEditContent;
    @SerializedName("defInfosNotEmpty")         private String defInfosNotEmpty;
    @SerializedName("defLabelPlaylist")         private String defLabelPlaylist;
    @SerializedName("defChangeTicketLink")      private String defChangeTicketLink;
    @SerializedName("defChangeContentEdito")    private String defChangeContentEdito;
    @SerializedName("defNumberInfos")           private String defNumberInfos;
    @SerializedName("defAddEditInfos")          private String defAddEditInfos;
    @SerializedName("defAddEditExclu")          private String defAddEditExclu;
    @SerializedName("defPushSent")              private String defPushSent;
    @SerializedName("defChangesDetected")       private String defChangesDetected;
    @SerializedName("defDoYouWantToNotify")     private String defDoYouWantToNotify;
    @SerializedName("defExcluTypeImage")        private String defExcluTypeImage;
    /**
     * Declared near the end, but both toString() and persist() handle it right after
     * defExcluTypeAudio.
     */
    @SerializedName("defExcluTypeVideo")        private String defExcluTypeVideo;
    @SerializedName("defChangeBackgroundAppEdit") private String defChangeBackgroundAppEdit;


    // Updates the single stored record with these labels, or saves this one if none exists yet
    public void persist () {
        // Logs the incoming values through toString() before any query, so the log shows what was
        // about to be written even if the database calls then fail.
        Log.i(TAG, "persist() called with: " + this);

        // A find with a null where clause applies no filter and returns every row; only its size
        // is used here. Example: on a first run with an empty table, size() is 0 and the else
        // branch inserts; once a row exists, size() is 1 and later calls take the update branch.
        if( (SugarRecord.find(LanguageManager.class, null)).size() != 0 ){
            Log.i(TAG, "update");
            // Runs the same unfiltered query again instead of reusing the first list. Index 0
            // exists because the size check just passed, and it is whichever row the query returns
            // first.
            LanguageManager languageManager = SugarRecord.find(LanguageManager.class, null).get(0);
            // Logs the stored row as it was before any value is copied onto it.
            Log.i(TAG, "persist: languageManager de BD : "+ languageManager );

            // Values are copied from this object onto the loaded row instead of saving this
            // object, so the row read from the table is the one written back. A null field here
            // overwrites the stored label with null. For example, if the JSON had no
            // defLabelStream key, Gson left the field null and the saved row also ends with a null
            // defLabelStream.
            languageManager.setDefLabelStream(this.defLabelStream);
            // Only defLabelStream and defManageApp get their own log lines; the remaining copies
            // are silent.
            Log.i(TAG, "persist: defLabelStream : "+ this.defLabelStream);
            languageManager.setDefManageApp(this.defManageApp);
            Log.i(TAG, "persist: defManageApp  :  "+this.defManageApp);
            // Each line below moves one label through its setter. A new label field needs its own
            // line here, or updates keep the old stored value while inserts still save the new
            // one. The order of these lines has no effect, since nothing is written until the save
            // at the end.
            languageManager.setDefManageFeatures(this.defManageFeatures);
            languageManager.setDefChangeColorApp(this.defChangeColorApp);
            languageManager.setDefModifyOrder(this.defModifyOrder);
            languageManager.setDefSuccessfullyAdded(this.defSuccessfullyAdded);
            languageManager.setDefSuccessfullyModified(this.defSuccessfullyModified);
            languageManager.setDefSuccessfullyDeleted(this.defSuccessfullyDeleted);
            languageManager.setDefErrorModification(this.defErrorModification);
            languageManager.setDefErrorAdding(this.defErrorAdding);
            languageManager.setDefColorSelected(this.defColorSelected);
            languageManager.setDefImageStoredIn(this.defImageStoredIn);
            languageManager.setDefOrderFeature(this.defOrderFeature);
            languageManager.setDefModifyFeature(this.defModifyFeature);
            languageManager.setDefLabelEmail(this.defLabelEmail);
            languageManager.setDefLabelNewsletter(this.defLabelNewsletter);
            languageManager.setDefChangeImageBio(this.defChangeImageBio);
            languageManager.setDefChangeShopLink(this.defChangeShopLink);
            languageManager.setDefChangeContestLink(this.defChangeContestLink);
            languageManager.setDefChangeWebsiteLink(this.defChangeWebsiteLink);
            languageManager.setDefChangeCrowdfundingLink(this.defChangeCrowdfundingLink);
            languageManager.setDefChangeContentBio(this.defChangeContentBio);
            languageManager.setDefChangeImageTour(this.defChangeImageTour);
            languageManager.setDefSendDatesByMail(this.defSendDatesByMail);
            languageManager.setDefSendDatesByMailTitle(this.defSendDatesByMailTitle);
            languageManager.setDefSendDatesByMailContent(this.defSendDatesByMailContent);
            languageManager.setDefChangeBackgroundApp(this.defChangeBackgroundApp);
            languageManager.setDefChangeImageSponsor(this.defChangeImageSponsor);
            languageManager.setDefRefArtisteIcOrBit(this.defRefArtisteIcOrBit);
            languageManager.setDefLyricsNotEmpty(this.defLyricsNotEmpty);
            languageManager.setDefOrderReserved(this.defOrderReserved);
            languageManager.setDefLblPush(this.defLblPush);
            languageManager.setDefChangeColorFeatures(this.defChangeColorFeatures);
            languageManager.setDefManagePushSection(this.defManagePushSection);
            languageManager.setDefDefautContentMail(this.defDefautContentMail);
            languageManager.setDefAddEditLyrics(this.defAddEditLyrics);
            languageManager.setDefUrlTutorialManager(this.defUrlTutorialManager);
            languageManager.setDefAddChangeFilter(this.defAddChangeFilter);
            languageManager.setDefManagerGuide(this.defManagerGuide);
            languageManager.setDefExcluTypeAudio(this.defExcluTypeAudio);
            languageManager.setDefExcluTypeVideo(this.defExcluTypeVideo);
            languageManager.setDefExcluTitle(this.defExcluTitle);
            languageManager.setDefExcluLblOrder(this.defExcluLblOrder);
            languageManager.setDefExcluBtnImage(this.defExcluBtnImage);
            languageManager.setDefExcluBtnFile(this.defExcluBtnFile);
            languageManager.setDefExcluSendTitle(this.defExcluSendTitle);
            languageManager.setDefExcluSendBody(this.defExcluSendBody);
            languageManager.setDefExcluFileUrl(this.defExcluFileUrl);
            languageManager.setDefSendDateBitTitle(this.defSendDateBitTitle);
            languageManager.setDefSendDateBitContent(this.defSendDateBitContent);
            languageManager.setDefUrlBitClipboard(this.defUrlBitClipboard);
            languageManager.setDefClipboardCopied(this.defClipboardCopied);
            languageManager.setDefDescriptionFanZone(this.defDescriptionFanZone);
            languageManager.setDefTitleSectionConfFanZone(this.defTitleSectionConfFanZone);
            languageManager.setDefTitleSwitchOffConfFanZone(this.defTitleSwitchOffConfFanZone);
            languageManager.setDefTitleSwitchOnConfFanZone(this.defTitleSwitchOnConfFanZone);
            languageManager.setDefEditoText(this.defEditoText);
            languageManager.setDefManageEdito(this.defManageEdito);
            languageManager.setDefChangeImageEdito(this.defChangeImageEdito);
            languageManager.setDefChangeBilletterie(this.defChangeBilletterie);
            languageManager.setDefRefEC(this.defRefEC);
            languageManager.setDefInfosEditTitle(this.defInfosEditTitle);
            languageManager.setDefInfosEditContent(this.defInfosEditContent);
            languageManager.setDefInfosNotEmpty(this.defInfosNotEmpty);
            languageManager.setDefLabelPlaylist(this.defLabelPlaylist);
            languageManager.setDefChangeTicketLink(this.defChangeTicketLink);
            languageManager.setDefChangeContentEdito(this.defChangeContentEdito);
            languageManager.setDefNumberInfos(this.defNumberInfos);
            languageManager.setDefAddEditInfos(this.defAddEditInfos);
            languageManager.setDefAddEditExclu(this.defAddEditExclu);
            languageManager.setDefPushSent(this.defPushSent);
            languageManager.setDefChangesDetected(this.defChangesDetected);
            languageManager.setDefDoYouWantToNotify(this.defDoYouWantToNotify);
            languageManager.setDefExcluTypeImage(this.defExcluTypeImage);
            languageManager.setDefChangeBackgroundAppEdit(this.defChangeBackgroundAppEdit);

            // Writes the loaded row, which now carries this object's values; this object itself is
            // not saved in this branch.
            SugarRecord.save(languageManager);
        } else {
            // Log marker for the insert path.
            Log.i(TAG, "common_ic_add");

            // Inserts this object as it stands, with every field it holds, including
            // defUrlTutorialManagerEC, which the update branch does not copy.
            SugarRecord.save(this);
        }

    }

    /**
     * Each getter and setter below touches exactly one field with no checks, so null and empty
     * strings pass through unchanged. The pairs are not in field order, and some getters sit apart
     * from their setters.
     */
    public String getDefExcluTypeImage() {
        return defExcluTypeImage;
    }

    /**
     * persist() uses the setters to copy values onto the stored row. Gson fills the fields by
     * reflection and never calls them, so logic placed in a setter would not run on JSON input.
     */
    public void setDefExcluTypeImage(String defExcluTypeImage) {
        this.defExcluTypeImage = defExcluTypeImage;
    }

    /**
     * Returns null unless the JSON held the defDoYouWantToNotify key, a setter ran, or the object
     * was read from a stored row holding a value.
     */
    public String getDefDoYouWantToNotify() {
        return defDoYouWantToNotify;
    }

    public void setDefDoYouWantToNotify(String defDoYouWantToNotify) {
        this.defDoYouWantToNotify = defDoYouWantToNotify;
    }

    /**
     * Not printed by toString(), so this getter is the way to check the value after persist().
     */
    public String getDefChangesDetected() {
        return defChangesDetected;
    }

    public void setDefChangesDetected(String defChangesDetected) {
        this.defChangesDetected = defChangesDetected;
    }

    /**
     * Like the other labels declared after defExcluFileUrl, this value is missing from the
     * toString() text, so check it here when comparing what persist() stored.
     */
    public String getDefNumberInfos() {
        return defNumberInfos;
    }

    public void setDefNumberInfos(String defNumberInfos) {
        this.defNumberInfos = defNumberInfos;
    }

    public String getDefAddEditInfos() {
        return defAddEditInfos;
    }

    public void setDefAddEditInfos(String defAddEditInfos) {
        this.defAddEditInfos = defAddEditInfos;
    }

    /**
     * Kept apart from defEditoText and defManageEdito; persist() copies each of the three through
     * its own setter.
     */
    public String getDefChangeContentEdito() {
        return defChangeContentEdito;
    }

    public void setDefChangeContentEdito(String defChangeContentEdito) {
        this.defChangeContentEdito = defChangeContentEdito;
    }

    public String getDefAddEditExclu() {
        return defAddEditExclu;
    }

    public void setDefAddEditExclu(String defAddEditExclu) {
        this.defAddEditExclu = defAddEditExclu;
    }

    /**
     * defChangeTicketLink and defChangeBilletterie are independent fields, and persist() copies
     * each on its own line.
     */
    public String getDefChangeTicketLink() {
        return defChangeTicketLink;
    }

    public void setDefChangeTicketLink(String defChangeTicketLink) {
        this.defChangeTicketLink = defChangeTicketLink;
    }

    public String getDefLabelPlaylist() {
        return defLabelPlaylist;
    }

    public void setDefLabelPlaylist(String defLabelPlaylist) {
        this.defLabelPlaylist = defLabelPlaylist;
    }

    /**
     * Holds only label text; nothing in this class checks any field for emptiness before persist()
     * saves it.
     */
    public String getDefInfosNotEmpty() {
        return defInfosNotEmpty;
    }

    public void setDefInfosNotEmpty(String defInfosNotEmpty) {
        this.defInfosNotEmpty = defInfosNotEmpty;
    }

    public String getDefInfosEditContent() {
        return defInfosEditContent;
    }

    public void setDefInfosEditContent(String defInfosEditContent) {
        this.defInfosEditContent = defInfosEditContent;
    }

    /**
     * The matching setter for defClipboardCopied appears later, after the
     * defChangeBackgroundAppEdit pair.
     */
    public String getDefClipboardCopied() {
        return defClipboardCopied;
    }

    public String getDefChangeBilletterie() {
        return defChangeBilletterie;
    }

    public void setDefChangeBilletterie(String defChangeBilletterie) {
        this.defChangeBilletterie = defChangeBilletterie;
    }

    public String getDefRefEC() {
        return defRefEC;
    }

    public void setDefRefEC(String defRefEC) {
        this.defRefEC = defRefEC;
    }
    /**
     * The last label copied in persist(). It is a separate field from defChangeBackgroundApp, so
     * setting one leaves the other as it was.
     */
    public String getDefChangeBackgroundAppEdit() {
        return defChangeBackgroundAppEdit;
    }

    public void setDefChangeBackgroundAppEdit(String defChangeBackgroundAppEdit) {
        this.defChangeBackgroundAppEdit = defChangeBackgroundAppEdit;
    }

    /**
     * Pairs with getDefClipboardCopied above; persist() calls it to copy that label onto the
     * stored row.
     */
    public void setDefClipboardCopied(String defClipboardCopied) {
        this.defClipboardCopied = defClipboardCopied;
    }

    public String getDefInfosEditTitle() {
        return defInfosEditTitle;
    }

    public void setDefInfosEditTitle(String defInfosEditTitle) {
        this.defInfosEditTitle = defInfosEditTitle;
    }

    /**
     * The defSendDateBit pair is separate from the defSendDatesByMail fields further down;
     * persist() copies all of them on separate lines.
     */
    public String getDefSendDateBitTitle() {
        return defSendDateBitTitle;
    }

    public void setDefSendDateBitTitle(String defSendDateBitTitle) {
        this.defSendDateBitTitle = defSendDateBitTitle;
    }

    public String getDefChangeImageEdito() {
        return defChangeImageEdito;
    }

    public void setDefChangeImageEdito(String defChangeImageEdito) {
        this.defChangeImageEdito = defChangeImageEdito;
    }

    public String getDefManageEdito() {
        return defManageEdito;
    }

    public void setDefManageEdito(String defManageEdito) {
        this.defManageEdito = defManageEdito;
    }

    public String getDefEditoText() {
        return defEditoText;
    }

    public void setDefEditoText(String defEditoText) {
        this.defEditoText = defEditoText;
    }

    /**
     * None of the FanZone labels appears in the toString() text.
     */
    public String getDefTitleSectionConfFanZone() {
        return defTitleSectionConfFanZone;
    }

    public void setDefTitleSectionConfFanZone(String defTitleSectionConfFanZone) {
        this.defTitleSectionConfFanZone = defTitleSectionConfFanZone;
    }

    public String getDefTitleSwitchOnConfFanZone() {
        return defTitleSwitchOnConfFanZone;
    }

    public void setDefTitleSwitchOnConfFanZone(String defTitleSwitchOnConfFanZone) {
        this.defTitleSwitchOnConfFanZone = defTitleSwitchOnConfFanZone;
    }

    public String getDefTitleSwitchOffConfFanZone() {
        return defTitleSwitchOffConfFanZone;
    }

    public void setDefTitleSwitchOffConfFanZone(String defTitleSwitchOffConfFanZone) {
        this.defTitleSwitchOffConfFanZone = defTitleSwitchOffConfFanZone;
    }

    public String getDefDescriptionFanZone() {
        return defDescriptionFanZone;
    }

    public void setDefDescriptionFanZone(String defDescriptionFanZone) {
        this.defDescriptionFanZone = defDescriptionFanZone;
    }

    public String getDefSendDateBitContent() {
        return defSendDateBitContent;
    }

    public void setDefSendDateBitContent(String defSendDateBitContent) {
        this.defSendDateBitContent = defSendDateBitContent;
    }

    /**
     * Returned exactly as stored; no field in this class with Url in its name gets any format
     * check.
     */
    public String getDefUrlBitClipboard() {
        return defUrlBitClipboard;
    }

    public void setDefUrlBitClipboard(String defUrlBitClipboard) {
        this.defUrlBitClipboard = defUrlBitClipboard;
    }

    /**
     * The last field that toString() prints.
     */
    public String getDefExcluFileUrl() {
        return defExcluFileUrl;
    }

    public void setDefExcluFileUrl(String defExcluFileUrl) {
        this.defExcluFileUrl = defExcluFileUrl;
    }

    public String getDefExcluSendTitle() {
        return defExcluSendTitle;
    }

    public void setDefExcluSendTitle(String defExcluSendTitle) {
        this.defExcluSendTitle = defExcluSendTitle;
    }

    public String getDefExcluSendBody() {
        return defExcluSendBody;
    }

    public void setDefExcluSendBody(String defExcluSendBody) {
        this.defExcluSendBody = defExcluSendBody;
    }

    /**
     * Copied in persist() just before defChangesDetected and defDoYouWantToNotify; none of the
     * three appears in the toString() text.
     */
    public String getDefPushSent() {
        return defPushSent;
    }

    public void setDefPushSent(String defPushSent) {
        this.defPushSent = defPushSent;
    }

    public String getDefExcluBtnImage() {
        return defExcluBtnImage;
    }

    public void setDefExcluBtnImage(String defExcluBtnImage) {
        this.defExcluBtnImage = defExcluBtnImage;
    }

    public String getDefExcluBtnFile() {
        return defExcluBtnFile;
    }

    public void setDefExcluBtnFile(String defExcluBtnFile) {
        this.defExcluBtnFile = defExcluBtnFile;
    }

    public String getDefExcluLblOrder() {
        return defExcluLblOrder;
    }

    public void setDefExcluLblOrder(String defExcluLblOrder) {
        this.defExcluLblOrder = defExcluLblOrder;
    }

    public String getDefExcluTitle() {
        return defExcluTitle;
    }

    public void setDefExcluTitle(String defExcluTitle) {
        this.defExcluTitle = defExcluTitle;
    }

    public String getDefExcluTypeVideo() {
        return defExcluTypeVideo;
    }

    public void setDefExcluTypeVideo(String defExcluTypeVideo) {
        this.defExcluTypeVideo = defExcluTypeVideo;
    }

    public String getDefExcluTypeAudio() {
        return defExcluTypeAudio;
    }

    public void setDefExcluTypeAudio(String defExcluTypeAudio) {
        this.defExcluTypeAudio = defExcluTypeAudio;
    }

    /**
     * The JSON key is spelled exactly like the field, so a payload key spelled any other way
     * leaves this null.
     */
    public String getDefDefautContentMail() {
        return defDefautContentMail;
    }

    /**
     * Only defUrlTutorialManager has accessors; the defUrlTutorialManagerEC field declared next to
     * it has none.
     */
    public String getDefUrlTutorialManager() {
        return defUrlTutorialManager;
    }

    public String getDefManagerGuide() {
        return defManagerGuide;
    }

    public void setDefManagerGuide(String defManagerGuide) {
        this.defManagerGuide = defManagerGuide;
    }

    public void setDefUrlTutorialManager(String defUrlTutorialManager) {
        this.defUrlTutorialManager = defUrlTutorialManager;
    }


    /**
     * Its setter follows the defAddChangeFilter pair below.
     */
    public String getDefAddEditLyrics() {
        return defAddEditLyrics;
    }

    public String getDefAddChangeFilter() {
        return defAddChangeFilter;
    }

    public void setDefAddChangeFilter(String defAddChangeFilter) {
        this.defAddChangeFilter = defAddChangeFilter;
    }

    public void setDefAddEditLyrics(String defAddEditLyrics) {
        this.defAddEditLyrics = defAddEditLyrics;
    }

    public void setDefDefautContentMail(String defDefautContentMail) {
        this.defDefautContentMail = defDefautContentMail;
    }

    /**
     * Its setter appears after the defChangeColorFeatures pair.
     */
    public String getDefRefArtisteIcOrBit() {
        return defRefArtisteIcOrBit;
    }

    public String getDefManagePushSection() {
        return defManagePushSection;
    }

    public void setDefManagePushSection(String defManagePushSection) {
        this.defManagePushSection = defManagePushSection;
    }

    public String getDefChangeColorFeatures() {
        return defChangeColorFeatures;
    }

    public void setDefChangeColorFeatures(String defChangeColorFeatures) {
        this.defChangeColorFeatures = defChangeColorFeatures;
    }

    public void setDefRefArtisteIcOrBit(String defRefArtisteIcOrBit) {
        this.defRefArtisteIcOrBit = defRefArtisteIcOrBit;
    }

    /**
     * Printed by toString() and copied in persist(), like most labels declared before
     * defSendDateBitTitle.
     */
    public String getDefLabelEmail() {
        return defLabelEmail;
    }

    public void setDefLabelEmail(String defLabelEmail) {
        this.defLabelEmail = defLabelEmail;
    }

    public String getDefLblPush() {
        return defLblPush;
    }

    public void setDefLblPush(String defLblPush) {
        this.defLblPush = defLblPush;
    }

    /**
     * The getters for defChangeImageTour, defChangeBackgroundApp and defChangeImageSponsor are
     * grouped here, and their setters come further down in a different order.
     */
    public String getDefChangeImageTour() {
        return defChangeImageTour;
    }

    public String getDefChangeBackgroundApp() {
        return defChangeBackgroundApp;
    }

    public String getDefChangeImageSponsor() {
        return defChangeImageSponsor;
    }

    public String getDefLyricsNotEmpty() {
        return defLyricsNotEmpty;
    }

    public void setDefLyricsNotEmpty(String defLyricsNotEmpty) {
        this.defLyricsNotEmpty = defLyricsNotEmpty;
    }

    public String getDefOrderReserved() {
        return defOrderReserved;
    }

    public void setDefOrderReserved(String defOrderReserved) {
        this.defOrderReserved = defOrderReserved;
    }

    public void setDefChangeImageSponsor(String defChangeImageSponsor) {
        this.defChangeImageSponsor = defChangeImageSponsor;
    }

    public void setDefChangeBackgroundApp(String defChangeBackgroundApp) {
        this.defChangeBackgroundApp = defChangeBackgroundApp;
    }

    /**
     * The three defSendDatesByMail fields are read and written independently, and persist() copies
     * each of them.
     */
    public String getDefSendDatesByMail() {
        return defSendDatesByMail;
    }

    public void setDefSendDatesByMail(String defSendDatesByMail) {
        this.defSendDatesByMail = defSendDatesByMail;
    }

    public String getDefSendDatesByMailTitle() {
        return defSendDatesByMailTitle;
    }

    public void setDefSendDatesByMailTitle(String defSendDatesByMailTitle) {
        this.defSendDatesByMailTitle = defSendDatesByMailTitle;
    }

    public String getDefSendDatesByMailContent() {
        return defSendDatesByMailContent;
    }

    public void setDefSendDatesByMailContent(String defSendDatesByMailContent) {
        this.defSendDatesByMailContent = defSendDatesByMailContent;
    }

    public void setDefChangeImageTour(String defChangeImageTour) {
        this.defChangeImageTour = defChangeImageTour;
    }

    /**
     * Its setter sits after the link setters below.
     */
    public String getDefLabelNewsletter() {
        return defLabelNewsletter;
    }

    public String getDefChangeShopLink() {
        return defChangeShopLink;
    }

    public String getDefChangeContentBio() {
        return defChangeContentBio;
    }

    public void setDefChangeContentBio(String defChangeContentBio) {
        this.defChangeContentBio = defChangeContentBio;
    }

    /**
     * The Shop, Contest, Website and Crowdfunding link labels are four independent fields, each
     * copied on its own line in persist() and each printed by toString().
     */
    public String getDefChangeCrowdfundingLink() {
        return defChangeCrowdfundingLink;
    }

    public void setDefChangeCrowdfundingLink(String defChangeCrowdfundingLink) {
        this.defChangeCrowdfundingLink = defChangeCrowdfundingLink;
    }

    public String getDefChangeWebsiteLink() {
        return defChangeWebsiteLink;
    }

    public void setDefChangeWebsiteLink(String defChangeWebsiteLink) {
        this.defChangeWebsiteLink = defChangeWebsiteLink;
    }

    public String getDefChangeContestLink() {
        return defChangeContestLink;
    }

    public void setDefChangeContestLink(String defChangeContestLink) {
        this.defChangeContestLink = defChangeContestLink;
    }

    public void setDefChangeShopLink(String defChangeShopLink) {
        this.defChangeShopLink = defChangeShopLink;
    }

    public void setDefLabelNewsletter(String defLabelNewsletter) {
        this.defLabelNewsletter = defLabelNewsletter;
    }

    public String getDefChangeImageBio() {
        return defChangeImageBio;
    }

    public void setDefChangeImageBio(String defChangeImageBio) {
        this.defChangeImageBio = defChangeImageBio;
    }

    /**
     * Its setter comes after the defSuccessfullyDeleted pair.
     */
    public String getDefModifyFeature() {
        return defModifyFeature;
    }

    public String getDefSuccessfullyDeleted() {
        return defSuccessfullyDeleted;
    }

    public void setDefSuccessfullyDeleted(String defSuccessfullyDeleted) {
        this.defSuccessfullyDeleted = defSuccessfullyDeleted;
    }

    public void setDefModifyFeature(String defModifyFeature) {
        this.defModifyFeature = defModifyFeature;
    }

    /**
     * The first label that persist() copies and logs; the pairs from here to the end largely
     * follow the field declaration order.
     */
    public String getDefLabelStream() {
        return defLabelStream;
    }

    /**
     * Called first in the persist() copy sequence, right before its value is logged.
     */
    public void setDefLabelStream(String defLabelStream) {
        this.defLabelStream = defLabelStream;
    }

    public String getDefManageApp() {
        return defManageApp;
    }

    public void setDefManageApp(String defManageApp) {
        this.defManageApp = defManageApp;
    }

    public String getDefManageFeatures() {
        return defManageFeatures;
    }

    public void setDefManageFeatures(String defManageFeatures) {
        this.defManageFeatures = defManageFeatures;
    }

    public String getDefChangeColorApp() {
        return defChangeColorApp;
    }

    public void setDefChangeColorApp(String defChangeColorApp) {
        this.defChangeColorApp = defChangeColorApp;
    }

    public String getDefModifyOrder() {
        return defModifyOrder;
    }

    public void setDefModifyOrder(String defModifyOrder) {
        this.defModifyOrder = defModifyOrder;
    }

    public String getDefSuccessfullyAdded() {
        return defSuccessfullyAdded;
    }

    public void setDefSuccessfullyAdded(String defSuccessfullyAdded) {
        this.defSuccessfullyAdded = defSuccessfullyAdded;
    }

    public String getDefSuccessfullyModified() {
        return defSuccessfullyModified;
    }

    public void setDefSuccessfullyModified(String defSuccessfullyModified) {
        this.defSuccessfullyModified = defSuccessfullyModified;
    }

    public String getDefOrderFeature() {
        return defOrderFeature;
    }

    public void setDefOrderFeature(String defOrderFeature) {
        this.defOrderFeature = defOrderFeature;
    }

    public String getDefErrorModification() {
        return defErrorModification;
    }

    public void setDefErrorModification(String defErrorModification) {
        this.defErrorModification = defErrorModification;
    }

    public String getDefErrorAdding() {
        return defErrorAdding;
    }

    public void setDefErrorAdding(String defErrorAdding) {
        this.defErrorAdding = defErrorAdding;
    }

    public String getDefColorSelected() {
        return defColorSelected;
    }

    public void setDefColorSelected(String defColorSelected) {
        this.defColorSelected = defColorSelected;
    }

    /**
     * The last accessor pair in the class; toString() follows.
     */
    public String getDefImageStoredIn() {
        return defImageStoredIn;
    }

    public void setDefImageStoredIn(String defImageStoredIn) {
        this.defImageStoredIn = defImageStoredIn;
    }

    /**
     * Builds one line of name='value' pairs for the Log.i calls in persist(). The text opens with
     * LanguageApi, not the class name, and lists only the fields from defLabelStream through
     * defExcluFileUrl, in nearly the persist() copy order. Labels declared after defExcluFileUrl,
     * apart from defExcluTypeVideo, and defUrlTutorialManagerEC never appear in it.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the four characters null, so in the log a
        // missing label looks the same as a label whose text is null.
        return "LanguageApi{" +
                "defLabelStream='" + defLabelStream + '\'' +
                ", defManageApp='" + defManageApp + '\'' +
                ", defManageFeatures='" + defManageFeatures + '\'' +
                ", defChangeColorApp='" + defChangeColorApp + '\'' +
                ", defModifyOrder='" + defModifyOrder + '\'' +
                ", defSuccessfullyAdded='" + defSuccessfullyAdded + '\'' +
                ", defSuccessfullyModified='" + defSuccessfullyModified + '\'' +
                ", defSuccessfullyDeleted='" + defSuccessfullyDeleted + '\'' +
                ", defErrorModification='" + defErrorModification + '\'' +
                ", defErrorAdding='" + defErrorAdding + '\'' +
                ", defColorSelected='" + defColorSelected + '\'' +
                ", defImageStoredIn='" + defImageStoredIn + '\'' +
                ", defOrderFeature='" + defOrderFeature + '\'' +
                ", defModifyFeature='" + defModifyFeature + '\'' +
                ", defLabelEmail='" + defLabelEmail + '\'' +
                ", defLabelNewsletter='" + defLabelNewsletter + '\'' +
                ", defChangeImageBio='" + defChangeImageBio + '\'' +
                ", defChangeShopLink='" + defChangeShopLink + '\'' +
                ", defChangeContestLink='" + defChangeContestLink + '\'' +
                ", defChangeWebsiteLink='" + defChangeWebsiteLink + '\'' +
                ", defChangeCrowdfundingLink='" + defChangeCrowdfundingLink + '\'' +
                ", defChangeContentBio='" + defChangeContentBio + '\'' +
                ", defChangeImageTour='" + defChangeImageTour + '\'' +
                ", defSendDatesByMail='" + defSendDatesByMail + '\'' +
                ", defSendDatesByMailTitle='" + defSendDatesByMailTitle + '\'' +
                ", defSendDatesByMailContent='" + defSendDatesByMailContent + '\'' +
                ", defChangeBackgroundApp='" + defChangeBackgroundApp + '\'' +
                ", defChangeImageSponsor='" + defChangeImageSponsor + '\'' +
                ", defRefArtisteIcOrBit='" + defRefArtisteIcOrBit + '\'' +
                ", defLyricsNotEmpty='" + defLyricsNotEmpty + '\'' +
                ", defOrderReserved='" + defOrderReserved + '\'' +
                ", defLblPush='" + defLblPush + '\'' +
                ", defChangeColorFeatures='" + defChangeColorFeatures + '\'' +
                ", defManagePushSection='" + defManagePushSection + '\'' +
                ", defDefautContentMail='" + defDefautContentMail + '\'' +
                ", defAddEditLyrics='" + defAddEditLyrics + '\'' +
                ", defUrlTutorialManager='" + defUrlTutorialManager + '\'' +
                ", defAddChangeFilter='" + defAddChangeFilter + '\'' +
                ", defManagerGuide='" + defManagerGuide + '\'' +
                ", defExcluTypeAudio='" + defExcluTypeAudio + '\'' +
                ", defExcluTypeVideo='" + defExcluTypeVideo + '\'' +
                ", defExcluTitle='" + defExcluTitle + '\'' +
                ", defExcluLblOrder='" + defExcluLblOrder + '\'' +
                ", defExcluBtnImage='" + defExcluBtnImage + '\'' +
                ", defExcluBtnFile='" + defExcluBtnFile + '\'' +
                ", defExcluSendTitle='" + defExcluSendTitle + '\'' +
                ", defExcluSendBody='" + defExcluSendBody + '\'' +
                ", defExcluFileUrl='" + defExcluFileUrl + '\'' +
                '}';
    }


}
