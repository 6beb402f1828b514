/*
 * Application entry point that records a static application context, builds the IAppComponent
 * graph and injects itself, starts the crash, Parse, ad and messaging libraries, then starts
 * OneSignal and sends it tags describing the current Parse user. All of this runs in onCreate in
 * that order, so the Parse setup in initializeApplication comes before the ParseUser lookups.
 * Other code reaches the instance through get(Context) and the graph through getAppComponent().
 */
package obvino.fr.app.gr.aum.di.app;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.millennialmedia.android.MMSDK;
import com.onesignal.OneSignal;
import com.orm.SugarApp;
import com.parse.ParseUser;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.di.components.DaggerIAppComponent;
import obvino.fr.app.gr.aum.di.components.IAppComponent;
import obvino.fr.app.gr.aum.di.modules.AppModule;
import obvino.fr.app.gr.aum.utils.ParseUtils;

public class MyApplication extends SugarApp {
    private static final String TAG = "MyApplication";
    private IAppComponent mAppComponent;
    // can be used throughout the code in a place which not has context available.
    public static Context sContext;

    /**
     * Casts the application context, so any Context from this app works; if the application object
     * is not a MyApplication, the cast throws ClassCastException.
     */
    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }


    @Override
    public void onCreate() {
        // Set before super.onCreate() and every later step, so code run from here, including
        // ParseUtils.registerParse, sees a non-null context.
        sContext = getApplicationContext();
        super.onCreate();

        // The component has to exist before anything calls getAppComponent(); until this line
        // runs, that method returns null.
        buildGraphAndInject();
        initializeApplication();


        OneSignal.startInit(MyApplication.this).init();
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {

                Log.i("debug", "User:" + userId);
                if (registrationId != null) Log.i("debug", "registrationId:" + registrationId);

            }
        });



                //suscribe to special onesignal channel if logged as a manager/personal manager, premium, free.
        Log.i(TAG,"avant try catch");

        try {
            // Existing tags are sent as JSON null first (a plain null would drop the key), so a user
            // who was a manager or premium in an earlier session loses those tags before the current
            // ones are sent.
            final JSONObject jsonObjectTagInitResetAll=new JSONObject();
            jsonObjectTagInitResetAll.put("isPro",JSONObject.NULL);
            jsonObjectTagInitResetAll.put("isPremium",JSONObject.NULL);
            jsonObjectTagInitResetAll.put("manager",JSONObject.NULL);
            OneSignal.sendTags(jsonObjectTagInitResetAll);




            // Tags for the current user. With no user logged in, this object stays empty, so only
            // the reset above takes effect. The values are the strings "true" and "false", not
            // booleans.
            final JSONObject jsonObjectTag=new JSONObject();

            Log.i(TAG,"creation json object");

            if(ParseUser.getCurrentUser()!=null){
                // Managers get the manager and isPro tags and never isPremium; every other user
                // gets only isPremium.
                if(ParseUser.getCurrentUser().getBoolean("accountManager")) {
                    Log.i(TAG,"manager suscribed one signal special channel");
                    jsonObjectTag.put("manager", "true");
                    Log.i(TAG, "tag manager true");
                    if (MUser.isManagerPro()) {
                        jsonObjectTag.put("isPro", "true");
                        Log.i(TAG,"tag isPro true");
                    }else{
                        jsonObjectTag.put("isPro","false");
                        Log.i(TAG,"tag isPro false");
                    }
                }
                else{
                    if(ParseUser.getCurrentUser().getString("accountPremium")!=null){
                        // The comparison is case-sensitive: an accountPremium of "TRUE" or "yes"
                        // gives isPremium "false", and so does a missing value, handled below.
                        if(ParseUser.getCurrentUser().getString("accountPremium").equals("true")){
                            jsonObjectTag.put("isPremium","true");
                            Log.i(TAG,"isPremium true");}
                        else{
                            jsonObjectTag.put("isPremium","false");
                            Log.i(TAG,"isPremium false");
                        }
                    }else{
                        jsonObjectTag.put("isPremium","false");
                    }

                }

            }
            OneSignal.sendTags(jsonObjectTag);


        } catch (JSONException e) {
            // A JSON failure skips every sendTags call after the failing put, so tags can be left
            // reset without the new ones being sent.
            Log.e(TAG,e.getMessage());
        }



    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }



    private void initializeApplication(){
            Fabric.with(this, new Crashlytics());
        ParseUtils.registerParse(sContext);
        MMSDK.initialize(this);
        Intercom.initialize(this, "INTERCOM_API_KEY_PLACEHOLDER","INTERCOM_APP_ID_PLACEHOLDER");

    }


    /**
     * Dependency Injection building
     */
    private void buildGraphAndInject() {
        // Builds a new component on every call; it is called once, from onCreate.
        mAppComponent = DaggerIAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        mAppComponent.inject(this);
    }

    public IAppComponent getAppComponent() {
        return mAppComponent;
    }




}
