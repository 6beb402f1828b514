/*
 * Loads every stored JsonFeature with no where clause, sorts the list by order, keeps only the
 * active ones, then drops those whose destination is "noTop" and returns what remains.
 */
package obvino.fr.app.gr.aum.composants.manager.list.interactor;

import android.util.Log;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorListFeaturesManager {

    private static final String TAG = "ListFeature";

    public List<JsonFeature> getFeaturesActifsByOrder() {
        Log.i(TAG, "getFeaturesActifsByOrder: ");
        // Récupération de JsonFeature
        List<JsonFeature> jsonFeatureList = SugarRecord.find(JsonFeature.class, null);
        Log.i(TAG, "jsonFeatureList : " + jsonFeatureList);

        // Trie par rapport à order
        List<JsonFeature> orderedFeaturesList = JsonFeature.orderFeatureListByOrder(jsonFeatureList);
        Log.i(TAG, "orderedFeaturesList : " + orderedFeaturesList);
        // Ne garde que les features actives
        List<JsonFeature> listReturned =  JsonFeature.getOnlyActif(orderedFeaturesList);

        Log.i(TAG, "listReturned: " + listReturned);
        // Removing at i shifts the next item into i, so i is stepped back to check that item too;
        // e.g. [a, noTop, noTop, b] leaves [a, b]. A null destination throws here.
        for (int i = 0; i < listReturned.size(); i++){
            if (listReturned.get(i).getmDestination().equals("noTop")){
                listReturned.remove(i);
                i--;
            }
        }
        return listReturned;
    }
}
