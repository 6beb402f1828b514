/*
 * Checks the settings' divers page through Robolectric. Each test reaches it with divers(), then
 * taps its buttons and inspects the started intents, dialogs, toasts and snackbars they produce.
 * getNextStartedActivity consumes started intents oldest first, so every read must follow its own
 * tap, in the same order.
 */
package obvino.fr.app.gr.aum.composants.divers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentDiversTest extends AppTest {

    /** Settings → divers: user guide page, studio page, user licence, credits, support mail. */
    @Test
    public void diversOpensGuideLicenceCreditsAndSupport() {
        MainActivity main = divers();

        tap(main, R.id.settings_btn_tuto);
        // The guide button starts an activity whose page address is passed in the TYPE_WEB_VIEW
        // extra.
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8765/web/tutorial-fan.html", guide.getStringExtra("TYPE_WEB_VIEW"));

        tap(main, R.id.settings_btn_obvino);
        assertEquals("OBVINO", shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        tap(main, R.id.settings_btn_userlicence);
        assertEquals("User licence", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap(main, R.id.settings_btn_credits);
        assertEquals(View.VISIBLE, main.findViewById(R.id.hidden_panel).getVisibility());
        String credits = ((TextView) main.findViewById(R.id.settings_tv_credits)).getText().toString();
        assertTrue(credits, credits.contains("AUM Fest") && credits.contains("2026") && credits.contains("AUM 3.5.5 1701040945"));

        tap(main, R.id.settings_btn_support);
        // The support button first shows a confirmation dialog, and only its positive button
        // starts the mail. idle() lets the queued start run before it is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The started intent is a chooser, so the recipients and subject are read from the mail
        // intent it wraps in EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@aum.example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support App AUM Fest", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** "download latest" fetches again what changed on the server, without adding the bundled languages again. */
    @Test
    public void downloadLatestFetchesNewDataWithoutDuplicatingLanguages() {
        MainActivity main = divers();
        // Eight characters of a random UUID keep the title unique across runs against the same
        // server, so the find below counts only this lyric.
        final String title = "zz " + UUID.randomUUID().toString().substring(0, 8);
        // The lyric is created after divers() has started the app, so the polling below waits for
        // the download to store it locally.
        createLyric(title, "new");

        tap(main, R.id.settings_btn_dowload_latest);
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        idleUntil("the new lyric", 10000, () -> SugarRecord.find(Lyric.class, "title = ?", title).size() == 1);
        // Exactly two Language rows must remain. A download that inserted the bundled languages
        // again would raise this count.
        assertEquals(2, SugarRecord.find(Language.class, null).size());
    }

    /** Offline, the network buttons only show the no-internet snackbar. */
    @Test
    public void offlineShowsNoInternetSnackbar() {
        MainActivity main = divers();
        // A null active network makes the app see no connection. It is set after divers(), so the
        // page itself still opens normally.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        tap(main, R.id.settings_btn_dowload_latest);
        assertEquals("Pas de connexion internet.", snackbarText(main));
        // No "Downloading..." toast shows that the download never started.
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(main, R.id.settings_btn_tuto);
        // A null intent shows that the guide button started no web page activity while offline.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The order matters: the user must exist before startApp so the app opens logged in, and
     * settings must be open before the divers button can be tapped.
     */
    private MainActivity divers() {
        newUser(false);
        MainActivity main = startApp();
        openSettings(main);
        tap(main, R.id.settings_btn_divers);
        return main;
    }
}
