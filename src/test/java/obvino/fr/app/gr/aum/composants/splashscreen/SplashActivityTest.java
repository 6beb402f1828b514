/*
 * Single test of the start-up path: startApp runs the splash sync, then the test checks the Sugar
 * tables it fills and the fragment MainActivity lands on.
 */
package obvino.fr.app.gr.aum.composants.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    /** The start-up sync fills the local tables from the content host and the Parse server, then opens the initial page. */
    @Test
    public void startUpSyncFillsLocalTablesAndOpensInitialPage() {
        MainActivity main = startApp();

        // The stored ParseConfig row must hold the InfoConcert reference the server returned. The
        // feature and top tables only need to be non-empty.
        assertEquals("5001", SugarRecord.find(ParseConfig.class, null).get(0).getRefArtisteInfoConcert());
        assertFalse(SugarRecord.find(JsonFeature.class, null).isEmpty());
        assertFalse(SugarRecord.find(Top.class, null).isEmpty());
        assertTrue(main.getCurrentFragment().getClass().getSimpleName().equals("FragmentInitialPage"));
    }
}
