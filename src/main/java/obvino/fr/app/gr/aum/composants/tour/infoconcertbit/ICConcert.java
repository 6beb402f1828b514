/*
 * Describes one concert from the IC source, read from JSON with its code, start date, venue, city,
 * country, GPS text, link and artist list, and saved as a Sugar ORM table. parseAndPersist turns
 * the start date string into a Date and into the same day, month, long date and hour strings that
 * BitConcert builds, then saves the record. Unlike BitConcert, it does not extend Concert: it
 * keeps its own copies of these fields and stores the venue as plain strings.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Table
public class ICConcert implements  Serializable {

    /**
     * Sugar ORM row identifier for this table.
     */
    private Long id;

    /**
     * Expected as yyyy-MM-dd HH:mm:ss, with a space rather than the T that BitConcert uses.
     */
    @SerializedName("start_date")
    private String mStartDateIC;

    /**
     * Filled from the artists JSON array; parseAndPersist makes no save call for these artists.
     */
    @SerializedName("artists")
    private List<ArtisteIC> mArtistes;

    /**
     * Kept as a string here, while ArtisteIC stores its code as an int; both use a column named
     * code.
     */
    @SerializedName("code")
    @Column(name = "code")
    private String mCodeIC;

    @SerializedName("venue")
    private String mLieuIC;

    @SerializedName("city")
    private String mCityIC;

    @SerializedName("country")
    private String mCountryIC;

    /**
     * One string, not split into latitude and longitude.
     */
    @SerializedName("gps")
    private String mGpsIC;

    @SerializedName("href")
    private String mHrefIC;

    /**
     * Derived by parseAndPersist and null until it has run.
     */
    private Date mDate;
    private String mDay;
    private String mMonth;
    private String mLongDate;
    private String mHour;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public String getmDay() {
        return mDay;
    }

    public void setmDay(String mDay) {
        this.mDay = mDay;
    }

    public String getmMonth() {
        return mMonth;
    }

    public void setmMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public String getmLongDate() {
        return mLongDate;
    }

    public void setmLongDate(String mLongDate) {
        this.mLongDate = mLongDate;
    }

    public String getmHour() {
        return mHour;
    }

    public void setmHour(String mHour) {
        this.mHour = mHour;
    }

    public List<ArtisteIC> getmArtistes() {
        return mArtistes;
    }

    public void setmArtistes(List<ArtisteIC> mArtistes) {
        this.mArtistes = mArtistes;
    }

    public String getmHrefIC() {
        return mHrefIC;
    }

    public void setmHrefIC(String mHrefIC) {
        this.mHrefIC = mHrefIC;
    }

    public String getmCodeIC() {
        return mCodeIC;
    }

    public void setmCodeIC(String mCodeIC) {
        this.mCodeIC = mCodeIC;
    }

    public String getmStartDateIC() {
        return mStartDateIC;
    }

    public void setmStartDateIC(String mStartDateIC) {
        this.mStartDateIC = mStartDateIC;
    }

    public String getmCityIC() {
        return mCityIC;
    }

    public void setmCityIC(String mCityIC) {
        this.mCityIC = mCityIC;
    }

    public String getmCountryIC() {
        return mCountryIC;
    }

    public void setmCountryIC(String mCountryIC) {
        this.mCountryIC = mCountryIC;
    }

    public String getmLieuIC() {
        return mLieuIC;
    }

    public void setmLieuIC(String mLieuIC) {
        this.mLieuIC = mLieuIC;
    }

    public String getmGpsIC() {
        return mGpsIC;
    }

    public void setmGpsIC(String mGpsIC) {
        this.mGpsIC = mGpsIC;
    }

    @Override
    public String toString() {
        return "ICConcert{" +
                "mHrefIC='" + mHrefIC + '\'' +
                ", mCodeIC='" + mCodeIC + '\'' +
                ", mStartDateIC='" + mStartDateIC + '\'' +
                ", mCityIC='" + mCityIC + '\'' +
                ", mCountryIC='" + mCountryIC + '\'' +
                ", mLieuIC='" + mLieuIC + '\'' +
                ", mGpsIC='" + mGpsIC + '\'' +
                ", mDate=" + mDate +
                ", mDay='" + mDay + '\'' +
                ", mMonth='" + mMonth + '\'' +
                ", mLongDate='" + mLongDate + '\'' +
                ", mHour='" + mHour + '\'' +
                '}';
    }

    public void parseAndPersist() {

        // Parses with Locale.FRANCE, but the output patterns below use the default locale, so
        // names follow the device language.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);

        Date startDate = null;
        try {
            startDate = formatter.parse(mStartDateIC);
        } catch (ParseException e) {
            // A start date that does not parse leaves startDate null, and that null is then passed
            // to the formatters.
            e.printStackTrace();
        }
        mDate = startDate;
        // Month name cut to three letters and upper-cased; in a French locale, avril becomes AVR.
        mMonth = new SimpleDateFormat("MMMM").format(startDate).substring(0, 3).toUpperCase();
        mDay = new SimpleDateFormat("dd").format(startDate);
        String longDateLowerCase = new SimpleDateFormat("EEEE dd MMMM").format(startDate);
        // Formatage pour que le premier caractère soit en majuscule
        String longDateFirstUpperCase = longDateLowerCase.substring(0,1).toUpperCase() + longDateLowerCase.substring(1);
        mLongDate = longDateFirstUpperCase;
        // For a parsed time of 21:05:00, this gives 21:05.
        mHour = new SimpleDateFormat("HH:mm").format(startDate);

        // Saves the record only after the derived fields are set, so they are stored with the
        // parsed values.
        SugarRecord.save(this);
    }
}
