package obvino.fr.app.gr.aum.composants.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivitySocialTest extends AppTest {

    /** J7: each web tile of the home opens its page at the address of the Parse AppConfig row. */
    @Test
    public void webTilesOpenTheirConfiguredPages() throws Exception {
        JSONObject config = parseAdmin.find("AppConfig", null).getJSONObject(0);
        newUser(false);
        MainActivity main = startApp();
        main.getFragmentContainer().performClick();   // initial page → home
        idle();

        String[][] pages = {{"NEWS", "Facebook"}, {"MEDIA", "Youtube"}, {"STREAM", "Stream"}, {"SHOP", "ShopUrl"},
                {"CONTEST", "ContestUrl"}, {"CROWDFUNDING", "CrowdfundingUrl"}, {"WEBSITE", "Website"}};
        for (String[] page : pages) {
            ActivitySocial social = open(tapTile(main, page[0]));
            assertEquals(page[0], config.getString(page[1]), loadedUrl(social, 0));
        }
        ActivitySocial news = open(tapTile(main, "NEWS"));   // two pages: Facebook, then Twitter
        ((ViewPager) news.findViewById(R.id.viewpager_container)).setCurrentItem(1);
        idle();
        assertEquals(config.getString("Twitter"), loadedUrl(news, 1));
    }

    /** J7: a page whose address is empty shows "No data"; any other value is loaded as an address. */
    @Test
    public void emptyAddressShowsNoDataAndAnyOtherValueIsLoaded() {
        newUser(false);
        MainActivity main = startApp();
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        config.setmUrlShop("");
        SugarRecord.save(config);
        InjectorHelper.recreate();
        main.getFragmentContainer().performClick();
        idle();

        ActivitySocial shop = open(tapTile(main, "SHOP"));
        assertTrue(shows(shop.getWindow().getDecorView(), "No data"));

        ActivitySocial.navigateToWV(main, "http://127.0.0.1:8765/web/legal.html");
        assertEquals("http://127.0.0.1:8765/web/legal.html", loadedUrl(open(shadowOf(main).getNextStartedActivity()), 0));
    }

    private static ActivitySocial open(Intent intent) {
        ActivitySocial social = Robolectric.buildActivity(ActivitySocial.class, intent).setup().get();
        idle();
        return social;
    }

    private static String loadedUrl(ActivitySocial social, int page) {
        View view = social.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager_container + ":" + page).getView();
        return shadowOf((WebView) view.findViewById(R.id.fragment_social_wv)).getLastLoadedUrl();
    }

    private Intent tapTile(MainActivity main, String featureId) {
        GridView grid = main.findViewById(R.id.just_home_gv_oblige);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (featureId.equals(((JsonFeature) grid.getAdapter().getItem(i)).getmFeatureId())) {
                grid.getAdapter().getView(i, null, grid).performClick();
            }
        }
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
