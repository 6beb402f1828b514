/*
 * Holds the display fields shared by stored concerts: the parsed date, its day, short month, long
 * date and hour strings, and the venue name, city, country and coordinates. BitConcert sets every
 * one of these fields in its parseAndPersist before saving. This class only stores and returns
 * them.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe de référence pour les concerts
 */
@Table
public class Concert implements Serializable
{
    // Classe d'ORM
    protected Date mDate;
    /**
     * Two-digit day of the month, from pattern dd.
     */
    protected String mDay;
    /**
     * Three upper-case letters from the month name.
     */
    protected String mMonth;
    /**
     * Pattern EEEE dd MMMM, with the first letter upper-cased.
     */
    protected String longDate;
    /**
     * 24-hour time as HH:mm.
     */
    protected String mHour;

    /**
     * Venue fields copied from LieuBit. The coordinates stay 0.0 until they are set.
     */
    protected String mNameBIT;
    protected String mCityBIT;
    protected String mCountryBIT;
    /**
     * Kept as float, the type LieuBit reads from JSON.
     */
    protected float mLatitudeBIT;
    protected float mLongitudeBIT;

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

    public String getLongDate() {
        return longDate;
    }

    public void setLongDate(String longDate) {
        this.longDate = longDate;
    }

    public String getmHour() {
        return mHour;
    }

    public void setmHour(String mHour) {
        this.mHour = mHour;
    }

    public String getmNameBIT() {
        return mNameBIT;
    }

    public void setmNameBIT(String mNameBIT) {
        this.mNameBIT = mNameBIT;
    }

    public String getmCityBIT() {
        return mCityBIT;
    }

    public void setmCityBIT(String mCityBIT) {
        this.mCityBIT = mCityBIT;
    }

    public String getmCountryBIT() {
        return mCountryBIT;
    }

    public void setmCountryBIT(String mCountryBIT) {
        this.mCountryBIT = mCountryBIT;
    }

    public float getmLatitudeBIT() {
        return mLatitudeBIT;
    }

    public void setmLatitudeBIT(float mLatitudeBIT) {
        this.mLatitudeBIT = mLatitudeBIT;
    }

    public float getmLongitudeBIT() {
        return mLongitudeBIT;
    }

    public void setmLongitudeBIT(float mLongitudeBIT) {
        this.mLongitudeBIT = mLongitudeBIT;
    }
}
