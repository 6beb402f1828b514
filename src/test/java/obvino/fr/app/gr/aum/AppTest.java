package obvino.fr.app.gr.aum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.StandInStore;
import com.android.vending.billing.StandInStoreService;
import com.onesignal.OneSignal;

import com.orm.SugarContext;
import com.parse.ParseException;
import com.parse.ParseTestHooks;
import com.parse.ParseUser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.PersistInject;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Base of the app's tests: a new Dagger graph for each test's new database, and Parse left
 * logged out and destroyed after each test. Parse and Retrofit callbacks arrive on the main looper, which
 * {@link #idleUntil} runs until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected Application app;

    /** The fan that tools/backend.sh seeds into the local Parse server. */
    protected static final String FAN = "fan@example.com";
    protected static final String FAN_PASSWORD = "fan12345";

    private final List<ParseUser> createdUsers = new ArrayList<>();
    protected ParseAdmin parseAdmin;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        dropSingletons();
        InjectorHelper.recreate();
        registerStore(app);
        parseAdmin = new ParseAdmin(app);
    }

    @After
    public void tearDownApp() {
        idle();
        ParseUser.logOut();
        for (ParseUser user : createdUsers) parseAdmin.delete("_User", user.getObjectId());
        StandInStore.clear();
        OneSignal.resetForTest();
        ParseTestHooks.destroy();
        SugarContext.terminate();
    }

    /**
     * Android runs each launch of the app in a new process, with none of the app's singletons; Robolectric runs every
     * test in one JVM, so the singletons that the previous test made (holding its event bus and stored rows) are
     * dropped here.
     */
    private static void dropSingletons() {
        Class<?>[] singletons = {PartenaireParseApi.class, BioApi.class, LyricApi.class, BillingManager.class,
                SponsoParseApi.class, MyOneSignal.class, PersistInject.class, MediaService.class, ExcluApiParse.class,
                LanguageApi.class, FullScreenAdvertising.class, SBLogic.class, NetworkManager.class, UtilJson.class,
                AgendaParseApi.class, EventParseApi.class, ArtistParseApi.class, ParseConfigApi.class,
                MessageUiUtils.class, UiUtils.class};
        try {
            for (Class<?> type : singletons) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != type) continue;
                    field.setAccessible(true);
                    // BillingManager makes its instance when its class loads; the others make theirs on first use.
                    if (type == BillingManager.class) {
                        Constructor<?> constructor = type.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        field.set(null, constructor.newInstance());
                    } else {
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Does the store's part, as Play would on a device: the billing intent that BillingManager binds finds the stand-in. */
    public static void registerStore(Application app) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", StandInStoreService.class.getName()), new StandInStore());
    }

    /**
     * Starts the app as Android does: the manifest's launcher activity runs the start-up sync and opens MainActivity,
     * which is returned on its initial page.
     */
    protected MainActivity startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                forName(launch.getComponent().getClassName()), launch).setup().get();
        final ShadowActivity shadow = shadowOf(splash);
        final Intent[] next = new Intent[1];
        idleUntil("the splash to open the next screen", 30000, () -> (next[0] = shadow.getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idle();
        return main;
    }

    /** Signs up a new user on the local Parse server (deleted after the test), a manager or a fan, and leaves it logged in. */
    protected ParseUser newUser(boolean manager) {
        ParseUser user = new ParseUser();
        String name = "t" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        user.setUsername(name);
        user.setEmail(name);
        user.setPassword("pw12345");
        user.put("accountManager", manager);
        try {
            user.signUp();
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        createdUsers.add(user);
        return user;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> forName(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
