/*
 * Checks that ActivityDetailLyric's pager keeps its page across a pause, stop, restart and resume.
 * The test finds its own lyric's position in the title-ordered list the screen pages through. The
 * two lyrics share a random key, so they sit next to each other in that order.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.orm.SugarRecord;

import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ActivityDetailLyricTest extends AppTest {

    /** After a swipe, leaving the screen and coming back keeps the lyric swiped to. */
    @Test
    public void resumeKeepsThePageSwipedTo() {
        String key = UUID.randomUUID().toString().substring(0, 8);
        createLyric("zz " + key + " A", "zz " + key + " A");
        createLyric("zz " + key + " B", "zz " + key + " B");
        startApp();
        List<Lyric> lyrics = Lyric.orderByTitle(SugarRecord.find(Lyric.class, null));
        int posA = -1;
        // Scans the whole list and keeps the last match; posA stays -1 when the title is missing.
        for (int i = 0; i < lyrics.size(); i++) if (("zz " + key + " A").equals(lyrics.get(i).getmTitle())) posA = i;

        ActivityController<ActivityDetailLyric> controller = setUpScreen(ActivityDetailLyric.class,
                new Intent().putExtra("POS_LYRIC", posA).putExtra("IS_MANAGER", false));
        ActivityDetailLyric detail = controller.get();
        assertEquals(posA, detail.getPager().getCurrentItem());
        detail.getPager().setCurrentItem(posA + 1);
        // Plays the lifecycle of leaving and coming back, then idles so any restored state is
        // applied before the check.
        controller.pause().stop().restart().start().resume();
        idle();

        assertEquals(posA + 1, detail.getPager().getCurrentItem());
    }
}
