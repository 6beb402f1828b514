/*
 * Tests of ActivityDetailTour over the InfoConcert concerts the start-up sync stores. Both wait
 * until four ICConcert rows exist, then build the detail activity with an intent whose POSITION
 * extra picks the starting concert. The first drives the lifecycle by hand to check that the pager
 * position survives leaving and returning. The second edits a stored concert and switches the app
 * type to check the no-data messages and the share text.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityDetailTourTest extends AppTest {

    /** Tour detail: after swiping to another concert and leaving for the map, coming back stays on that concert. */
    @Test
    public void comingBackKeepsTheConcertSwipedTo() {
        startApp();
        // Concerts are fetched asynchronously after start-up, so the test polls for up to 20000 ms
        // for all four before building any activity.
        idleUntil("the festival's concerts", 20000, () -> SugarRecord.count(ICConcert.class) == 4);
        // The list activity is built only to serve as the context of the detail intent.
        ActivityListTour list = Robolectric.buildActivity(ActivityListTour.class).setup().get();
        ActivityController<ActivityDetailTour> controller = Robolectric.buildActivity(ActivityDetailTour.class,
                new Intent(list, ActivityDetailTour.class).putExtra("POSITION", 2)).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager_container);
        // The activity opened at POSITION 2. Item 1 is what the return must keep, since re-reading
        // the extra would put it back on 2.
        pager.setCurrentItem(1);      // swipe
        idle();
        click(page(controller.get()).getView().findViewById(R.id.tour_detail_fab_map));
        // Pause, stop, restart, start and resume replay the return from the map on the same
        // activity instance, so the pager read earlier stays valid.
        controller.pause().stop().restart().start().resume();
        idle();

        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Tour detail, InfoConcert: a concert without ticket link or GPS says so instead of crashing; the band app's
     * share button shares venue, city and date (app type switched to AGM in the stored configuration).
     */
    @Test
    public void ticketOrMapWithoutDataSaySoAndShareTellsVenueCityAndDate() throws Exception {
        startApp();
        idleUntil("the festival's concerts", 20000, () -> SugarRecord.count(ICConcert.class) == 4);
        // Concert 70001 loses its ticket link and GPS so that both buttons hit their missing-data
        // branch.
        ICConcert concert = SugarRecord.find(ICConcert.class, "code = ?", "70001").get(0);
        concert.setmHrefIC(null);
        concert.setmGpsIC(null);
        SugarRecord.save(concert);
        SBLogic.getInstance();   // the app-wide instance exists before the switch, so it stays the festival one
        useAgmApp();
        ActivityDetailTour detail = Robolectric.buildActivity(ActivityDetailTour.class,
                new Intent(app, ActivityDetailTour.class).putExtra("POSITION", 0)).setup().get();
        View page = page(detail).getView();

        LanguageTour texts = SugarRecord.find(LanguageTour.class, null).get(0);
        click(page.findViewById(R.id.tour_detail_fab_ticket));
        assertTrue(shows(detail.getWindow().getDecorView(), texts.getDefNoTicketBody()));
        click(page.findViewById(R.id.tour_detail_fab_map));
        assertTrue(shows(detail.getWindow().getDecorView(), texts.getDefNoGpsBody()));

        // A plain-text send handler is installed so the share has a target. The share intent is
        // then read as the EXTRA_INTENT wrapped in the started chooser.
        installApp(Intent.ACTION_SEND, "text/plain");
        click(page.findViewById(R.id.tour_detail_fab_4));
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the venue, the city and the concert's long date joined by single
        // spaces.
        assertEquals("Grande Scène Lyon " + concert.getmLongDate(), shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
