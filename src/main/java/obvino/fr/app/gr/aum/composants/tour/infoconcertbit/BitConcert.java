/*
 * Maps one concert from the BIT JSON response onto the shared Concert fields and saves it with
 * Sugar ORM. The JSON gives a title, a date-time and a nested venue. After Gson fills those three
 * fields, parseAndPersist must be called: it parses the date-time, derives the display strings,
 * copies the venue fields into the inherited columns and saves the record.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Table
public class BitConcert extends Concert implements  Serializable {


    //region /************************************* PARAMETRES ( RETOUR API )  *****************************************/

    @SerializedName("title")
    private String mTitleBIT;

    /**
     * Expected as yyyy-MM-dd'T'HH:mm:ss; parse reads only up to the seconds and ignores anything
     * after them.
     */
    @SerializedName("datetime")
    private String mDateTimeBIT;

    /**
     * Not stored as a column; its values reach the table only through the copy in parseAndPersist.
     */
    @SerializedName("venue")
    @Ignore
    private LieuBit mLieuBIT;

    //endregion


    //region /************************************* GETTERS & SETTERS  *************************************/


    public String getmTitleBIT() {
        return mTitleBIT;
    }

    public void setmTitleBIT(String mTitleBIT) {
        this.mTitleBIT = mTitleBIT;
    }

    public String getmDateTimeBIT() {
        return mDateTimeBIT;
    }

    public void setmDateTimeBIT(String mDateTimeBIT) {
        this.mDateTimeBIT = mDateTimeBIT;
    }


    public LieuBit getmLieuBIT() {
        return mLieuBIT;
    }

    public void setmLieuBIT(LieuBit mLieuBIT) {
        this.mLieuBIT = mLieuBIT;
    }


    @Override
    public String toString() {
        return "BitConcert{" +
                "mTitleBIT='" + mTitleBIT + '\'' +
                ", mDateTimeBIT='" + mDateTimeBIT + '\'' +
                ", mLieuBIT=" + mLieuBIT +
                '}';
    }


    //endregion


    //region /************************************* METHODES  *************************************/

    public void parseAndPersist () {
        // Parses with Locale.FRANCE, but the formatters below use the device default locale, so
        // month and weekday names follow that locale.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE);

        Date startDate = null;
        try {
            // On a ParseException, startDate stays null and the formatting below is handed a null
            // date.
            startDate = formatter.parse(mDateTimeBIT);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDate = startDate;
        // Takes the first three letters of the month name and upper-cases them: in a French locale
        // mars gives MAR, and juin and juillet both give JUI.
        mMonth = new SimpleDateFormat("MMMM").format(startDate).substring(0, 3).toUpperCase();
        mDay = new SimpleDateFormat("dd").format(startDate);
        String longDateLowerCase = new SimpleDateFormat("EEEE dd MMMM").format(startDate);

        // Formatage pour que le premier caractère soit en majuscule
        String longDateFirstUpperCase = longDateLowerCase.substring(0,1).toUpperCase() + longDateLowerCase.substring(1);
        longDate = longDateFirstUpperCase;

        mHour = new SimpleDateFormat("HH:mm").format(startDate);

        // mLieuBIT must be set before this call. Its values are copied because the venue object
        // itself is ignored by the ORM.
        mCountryBIT = getmLieuBIT().getmCountryBIT();
        mNameBIT = getmLieuBIT().getmNameBIT();
        mCityBIT = getmLieuBIT().getmCityBIT();
        mLatitudeBIT = getmLieuBIT().getmLatitudeBIT();
        mLongitudeBIT = getmLieuBIT().getmLongitudeBIT();

        SugarRecord.save(this);
    }


    //endregion

}
