/*
 * Sugar-persisted record of a biography: its text, a display name, and the remote image URL along
 * with the path of the copy saved on the device. InteractorBio reads only the first stored row,
 * and decodes its image from mLocalPath.
 */
package obvino.fr.app.gr.aum.composants.bio.model;

import com.orm.dsl.Table;

/**
 * The Table annotation lets Sugar store this class as a table without it extending SugarRecord.
 */
@Table
public class Bio {

    private String mUrlImage;
    private String mBio;
    private String mBigName;

    private String mLocalPath; // Local path of the image saved on the device

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }


    public String getmBio() {
        return mBio;
    }

    public void setmBio(String mBio) {
        this.mBio = mBio;
    }


    public String getmBigName() {
        return mBigName;
    }

    public void setmBigName(String mBigName) {
        this.mBigName = mBigName;
    }


    public String getmLocalPath() {
        return mLocalPath;
    }

    public void setmLocalPath(String mLocalPath) {
        this.mLocalPath = mLocalPath;
    }


    @Override
    public String toString() {
        // mUrlImage is left out of this text, so two records differing only by URL print the same.
        return "Bio{" +
                "mBio='" + mBio + '\'' +
                ", mBigName='" + mBigName + '\'' +
                ", mLocalPath='" + mLocalPath + '\'' +
                '}';
    }

}
