/*
 * Checks what each start of the application sets up, by reading Fabric's kit list and OneSignal's
 * device tags. restart() plays a new start in the same process: it closes the Sugar database and
 * calls onCreate again, after newUser has changed who is logged in.
 */
package obvino.fr.app.gr.aum.di.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;
import com.orm.SugarContext;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obvino.fr.app.gr.aum.AppTest;

import org.junit.Test;

public class MyApplicationTest extends AppTest {

    /**
     * At each start crash reporting is set up and the device's push tags are those of the user logged in: a
     * manager's, then after a fan logs in on the same device, the fan's alone.
     */
    @Test
    public void startSetsUpCrashReportingAndTheRoleTagsOfTheUser() {
        boolean crashlytics = false;
        // The |= keeps the flag true once any registered kit is a Crashlytics, so one among
        // several kits is enough.
        for (Kit kit : Fabric.getKits()) crashlytics |= kit instanceof Crashlytics;
        assertTrue(crashlytics);
        // Tags start empty, so each later check sees only what the starts sent.
        assertEquals(Collections.emptyMap(), OneSignal.getTags());

        newUser(true);
        restart();
        Map<String, String> manager = new HashMap<>();
        manager.put("manager", "true");
        manager.put("isPro", "false");
        assertEquals(manager, OneSignal.getTags());

        newUser(false);
        restart();
        // The fan's start must remove the manager and isPro keys, not just add isPremium, since
        // OneSignal merges the tags it is sent.
        assertEquals(Collections.singletonMap("isPremium", "false"), OneSignal.getTags());
    }

    /** The next start of the app on the same device: its database closed, the application started again. */
    private void restart() {
        SugarContext.terminate();
        app.onCreate();
    }
}
