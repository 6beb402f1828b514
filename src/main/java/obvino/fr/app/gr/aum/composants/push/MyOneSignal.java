/*
 * Sends a push message by calling the Parse cloud function pushCloudCodeOneSignal in the
 * background, passing the text under "alert" and an app id under "appid", then shows the result in
 * a toast. getInstance creates one shared instance on its first call and returns it afterwards.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.widget.Toast;

import com.orm.SugarRecord;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.di.app.MyApplication;

public class MyOneSignal {

    private static MyOneSignal mInstance = null;

    public static MyOneSignal getInstance() {
        if (mInstance == null) {
            mInstance = new MyOneSignal();
        }
        return mInstance;
    }

    public void callCloudCloud(String pContent) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("alert", pContent);
        params.put("appid", "YOUR_ONESIGNAL_APP_ID");

        ParseCloud.callFunctionInBackground("pushCloudCodeOneSignal", params, new FunctionCallback<String>() {
            @Override
            public void done(String object, ParseException e) {
                // On success the toast shows the push-sent label of the first stored
                // LanguageManager record; any ParseException gives a fixed error text.
                if (e == null) Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefPushSent(), Toast.LENGTH_LONG).show();
                else Toast.makeText(MyApplication.sContext, "Error push", Toast.LENGTH_LONG).show();
            }
        });

    }

}
