package obvino.fr.app.gr.aum.composants.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.StandInStore;
import com.orm.SugarRecord;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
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
 * a test names with {@link #keepAppConfig}), and the rows the test posted are deleted.
 */
public abstract class AManagerTest extends AppTest {

    private String mAppConfigId;
    private final JSONObject mKept = new JSONObject();
    private final List<String[]> mPostedRows = new ArrayList<>();

    /**
     * Starts the app with a new manager logged in; pro only through the test's own "pro" subscription on the store
     * stand-in. Returns once the app has read back what the start-up reconciliation wrote.
     */
    protected MainActivity startAsManager(final boolean pro) {
        if (pro) StandInStore.addPurchaseForTest("pro", "subs", true);
        newUser(true);
        mAppConfigId = appConfig().optString("objectId");
        MainActivity main = startApp();
        idleUntil("the app to read back the reconciliation", 20000, () -> {
            List<ParseConfig> rows = SugarRecord.find(ParseConfig.class, null);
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
                mKept.put(column, row.has(column) ? row.get(column) : new JSONObject().put("__op", "Delete"));
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The AppConfig row as the server holds it now. */
    protected JSONObject appConfig() {
        return parseAdmin.find("AppConfig", null).optJSONObject(0);
    }

    @After
    public void putBackServer() throws JSONException {
        for (String[] row : mPostedRows) {
            if (parseAdmin.find(row[0], new JSONObject().put("objectId", row[1])).length() > 0) parseAdmin.delete(row[0], row[1]);
        }
        if (mAppConfigId == null) return;
        JSONObject fields = new JSONObject(mKept.toString()).put("IsPro", false).put("FanzoneIsFree", false);
        parseAdmin.update("AppConfig", mAppConfigId, fields);
    }

    /** The test's own row, posted with the master key and deleted after the test; returns its objectId. */
    protected String postRow(String className, JSONObject fields) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/classes/" + className).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("X-Parse-Application-Id", "aumAppId");
            c.setRequestProperty("X-Parse-Master-Key", "aumMasterKey");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                String objectId = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("objectId");
                mPostedRows.add(new String[]{className, objectId});
                return objectId;
            }
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** From the initial page: home, the settings corner, Manager, Features. */
    protected void openFeaturesList(MainActivity main) {
        main.getFragmentContainer().performClick();
        idle();
        tapCorner(main);
        tap(main, R.id.settings_btn_manager);
        tap(main, R.id.manager_intermediaire_btn_features);
    }

    /** In the manager's features list, taps the row of this feature, which opens its detail. */
    protected void openRow(MainActivity main, String featureId) {
        row(main, featureId).performClick();
        idle();
    }

    /** The row of this feature in the manager's features list, scrolled to. */
    protected static View row(MainActivity main, String featureId) {
        RecyclerView list = (RecyclerView) view(main, R.id.squelette_recyclerview);
        List<JsonFeature> rows = new InteractorListFeaturesManager().getFeaturesActifsByOrder();
        int position = 0;
        while (!rows.get(position).getmFeatureId().equals(featureId)) position++;
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of the screen shown now (the screen being left may still be in the container). */
    protected static View view(MainActivity main, int id) {
        return main.getFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(id);
    }

    /** Taps a view of the screen shown now, as a user can only when the view is shown. */
    protected static void tap(MainActivity main, int id) {
        View view = view(main, id);
        if (!view.isShown()) throw new AssertionError(main.getResources().getResourceEntryName(id) + " is not shown");
        view.performClick();
        idle();
    }

    /** Taps the top right corner icon (home, settings or "+", by screen). */
    protected static void tapCorner(MainActivity main) {
        if (!main.getIvRightTop().isShown()) throw new AssertionError("the corner icon is not shown");
        main.getIvRightTop().performClick();
        idle();
    }

    protected static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    protected static void type(MainActivity main, int id, String text) {
        ((TextView) view(main, id)).setText(text);
    }

    /** The text of the snackbar shown last, or null. */
    protected static String snackbarText(Activity activity) {
        TextView text = lastSnackbarText(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    /** Taps the action of the snackbar shown last. */
    protected static void clickSnackbarAction(Activity activity) {
        ((View) lastSnackbarText(activity.getWindow().getDecorView()).getParent()).findViewById(R.id.snackbar_action).performClick();
        idle();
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

    /** Answers the gallery opened by the app with a picked PNG image. */
    protected static void pickImage(MainActivity main) {
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/" + request.requestCode);
        try {
            shadowOf(main.getContentResolver()).registerInputStream(picked,
                    new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/drawable/btn_tour.png"))));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
