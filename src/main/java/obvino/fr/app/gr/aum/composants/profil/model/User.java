/*
 * Holds the current user's profile photo path as a local Sugar ORM row and refreshes it from
 * Parse. downloadImgUser refreshes the signed-in Parse user and reads its "imgUser" file. On a new
 * thread it then downloads the image, writes it to storage and saves the resulting path on the
 * first local User row, creating one if the table is empty.
 */
package obvino.fr.app.gr.aum.composants.profil.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.utils.Utils;

@Table
public class User
{
    private static final String TAG_PROFILE = "PROFIL";
    private String mBigNamePhoto;
    private String mLocalPathPhoto;


    public String getmBigNamePhoto() {
        return mBigNamePhoto;
    }

    public void setmBigNamePhoto(String mBigNamePhoto) {
        this.mBigNamePhoto = mBigNamePhoto;
    }

    public String getmLocalPathPhoto() {
        return mLocalPathPhoto;
    }

    public void setmLocalPathPhoto(String mLocalPathPhoto) {
        this.mLocalPathPhoto = mLocalPathPhoto;
    }

    @Override
    public String toString() {
        return "User{" +
                "mBigNamePhoto='" + mBigNamePhoto + '\'' +
                ", mLocalPathPhoto='" + mLocalPathPhoto + '\'' +
                '}';
    }

    /**
     * Download img user
     */
    public static void downloadImgUser(){
        Log.d(TAG_PROFILE, "downloadImgUser() called with: " + "");

        // With no signed-in Parse user, nothing is fetched and the local row is left unchanged.
        if(ParseUser.getCurrentUser()!=null) {
            try {
                // fetch() is a blocking network call on the calling thread. If it fails, the error
                // is only printed and the cached user data is used as it stands.
                ParseUser.getCurrentUser().fetch();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            final ParseFile parseFile = ParseUser.getCurrentUser().getParseFile("imgUser");
            Log.d(TAG_PROFILE, "parseFile : "+parseFile);

            // Without an "imgUser" file no thread starts and the stored path keeps its previous
            // value.
            if (parseFile != null) {
                Log.d(TAG_PROFILE, "parseFile != null");
                // The download and the file write run on a separate thread, so the method returns
                // before the path is saved.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG_PROFILE, "start thread image user: " + "");
                        Bitmap bitmapImageBackground = NetworkManager.getInstance().getBitmapFromURL(parseFile.getUrl());
                        Log.d(TAG_PROFILE, "bitmapImageBackground : "+bitmapImageBackground);
                        String localPathImg = Utils.putInFs(parseFile.getName(), bitmapImageBackground);
                        Log.d(TAG_PROFILE, "localPathImg : "+localPathImg);

                        User user;
                        // Only the first User row is read and updated, so the table is treated as
                        // holding a single profile.
                        if(SugarRecord.find(User.class, null).size()!=0){
                            user = SugarRecord.find(User.class, null).get(0);
                        }else{
                            user = new User();
                        }
                        user.setmLocalPathPhoto(localPathImg);
                        Log.d(TAG_PROFILE, "user : "+user);
                        Log.d(TAG_PROFILE, "local path "+localPathImg);

                        SugarRecord.save(user);
                    }
                });
                thread.start();
            }else{
                Log.d(TAG_PROFILE, "parsefile null");
            }
        }else{
            Log.d(TAG_PROFILE, "user null");
        }
    }

}
