/*
 * Follows the lyrics path from the home tile through the list to the detail page. It checks the
 * list's toolbar text, that the list holds the test's lyric, and that the detail page shows its
 * title and text. Each screen is built from the intent the previous one started, as Android would
 * do.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityListLyricsTest extends AppTest {

    /** Home → LYRICS tile → list of the Parse lyrics by title → tap → detail of that lyric. */
    @Test
    public void lyricsTileListsLyricsAndOpensTheTappedOne() {
        String key = UUID.randomUUID().toString().substring(0, 8);
        // B is created before A, so finding row does not depend on creation order.
        createLyric("zz " + key + " B", "second text");
        createLyric("zz " + key + " A", "first text");
        MainActivity main = startAtHome();

        tapTile(main, "LYRICS");
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityListLyrics.class.getName(), toList.getComponent().getClassName());
        ActivityListLyrics list = Robolectric.buildActivity(ActivityListLyrics.class, toList).setup().get();

        assertEquals("Infos pratiques", ((TextView) list.findViewById(R.id.lyrics_list_tv_toolbar)).getText().toString());
        ListView lv = list.findViewById(R.id.lyrics_list_lv);
        int row = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // The adapter's items are the titles themselves, compared as strings.
            if (("zz " + key + " B").equals(lv.getAdapter().getItem(i))) row = i;
        }
        assertTrue(row >= 0);
        // Only the position matters here; the view is null and the id is 0.
        lv.performItemClick(null, row, 0);

        Intent toDetail = shadowOf(list).getNextStartedActivity();
        ActivityDetailLyric detail = setUpScreen(ActivityDetailLyric.class, toDetail).get();
        idle();
        View page = page(detail).getView();
        // The title and the text must both belong to B, the row that was tapped.
        assertEquals("zz " + key + " B", text(page, R.id.detail_lyrics_title));
        assertEquals("second text", text(page, R.id.detail_lyrics_content));
    }
}
