package obvino.fr.app.gr.aum.composants.tour.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

public class ActivityDetailTourTest extends AppTest {

    /** Tour detail: after swiping to another concert and leaving for the map, coming back stays on that concert. */
    @Test
    public void comingBackKeepsTheConcertSwipedTo() {
        startApp();
        idleUntil("the festival's concerts", 20000, () -> SugarRecord.count(ICConcert.class) == 4);
        ActivityListTour list = Robolectric.buildActivity(ActivityListTour.class).setup().get();
        ActivityController<ActivityDetailTour> controller = Robolectric.buildActivity(ActivityDetailTour.class,
                new Intent(list, ActivityDetailTour.class).putExtra("POSITION", 2)).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager_container);
        pager.setCurrentItem(1);      // swipe
        idle();
        click(page(controller.get()).getView().findViewById(R.id.tour_detail_fab_map));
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
        ICConcert concert = SugarRecord.find(ICConcert.class, "code = ?", "70001").get(0);
        concert.setmHrefIC(null);
        concert.setmGpsIC(null);
        SugarRecord.save(concert);
        SBLogic.getInstance();   // the app-wide instance exists before the switch, so it stays the festival one
        ConfIdentificationAppli identification = SugarRecord.find(ConfIdentificationAppli.class, null).get(0);
        identification.setTypeApp("AGM");
        SugarRecord.save(identification);
        InjectorHelper.recreate();
        ActivityDetailTour detail = Robolectric.buildActivity(ActivityDetailTour.class,
                new Intent(app, ActivityDetailTour.class).putExtra("POSITION", 0)).setup().get();
        View page = page(detail).getView();

        LanguageTour texts = SugarRecord.find(LanguageTour.class, null).get(0);
        click(page.findViewById(R.id.tour_detail_fab_ticket));
        assertTrue(shows(detail.getWindow().getDecorView(), texts.getDefNoTicketBody()));
        click(page.findViewById(R.id.tour_detail_fab_map));
        assertTrue(shows(detail.getWindow().getDecorView(), texts.getDefNoGpsBody()));

        installApp(Intent.ACTION_SEND, "text/plain");
        click(page.findViewById(R.id.tour_detail_fab_4));
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Grande Scène Lyon " + concert.getmLongDate(), shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Declares an app of the device that answers the action on this type. */
    private void installApp(String action, String type) throws Exception {
        ComponentName component = new ComponentName("com.example.apps", "com.example.apps.Share");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        pm.addIntentFilterForActivity(component, filter);
    }

    private static FragmentTourDetail page(ActivityDetailTour detail) {
        ViewPager pager = detail.findViewById(R.id.viewpager_container);
        return (FragmentTourDetail) detail.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager_container + ":" + pager.getCurrentItem());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }
}
