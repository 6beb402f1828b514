/*
 * Holds the venue object nested in a BIT concert JSON: name, city, country and coordinates, each
 * mapped by @SerializedName. BitConcert marks its LieuBit field @Ignore and copies these five
 * values into the Concert columns in parseAndPersist. The venue therefore reaches storage only
 * through that copy. The id field carries @Expose, which has no effect unless Gson is set to
 * exclude fields without that annotation.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LieuBit implements Serializable
{

    //region /************************************* PARAMETRES ( RETOUR API ) *****************************************/

    @Expose
    private long id;

    /**
     * Becomes Concert.mNameBIT when a BitConcert is parsed.
     */
    @SerializedName("name")
    private String mNameBIT;

    @SerializedName("city")
    private String mCityBIT;

    @SerializedName("country")
    private String mCountryBIT;

    /**
     * If the latitude or longitude key is missing, the float stays at 0.0.
     */
    @SerializedName("latitude")
    private float mLatitudeBIT;

    @SerializedName("longitude")
    private float mLongitudeBIT;

    //endregion


    //region /************************************* GETTERS & SETTERS ***************************************/

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    /**
     * Leaves out id.
     */
    @Override
    public String toString() {
        return "LieuBit{" +
                "mNameBIT='" + mNameBIT + '\'' +
                ", mCityBIT='" + mCityBIT + '\'' +
                ", mCountryBIT='" + mCountryBIT + '\'' +
                ", mLatitudeBIT=" + mLatitudeBIT +
                ", mLongitudeBIT=" + mLongitudeBIT +
                '}';
    }

    //endregion

}
