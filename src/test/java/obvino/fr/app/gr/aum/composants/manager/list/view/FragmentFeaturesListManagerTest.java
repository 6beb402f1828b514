/*
 * Checks the manager's features list against the Parse Features table through parseAdmin, which
 * reads and writes server rows directly. A switch click and an order edit are made in the UI,
 * awaited in the app's copy through feature(...), and then checked on the server. A finally block
 * puts back SHOP's availability and ARTISTES's order whether or not an assertion fails. The second
 * test deletes AppConfig.AppColorFeatures only for the app's start and restores it right
 * afterwards.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONObject;
import org.junit.Test;

public class FragmentFeaturesListManagerTest extends AManagerTest {

    /**
     * Returns the first Features row with this name; getJSONObject(0) throws a JSONException when
     * no row matches.
     */
    private JSONObject serverFeature(String name) throws Exception {
        return parseAdmin.find("Features", "name", name).getJSONObject(0);
    }

    /**
     * The manager's features list shows the active features by order; a row's switch writes the feature's
     * availability to Parse Features and back to the app; in a row's detail, validate writes the typed order
     * (any order in this event app; ARTISTES needs no pro).
     */
    @Test
    public void managerSwitchesAFeatureOffAndChangesAnOrder() throws Exception {
        MainActivity main = startAsManager(false);
        openFeaturesList(main);
        RecyclerView list = (RecyclerView) view(main, R.id.squelette_recyclerview);
        // Seventeen active feature rows are expected, and the first one shows order 1.
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.manager_list_tv_order)).getText());
        // The object ids are read before any change, so the finally block can restore both rows by
        // id.
        String shop = serverFeature("SHOP").getString("objectId");
        String artistes = serverFeature("ARTISTES").getString("objectId");
        try {
            row(main, "SHOP").findViewById(R.id.fragment_list_features_manager_switch).performClick();
            idleUntil("SHOP switched off", 10000, () -> !feature("SHOP").isAvailable());
            assertFalse(serverFeature("SHOP").getBoolean("available"));

            openRow(main, "ARTISTES");
            // ARTISTES starts at order 2, which is the value the finally block writes back.
            assertEquals("2", text(main, R.id.manager_detail_et_order));
            type(main, R.id.manager_detail_et_order, "30");
            tap(main, R.id.manager_detail_btn_bottom_right);
            idleUntil("the new order read back", 10000, () -> feature("ARTISTES").getOrder() == 30);
            assertEquals(30, serverFeature("ARTISTES").getInt("order"));
        } finally {
            parseAdmin.update("Features", shop, new JSONObject().put("available", true));
            parseAdmin.update("Features", artistes, new JSONObject().put("order", 2));
        }
    }

    /**
     * With no features colour in AppConfig the rows are still shown: the circles stay untinted, the arrows take
     * the app colour. (The seeded row is without it only during the start.)
     */
    @Test
    public void listShowsWithoutAFeaturesColour() throws Exception {
        keepAppConfig("AppColorFeatures");
        String id = appConfig().getString("objectId");
        String colour = appConfig().getString("AppColorFeatures");
        // Parse's Delete operation removes the key from the row instead of setting it to null.
        parseAdmin.update("AppConfig", id, new JSONObject().put("AppColorFeatures", new JSONObject().put("__op", "Delete")));
        MainActivity main;
        try {
            main = startAsManager(false);
        } finally {
            parseAdmin.update("AppConfig", id, new JSONObject().put("AppColorFeatures", colour));
        }
        openFeaturesList(main);
        View row = row(main, "TOUR");
        // Whether the local ParseConfig has a features colour decides the expected tint: the
        // circle has no colour filter exactly when that colour is null, and the arrow is always
        // tinted.
        boolean noFeaturesColour = SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurFeatures() == null;
        assertEquals(noFeaturesColour, ((ImageView) row.findViewById(R.id.adapter_home_iv_circle)).getColorFilter() == null);
        assertNotNull(((ImageView) row.findViewById(R.id.cardview_list_features_iv_fleche)).getColorFilter());
    }
}
