/*
 * Opens the TOP tile from home and checks that the recycler view holds the content host's three
 * recommended apps. A tap on a row must start a view intent for that app's store page.
 */
package obvino.fr.app.gr.aum.composants.top.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;

import org.junit.Test;

public class FragmentTopTest extends AppTest {

    /** The top list shows the apps of the content host's top.json; a tap opens the app's store page. */
    @Test
    public void topListsTheRecommendedAppsAndOpensTheirStorePage() {
        MainActivity main = startAtHome();
        tapTile(main, "TOP");

        assertTrue(main.getCurrentFragment() instanceof FragmentTop);
        RecyclerView rv = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row order is not asserted, so the started intent's data is matched against all three
        // store addresses rather than only the first.
        row(rv, 0).performClick();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), Arrays.asList("market://details?id=com.example.aum.topone",
                "market://details?id=com.example.aum.toptwo", "market://details?id=com.example.aum.topthree")
                .contains(store.getDataString()));
    }
}
