package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.common.MyMap;

/**
 * Writes the "InApp" strings of a language JSON into MyMap rows keyed by name.
 */
public class LanguageInApp implements Serializable {

    /**
     * Every key under "InApp" is upserted: an existing row gets the new value, a new key gets a
     * new row. Malformed JSON or a missing "InApp" object is printed and nothing is saved; a
     * failure partway through keeps the rows saved so far.
     */
    public static void createFromJsonLanguage(String pJsonFlow) {
        // Create LanguageInApp from JSONObject
        try {
            final JSONObject  joInApp = new JSONObject(pJsonFlow).getJSONObject("InApp");
            // get each Key value which are String values
            MyMap valueDB;
            Iterator<String> iter = joInApp.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                valueDB = MyMap.getValueAtKey(key);
                // Check if already exists or not
                if (valueDB != null) {
                    // Update value
                    valueDB.setmValue(joInApp.getString(key));
                    // Update database object
                    SugarRecord.save(valueDB);
                } else {
                    // Create value in database
                    SugarRecord.save(new MyMap(key, joInApp.getString(key)));
                }
            }
            // init Pro Premium headers
            initProPremiumHeader(joInApp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts six fixed header keys. The first key missing from the JSON throws, which stops the
     * loop, so keys after it are not written.
     */
    public static void initProPremiumHeader(JSONObject joInApp) {
        // Init Pro - Premium headers strings
        String[] keys = new String[]{
                "defHeaderOneShot",
                "defHeaderSubscription",
                "defDescriptionCourtePremium",
                "defDescriptionCompletePremium",
                "defDescriptionCourtePro",
                "defDescriptionCompletePro"
        };
        MyMap valueDB;
        try {
            // Every key here is also under "InApp", so the main loop already saved them; this pass
            // writes the same values again.
            for (String key : keys) {
                valueDB = MyMap.getValueAtKey(key);
                // Check if already exists or not
                if (valueDB != null) {
                    // Update value
                    valueDB.setmValue(joInApp.getString(key));
                    // Update database object
                    SugarRecord.save(valueDB);
                } else {
                    // Create value in database
                    SugarRecord.save(new MyMap(key, joInApp.getString(key)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
