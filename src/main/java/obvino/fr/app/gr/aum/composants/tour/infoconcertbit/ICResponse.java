/*
 * Holds one parsed answer as read-only fields that Gson sets by reflection from the JSON keys
 * named in the annotations. There are no setters, so the values come only from parsing.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one InfoConcert answer (read by TaskGetJsonResponse). A concert list answer
 * (artist or festival/venue reference) fills mConcertsList, each concert being an ICConcert with
 * its artists; an artist answer fills resume, picture and href.
 * Shape: {"concerts": [{"code", "start_date", "venue", "city", "country", "gps", "href",
 * "artists": [{"title", "code"}]}], "resume", "picture", "href"}.
 */
public class ICResponse {

    /**
     * This is null, not empty, when the answer has no concerts key, because Gson leaves absent
     * fields untouched.
     */
    @SerializedName("concerts")
    private List<ICConcert> mConcertsList;

    @SerializedName("resume")
    private String mResume;

    @SerializedName("picture")
    private String mPicture;

    @SerializedName("href")
    private String mHref;

    public List<ICConcert> getConcertsList() {
        return mConcertsList;
    }

    public String getResume() {
        return mResume;
    }

    public String getPicture() {
        return mPicture;
    }

    public String getHref() {
        return mHref;
    }

    @Override
    public String toString() {
        // Prints the list through the toString of each ICConcert.
        return "ICResponse{" +
                "mConcertsList=" + mConcertsList +
                ", mResume='" + mResume + '\'' +
                ", mPicture='" + mPicture + '\'' +
                ", mHref='" + mHref + '\'' +
                '}';
    }
}
