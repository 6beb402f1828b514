/*
 * Keeps the app's persistent flags and timestamps in a single row; callers load that row, change
 * it through the setters and save it back, and the accessors hold no logic. The field defaults
 * matter because the row can be created by whichever caller needs it first. toString prints every
 * column, including the id, for logging.
 */
package obvino.fr.app.gr.aum.common;

import com.orm.dsl.Table;

import java.util.Date;

/**
 * One-row Sugar table of app flags and timers; every user reads and writes row 0 of
 * SugarRecord.find(MyFlags.class, null).
 */
@Table
public class MyFlags {

    /**
     * Set by Sugar on save and on read, so saving a row read from the table updates it instead of
     * adding one.
     */
    private Long id;

    /**
     * On until the manager picks "don't repeat" in the changes-detected dialog. The row may be
     * created first by a timer, so the default is the same as FragmentInitialPage's.
     */
    private boolean mShouldShowChangesDetected = true;

    /**
     * Set when a premium purchase is recorded; the start-up check writes accountCancelled when the
     * store no longer reports it.
     */
    private boolean mWasPremium;

    /**
     * Launches left before the rate-and-share block; starts at 10 as on a first launch, so a row
     * created by a timer does not start the countdown below zero.
     */
    private int mRateAndShareIn = 10;

    /**
     * Null until a banner display has been recorded, so any reader comparing it with the current
     * time must handle null.
     */
    private Date mLastDateAdvertisingDisplayed;

    /**
     * Null until a tour data download has been recorded.
     */
    private Date mLastDateTourDatasDownloaded;

    /**
     * Null until a languages download has been recorded.
     */
    private Date mLastDateLanguagesDownload;

    /**
     * Sugar needs a no-argument constructor to build the rows it reads; the field initializers
     * still run, so a fresh object starts with changes-detected on, premium off and the countdown
     * at 10.
     */
    public MyFlags() {
    }

    /**
     * Named with get rather than is, so callers look for getShouldShowChangesDetected and not an
     * is-prefixed getter.
     */
    public boolean getShouldShowChangesDetected() {
        return mShouldShowChangesDetected;
    }

    public void setShouldShowChangesDetected(boolean pShouldShowChangesDetected) {
        this.mShouldShowChangesDetected = pShouldShowChangesDetected;
    }

    public boolean isWasPremium() {
        return mWasPremium;
    }

    public void setWasPremium(boolean pWasPremium) {
        this.mWasPremium = pWasPremium;
    }

    /**
     * No range is enforced here; the value can be set to zero or below, and the callers that count
     * down decide what that means.
     */
    public int getmRateAndShareIn() {
        return mRateAndShareIn;
    }

    /**
     * Stores the value as given; saving the row afterwards is up to the caller.
     */
    public void setmRateAndShareIn(int pRateAndShareIn) {
        this.mRateAndShareIn = pRateAndShareIn;
    }

    public Date getmLastDateAdvertisingDisplayed() {
        return mLastDateAdvertisingDisplayed;
    }

    public void setmLastDateAdvertisingDisplayed(Date pLastDateAdvertisingDisplayed) {
        this.mLastDateAdvertisingDisplayed = pLastDateAdvertisingDisplayed;
    }

    public Date getmLastDateTourDatasDownloaded() {
        return mLastDateTourDatasDownloaded;
    }

    public void setmLastDateTourDatasDownloaded(Date pLastDateTourDatasDownloaded) {
        this.mLastDateTourDatasDownloaded = pLastDateTourDatasDownloaded;
    }

    public Date getmLastDateLanguagesDownload() {
        return mLastDateLanguagesDownload;
    }

    public void setmLastDateLanguagesDownload(Date pLastDateLanguagesDownload) {
        this.mLastDateLanguagesDownload = pLastDateLanguagesDownload;
    }

    @Override
    public String toString() {
        return "MyFlags{" +
                "id=" + id +
                ", mShouldShowChangesDetected=" + mShouldShowChangesDetected +
                ", mWasPremium=" + mWasPremium +
                ", mRateAndShareIn=" + mRateAndShareIn +
                ", mLastDateAdvertisingDisplayed=" + mLastDateAdvertisingDisplayed +
                ", mLastDateTourDatasDownloaded=" + mLastDateTourDatasDownloaded +
                ", mLastDateLanguagesDownload=" + mLastDateLanguagesDownload +
                '}';
    }
}
