/*
 * Reads a JSON text and, when it has a "Versions" object, stores each key and its string value as
 * a MyMap row, updating the row found for that key or inserting a new one.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.common.MyMap;

public class LanguageVersion {

    public LanguageVersion() {

    }

    /**
     * Text without a "Versions" key does nothing. Keys are handled one at a time, so each is saved
     * before the next is read.
     */
    public static void createMaps(String pJsonFlow) {
        try {
            MyMap valueDB;
            JSONObject joLanguage = new JSONObject(pJsonFlow);

            if (joLanguage.has("Versions")) {
                JSONObject joVersions = joLanguage.getJSONObject("Versions");

                Iterator<String> iter = joVersions.keys();

                while (iter.hasNext()) {
                    String key = iter.next();
                    // A null result is taken to mean no row exists for this key, which leads to an
                    // insert below instead of an update.
                    valueDB = MyMap.getValueAtKey(key);

                    if (valueDB != null) {
                        valueDB.setmValue(joVersions.getString(key));
                        SugarRecord.save(valueDB);
                    } else {
                        SugarRecord.save(new MyMap(key, joVersions.getString(key)));
                    }
                }

            }
        } catch (JSONException e) {
            // A JSONException, such as from invalid JSON text, is printed and swallowed; pairs
            // already saved stay saved and the remaining keys are skipped.
            e.printStackTrace();
        }
    }
}
