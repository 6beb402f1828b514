/*
 * Carries a font name, a size and a vertical position read from the JSON keys given in its
 * @SerializedName annotations, with Gson writing the private fields directly.
 */
package obvino.fr.app.gr.aum.core.appconf;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * This entity declares an id field, like the other configuration tables.
 */
@Table
public class ConfPolicePerso implements Serializable{

    /**
     * Boxed Long, unlike the primitive long ids in the other tables, so it stays null rather than
     * 0 until reflection sets it.
     */
    private Long id;

    @SerializedName("defPolicePerso")
    private String mPolice;

    @SerializedName("defPolicePersoTaille")
    private int mTaille;

    @SerializedName("defPolicePersoPositionY")
    private int mPosY;

    public String getmPolice() {
        return mPolice;
    }

    public void setmPolice(String mPolice) {
        this.mPolice = mPolice;
    }

    public int getmTaille() {
        return mTaille;
    }

    public void setmTaille(int mTaille) {
        this.mTaille = mTaille;
    }

    public int getmPosY() {
        return mPosY;
    }

    public void setmPosY(int mPosY) {
        this.mPosY = mPosY;
    }
}
