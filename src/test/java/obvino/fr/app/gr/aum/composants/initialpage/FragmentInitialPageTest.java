/*
 * Tests the initial page that MainActivity opens on. It checks which views the page shows, where a
 * tap on its fragment container leads when logged out or logged in, and how a stored Sponsor row
 * is shown, opened and hidden. idle() lets each replacing fragment commit before the current
 * fragment is checked.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.time.Duration;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.sponsor.Sponsor;
import obvino.fr.app.gr.aum.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class FragmentInitialPageTest extends AppTest {

    /** Logged out, the initial page shows the client background and the centre button; a tap opens the login page. */
    @Test
    public void tapOpensLoginPageWhenLoggedOut() {
        MainActivity main = startApp();

        assertTrue(main.getCurrentFragment() instanceof FragmentInitialPage);
        // The background is checked by the drawable resource it was created from.
        assertEquals(R.drawable.background_640x1136, shadowOf(main.getIvBackground().getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.just_initial_page_ib_button).getVisibility());
        // No sponsor row is stored, so the sponsor view stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.iv_sponsor).getVisibility());

        main.getFragmentContainer().performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof FragmentLogin);
    }

    /** Logged in with an unverified email: the page offers to send the mail again, and a tap opens the home page. */
    @Test
    public void tapOpensHomePageWhenLoggedIn() {
        // Creating the user before startApp makes the app start logged in as a user whose email is
        // not verified.
        ParseUser user = newUser(false);
        MainActivity main = startApp();

        // The resend dialog appears at start without any tap, and its message ends with the user's
        // email.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(user.getEmail()));

        main.getFragmentContainer().performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof FragmentHomeEC);
    }

    /**
     * A stored sponsor to display is shown over the page once its image is loaded (only then does a tap on the page
     * go on); a tap on it opens its link, and it is hidden after the configured delay (defSponsorDelay, 5 s).
     */
    @Test
    public void storedSponsorIsShownOpensItsLinkAndHidesAfterDelay() {
        Sponsor sponsor = new Sponsor();
        // The row is marked displayed and given a local image path, so the page can show it from
        // storage.
        sponsor.setDisplayed(true);
        sponsor.setmUrlImage("http://127.0.0.1:8765/sponsor.png");
        sponsor.setmUrlLink("http://127.0.0.1:8765/web/website.html");
        // A blank 20 by 20 bitmap written with Utils.putInFs supplies the local image path.
        sponsor.setLocalPathImg(Utils.putInFs("sponsor", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        SugarRecord.save(sponsor);

        MainActivity main = startApp();
        final View ivSponsor = main.findViewById(R.id.iv_sponsor);
        // The click listener is set only once the image is loaded, so its presence is what the
        // test waits for.
        idleUntil("the sponsor image", 20000, () -> ivSponsor.hasOnClickListeners());
        assertEquals(View.VISIBLE, ivSponsor.getVisibility());

        ivSponsor.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/web/website.html", web.getStringExtra("TYPE_WEB_VIEW"));

        // Advancing 5 s on the main looper reaches the sponsor delay, after which the view is
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, ivSponsor.getVisibility());
        // Once the sponsor is hidden, a tap on the page goes on to the login page, since no user
        // is logged in.
        main.getFragmentContainer().performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof FragmentLogin);
    }
}
