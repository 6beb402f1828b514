/*
 * Exercises the manager's free fan zone page, reached by driving the click of its button even
 * though that button is GONE on the manager page. The pro test flips the switch, checks the header
 * label, validates, and expects AppConfig.FanzoneIsFree to equal the switch's state from before
 * the click, which is the opposite of its new state. The non-pro test expects the pro warning and
 * no progress dialog, showing that nothing was sent.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentFreeFanZoneTest extends AManagerTest {

    /**
     * A pro manager flips the fan zone switch (its header names the state to save) and validates: AppConfig.FanzoneIsFree takes
     * the opposite of the switch. The event app hides the page's button on the manager page; its click is driven.
     */
    @Test
    public void proManagerSetsFreeFanZone() throws Exception {
        MainActivity main = openFanZonePage(true);
        Switch notFree = main.findViewById(R.id.manager_free_fan_zone_btn);
        // Read before the click, because the saved value must equal it. For example, if the switch
        // starts checked, the click unchecks it, the header reads "Zone fan gratuite", and the
        // server gets true.
        boolean wasChecked = notFree.isChecked();
        notFree.performClick();
        LanguageManager texts = texts();
        assertEquals(wasChecked ? "Zone fan gratuite" : "Zone fan payante",      // the state that validate saves
                ((TextView) main.findViewById(R.id.manager_free_fan_zone_tv)).getText().toString());
        idle();                                          // ButterKnife takes one click per looper turn
        main.findViewById(R.id.manager_free_fan_zone_validate).performClick();

        idleUntil("the success message", 15000,
                () -> texts.getDefSuccessfullyModified().equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(wasChecked, appConfig().getBoolean("FanzoneIsFree"));
    }

    /** §5: a manager who is not pro gets "pro version needed" on validate, and nothing is sent. */
    @Test
    public void managerNotProCannotFreeFanZone() {
        MainActivity main = openFanZonePage(false);
        main.findViewById(R.id.manager_free_fan_zone_validate).performClick();
        idle();

        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(), snackbarText(main));
        // A null progress dialog shows that no save request was started.
        assertNull(main.getProgressDialog());
    }

    // --- the test's own helpers ------------------------------------------------------------------------------------

    /**
     * A new manager (pro through the store's own purchase when asked) goes, as a user taps, from the initial page to
     * home, settings and the manager page, whose fan zone button is hidden in the event app: its click is driven.
     */
    private MainActivity openFanZonePage(boolean pro) {
        MainActivity main = startAsManager(pro);
        openManagerPage(main);
        View fanZone = main.findViewById(R.id.manager_free_fan_zone_btn);
        // Checks that the button is hidden before its click is driven; performClick still runs the
        // listener of a GONE view.
        assertEquals(View.GONE, fanZone.getVisibility());
        fanZone.performClick();
        // Lets the fan zone page replace the manager page before it is returned.
        idle();
        return main;
    }
}
