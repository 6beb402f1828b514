/*
 * Drives the manager's intermediate page the way a started manager would: the two colour pickers,
 * the guide button, and the mail button in the features detail. Each test starts the app as a
 * non-pro manager and opens the manager page before it clicks anything. Results are checked in
 * three places: the toast or snackbar shown, the local SugarRecord copy (ParseConfig,
 * ConfFeatureApp, LanguageArtiste), and the server's AppConfig row. The offline test cuts the
 * network only after the page is open, so the start still loads its data normally.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.SeekBar;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentManagerIntermediaireTest extends AManagerTest {

    /**
     * The colour picker opens on the app colour, the manager moves its bars and validates: AppColor is written
     * and read back; the same for the features colour (AppColorFeatures).
     */
    @Test
    public void managerChangesAppAndFeatureColours() throws Exception {
        // Called before any click here, because this test writes both AppColor and
        // AppColorFeatures.
        keepAppConfig("AppColor", "AppColorFeatures");
        MainActivity main = startAsManager(false);
        openManagerPage(main);

        main.findViewById(R.id.manager_intermediaire_btn_change_color_app).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's three bars start on the current app colour, one byte each: 0x2E red, 0x7D
        // green, 0x32 blue.
        assertEquals(0x2E, ((SeekBar) picker.findViewById(R.id.colorPickerRed)).getProgress());   // seed #2E7D32
        assertEquals(0x7D, ((SeekBar) picker.findViewById(R.id.colorPickerGreen)).getProgress());
        assertEquals(0x32, ((SeekBar) picker.findViewById(R.id.colorPickerBlue)).getProgress());
        ((SeekBar) picker.findViewById(R.id.colorPickerRed)).setProgress(0x12);
        ((SeekBar) picker.findViewById(R.id.colorPickerBlue)).setProgress(0xAB);
        // Red is moved to 0x12, green stays at 0x7D and blue is moved to 0xAB, so validating
        // composes #127dab, which the toast shows after the selected-colour label.
        picker.findViewById(R.id.okColorButton).performClick();
        assertEquals(texts().getDefColorSelected() + " : #127dab", ShadowToast.getTextOfLatestToast());
        // The save is asynchronous, so this polls for up to 15 s until the first local ParseConfig
        // row holds the new colour, and only then reads the server row.
        idleUntil("the app colour read back", 15000,
                () -> "#127dab".equals(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()));
        assertEquals("#127dab", appConfig().getString("AppColor"));
        assertTrue(ShadowToast.showedToast(texts().getDefSuccessfullyModified()));

        // Lets the looper run so that the next button's click is taken.
        idle();
        main.findViewById(R.id.manager_intermediaire_btn_change_color_features).performClick();
        picker = ShadowDialog.getLatestDialog();
        ((SeekBar) picker.findViewById(R.id.colorPickerGreen)).setProgress(0);
        picker.findViewById(R.id.okColorButton).performClick();
        // Only green is set to 0, so #ff00ff is reached only if the features colour starts with
        // red and blue at ff; this wait reads the server AppConfig, not the local copy.
        idleUntil("the features colour on the server", 15000,
                () -> "#ff00ff".equals(appConfig().optString("AppColorFeatures")));
    }

    /** The manager guide opens in the web page screen; the artists detail mails the info-concert address. */
    @Test
    public void managerOpensGuideAndMailsArtists() {
        MainActivity main = startAsManager(false);
        openManagerPage(main);

        // The guide opens ActivitySocial with the manager tutorial URL in the TYPE_WEB_VIEW extra.
        main.findViewById(R.id.manager_btn_tuto).performClick();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), guide.getComponent().getClassName());
        assertEquals(texts().getDefUrlTutorialManager(), guide.getStringExtra("TYPE_WEB_VIEW"));

        idle();
        main.findViewById(R.id.manager_intermediaire_btn_features).performClick();
        idle();
        openRow(main, "ARTISTES");
        main.findViewById(R.id.manager_detail_btn_right).performClick();

        // The started intent carries the real ACTION_SEND intent in EXTRA_INTENT; its address
        // comes from the first ConfFeatureApp row and its subject from the first LanguageArtiste
        // row.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{SugarRecord.find(ConfFeatureApp.class, null).get(0).getDefEmailInfoConcert()},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(SugarRecord.find(LanguageArtiste.class, null).get(0).getDefArtisteMailTitle(),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Offline, the colour and guide buttons only tell there is no internet. */
    @Test
    public void offlineColourAndGuideButtonsOnlyWarn() {
        MainActivity main = startAsManager(false);
        openManagerPage(main);
        // A null active network makes the app see no connection; this is set after the page is
        // open so that its loading has already run.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Counts the dialogs already shown, so the check below proves that no picker opened.
        int dialogs = ShadowDialog.getShownDialogs().size();

        main.findViewById(R.id.manager_intermediaire_btn_change_color_app).performClick();
        idle();
        main.findViewById(R.id.manager_intermediaire_btn_change_color_features).performClick();
        idle();
        main.findViewById(R.id.manager_btn_tuto).performClick();
        idle();

        // All three buttons only warn: no new dialog, no started activity, and the snackbar holds
        // the no-internet text of the first LanguageWarning row.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefNoInternet(), snackbarText(main));
    }
}
