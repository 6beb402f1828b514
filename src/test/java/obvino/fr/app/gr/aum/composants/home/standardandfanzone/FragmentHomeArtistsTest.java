/*
 * Tests the AGM home, FragmentHomeArtists, with its standard grid and its fan-zone grid.
 * startAgmApp waits for the synced data, stores the chosen config flags and switches the app to
 * AGM. Tests then pass the initial and login pages and compare the tile labels of each grid.
 * save() edits a stored JsonFeature before login so the home is built from the edited rows. The
 * last test advances the main looper's clock to check that the home's periodic user refresh runs
 * only while the home is shown.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.time.Duration;
import java.util.Arrays;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The AGM home. The shipped configuration is AECM, so each test starts the app, then sets the stored
 * configuration's type to AGM (ConfIdentificationAppli, which SBLogic reads through the graph, rebuilt as at a new
 * start): the login page then opens the home that the graph gives for AGM, FragmentHomeArtists.
 */
public class FragmentHomeArtistsTest extends AppTest {

    /**
     * Overwrites the stored feature's active flag, availability, order and destination. The home
     * reads these rows when it is built, so calls must come before login.
     */
    private static void save(String id, boolean actif, boolean available, int order, String destination) {
        JsonFeature feature = feature(id);
        feature.setActif(actif);
        feature.setIsAvailable(available);
        feature.setmOrder(order);
        feature.setmDestination(destination);
        SugarRecord.save(feature);
    }

    /**
     * Starts the app, waits for the features (Parse order and availability, images) and the concerts, and makes it AGM
     * with a not-free fan zone, its manager pro or not (stored ParseConfig, as read by MUser and the interactor).
     */
    private MainActivity startAgmApp(boolean proManager) {
        MainActivity main = startApp();
        // The wait is 30 s because three syncs must finish: TOUR available, every feature image
        // downloaded (no null m_local_path_img), and at least one concert stored.
        idleUntil("the features and concerts", 30000, () -> feature("TOUR").isAvailable()
                && SugarRecord.count(JsonFeature.class, "m_local_path_img is null", null) == 0
                && SugarRecord.count(ICConcert.class) > 0);
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        config.setmProManager(proManager);
        // A fan zone that is not free is what makes a fan's tap ask for premium in the second
        // test.
        config.setmFreeFanZone(false);
        SugarRecord.save(config);
        // This switch must happen before tapInitialPage, because the login page picks the home to
        // open from the stored type.
        useAgmApp();
        return main;
    }

    /**
     * AGM: the standard zone holds the active features of order 1 to 5 (TOUR as concerts are stored); in an
     * app whose manager is not pro, the fan zone holds only STREAM and PHOTOLAB.
     */
    @Test
    public void homeShowsStandardZoneAndLittleFanZone() {
        MainActivity main = startAgmApp(false);

        tapInitialPage(main);
        logIn(main, FAN, FAN_PASSWORD);

        assertTrue(main.getCurrentFragment() instanceof FragmentHomeArtists);
        // With a manager that is not pro, the standard zone is limited to orders 1 to 5. TOUR
        // appears because concerts were waited for.
        assertEquals(Arrays.asList("TOUR", "ARTISTES", "CONTEST", "LYRICS", "BIO"),
                tiles(main.findViewById(R.id.just_home_gv_oblige)));
        assertEquals(Arrays.asList("STREAM", "PHOTOLAB"), tiles(main.findViewById(R.id.just_home_gv_fanzone)));
        // The separator between the two grids is shown here, whereas the AECM home test expects it
        // gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_iv_separator).getVisibility());
    }

    /**
     * The zones' rules: no TOUR without concerts, no TIMELINE nor "noTop" feature in the standard zone; with a pro
     * manager, the fan zone holds the active and available features above 5 in order; when the fan zone is not free,
     * a fan's tap on one of them asks for the premium account instead of opening it.
     */
    @Test
    public void zonesFollowTheirRulesAndFanZoneNeedsPremium() {
        MainActivity main = startAgmApp(true);
        // With no concerts stored, TOUR must drop out of the standard zone.
        SugarRecord.deleteAll(ICConcert.class);
        // TIMELINE is moved into the standard range (order 2) to show it stays excluded there even
        // when active and available.
        save("TIMELINE", true, true, 2, "native");
        // The "noTop" destination keeps ARTISTES out of the standard zone despite its order of 3.
        save("ARTISTES", true, true, 3, "noTop");
        // NEWS is active but unavailable at order 7, so it must be absent from the fan zone.
        save("NEWS", true, false, 7, "WebViewAdvancedVC");

        tapInitialPage(main);
        logIn(main, FAN, FAN_PASSWORD);

        assertEquals(Arrays.asList("CONTEST", "LYRICS", "BIO"), tiles(main.findViewById(R.id.just_home_gv_oblige)));
        // With a pro manager, the fan zone lists every active and available feature above order 5
        // in order, not just STREAM and PHOTOLAB.
        assertEquals(Arrays.asList("PARTENAIRES", "MEDIA", "STREAM", "EXCLU", "PHOTOLAB", "TOP", "SHOP", "WEBSITE",
                "NEWSLETTER", "EMAIL", "CROWDFUNDING"), tiles(main.findViewById(R.id.just_home_gv_fanzone)));

        GridView fanZone = (GridView) main.findViewById(R.id.just_home_gv_fanzone);
        // Index 2 is STREAM in the list above. getView builds that tile so its click can be fired
        // directly.
        fanZone.getAdapter().getView(2, null, fanZone).performClick();  // STREAM
        // The snackbar is polled for up to 20 s rather than read right after the tap.
        idleUntil("the premium message", 20000, () -> snackbarText(main) != null);
        assertEquals("Cette rubrique est réservée aux fans Premium.", snackbarText(main));
        assertTrue(main.getCurrentFragment() instanceof FragmentHomeArtists);
        // No fragment change and no activity start: the tap was refused.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * While the home is shown, its repeating refresh (every defTimerCheckMaj = 60 s) fetches the user from Parse;
     * once the user has left the home (a tile), the refresh stops (it went on for good before the mend).
     */
    @Test
    public void leavingHomeStopsItsRepeatingRefresh() throws JSONException {
        ParseUser user = newUser(false);
        // Logging out makes the app start logged out, so this user has to go through the login
        // page.
        ParseUser.logOut();
        MainActivity main = startAgmApp(false);
        tapInitialPage(main);
        logIn(main, user.getUsername(), "pw12345");
        assertTrue(main.getCurrentFragment() instanceof FragmentHomeArtists);

        // The server value is changed outside the app, so only a fetch from Parse can bring it
        // into the current user.
        parseAdmin.update("_User", user.getObjectId(), new JSONObject().put("userCountry", "shown"));
        // 61 s on the main looper's clock passes the 60 s period once, so one refresh runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("shown", ParseUser.getCurrentUser().getString("userCountry"));

        GridView standardZone = (GridView) main.findViewById(R.id.just_home_gv_oblige);
        // Index 4 of the standard zone is BIO.
        standardZone.getAdapter().getView(4, null, standardZone).performClick();  // BIO
        idle();
        assertTrue(main.getCurrentFragment() instanceof FragmentBio);
        parseAdmin.update("_User", user.getObjectId(), new JSONObject().put("userCountry", "left"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The value is still "shown" after another 61 s, so no refresh ran once BIO replaced the
        // home.
        assertEquals("shown", ParseUser.getCurrentUser().getString("userCountry"));
    }
}
