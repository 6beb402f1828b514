/*
 * Describes one artist, read from JSON (title and code) and stored as a Sugar ORM table, with
 * extra href, resume and picture text. The static lookup links artists to a concert code through
 * MyMap rows. Each row whose key is that code holds an artist code in its value, and the artist
 * row with that code is then loaded from the table.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.common.MyMap;

@Table
public class ArtisteIC implements Serializable {

    /**
     * Log tag for the lookup below.
     */
    public static final String TAG = "ArtistIC";

    private Long id;
    @SerializedName("title")
    private String mTitle;
    /**
     * Stored in the column named code, which the "code = ?" queries below search.
     */
    @SerializedName("code")
    @Column(name = "code")
    private int mCode;
    private String mHref;
    private String resume;
    private String picture;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getmHref() {
        return mHref;
    }

    public void setmHref(String mHref) {
        this.mHref = mHref;
    }

    public int getmCode() {
        return mCode;
    }

    public void setmCode(int mCode) {
        this.mCode = mCode;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String toString() {
        // Leaves out id and mHref.
        return "ArtisteIC{" +
                "mCode=" + mCode +
                ", mTitle='" + mTitle + '\'' +
                ", resume='" + resume + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }


    /**
     * Returns the artists in MyMap order, at most one per MyMap row. The list is empty when no row
     * has this key or when no artist code matches.
     */
    public static List<ArtisteIC> getAllArtistesInThisICConcert(String mCodeICConcert) {

        List<MyMap> myMaps = SugarRecord.find(MyMap.class, "key = ?", mCodeICConcert);
        Log.i(TAG, "myMaps: " + myMaps);
        List <ArtisteIC> artistesList = new ArrayList<>();

        for (MyMap myMap : myMaps) {

            if (myMap.getmKey().equals(mCodeICConcert)) {
                if (SugarRecord.find(ArtisteIC.class, "code = ?", myMap.getmValue()).size() != 0){
                    // Only the first artist with the row's code is added, and only if the list
                    // does not already hold it by equals, which this class inherits from Object.
                    if (!artistesList.contains(SugarRecord.find(ArtisteIC.class, "code = ?", myMap.getmValue()).get(0))){
                        artistesList.add(SugarRecord.find(ArtisteIC.class, "code = ?", myMap.getmValue()).get(0));
                    }
                }
            }

        }
        return artistesList;
    }
}
