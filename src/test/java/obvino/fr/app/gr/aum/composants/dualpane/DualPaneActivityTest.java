/*
 * Checks DualPaneActivity on its own. startApp runs the app once, then Robolectric builds and sets
 * up the two-pane activity, and the test reads its toolbar title and the class of the fragment in
 * its right container.
 */
package obvino.fr.app.gr.aum.composants.dualpane;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DualPaneActivityTest extends AppTest {

    /** Started by Android once the app has run, the two-pane home shows its title and the timeline in the right pane. */
    @Test
    public void dualPaneShowsTitleAndTimeline() {
        // The app is started first so the two-pane activity finds the state a prior run leaves.
        // idle() then lets its fragment transaction commit before the right pane is read.
        startApp();
        DualPaneActivity dualPane = Robolectric.buildActivity(DualPaneActivity.class).setup().get();
        idle();

        assertEquals("AUM Fest", ((TextView) dualPane.findViewById(R.id.fragment_home_toolbar_tv_title)).getText().toString());
        assertEquals(FragmentTimeline.class, dualPane.getFragmentInRightContainer().getClass());
    }
}
