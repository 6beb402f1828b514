package obvino.fr.app.gr.aum.composants.tutorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityTutorialTest extends AppTest {

    /** Started by Android, the tutorial shows its pictures page by page; at the end its button lets the user leave. */
    @Test
    public void tutorialPagesToTheLastThenLeaves() {
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        final ViewPager pager = tutorial.findViewById(R.id.pager);
        idleUntil("the first picture", 5000, () -> ((ImageView) pager.getChildAt(0).findViewById(R.id.tuto_img)).getDrawable() != null);
        assertFalse(tutorial.findViewById(R.id.tuto_button).isEnabled());

        for (int page = 1; page < FragmentTutorial.listIntTutorial.length; page++) {   // swiped page by page
            pager.setCurrentItem(page);
            idle();
        }
        assertTrue(tutorial.findViewById(R.id.tuto_button).isEnabled());
        tutorial.findViewById(R.id.tuto_button).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
