package obvino.fr.app.gr.aum.composants.manager.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.orm.SugarRecord;

import java.nio.file.Files;
import java.nio.file.Paths;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentFreeFanZoneTest extends AppTest {

    /**
     * J33: a pro manager flips the fan zone switch (its header follows) and validates: AppConfig.FanzoneIsFree takes
     * the opposite of the switch. The event app hides the page's button on the manager page; its click is driven.
     */
    @Test
    public void proManagerSetsFreeFanZone() throws Exception {
        MainActivity main = openFanZonePage(true);
        Switch notFree = main.findViewById(R.id.manager_free_fan_zone_btn);
        boolean wasChecked = notFree.isChecked();
        notFree.performClick();
        LanguageManager texts = SugarRecord.find(LanguageManager.class, null).get(0);
        assertEquals(wasChecked ? texts.getDefTitleSwitchOffConfFanZone() : texts.getDefTitleSwitchOnConfFanZone(),
                ((TextView) main.findViewById(R.id.manager_free_fan_zone_tv)).getText().toString());
        idle();                                          // ButterKnife takes one click per looper turn
        main.findViewById(R.id.manager_free_fan_zone_validate).performClick();

        idleUntil("the success message", 15000,
                () -> texts.getDefSuccessfullyModified().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wasChecked, parseAdmin.find("AppConfig", null).getJSONObject(0).getBoolean("FanzoneIsFree"));
    }

    /** §5: a manager who is not pro gets "pro version needed" on validate, and nothing is sent. */
    @Test
    public void managerNotProCannotFreeFanZone() {
        MainActivity main = openFanZonePage(false);
        main.findViewById(R.id.manager_free_fan_zone_validate).performClick();
        idle();

        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(),
                ((TextView) main.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(main.getProgressDialog());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    /**
     * Signs up a manager (pro through the store's own purchase when asked), starts the app and goes, as a user taps,
     * from the initial page to home, settings and the manager page, whose fan zone button is hidden in the event
     * app: its click is driven. The start-up reconciliation (IsPro from the store, FanzoneIsFree=true when not pro)
     * is awaited, so that {@link #putBackAppConfig} comes after it.
     */
    private MainActivity openFanZonePage(boolean pro) {
        if (pro) StandInStore.addPurchaseForTest("pro", "subs", true);
        newUser(true);
        MainActivity main = startApp();
        idleUntil("the start-up reconciliation", 15000, () -> pro ? MUser.isManagerPro()
                : SugarRecord.find(ParseConfig.class, null).get(0).ismFreeFanZone());
        main.getFragmentContainer().performClick();      // initial page → home
        idle();
        main.getIvRightTop().performClick();             // settings icon
        idle();
        main.findViewById(R.id.settings_btn_manager).performClick();
        idle();
        View fanZone = main.findViewById(R.id.manager_free_fan_zone_btn);
        assertEquals(View.GONE, fanZone.getVisibility());
        fanZone.performClick();
        idle();
        return main;
    }

    /** Puts back the seeded values (tools/parse-seed.json) of the AppConfig columns these tests change. */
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
