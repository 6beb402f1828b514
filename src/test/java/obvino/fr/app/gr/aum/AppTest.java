package obvino.fr.app.gr.aum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.orm.SugarContext;
import com.parse.ParseTestHooks;
import com.parse.ParseUser;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Base of the app's tests: a new Dagger graph for each test's new database, and Parse left
 * logged out and destroyed after each test. Parse and Retrofit callbacks arrive on the main looper, which
 * {@link #idleUntil} runs until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        InjectorHelper.recreate();
    }

    @After
    public void tearDownApp() {
        idle();
        ParseUser.logOut();
        ParseTestHooks.destroy();
        SugarContext.terminate();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after the time limit. */
    protected static void idleUntil(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));  // the looper's clock follows real time
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
