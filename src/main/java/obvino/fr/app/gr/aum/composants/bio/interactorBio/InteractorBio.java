/*
 * Reads bio data from the Sugar database: the first stored Bio, its image decoded from the local
 * path, and the display name of the BIO feature.
 */
package obvino.fr.app.gr.aum.composants.bio.interactorBio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorBio {

    public Bio getBio(){
        // The query runs twice when a row exists; the method returns null when the table is empty.
        if(SugarRecord.find(Bio.class,null).size()!=0)
            return SugarRecord.find(Bio.class,null).get(0);
        return null;
    }

    public Bitmap getImageBio(){
        // getBio queries again on each call, and decodeFile yields null when the file cannot be
        // decoded.
        if(getBio()!=null)
            return BitmapFactory.decodeFile(getBio().getmLocalPath());
        return null;
    }


    public String getNameFeatureBio(){
        // get(0) throws if no feature with id BIO is stored.
        return  SugarRecord.find(JsonFeature.class,"featureid = ?","BIO").get(0).getNameFeature();
    }
}
