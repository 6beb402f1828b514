package obvino.fr.app.gr.aum.composants.statistiques;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.nio.file.Files;
import java.nio.file.Paths;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class FragmentStatistiquesTest extends AppTest {

    /** J34: the manager opens the statistics from the settings: the event app shows the users counted at start-up. */
    @Test
    public void managerSeesUserCount() {
        newUser(true);
        MainActivity main = openSettings();
        idleUntil("the start-up reconciliation", 15000,
                () -> SugarRecord.find(ParseConfig.class, null).get(0).ismFreeFanZone());
        main.findViewById(R.id.settings_btn_statistiques).performClick();
        idle();

        LanguageStatistiques texts = SugarRecord.find(LanguageStatistiques.class, null).get(0);
        int users = SugarRecord.find(Statistique.class, null).get(0).getmNbFans();
        assertTrue("the seeded fan and this manager at least: " + users, users >= 2);
        assertEquals(texts.getDefKeyNbUser(), text(main, R.id.row_statistiques_1_tv_nbfans));
        assertEquals(users + texts.getDefNbFan(), text(main, R.id.row_statistiques_1_tv_nbfans_value));
        assertEquals(texts.getDefStatDescriptionEC(), text(main, R.id.description_feature_tv));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.row_statistiques_ll_2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.row_statistiques_ll_3).getVisibility());
    }

    /** Role rule of the settings page: a fan sees neither the statistics nor the manager section. */
    @Test
    public void fanSeesNoStatisticsNorManager() {
        newUser(false);
        MainActivity main = openSettings();

        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_statistiques).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_manager).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.settings_btn_profil).getVisibility());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    /** Starts the app with the user logged in and goes, as a user taps, from the initial page to home and settings. */
    private MainActivity openSettings() {
        MainActivity main = startApp();
        main.getFragmentContainer().performClick();      // initial page → home
        idle();
        main.getIvRightTop().performClick();             // settings icon
        idle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Puts back the seeded values (tools/parse-seed.json) of the AppConfig columns a manager's start-up wrote. */
    @After
    public void putBackAppConfig() throws Exception {
        JSONObject seed = null;
        JSONArray requests = new JSONArray(new String(Files.readAllBytes(Paths.get("tools/parse-seed.json")), "UTF-8"));
        for (int i = 0; i < requests.length(); i++) {
            if ("/classes/AppConfig".equals(requests.getJSONObject(i).optString("path"))) {
                seed = requests.getJSONObject(i).getJSONObject("body");
            }
        }
        JSONObject back = new JSONObject();
        for (String column : new String[]{"IsPro", "FanzoneIsFree"}) back.put(column, seed.get(column));
        parseAdmin.update("AppConfig", parseAdmin.find("AppConfig", null).getJSONObject(0).getString("objectId"), back);
    }
}
