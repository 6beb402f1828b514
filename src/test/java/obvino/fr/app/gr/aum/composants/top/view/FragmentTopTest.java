package obvino.fr.app.gr.aum.composants.top.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import org.junit.Test;

public class FragmentTopTest extends AppTest {

    /** J8: the top list shows the apps of the content host's top.json; a tap opens the app's store page. */
    @Test
    public void topListsTheRecommendedAppsAndOpensTheirStorePage() {
        newUser(false);
        MainActivity main = startApp();
        tapTile(main, "TOP");

        assertTrue(main.getCurrentFragment() instanceof FragmentTop);
        RecyclerView rv = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), Arrays.asList("market://details?id=com.example.aum.topone",
                "market://details?id=com.example.aum.toptwo", "market://details?id=com.example.aum.topthree")
                .contains(store.getDataString()));
    }

    private void tapTile(MainActivity main, String featureId) {
        main.getFragmentContainer().performClick();
        idle();
        GridView grid = main.findViewById(R.id.just_home_gv_oblige);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (featureId.equals(((JsonFeature) grid.getAdapter().getItem(i)).getmFeatureId())) {
                grid.getAdapter().getView(i, null, grid).performClick();
            }
        }
        idle();
    }
}
