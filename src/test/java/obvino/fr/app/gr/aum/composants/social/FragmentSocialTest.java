/*
 * Checks the ad banner rules on ActivitySocial. bannerOf opens the page for a tile and returns its
 * banner view. Between calls, the test flips flags in the stored ConfPub and ParseConfig rows, so
 * each freshly opened page reflects the latest saved values. notAProApp sets the starting state in
 * which the news banner shows.
 */
package obvino.fr.app.gr.aum.composants.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.millennialmedia.android.MMAdView;
import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.junit.Test;

public class FragmentSocialTest extends AppTest {

    /** The banner on the social pages: on the news page, not on the YouTube page, nor with the flag off or for a pro app. */
    @Test
    public void bannerOnTheSocialPagesWhereItsRulesAllow() {
        MainActivity main = startApp();
        notAProApp();
        MMAdView news = bannerOf(main, "NEWS");
        assertEquals(View.VISIBLE, news.getVisibility());
        assertEquals("aum-news", news.getApid());
        assertTrue(news.isShowingAd());

        // The MEDIA page hides its banner even with the same saved flags that show the news
        // banner.
        assertEquals(View.GONE, bannerOf(main, "MEDIA").getVisibility());

        ConfPub pub = SugarRecord.find(ConfPub.class, null).get(0);
        pub.setmActifNews(false);
        SugarRecord.save(pub);
        // The flag is saved before bannerOf opens a new page, which is why the change takes effect
        // on this call.
        assertEquals(View.GONE, bannerOf(main, "NEWS").getVisibility());

        pub.setmActifNews(true);
        SugarRecord.save(pub);
        ParseConfig config = SugarRecord.find(ParseConfig.class, null).get(0);
        // With the news flag restored, only the pro flag changes, so it alone must stop the ad
        // from showing.
        config.setmProManager(true);
        SugarRecord.save(config);
        assertFalse(bannerOf(main, "NEWS").isShowingAd());
    }

    /** The home tile's web page (ActivitySocial) and its banner. */
    private static MMAdView bannerOf(MainActivity main, String tile) {
        ActivitySocial.navigateToWV(main, tile);
        return (MMAdView) openNext(main, ActivitySocial.class).findViewById(R.id.adView);
    }
}
