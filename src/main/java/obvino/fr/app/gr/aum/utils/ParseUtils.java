/*
 * Starts the Parse SDK with the settings of ConfParse, taking the stored row when there is one and
 * otherwise parsing the bundled appconf JSON. A read or parse failure is logged and returns before
 * Parse.initialize is called. The private constructor leaves registerParse as the only entry
 * point.
 */
package obvino.fr.app.gr.aum.utils;

import android.content.Context;
import android.util.Log;

import com.orm.SugarRecord;
import com.parse.Parse;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.exceptions.ParsingJsonException;
import obvino.fr.app.gr.aum.exceptions.RetrieveJsonException;

/**
 * Set up of the Parse SDK.
 */
public class ParseUtils {

    /**
     * Tag used for this class's log lines and for the exceptions it catches.
     */
    private static final String TAG = "ParseUtils";

    private ParseUtils() {
    }

    /**
     * Initialises the Parse SDK with the application id, client key and server url of the
     * ConfParse configuration. On first boot the configuration is not stored yet (the splash
     * screen stores it later), so the ConfParse section of the local appconf json is read
     * instead, without storing it.
     */
    public static void registerParse(Context pContext) {
        ConfParse confParse;
        // A null where clause returns every stored ConfParse row; only the first is used.
        List<ConfParse> confParses = SugarRecord.find(ConfParse.class, null);
        if (confParses.size() != 0) {
            confParse = confParses.get(0);
        } else {
            try {
                // getJsonFlow reads the raw resource, and jsonToPojo maps it by the APPCONF type;
                // its result is cast to ConfResponse to reach the ConfParse section.
                ConfResponse confResponse = (ConfResponse) UtilJson.jsonToPojo(UtilJson.TypeJson.APPCONF,
                        UtilJson.getJsonFlow(pContext, R.raw.appconf));
                confParse = confResponse.getConfParse();
            } catch (RetrieveJsonException e) {
                e.manageException(TAG);
                // On either failure the method returns after logging, so the SDK is never
                // initialised with missing values.
                return;
            } catch (ParsingJsonException e) {
                e.manageException(TAG);
                return;
            }
        }
        // Logs the application id and server url, never the client key.
        Log.d(TAG, "registerParse: " + confParse.getApplicationId() + " on " + confParse.getUrl());
        // Both branches lead here, so the stored row and the bundled JSON feed the same builder.
        Parse.initialize(new Parse.Configuration.Builder(pContext)
                .applicationId(confParse.getApplicationId())
                .clientKey(confParse.getClientKey())
                .server(confParse.getUrl())
                .build());
    }
}
