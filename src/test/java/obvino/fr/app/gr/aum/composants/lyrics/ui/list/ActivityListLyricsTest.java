package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivityListLyricsTest extends AppTest {

    private final List<String> lyricIds = new ArrayList<>();
    private ActivityController<ActivityDetailLyric> detailController;

    @After
    public void removeLyrics() {
        // the pager counts the stored lyrics at each layout: closed before the next test empties the table
        if (detailController != null) detailController.pause().stop().destroy();
        for (String id : lyricIds) parseAdmin.delete("Lyric", id);
    }

    /** J14: home → LYRICS tile → list of the Parse lyrics by title → tap → detail of that lyric. */
    @Test
    public void lyricsTileListsLyricsAndOpensTheTappedOne() {
        String key = UUID.randomUUID().toString().substring(0, 8);
        createLyric("zz " + key + " B", "second text");
        createLyric("zz " + key + " A", "first text");
        newUser(false);
        MainActivity main = startApp();
        main.getFragmentContainer().performClick();
        idle();

        clickTile(main, "LYRICS");
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityListLyrics.class.getName(), toList.getComponent().getClassName());
        ActivityListLyrics list = Robolectric.buildActivity(ActivityListLyrics.class, toList).setup().get();

        assertEquals("Infos pratiques", ((TextView) list.findViewById(R.id.lyrics_list_tv_toolbar)).getText().toString());
        ListView lv = list.findViewById(R.id.lyrics_list_lv);
        int row = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (("zz " + key + " B").equals(lv.getAdapter().getItem(i))) row = i;
        }
        assertTrue(row >= 0);
        lv.performItemClick(null, row, 0);

        Intent toDetail = shadowOf(list).getNextStartedActivity();
        detailController = Robolectric.buildActivity(ActivityDetailLyric.class, toDetail).setup();
        ActivityDetailLyric detail = detailController.get();
        idle();
        android.support.v4.app.Fragment page = detail.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager_container + ":" + detail.getPager().getCurrentItem());
        assertEquals("zz " + key + " B", ((TextView) page.getView().findViewById(R.id.detail_lyrics_title)).getText().toString());
        assertEquals("second text", ((TextView) page.getView().findViewById(R.id.detail_lyrics_content)).getText().toString());
    }

    private void createLyric(String title, String content) {
        ParseObject lyric = new ParseObject("Lyric");
        lyric.put("Name", title);
        lyric.put("Content", content);
        try {
            lyric.save();
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        lyricIds.add(lyric.getObjectId());
    }

    /** Taps the home tile of the feature, as the home grid's row does. */
    private static void clickTile(MainActivity main, String featureId) {
        GridView grid = main.findViewById(R.id.just_home_gv_oblige);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (featureId.equals(((JsonFeature) adapter.getItem(i)).getmFeatureId())) {
                adapter.getView(i, null, grid).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + featureId);
    }
}
