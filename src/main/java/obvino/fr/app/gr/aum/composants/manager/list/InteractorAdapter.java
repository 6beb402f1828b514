/*
 * Switches a feature's availability on the remote Parse "Features" class and, once that save
 * succeeds, copies the new flag into the local Sugar ORM record. The Parse row is found by
 * matching its "name" column to the feature id at pPosition. The find and the save each run in the
 * background, and the local list item and database row are only touched inside the save callback.
 * The tablet and orientation flags are read from the fragment's resources before the background
 * chain starts.
 */
package obvino.fr.app.gr.aum.composants.manager.list;

import android.content.res.Configuration;
import android.util.Log;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorAdapter {

    FragmentFeaturesListManager mFragmentFeaturesListManager;

    public InteractorAdapter(FragmentFeaturesListManager pFragmentFeaturesListManager){
        mFragmentFeaturesListManager = pFragmentFeaturesListManager;
    }

    public void modifyAvailableFeatureDBAndParse(final boolean pAvailable, final int pPosition
            , final List<JsonFeature> pListFromDB) {
        Log.d("InteractorAdapter", "modifyAvailableFeatureDBAndParse() called with: " + "pAvailable = [" + pAvailable + "], pPosition = [" + pPosition + "], pListFromDB = [" + pListFromDB + "]");

        final boolean tabletSize = mFragmentFeaturesListManager.getResources().getBoolean(R.bool.isTablet);
        final boolean isLandscape = mFragmentFeaturesListManager.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;


        ParseQuery<ParseObject> query = ParseQuery.getQuery("Features");

        // pPosition must be a valid index into pListFromDB. The same index is read again inside
        // the save callback, so the list must not be reordered before that callback runs.
        query.whereEqualTo("name", pListFromDB.get(pPosition).getmFeatureId());
        final boolean landscapeMode = isLandscape;
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null && !objects.isEmpty()) {
                    // Only the first match is updated; with no match nothing is saved, here or
                    // locally.
                    objects.get(0).put("available", pAvailable);
                    objects.get(0).saveInBackground(new SaveCallback() {

                        public void done(com.parse.ParseException e) {
                            if (e == null) {
                                Log.d("InteractorAdapter", "saved");
                                // Local state changes only after Parse confirms the save, so a
                                // failed save leaves the device copy as it was.
                                pListFromDB.get(pPosition).setIsAvailable(pAvailable);
                                SugarRecord.save(pListFromDB.get(pPosition));
                                if (landscapeMode && tabletSize ){

                                }


                            } else {
                                Log.d("InteractorAdapter", e.getMessage() + e.getCode());
                            }
                        }
                    });
                } else {
                    Log.d("InteractorAdapter", "Error: " + e);
                }
            }
        });
    }
}
