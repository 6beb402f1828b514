/*
 * Two tests that build ActivityTimeline directly with Robolectric after startApp, as Android would
 * launch it once the app has run. Each test idles afterwards so the pager's fragment is attached
 * before anything is read.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ActivityTimelineTest extends AppTest {

    /** Started by Android once the app has run, the timeline page shows under the TIMELINE feature's name. */
    @Test
    public void timelineShowsItsPage() {
        startApp();
        ActivityTimeline timeline = Robolectric.buildActivity(ActivityTimeline.class).setup().get();
        idle();

        // The pager shows the timeline fragment, and the toolbar title is the feature's name.
        assertEquals(FragmentTimeline.class, timeline.getFragmentDisplayedInViewPager().getClass());
        assertEquals("Timeline", ((TextView) timeline.findViewById(R.id.squelette_toolbar_tv_title)).getText().toString());
    }

    /** Back on the timeline, its only page, asks whether to quit the app. */
    @Test
    public void backOnTimelineAsksToQuit() {
        startApp();
        ActivityTimeline timeline = Robolectric.buildActivity(ActivityTimeline.class).setup().get();
        idle();

        // Back on the only page does not simply close the activity. It raises a dialog, found as
        // the latest alert Robolectric recorded.
        timeline.onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
