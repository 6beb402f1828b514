/*
 * Runs the app's start path under Robolectric and saves a numbered screenshot at each step.
 * start() resolves the launcher activity from the manifest, builds it and polls its shadow until
 * it starts another activity. It then builds MainActivity from that intent itself, because
 * Robolectric does not start the next activity. Between steps, idleFor runs the main looper in
 * real time so that background work and network answers land. The out directory and the screen
 * counter are shared by every shot, so files come out in order.
 */
package obvino.fr.app.gr.aum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.time.Duration;
import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts" the app headless: launches the manifest's MAIN/LAUNCHER activity under Robolectric, runs its main looper
 * until it opens the next screen, follows it and writes a PNG of each screen. With -Dstart.user and
 * -Dstart.password it then taps the initial page, logs in with that user of the local Parse server and shows the
 * home page. Its name does not end in Test, so a plain `mvn test` skips it: `bash tools/start.sh` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Set by -Dstart.out, with target/start as the default; made absolute so the printed paths are
     * complete.
     */
    private final File out = new File(System.getProperty("start.out", "target/start")).getAbsoluteFile();
    /**
     * Incremented before each shot, so the files are numbered from 1 in the order taken.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppTest.registerStore(context);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        // Takes the first launcher entry and sets its class as the component, so getComponent()
        // below is not null.
        intent.setClassName(context, launchers.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shot(splash);
        // The splash gets up to 30 seconds of real time to open the next screen.
        Intent next = waitForNextActivity(splash, 30000);
        // The captured intent is used to build MainActivity directly, so any extras the splash put
        // on it reach the activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(2000);
        shot(main);

        String user = System.getProperty("start.user");
        // Without -Dstart.user the run stops after the two start screens.
        if (user == null || user.isEmpty()) return;
        main.getFragmentContainer().performClick();              // tap the initial page: login page when logged out
        idleFor(1000);
        shot(main);
        ((EditText) main.findViewById(R.id.fragment_login_et_email)).setText(user);
        ((EditText) main.findViewById(R.id.fragment_login_et_password)).setText(System.getProperty("start.password"));
        // After the click, 3 seconds of looper time let the login request answer and the home page
        // show.
        main.findViewById(R.id.fragment_login_btn_login).performClick();
        idleFor(3000);
        shot(main);
    }

    private Intent waitForNextActivity(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Intent next;
        // getNextStartedActivity consumes the intent it returns, so it is read once and returned
        // as is. The loop polls about every 100 ms until the deadline.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError(activity + " opened no screen");
            idleFor(100);
        }
        return next;
    }

    /** Runs the main looper for a while in real time, so that network answers can arrive and be handled. */
    private static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // Each pass advances the looper clock by 20 ms and then sleeps 20 ms, so the clock
            // keeps pace with background threads. The do-while runs at least once even when ms is
            // 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));  // the looper's clock follows real time
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A final idle runs the tasks already due when the time is up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shot(Activity activity) throws Exception {
        // Names the file after the counter and the activity class; for example, the second shot of
        // MainActivity is "2-MainActivity.png".
        File png = Screenshots.write(activity, new File(out, (++screen) + "-" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("START screenshot " + png);
    }
}
