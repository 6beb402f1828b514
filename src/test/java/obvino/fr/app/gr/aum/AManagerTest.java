/*
 * Gives the manager screens' tests a start as a logged-in manager and the taps that lead to the
 * manager's lists. Before the app starts, it reads the AppConfig row's id so that AppConfig can be
 * restored afterwards. It then waits on the main looper until the stored ParseConfig reflects the
 * pro state the start-up wrote. Columns named by a test are captured as JSON, and the @After
 * method writes them back together with the two flags. The screen helpers go through AppTest's tap
 * and view lookups, running the looper after each step.
 */
package obvino.fr.app.gr.aum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.orm.SugarRecord;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.list.interactor.InteractorListFeaturesManager;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.robolectric.shadows.ShadowActivity;

/**
 * The manager's way in, shared by the manager screens' tests: a new manager logged in before the start, the start-up
 * reconciliation of the pro purchase (it writes AppConfig.IsPro, and FanzoneIsFree when not pro), then settings,
 * Manager, Features. After each test the seeded AppConfig values are put back (IsPro, FanzoneIsFree and the columns
 * a test names with {@link #keepAppConfig}).
 */
public abstract class AManagerTest extends AppTest {

    /**
     * Stays null until startAsManager or keepAppConfig runs; putBackServer then skips the server
     * write, so tests that never touch AppConfig leave it alone.
     */
    private String mAppConfigId;
    /**
     * Maps each kept column to the value to write back; a column the row lacked maps to Parse's
     * {"__op":"Delete"} operation, so the update removes it.
     */
    private final JSONObject mKept = new JSONObject();

    /**
     * Starts the app with a new manager logged in; pro only through the test's own "pro" subscription on the store
     * stand-in. Returns once the app has read back what the start-up reconciliation wrote.
     */
    protected MainActivity startAsManager(final boolean pro) {
        // The purchase is added before the app starts, because the start-up reconciliation reads
        // the store at that point.
        if (pro) StandInStore.addPurchaseForTest("pro", "subs", true);
        newUser(true);
        // The id is read before the start, so putBackServer can restore the flags even if the wait
        // below times out.
        mAppConfigId = appConfig().optString("objectId");
        MainActivity main = startApp();
        idleUntil("the app to read back the reconciliation", 15000, () -> {
            List<ParseConfig> rows = SugarRecord.find(ParseConfig.class, null);
            // An empty ParseConfig table means the start-up has not stored its row yet, so the
            // wait goes on. Otherwise, a pro start waits for MUser.isManagerPro() and a non-pro
            // one for the stored free fan zone flag.
            return !rows.isEmpty() && (pro ? MUser.isManagerPro() : rows.get(0).ismFreeFanZone());
        });
        return main;
    }

    /** These AppConfig columns get their present values back after the test (a missing one is removed again). */
    protected void keepAppConfig(String... columns) {
        JSONObject row = appConfig();
        mAppConfigId = row.optString("objectId");
        try {
            for (String column : columns) {
                // Example: keepAppConfig("Color") on a row without Color stores
                // {"Color":{"__op":"Delete"}}; a row with Color "red" stores {"Color":"red"}.
                mKept.put(column, row.has(column) ? row.get(column) : new JSONObject().put("__op", "Delete"));
            }
        } catch (JSONException e) {
            // A JSONException from put fails the test at the call, instead of surfacing later in
            // putBackServer.
            throw new AssertionError(e);
        }
    }

    /** The AppConfig row as the server holds it now. */
    protected JSONObject appConfig() {
        // Takes the first row of an unfiltered find, so exactly one AppConfig row is expected on
        // the server.
        return parseAdmin.find("AppConfig", null).optJSONObject(0);
    }

    @After
    public void putBackServer() throws JSONException {
        if (mAppConfigId == null) return;
        // mKept is copied through its string form, so these puts leave it unchanged. IsPro and
        // FanzoneIsFree are put after the kept columns, so they override a kept value of the same
        // name and always go back to false.
        JSONObject fields = new JSONObject(mKept.toString()).put("IsPro", false).put("FanzoneIsFree", false);
        parseAdmin.update("AppConfig", mAppConfigId, fields);
    }

    /** From the initial page: home, the settings corner, Manager. */
    protected static void openManagerPage(MainActivity main) {
        openSettings(main);
        tap(main, R.id.settings_btn_manager);
    }

    /** From the initial page: home, the settings corner, Manager, Features. */
    protected static void openFeaturesList(MainActivity main) {
        openManagerPage(main);
        tap(main, R.id.manager_intermediaire_btn_features);
    }

    /** In the manager's features list, taps the row of this feature, which opens its detail. */
    protected void openRow(MainActivity main, String featureId) {
        // The click is followed by idle, so the detail's fragment is in the container before the
        // next view lookup.
        row(main, featureId).performClick();
        idle();
    }

    /** In the manager's features list, opens this feature's detail and its list of items (the detail's top button). */
    protected void openItemList(MainActivity main, String featureId) {
        openRow(main, featureId);
        // tap checks that the detail's top button is shown before clicking it.
        tap(main, R.id.manager_detail_btn_fullwidth_1);
    }

    /** The row of this feature in the manager's features list, scrolled to. */
    protected static View row(MainActivity main, String featureId) {
        RecyclerView list = (RecyclerView) view(main, R.id.squelette_recyclerview);
        // The index in getFeaturesActifsByOrder() is used as the adapter position, so the screen
        // must list the active features in this same order.
        List<JsonFeature> rows = new InteractorListFeaturesManager().getFeaturesActifsByOrder();
        int position = 0;
        while (!rows.get(position).getmFeatureId().equals(featureId)) position++;
        // Scrolling and then idling makes the RecyclerView bind a view holder at that position;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sets the text directly, without key events or a shown check; the view must be a TextView.
     */
    protected static void type(MainActivity main, int id, String text) {
        ((TextView) view(main, id)).setText(text);
    }

    /** The manager screens' texts in the chosen language. */
    protected static LanguageManager texts() {
        // The first stored LanguageManager row, which the app saves for the chosen language.
        return SugarRecord.find(LanguageManager.class, null).get(0);
    }

    /** Answers the gallery opened by the app with a picked PNG image. */
    protected static void pickImage(MainActivity main) {
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/" + request.requestCode);
        try {
            // The image bytes are read through a path relative to the working directory, so the
            // tests must run from the module's directory.
            shadowOf(main.getContentResolver()).registerInputStream(picked,
                    new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/drawable/btn_tour.png"))));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // RESULT_OK with the picked URI reaches the activity's onActivityResult under the
        // request's own code.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
