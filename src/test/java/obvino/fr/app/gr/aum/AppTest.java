package obvino.fr.app.gr.aum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.android.vending.billing.StandInStoreService;
import com.onesignal.OneSignal;

import com.orm.SugarContext;
import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseFile;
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
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Base of the app's tests: a new Dagger graph for each test's new database, and Parse left
 * logged out and destroyed after each test. Parse and Retrofit callbacks arrive on the main looper, which
 * {@link #idleUntil} runs until a condition holds. The rows and files a test puts on the server with
 * {@link #postRow} and {@link #uploadFile} are deleted after it. Below them, the steps and readings the tests share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected Application app;

    /** The fan that tools/backend.sh seeds into the local Parse server. */
    protected static final String FAN = "fan@example.com";
    protected static final String FAN_PASSWORD = "fan12345";

    private final List<ParseUser> createdUsers = new ArrayList<>();
    private final List<String[]> postedRows = new ArrayList<>();
    private final List<ParseFile> uploadedFiles = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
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
        try {
            for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
            idle();
            for (String[] row : postedRows) {
                if (parseAdmin.find(row[0], "objectId", row[1]).length() > 0) parseAdmin.delete(row[0], row[1]);
            }
            for (ParseFile file : uploadedFiles) parseAdmin.deleteFile(file.getName());
        } finally {
            ParseUser.logOut();
            for (ParseUser user : createdUsers) parseAdmin.delete("_User", user.getObjectId());
            StandInStore.clear();
            OneSignal.resetForTest();
            ParseTestHooks.destroy();
            SugarContext.terminate();
        }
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
        registerStore(app, new StandInStore());
    }

    /** The same with this stand-in (a test's own, that notes what the app asks). */
    public static void registerStore(Application app, StandInStore store) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", StandInStoreService.class.getName()), store);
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

    /**
     * The test's own row, posted with the master key (fields as name, value, ...; see ParseAdmin.pointer, date and
     * file for those types) and deleted after the test unless it is gone; returns its objectId.
     */
    protected String postRow(String className, Object... fields) {
        JSONObject row = new JSONObject();
        try {
            for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        String objectId = parseAdmin.create(className, row);
        postedRows.add(0, new String[]{className, objectId});   // the last posted deleted first
        return objectId;
    }

    /** A lyric (practical info in this event app) of the test's own; returns its objectId. */
    protected String createLyric(String title, String content) {
        return postRow("Lyric", "Name", title, "Content", content);
    }

    /** The test's own file, uploaded as the app uploads (the SDK) and deleted after the test. */
    protected ParseFile uploadFile(String name, byte[] bytes) {
        ParseFile file = new ParseFile(name, bytes);
        try {
            file.save();
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        uploadedFiles.add(file);
        return file;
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

    // --- steps of a user -------------------------------------------------------------------------------------------

    /** The initial page's tap: the home when a user is logged in, else the login page. */
    protected static void tapInitialPage(MainActivity main) {
        main.getFragmentContainer().performClick();
        idle();
    }

    /** A new fan logged in, the app started, the initial page tapped: returns MainActivity on the home. */
    protected MainActivity startAtHome() {
        newUser(false);
        MainActivity main = startApp();
        tapInitialPage(main);
        return main;
    }

    /** From the initial page, a user logged in: home, then the settings corner. */
    protected static void openSettings(MainActivity main) {
        tapInitialPage(main);
        tapCorner(main);
    }

    /**
     * Builds and sets up a screen that the test drives through its controller; it is closed after the test (a lyric
     * pager counts the stored lyrics at each layout: closed before the next test empties the table).
     */
    protected <T extends Activity> ActivityController<T> setUpScreen(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** Opens, as Android does, the screen this one started last; returns it once the main looper has run. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    /** From the initial page, a user logged in: home, settings, profile, languages, and a tap on this language. */
    protected static void chooseLanguage(MainActivity main, String label) {
        openSettings(main);
        tap(main, R.id.settings_btn_profil);
        tap(main, R.id.profil_btn_langues);
        ListView languages = (ListView) view(main, R.id.languages_lv);
        for (int i = 0; i < languages.getCount(); i++) {
            if (label.equals(languages.getItemAtPosition(i))) {
                languages.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no language " + label);
    }

    /** Taps the tile of this feature in the home grid (the standard zone); a started screen is then the next one. */
    protected static void tapTile(MainActivity main, String featureId) {
        GridView grid = main.findViewById(R.id.just_home_gv_oblige);
        int position = tiles(grid).indexOf(featureId);
        if (position < 0) throw new AssertionError("no tile " + featureId);
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    /** The ids of the tiles a grid shows, in their order. */
    protected static List<String> tiles(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add(((JsonFeature) grid.getAdapter().getItem(i)).getmFeatureId());
        }
        return ids;
    }

    /** The app's stored copy of this feature. */
    protected static JsonFeature feature(String id) {
        return SugarRecord.find(JsonFeature.class, "featureid = ?", id).get(0);
    }

    /** Taps the top right corner icon (home, settings or "+", by screen). */
    protected static void tapCorner(MainActivity main) {
        if (!main.getIvRightTop().isShown()) throw new AssertionError("the corner icon is not shown");
        main.getIvRightTop().performClick();
        idle();
    }

    /** Taps a view of the screen shown now, as a user can only when the view is shown. */
    protected static void tap(MainActivity main, int id) {
        View view = view(main, id);
        if (!view.isShown()) throw new AssertionError(main.getResources().getResourceEntryName(id) + " is not shown");
        click(view);
    }

    /** A tap, then the main looper runs what it posted (the buttons take one tap at a time). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Types the email and password on a login page, taps its login button and waits for the server's answer. */
    protected static void logIn(Activity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.fragment_login_et_email)).setText(user);
        ((EditText) screen.findViewById(R.id.fragment_login_et_password)).setText(password);
        screen.findViewById(R.id.fragment_login_btn_login).performClick();
        idleUntil("the login's answer", 20000, () -> screen.isFinishing() || snackbarText(screen) != null
                || screen.findViewById(R.id.fragment_login_btn_login) == null);
    }

    /** Fills the sign-up page: name as user name and email, the password pw12345 and the two place fields. */
    protected static void fillSignUp(Activity screen, String name, String country, String state) {
        ((EditText) screen.findViewById(R.id.fragment_signup_et_username)).setText(name);
        ((EditText) screen.findViewById(R.id.fragment_signup_et_email)).setText(name);
        ((EditText) screen.findViewById(R.id.fragment_signup_et_password)).setText("pw12345");
        ((EditText) screen.findViewById(R.id.fragment_signup_et_cp1)).setText(country);
        ((EditText) screen.findViewById(R.id.fragment_signup_et_cp2)).setText(state);
    }

    /** Declares an app of the device that answers the action on this type (calendar, share). */
    protected void installApp(String action, String type) {
        ComponentName component = new ComponentName("com.example.apps", "com.example.apps.App" + action.hashCode());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType(type);
            pm.addIntentFilterForActivity(component, filter);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
    }

    // --- the app's configuration, as a test sets it ----------------------------------------------------------------

    /**
     * The app's stored AppConfig says not pro, as seeded: other tests may be buying "pro" on the shared server while
     * the start-up sync reads it.
     */
    protected static void notAProApp() {
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        config.setmProManager(false);
        SugarRecord.save(config);
    }

    /** The app configured as an AGM (artist) app: screens built from now on read it. */
    protected static void useAgmApp() {
        ConfIdentificationAppli conf = SugarRecord.find(ConfIdentificationAppli.class, null).get(0);
        conf.setTypeApp("AGM");
        SugarRecord.save(conf);
        InjectorHelper.recreate();
    }

    // --- what a user sees ------------------------------------------------------------------------------------------

    /** A view of the screen shown now (the screen being left may still be in the container). */
    protected static View view(MainActivity main, int id) {
        return main.getFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
    }

    /** The text of a view of the screen shown now. */
    protected static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    /** The text of a view inside this one (a row, a page). */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row at this position, once the list has laid out all its rows. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page at this position of the screen's pager (R.id.viewpager_container). */
    protected static Fragment page(FragmentActivity screen, int position) {
        return screen.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager_container + ":" + position);
    }

    /** The page the screen's pager shows now. */
    protected static Fragment page(FragmentActivity screen) {
        return page(screen, ((ViewPager) screen.findViewById(R.id.viewpager_container)).getCurrentItem());
    }

    /** Whether a text view in this view (a window's decor view, for one) shows exactly this text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether this text of a card row stands out from its card: its colour, over the card, far from the card's. */
    protected static boolean readableOnCard(View row, int id) {
        int card = ((CardView) row).getCardBackgroundColor().getDefaultColor();
        int text = ((TextView) row.findViewById(id)).getCurrentTextColor();
        double alpha = Color.alpha(text) / 255.0;
        double cardLight = Color.red(card) + Color.green(card) + Color.blue(card);
        double textLight = Color.red(text) + Color.green(text) + Color.blue(text);
        return Math.abs(alpha * textLight + (1 - alpha) * cardLight - cardLight) > 300;
    }

    /** The text of the snackbar shown last (an earlier one may still be leaving), or null. */
    protected static String snackbarText(Activity activity) {
        TextView text = lastSnackbarText(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    /** Taps the action of the snackbar shown last. */
    protected static void clickSnackbarAction(Activity activity) {
        View snackbar = (View) lastSnackbarText(activity.getWindow().getDecorView()).getParent();
        click(snackbar.findViewById(R.id.snackbar_action));
    }

    private static TextView lastSnackbarText(View view) {
        if (view.getId() == R.id.snackbar_text) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            TextView found = lastSnackbarText(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
