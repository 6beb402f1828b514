package obvino.fr.app.gr.aum.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /** J20: settings → rate and share: the overlay asks, "rate" opens the store page of the app, "share" a message about it. */
    @Test
    public void rateAndShareOpensStoreAndShareMessage() {
        MainActivity main = rateAndShare();
        assertEquals(View.VISIBLE, main.findViewById(R.id.squelete_rl_share).getVisibility());
        assertEquals("Vous aimez cette application ?", ((TextView) main.findViewById(R.id.allo_tv_do_you_like)).getText().toString());

        main.findViewById(R.id.allo_rl_yes).performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.squelete_rl_share).getVisibility());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=obvino.fr.app.gr.aum", store.getDataString());

        main.findViewById(R.id.settings_btn_share).performClick();
        idle();
        main.findViewById(R.id.allo_rl_no).performClick();
        idle();
        String text = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("I recommend the App of AUM Fest")
                && text.contains("http://127.0.0.1:8765/web/store-android.html") && text.contains("http://127.0.0.1:8765/web/store-ios.html"));
    }

    /** Without a store app, "rate" says something went wrong instead of failing. */
    @Test
    public void rateWithoutStoreShowsAToast() {
        MainActivity main = rateAndShare();
        shadowOf(app).checkActivities(true);                        // nothing answers market:// here

        main.findViewById(R.id.allo_rl_yes).performClick();
        idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    private MainActivity rateAndShare() {
        newUser(false);
        MainActivity main = startApp();
        main.getFragmentContainer().performClick();                 // initial page → home
        idle();
        main.getIvRightTop().performClick();                        // settings
        idle();
        main.findViewById(R.id.settings_btn_share).performClick();
        idle();
        return main;
    }
}
