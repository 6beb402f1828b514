/*
 * Holds the tour-screen texts that Gson fills from JSON by the keys in each @SerializedName, and
 * stores them in a single Sugar ORM table row. persist() is the only method that writes to the
 * database. If a row already exists, it copies every field of this instance into the first stored
 * row and saves that row. If the table is empty, it inserts this instance. Repeated loads
 * therefore update one row rather than adding new ones.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageTour implements Serializable {
    
    /**
     * Gson reads the JSON key named in the annotation, not the Java field name, so a field can be
     * renamed freely but the annotation string must keep matching the JSON; a key absent from the
     * JSON leaves its field null.
     */
    @SerializedName("defShareTour")
    private String defShareTour;
    @SerializedName("defShareTourMore")
    private String defShareTourMore;
    @SerializedName("defWhen")
    private String defWhen;
    @SerializedName("defWhere")
    private String defWhere;
    @SerializedName("defSchedule")
    private String defSchedule;
    @SerializedName("defName")
    private String defName;
    @SerializedName("defNoGpsTitle")
    private String defNoGpsTitle;
    @SerializedName("defNoGpsBody")
    private String defNoGpsBody;
    @SerializedName("defNoTicketTitle")
    private String defNoTicketTitle;
    @SerializedName("defNoTicketBody")
    private String defNoTicketBody;
    @SerializedName("defDate")
    private String defDate;
    @SerializedName("defVenue")
    private String defVenue;
    @SerializedName("defBtnDescription")
    private String defBtnDescription;
    @SerializedName("defBtnSchedule")
    private String defBtnSchedule;
    @SerializedName("defBtnLink")
    private String defBtnLink;
    /**
     * The defGo fields each hold one link label and follow the same rule as the rest: one field,
     * one getter, one setter and one copy line in persist().
     */
    @SerializedName("defGoFacebook")
    private String defGoFacebook;
    @SerializedName("defGoTwitter")
    private String defGoTwitter;
    @SerializedName("defGoYoutube")
    private String defGoYoutube;
    @SerializedName("defGoInstagram")
    private String defGoInstagram;
    @SerializedName("defGoStream")
    private String defGoStream;
    @SerializedName("defGoBandcamp")
    private String defGoBandcamp;
    @SerializedName("defGoWebsite")
    private String defGoWebsite;
    /**
     * A field added to this list must also be copied in the update branch of persist(); otherwise
     * it is stored only on the first insert and ignored on every later persist.
     */
    @SerializedName("defPrice")
    private String defPrice;
    
    
    /**
     * Acts as an upsert on a one-row table. Example: on first launch the table is empty, so this
     * instance is inserted. On a later load the count is 1, so all 23 fields are copied onto that
     * stored row and it is saved, leaving the table at one row. The new instance itself is not
     * saved in that case.
     */
    public void persist() {
        // A null where clause makes find return every row. The size only chooses between update
        // and insert, and the next statement queries again, so the table is read twice.
        if(SugarRecord.find(LanguageTour.class, null).size() != 0) {
            // get(0) takes the first row the query returns; if the table ever held several rows,
            // only that one would receive the new text.
            LanguageTour languageTour =
                    SugarRecord.find(LanguageTour.class, null).get(0);
            // Values are copied as they are, null included, so a key missing from the newest JSON
            // clears the stored text instead of keeping the old one.
            languageTour.setDefShareTour(defShareTour);
            languageTour.setDefShareTourMore(defShareTourMore);
            languageTour.setDefWhen(defWhen);
            languageTour.setDefWhere(defWhere);
            languageTour.setDefSchedule(defSchedule);
            languageTour.setDefName(defName);
            languageTour.setDefNoGpsBody(defNoGpsBody);
            languageTour.setDefNoGpsTitle(defNoGpsTitle);
            languageTour.setDefNoTicketBody(defNoTicketBody);
            languageTour.setDefNoTicketTitle(defNoTicketTitle);
            languageTour.setDefDate(defDate);
            languageTour.setDefVenue(defVenue);
            languageTour.setDefBtnDescription(defBtnDescription);
            languageTour.setDefBtnSchedule(defBtnSchedule);
            languageTour.setDefBtnLink(defBtnLink);
            languageTour.setDefGoFacebook(defGoFacebook);
            languageTour.setDefGoTwitter(defGoTwitter);
            languageTour.setDefGoYoutube(defGoYoutube);
            languageTour.setDefGoInstagram(defGoInstagram);
            languageTour.setDefGoStream(defGoStream);
            languageTour.setDefGoBandcamp(defGoBandcamp);
            languageTour.setDefGoWebsite(defGoWebsite);
            languageTour.setDefPrice(defPrice);
            // Saving the fetched row rather than this keeps that row's own identity, so the save
            // updates it instead of creating a second row.
            SugarRecord.save(languageTour);
        } else {
            // With no stored row yet, this freshly parsed instance becomes the single row.
            SugarRecord.save(this);
        }
    }
    
    /**
     * The accessors below are plain field reads and writes with no checks or conversion; persist()
     * depends on the setters to move each value onto the stored row.
     */
    public String getDefPrice() {
        return defPrice;
    }
    
    public void setDefPrice(String defPrice) {
        this.defPrice = defPrice;
    }
    
    public String getDefDate() {
        return defDate;
    }
    
    public void setDefDate(String defDate) {
        this.defDate = defDate;
    }
    
    public String getDefVenue() {
        return defVenue;
    }
    
    public void setDefVenue(String defVenue) {
        this.defVenue = defVenue;
    }
    
    public String getDefBtnDescription() {
        return defBtnDescription;
    }
    
    public void setDefBtnDescription(String defBtnDescription) {
        this.defBtnDescription = defBtnDescription;
    }
    
    public String getDefBtnSchedule() {
        return defBtnSchedule;
    }
    
    public void setDefBtnSchedule(String defBtnSchedule) {
        this.defBtnSchedule = defBtnSchedule;
    }
    
    public String getDefBtnLink() {
        return defBtnLink;
    }
    
    public void setDefBtnLink(String defBtnLink) {
        this.defBtnLink = defBtnLink;
    }
    
    public String getDefGoFacebook() {
        return defGoFacebook;
    }
    
    public void setDefGoFacebook(String defGoFacebook) {
        this.defGoFacebook = defGoFacebook;
    }
    
    public String getDefGoTwitter() {
        return defGoTwitter;
    }
    
    public void setDefGoTwitter(String defGoTwitter) {
        this.defGoTwitter = defGoTwitter;
    }
    
    public String getDefGoYoutube() {
        return defGoYoutube;
    }
    
    public void setDefGoYoutube(String defGoYoutube) {
        this.defGoYoutube = defGoYoutube;
    }
    
    public String getDefGoInstagram() {
        return defGoInstagram;
    }
    
    public void setDefGoInstagram(String defGoInstagram) {
        this.defGoInstagram = defGoInstagram;
    }
    
    public String getDefGoStream() {
        return defGoStream;
    }
    
    public void setDefGoStream(String defGoStream) {
        this.defGoStream = defGoStream;
    }
    
    public String getDefGoBandcamp() {
        return defGoBandcamp;
    }
    
    public void setDefGoBandcamp(String defGoBandcamp) {
        this.defGoBandcamp = defGoBandcamp;
    }
    
    public String getDefGoWebsite() {
        return defGoWebsite;
    }
    
    public void setDefGoWebsite(String defGoWebsite) {
        this.defGoWebsite = defGoWebsite;
    }
    
    public String getDefShareTour() {
        return defShareTour;
    }
    
    public void setDefShareTour(String defShareTour) {
        this.defShareTour = defShareTour;
    }
    
    public String getDefShareTourMore() {
        return defShareTourMore;
    }
    
    public void setDefShareTourMore(String defShareTourMore) {
        this.defShareTourMore = defShareTourMore;
    }
    
    public String getDefWhen() {
        return defWhen;
    }
    
    public void setDefWhen(String defWhen) {
        this.defWhen = defWhen;
    }
    
    public String getDefWhere() {
        return defWhere;
    }
    
    public void setDefWhere(String defWhere) {
        this.defWhere = defWhere;
    }
    
    public String getDefSchedule() {
        return defSchedule;
    }
    
    public void setDefSchedule(String defSchedule) {
        this.defSchedule = defSchedule;
    }
    
    public String getDefName() {
        return defName;
    }
    
    public void setDefName(String defName) {
        this.defName = defName;
    }
    
    public String getDefNoGpsTitle() {
        return defNoGpsTitle;
    }
    
    public void setDefNoGpsTitle(String defNoGpsTitle) {
        this.defNoGpsTitle = defNoGpsTitle;
    }
    
    public String getDefNoGpsBody() {
        return defNoGpsBody;
    }
    
    public void setDefNoGpsBody(String defNoGpsBody) {
        this.defNoGpsBody = defNoGpsBody;
    }
    
    public String getDefNoTicketTitle() {
        return defNoTicketTitle;
    }
    
    public void setDefNoTicketTitle(String defNoTicketTitle) {
        this.defNoTicketTitle = defNoTicketTitle;
    }
    
    public String getDefNoTicketBody() {
        return defNoTicketBody;
    }
    
    public void setDefNoTicketBody(String defNoTicketBody) {
        this.defNoTicketBody = defNoTicketBody;
    }
    
    /**
     * Builds a one-line debug text of field names and values in single quotes; string
     * concatenation prints a null field as the word null.
     */
    @Override
    public String toString() {
        return "LanguageTour{" +
                "defShareTour='" + defShareTour + '\'' +
                ", defShareTourMore='" + defShareTourMore + '\'' +
                ", defWhen='" + defWhen + '\'' +
                ", defWhere='" + defWhere + '\'' +
                ", defSchedule='" + defSchedule + '\'' +
                ", defName='" + defName + '\'' +
                ", defNoGpsTitle='" + defNoGpsTitle + '\'' +
                ", defNoGpsBody='" + defNoGpsBody + '\'' +
                ", defNoTicketTitle='" + defNoTicketTitle + '\'' +
                ", defNoTicketBody='" + defNoTicketBody + '\'' +
                ", defDate='" + defDate + '\'' +
                ", defVenue='" + defVenue + '\'' +
                ", defBtnDescription='" + defBtnDescription + '\'' +
                ", defBtnSchedule='" + defBtnSchedule + '\'' +
                ", defBtnLink='" + defBtnLink + '\'' +
                ", defGoFacebook='" + defGoFacebook + '\'' +
                ", defGoTwitter='" + defGoTwitter + '\'' +
                ", defGoYoutube='" + defGoYoutube + '\'' +
                ", defGoInstagram='" + defGoInstagram + '\'' +
                ", defGoStream='" + defGoStream + '\'' +
                ", defGoBandcamp='" + defGoBandcamp + '\'' +
                ", defGoWebsite='" + defGoWebsite + '\'' +
                '}';
    }
}
