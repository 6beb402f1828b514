/*
 * Robolectric tests of when the ad SDK's interstitial appears. adsShown counts every plain Dialog
 * shown so far, so the counts only grow within a test. Each step changes one condition and then
 * triggers the page again: the user's premium field, ConfPub's initial-page flag, MyFlags' last
 * display date and ParseConfig's pro manager flag, saved as Sugar records. openMain starts a fresh
 * MainActivity on a page, while showInitialPage swaps the initial page into an existing activity.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.Date;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FullScreenAdvertisingTest extends AppTest {

    /** A logged-in standard fan gets the interstitial on the initial page, and later on the AGM home. */
    @Test
    public void interstitialOnTheInitialPageAndTheAgmHome() {
        startApp();
        newUser(false);
        notAProApp();
        openMain("INITIAL_PAGE");
        // The first interstitial is allowed at once, with no earlier display to wait on.
        assertEquals(1, adsShown());

        // The second one needs the last display to be older than the timer, so the date is moved
        // back first.
        timerPassed();
        useAgmApp();
        MainActivity home = openMain("HOME");
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentHomeArtists);
        assertEquals(2, adsShown());
    }

    /** No interstitial when logged out, for a premium fan, with the page's flag off, before the timer, for a pro manager. */
    @Test
    public void interstitialOnlyWhereItsRulesAllow() {
        MainActivity main = startApp();
        // Logged out at start-up, no interstitial is shown.
        assertEquals(0, adsShown());
        notAProApp();

        ParseUser fan = newUser(false);
        // The field is changed on the in-memory user only; the check reads it from there.
        fan.put("accountPremium", "true");
        showInitialPage(main);
        assertEquals(0, adsShown());

        fan.put("accountPremium", "false");
        // The stored ad settings are the first ConfPub row; the flag change is saved so the page
        // reads it.
        ConfPub pub = SugarRecord.find(ConfPub.class, null).get(0);
        pub.setmActifInitial(false);
        SugarRecord.save(pub);
        showInitialPage(main);
        assertEquals(0, adsShown());

        pub.setmActifInitial(true);
        SugarRecord.save(pub);
        showInitialPage(main);
        assertEquals(1, adsShown());
        // Showing the page again right after a display stays at 1, because the timer has not
        // passed.
        showInitialPage(main);
        assertEquals(1, adsShown());

        timerPassed();
        newUser(true);
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        config.setmProManager(true);
        SugarRecord.save(config);
        // Even with the timer passed, a user made by newUser(true) with ParseConfig's pro manager
        // flag set gets no interstitial.
        showInitialPage(main);
        assertEquals(1, adsShown());
    }

    /** MainActivity opened on a page, as the splash (INITIAL_PAGE) or a web page's way back (HOME) open it. */
    private MainActivity openMain(String page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("NAVIGATION_TO", page)).setup().get();
        idle();
        return main;
    }

    /** The initial page again, as MainActivity shows it at start. */
    private static void showInitialPage(MainActivity main) {
        main.navigateToFragment(new FragmentInitialPage());
        idle();
    }

    /** The interstitials shown so far: the ad SDK's plain dialogs (the app's own dialogs are alert or progress ones). */
    private static int adsShown() {
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // An exact class match leaves out Dialog subclasses such as alert and progress
            // dialogs.
            if (dialog.getClass() == Dialog.class) n++;
        }
        return n;
    }

    /** The last interstitial was shown longer ago than the configured timer (120 s). */
    private static void timerPassed() {
        MyFlags flags = SugarRecord.find(MyFlags.class, null).get(0);
        // 121000 ms is 121 s ago, one second past the 120 s timer.
        flags.setmLastDateAdvertisingDisplayed(new Date(System.currentTimeMillis() - 121000));
        SugarRecord.save(flags);
    }
}
