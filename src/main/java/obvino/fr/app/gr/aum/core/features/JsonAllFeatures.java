/*
 * Wraps the full set of features parsed from JSON and can replace the whole local feature table
 * with them. persist first deletes every stored JsonFeature row and then saves each held feature,
 * so afterwards the store holds exactly this set.
 */
package obvino.fr.app.gr.aum.core.features;

import android.util.Log;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.core.JsonParsedObject;

public class JsonAllFeatures extends JsonParsedObject{

    private static String TAG = "JsonAllFeatures";
    private JsonFeature[] allFeatures;

    public JsonAllFeatures(JsonFeature[] pAllFeatures){
        allFeatures = pAllFeatures;
    }

    /**
     * Copies the list into a new array, so later changes to the list do not affect this object.
     */
    public JsonAllFeatures(List<JsonFeature> pListOfFeatures){
        allFeatures = pListOfFeatures.toArray(new JsonFeature[pListOfFeatures.size()]);
    }

    public JsonFeature[] getAllFeatures() {
        return allFeatures;
    }

    public void setAllFeatures(JsonFeature[] pAllFeatures) {
        allFeatures = pAllFeatures;
    }

    /**
     * Persist all features
     */
    @Override
    @Deprecated
    public void persist(){
        Log.d("HOTHOTFIX_NB_FEATURE", "persist() called with: " + allFeatures);
        SugarRecord.deleteAll(JsonFeature.class);
        for (JsonFeature feature : allFeatures) {
            Log.d("HOTFIX_NB_FEATURE","feature : " + feature);
            SugarRecord.save(feature);
        }
    }



}
