package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityDetailLyricTest extends AppTest {

    private final List<String> lyricIds = new ArrayList<>();
    private ActivityController<ActivityDetailLyric> controller;

    @After
    public void removeLyrics() {
        // the pager counts the stored lyrics at each layout: closed before the next test empties the table
        if (controller != null) controller.pause().stop().destroy();
        for (String id : lyricIds) parseAdmin.delete("Lyric", id);
    }

    /** C4: after a swipe, leaving the screen and coming back keeps the lyric swiped to. */
    @Test
    public void resumeKeepsThePageSwipedTo() {
        String key = UUID.randomUUID().toString().substring(0, 8);
        createLyric("zz " + key + " A");
        createLyric("zz " + key + " B");
        startApp();
        List<Lyric> lyrics = Lyric.orderByTitle(SugarRecord.find(Lyric.class, null));
        int posA = -1;
        for (int i = 0; i < lyrics.size(); i++) if (("zz " + key + " A").equals(lyrics.get(i).getmTitle())) posA = i;

        controller = Robolectric.buildActivity(ActivityDetailLyric.class,
                new Intent().putExtra("POS_LYRIC", posA).putExtra("IS_MANAGER", false)).setup();
        ActivityDetailLyric detail = controller.get();
        assertEquals(posA, detail.getPager().getCurrentItem());
        detail.getPager().setCurrentItem(posA + 1);
        controller.pause().stop().restart().start().resume();
        idle();

        assertEquals(posA + 1, detail.getPager().getCurrentItem());
    }

    private void createLyric(String title) {
        ParseObject lyric = new ParseObject("Lyric");
        lyric.put("Name", title);
        lyric.put("Content", title);
        try {
            lyric.save();
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        lyricIds.add(lyric.getObjectId());
    }
}
