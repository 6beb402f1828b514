package obvino.fr.app.gr.aum.composants.manager.changebackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentChangeBackgroundTest extends AppTest {

    /**
     * J30: the manager picks a gallery image for the background and the black home button, validates: the AppConfig
     * row gets the new image and colour, and the new background is downloaded and kept on the device.
     */
    @Test
    public void managerChangesBackgroundAndHomeButton() throws Exception {
        MainActivity main = openSettings();
        main.findViewById(R.id.settings_btn_manager).performClick();
        idle();
        main.findViewById(R.id.manager_intermediaire_btn_change_images).performClick();
        idle();
        main.findViewById(R.id.iv_background).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/42");
        final byte[] png = png(80, 120);
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        main.findViewById(R.id.iv_btn_black).performClick();
        idle();                                          // ButterKnife takes one click per looper turn
        main.findViewById(R.id.btn_validate).performClick();

        String saved = SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyModified() + " background";
        idleUntil("the background and button saved", 15000,
                () -> ShadowToast.showedToast(saved) && appConfig().optBoolean("ButtonHomeBlack"));
        String name = appConfig().getJSONObject("BackGroundImage").getString("name");
        assertTrue(name, name.endsWith("MyBackground.png"));
        idleUntil("the new background on the device", 15000, () -> {
            String path = SugarRecord.find(ParseConfig.class, null).get(0).getmLocalPathImageBackground();
            return path != null && path.endsWith(name) && new File(path).exists();
        });
    }

    /** C9: once the manager has switched the app to English, the Background page's "tap" text is in English too. */
    @Test
    public void languageChangeTranslatesBackgroundPage() throws Exception {
        JSONObject english = new JSONObject(UtilJson.getJsonFlow(app, R.raw.english)).getJSONObject("Manager");
        MainActivity main = openSettings();
        main.findViewById(R.id.settings_btn_profil).performClick();
        idle();
        main.findViewById(R.id.profil_btn_langues).performClick();
        idle();
        ListView languages = main.findViewById(R.id.languages_lv);
        for (int i = 0; i < languages.getCount(); i++) {
            if ("English".equals(languages.getItemAtPosition(i))) shadowOf(languages).performItemClick(i);
        }
        idleUntil("the English texts", 15000, () -> english.optString("defManageFeatures")
                .equals(SugarRecord.find(LanguageManager.class, null).get(0).getDefManageFeatures()));
        main.onBackPressed();                            // languages → profile → settings
        idle();
        main.findViewById(R.id.settings_btn_manager).performClick();
        idle();
        main.findViewById(R.id.manager_intermediaire_btn_change_images).performClick();
        idle();

        assertEquals(english.getString("defChangeBackgroundAppEdit"),
                ((TextView) main.findViewById(R.id.tv_tap_background)).getText().toString());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    private static final String[] CHANGED = {"BackGroundImage", "ButtonHomeBlack", "IsPro", "FanzoneIsFree"};

    /**
     * Signs up a manager, starts the app and goes, as a user taps, from the initial page to home and settings. The
     * start-up reconciliation of a manager who bought nothing writes IsPro=false and
     * FanzoneIsFree=true: it is awaited here, so that {@link #putBackAppConfig} comes after it.
     */
    private MainActivity openSettings() {
        newUser(true);
        MainActivity main = startApp();
        idleUntil("the start-up reconciliation", 15000,
                () -> SugarRecord.find(ParseConfig.class, null).get(0).ismFreeFanZone());
        main.getFragmentContainer().performClick();      // initial page → home
        idle();
        main.getIvRightTop().performClick();             // settings icon
        idle();
        return main;
    }

    private JSONObject appConfig() {
        return parseAdmin.find("AppConfig", null).optJSONObject(0);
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
        JSONObject row = appConfig();
        JSONObject back = new JSONObject();
        for (String column : CHANGED) {
            if (seed.has(column)) back.put(column, seed.get(column));
            else if (row.has(column)) back.put(column, new JSONObject().put("__op", "Delete"));
        }
        parseAdmin.update("AppConfig", row.getString("objectId"), back);
        if (row.has("BackGroundImage") && !seed.has("BackGroundImage")) {
            deleteFile(row.getJSONObject("BackGroundImage").getString("name"));
        }
    }

    /** Deletes the uploaded file from the server's files with the master key (tools/backend.sh). */
    private static void deleteFile(String name) throws Exception {
        ConfParse conf = SugarRecord.find(ConfParse.class, null).get(0);
        HttpURLConnection c = (HttpURLConnection) new URL(conf.getUrl().replaceAll("/$", "") + "/files/" + name)
                .openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty("X-Parse-Application-Id", conf.getApplicationId());
        c.setRequestProperty("X-Parse-Master-Key", "aumMasterKey");
        assertEquals(200, c.getResponseCode());
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
