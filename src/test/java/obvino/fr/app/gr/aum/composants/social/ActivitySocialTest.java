/*
 * Tests that home tiles open ActivitySocial web pages at the addresses configured on the Parse
 * server, and that an empty address shows a placeholder. The first test reads the AppConfig row
 * through parseAdmin and compares each column with the URL the page's WebView last loaded. The
 * second edits the locally stored ParseConfig copy and rebuilds injection so that the app reads
 * the edited value.
 */
package obvino.fr.app.gr.aum.composants.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import org.json.JSONObject;
import org.junit.Test;

public class ActivitySocialTest extends AppTest {

    /** Each web tile of the home opens its page at the address of the Parse AppConfig row. */
    @Test
    public void webTilesOpenTheirConfiguredPages() throws Exception {
        JSONObject config = parseAdmin.find("AppConfig", null).getJSONObject(0);
        MainActivity main = startAtHome();

        // Each pair maps a tile name to the AppConfig column that holds its address. The tile name
        // also serves as the assertion message, so a failure names the tile.
        String[][] pages = {{"NEWS", "Facebook"}, {"MEDIA", "Youtube"}, {"STREAM", "Stream"}, {"SHOP", "ShopUrl"},
                {"CONTEST", "ContestUrl"}, {"CROWDFUNDING", "CrowdfundingUrl"}, {"WEBSITE", "Website"}};
        for (String[] page : pages) {
            tapTile(main, page[0]);
            ActivitySocial social = openNext(main, ActivitySocial.class);
            assertEquals(page[0], config.getString(page[1]), loadedUrl(social, 0));
        }
        tapTile(main, "NEWS");                             // two pages: Facebook, then Twitter
        ActivitySocial news = openNext(main, ActivitySocial.class);
        ((ViewPager) news.findViewById(R.id.viewpager_container)).setCurrentItem(1);
        // Idling after moving to the second page lets that page's fragment build its WebView
        // before loadedUrl reads it.
        idle();
        assertEquals(config.getString("Twitter"), loadedUrl(news, 1));
    }

    /** A page whose address is empty shows "No data"; any other value is loaded as an address. */
    @Test
    public void emptyAddressShowsNoDataAndAnyOtherValueIsLoaded() {
        newUser(false);
        MainActivity main = startApp();
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        config.setmUrlShop("");
        SugarRecord.save(config);
        // The injection graph is rebuilt after the save and before the tile is tapped, so the shop
        // page is built from the emptied address.
        InjectorHelper.recreate();
        tapInitialPage(main);

        tapTile(main, "SHOP");
        ActivitySocial shop = openNext(main, ActivitySocial.class);
        assertTrue(shows(shop.getWindow().getDecorView(), "No data"));

        // navigateToWV is also called directly with a full address to show that a non-empty value
        // is loaded as given.
        ActivitySocial.navigateToWV(main, "http://127.0.0.1:8765/web/legal.html");
        assertEquals("http://127.0.0.1:8765/web/legal.html", loadedUrl(openNext(main, ActivitySocial.class), 0));
    }

    /**
     * Takes the fragment at the given pager index through page(), then reads, via the Robolectric
     * shadow, the last URL passed to that page's WebView. The fragment's view must already exist.
     */
    private static String loadedUrl(ActivitySocial social, int page) {
        View view = page(social, page).getView();
        return shadowOf((WebView) view.findViewById(R.id.fragment_social_wv)).getLastLoadedUrl();
    }
}
