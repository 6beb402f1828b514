/*
 * Exercises the manager's background page. One test picks a gallery image and the black home
 * button, validates, and checks the server's AppConfig and the copy kept on the device. The other
 * checks that the page's text follows a switch to English. The image is a real PNG made with
 * ImageIO and served through Robolectric's content resolver, so the app reads bytes it can decode.
 * The @After hook deletes the uploaded file by its server name.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentChangeBackgroundTest extends AManagerTest {

    /**
     * The manager picks a gallery image for the background and the black home button, validates: the AppConfig
     * row gets the new image and colour, and the new background is downloaded and kept on the device.
     */
    @Test
    public void managerChangesBackgroundAndHomeButton() throws Exception {
        keepAppConfig("BackGroundImage", "ButtonHomeBlack");
        MainActivity main = startAsManager(false);
        openManagerPage(main);
        main.findViewById(R.id.manager_intermediaire_btn_change_images).performClick();
        idle();
        main.findViewById(R.id.iv_background).performClick();
        // The pick is started for a result; its intent is needed below to answer it.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // The content URI only keys the stream registered on the shadow resolver.
        Uri picked = Uri.parse("content://media/external/images/media/42");
        final byte[] png = png(80, 120);
        // The supplier builds a new stream on each open, so the app can read the image more than
        // once.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        // Delivers the picked URI as the gallery's result, as if the user had chosen it.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        main.findViewById(R.id.iv_btn_black).performClick();
        idle();                                          // ButterKnife takes one click per looper turn
        main.findViewById(R.id.btn_validate).performClick();

        // The expected toast is the stored success text plus " background", so the check follows
        // whatever language is stored.
        String saved = texts().getDefSuccessfullyModified() + " background";
        idleUntil("the background and button saved", 15000,
                () -> ShadowToast.showedToast(saved) && appConfig().optBoolean("ButtonHomeBlack"));
        String name = appConfig().getJSONObject("BackGroundImage").getString("name");
        // Only the end of the name is compared, since Parse file names carry a generated prefix.
        assertTrue(name, name.endsWith("MyBackground.png"));
        idleUntil("the new background on the device", 15000, () -> {
            String path = SugarRecord.find(ParseConfig.class, null).get(0).getmLocalPathImageBackground();
            // The local path must end with the server's file name and exist on disk, which proves
            // the new image was downloaded rather than an old one kept.
            return path != null && path.endsWith(name) && new File(path).exists();
        });
    }

    /** Once the manager has switched the app to English, the Background page's "tap" text is in English too. */
    @Test
    public void languageChangeTranslatesBackgroundPage() throws Exception {
        // The expected English texts come from the bundled raw JSON, so the test follows that
        // file's wording.
        JSONObject english = new JSONObject(UtilJson.getJsonFlow(app, R.raw.english)).getJSONObject("Manager");
        MainActivity main = startAsManager(false);
        chooseLanguage(main, "English");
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

    /** The background the app uploaded is deleted from the server's files (the seed has none). */
    @After
    public void deleteUploadedBackground() {
        // optJSONObject returns null when there is no BackGroundImage object, and then nothing is
        // deleted.
        JSONObject image = appConfig().optJSONObject("BackGroundImage");
        if (image != null) parseAdmin.deleteFile(image.optString("name"));
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB image of the given size, for example 80 by 120, encoded as PNG in memory.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
