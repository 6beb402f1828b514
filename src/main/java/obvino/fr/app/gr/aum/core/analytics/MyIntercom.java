package obvino.fr.app.gr.aum.core.analytics;

import android.util.Log;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * contient toutes les methodes propres à intercom
 */
public class MyIntercom {
    public static final String TAG = "MyIntercom";

    private Registration mRegistration;


    /* attribut pour la map */
    public static final String COLUMN_APP = "app";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_EMAIL_VERIFIED = "email_verified";
    public static final String COLUMN_ACCOUNT_TYPE = "account_type";

    Map<String, Object> userMap = new HashMap<>();


    /**
     * Enregistrer un user Id dans intercom
     *
     * @param parseUser : user parse
     */
    public static void register(ParseUser parseUser) {

        /**------------------
         * on spécifie les attributs sur le user
         * ------------------*/
        Map<String, Object> userMap = new HashMap<>();
        // Each Sugar lookup here takes row 0 of the whole table, so register throws if
        // ConfIdentificationAppli, or ParseConfig for managers, has no row.
        userMap.put(COLUMN_APP, SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getLabel()); // conteneur

        // le nom du user
        userMap.put(COLUMN_NAME, parseUser.getUsername()); // pseudo account

        // user email verified
        if (ParseUser.getCurrentUser().getBoolean("emailVerified")) {
            // Sent as 1 or 0 rather than a boolean, so filters on the Intercom side should compare
            // against numbers.
            userMap.put(COLUMN_EMAIL_VERIFIED, 1);
        } else {
            userMap.put(COLUMN_EMAIL_VERIFIED, 0);
        }

        // type d'account (standard, manager, premium)
        if (ParseUser.getCurrentUser().getBoolean("accountManager")) {
            if (SugarRecord.find(ParseConfig.class, null).get(0).ismProManager()) {
                userMap.put(COLUMN_ACCOUNT_TYPE, "Manager / Pro");

            } else {
                userMap.put(COLUMN_ACCOUNT_TYPE, "Manager / Standard");
            }
        } else if ("true".equals(ParseUser.getCurrentUser().getString("accountPremium"))) { // stored as a String
            userMap.put(COLUMN_ACCOUNT_TYPE, "Premium");
        } else {
            userMap.put(COLUMN_ACCOUNT_TYPE, "Standard");
        }


        // l'image du profile si elle existe
        if (parseUser.getParseFile("imgUser") != null) {
            Map<String, Object> avatar = new HashMap<>();
            avatar.put("image_url", parseUser.getParseFile("imgUser").getUrl());
            Log.i("imgUser", "parseUser.getParseFile(\"imgUser\").getUrl(): " + parseUser.getParseFile("imgUser").getUrl());
            userMap.put("avatar", avatar);
        } else {
            Log.i("imgUser", "imguser null ");
        }


        // le type d'application
        userMap.put("apptype", SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getTypeApp());

        // version d'AUM
        userMap.put("aum_version", "AUM 3.5.5 - 1701040945");

        // l'email du user
        userMap.put("email", parseUser.getEmail());
        // This log and the one above print the user's email and image URL to logcat on every
        // registration.
        Log.i(TAG, "register: parseUser.getEmail() : " + parseUser.getEmail());


        /**------------------
         * creation finale
         * ------------------*/
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(parseUser.getObjectId())
                .withUserAttributes(userMap).withEmail(parseUser.getEmail()));

    }

    /**
     * création de la company pour chaque user
     * - nom
     * - id : applicationId de la conf Parse
     * - plan Free ou Pro
     */
    public static void createOrSubscribeCompany() {
        // déterminer si pro où non
        // une map des data
        Map<String, Object> companyData = new HashMap<>();
        // The company id is the Parse applicationId, so every user of one app joins the same
        // company; ConfIdentificationAppli, ConfParse and ParseConfig each need at least one row.
        companyData.put("name", SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getLabel());
        companyData.put("id", SugarRecord.find(ConfParse.class, null).get(0).getApplicationId());

        if (SugarRecord.find(ParseConfig.class, null).get(0).ismProManager()) {
            companyData.put("plan", "Pro");
        } else {
            companyData.put("plan", "Free");
        }

        // une list de map
        List<Map<String, Object>> companies = new ArrayList<>();
        companies.add(companyData);

        // une nouvelle map pour la clef companies
        Map<String, Object> userMap = new HashMap<>();
        // Intercom expects companies as a list of maps even for a single company.
        userMap.put("companies", companies);

        // on update le user actuel
        Intercom.client().updateUser(userMap);
    }

}
