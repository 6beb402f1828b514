/*
 * Builds ActivityTutorial directly and pages through its ViewPager. The leave button must be
 * enabled only while the last page is current, including after paging back, and clicking it there
 * must finish the activity.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityTutorialTest extends AppTest {

    /** Started by Android, the tutorial shows its pictures page by page; its button leaves it, on the last page only. */
    @Test
    public void tutorialPagesToTheLastThenLeaves() {
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        final ViewPager pager = tutorial.findViewById(R.id.pager);
        // The first picture loads asynchronously, so the test polls for up to 5000 ms for its
        // drawable before checking the button.
        idleUntil("the first picture", 5000, () -> ((ImageView) pager.getChildAt(0).findViewById(R.id.tuto_img)).getDrawable() != null);
        View button = tutorial.findViewById(R.id.tuto_button);
        assertFalse(button.isEnabled());

        // The page count comes from the tutorial's own picture list, so the loop follows that
        // list's length.
        int last = FragmentTutorial.listIntTutorial.length - 1;
        for (int page = 1; page <= last; page++) {   // swiped page by page: on only on the last (the pager builds the next ahead)
            pager.setCurrentItem(page);
            idle();
            assertEquals("page " + page, page == last, button.isEnabled());
        }
        // Going back one page must disable the button again, which shows it follows the current
        // page and not just whether the last page was ever reached.
        pager.setCurrentItem(last - 1);   // swiped back
        idle();
        assertFalse(button.isEnabled());
        pager.setCurrentItem(last);
        idle();
        button.performClick();
        assertTrue(tutorial.isFinishing());
    }
}
