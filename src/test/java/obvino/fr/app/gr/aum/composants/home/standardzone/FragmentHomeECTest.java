/*
 * Tests the AECM home, FragmentHomeEC. The user logs in before start, and the test waits until the
 * features and their images are stored. CONTEST is then made unavailable and the initial page is
 * tapped to open the home, whose grid labels are compared in order. A tap on the fourth tile must
 * then open the biography page.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.Arrays;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import org.junit.Test;

public class FragmentHomeECTest extends AppTest {

    /**
     * AECM: logged in, the initial page's tap opens the home grid with the active and available features in
     * their order (the seeded Parse order; CONTEST made unavailable here, the inactive ones of the features list
     * absent); a tile opens its feature.
     */
    @Test
    public void homeGridShowsActiveAvailableFeaturesInOrder() throws ParseException {
        // Logging in before startApp makes the initial page's tap lead to the home rather than to
        // the login page.
        ParseUser.logIn(FAN, FAN_PASSWORD);
        MainActivity main = startApp();
        idleUntil("the features from Parse and the content host", 20000, () -> feature("TOUR").isAvailable()
                && SugarRecord.count(JsonFeature.class, "m_local_path_img is null", null) == 0);
        JsonFeature contest = feature("CONTEST");
        // The row is edited only after the sync wait, so the stored row that the home reads is the
        // edited one.
        contest.setIsAvailable(false);
        SugarRecord.save(contest);

        main.getFragmentContainer().performClick();
        idle();

        assertTrue(main.getCurrentFragment() instanceof FragmentHomeEC);
        GridView grid = (GridView) main.findViewById(R.id.just_home_gv_oblige);
        assertEquals(Arrays.asList("TOUR", "ARTISTES", "LYRICS", "BIO", "PARTENAIRES", "NEWS", "MEDIA", "STREAM", "EXCLU",
                "PHOTOLAB", "TOP", "SHOP", "WEBSITE", "NEWSLETTER", "EMAIL", "CROWDFUNDING"), tiles(grid));
        // The AECM home has a single grid, so the separator is gone.
        assertEquals(View.GONE, main.findViewById(R.id.home_iv_separator).getVisibility());

        // Position 3 is BIO in the list above.
        grid.getAdapter().getView(3, null, grid).performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof FragmentBio);
    }
}
