/*
 * Tests the manager's lyric editor, shown here as practical info, against the Parse Lyric table
 * and the local Lyric records. The typed title starts with a lower-case j and the app saves it
 * with its first letter upper-cased, so server lookups, local checks and cleanup all use
 * mSavedTitle. One test creates, edits and deletes a lyric through the manager list. The other
 * opens the editor from a lyric's detail page and checks that a non-pro manager cannot save.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.orm.SugarRecord;

import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FragmentManagerLyricCreateUpdateTest extends AManagerTest {

    /**
     * The random 8-character suffix makes the title unique for each test instance.
     */
    private final String mTitle = "j28 " + UUID.randomUUID().toString().substring(0, 8);
    /**
     * This is the form the app stores; for example, "j28 ab12cd34" is saved as "J28 ab12cd34".
     */
    private final String mSavedTitle = "J" + mTitle.substring(1);

    @After
    public void deleteTheTestsLyrics() throws Exception {
        // Removes every server row with the saved title, whether or not the test itself deleted
        // it.
        parseAdmin.deleteAll("Lyric", new JSONObject().put("Name", mSavedTitle));
    }

    private JSONArray rows() {
        return parseAdmin.find("Lyric", "Name", mSavedTitle);
    }

    /**
     * True once the local Lyric table holds a row with exactly this title.
     */
    private static boolean stored(String title) {
        return !SugarRecord.find(Lyric.class, Lyric.DB_COLUMN_TITLE + " = ?", title).isEmpty();
    }

    /**
     * A pro manager creates a practical info from the list's "+" (title's first letter upper-cased; the editor
     * is left), opens it from the list, changes its content, and deletes it: the app's copy goes too.
     */
    @Test
    public void proManagerCreatesEditsAndDeletesALyric() throws Exception {
        MainActivity main = startAsManager(true);
        openFeaturesList(main);
        openItemList(main, "LYRICS");                    // the lyrics (practical info here)
        tapCorner(main);
        type(main, R.id.manager_sociaux_et1, mTitle);
        type(main, R.id.manager_sociaux_et2, "Content 1");
        tap(main, R.id.manager_row_change_order_btn_ok);
        // The ok button leaves the editor at once, and the save is then awaited in the local
        // store.
        assertFalse(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentManagerLyricCreateUpdate);
        idleUntil("the lyric created and read back", 10000, () -> stored(mSavedTitle));
        assertEquals(texts().getDefSuccessfullyAdded(), ShadowToast.getTextOfLatestToast());
        assertEquals("Content 1", rows().getJSONObject(0).getString("Content"));

        openItemList(main, "LYRICS");
        ListView list = (ListView) view(main, R.id.list_lyrics_lv);
        // Positions are taken from the local rows in the order find returns them, which the list
        // is expected to match.
        List<Lyric> lyrics = SugarRecord.find(Lyric.class, null);
        int position = 0;
        while (!lyrics.get(position).getmTitle().equals(mSavedTitle)) position++;
        list.performItemClick(list.getChildAt(position), position, 0);
        idle();
        assertEquals(mSavedTitle, text(main, R.id.manager_sociaux_et1));
        type(main, R.id.manager_sociaux_et2, "Content 2");
        tap(main, R.id.manager_row_change_order_btn_ok);
        // optJSONObject and optString make the poll return false instead of throwing while the row
        // is missing.
        idleUntil("the content saved", 10000, () -> "Content 2".equals(rows().optJSONObject(0).optString("Content")));

        // On this editor, this button deletes the lyric, both locally and on the server.
        tap(main, R.id.order_description_btn_add_dates);
        idleUntil("the lyric deleted from the app", 10000, () -> !stored(mSavedTitle));
        assertEquals(0, rows().length());
        assertEquals(texts().getDefSuccessfullyDeleted(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The manager's edit button on a lyric's page opens the lyric editor on that lyric; a manager who is not pro
     * is refused the save with the "pro version needed" message.
     */
    @Test
    public void editButtonOfALyricPageOpensItsEditor() throws Exception {
        // Seeded on the server so that the app reads the lyric at start.
        createLyric(mSavedTitle, "Content");
        startAsManager(false);
        idleUntil("the lyric read", 10000, () -> stored(mSavedTitle));
        // POS_LYRIC indexes the lyrics sorted by title, so the position is computed over
        // Lyric.orderByTitle.
        List<Lyric> pages = Lyric.orderByTitle(SugarRecord.find(Lyric.class, null));
        int page = 0;
        while (!pages.get(page).getmTitle().equals(mSavedTitle)) page++;
        // IS_MANAGER true is what makes the edit button shown below appear.
        ActivityDetailLyric detail = Robolectric.buildActivity(ActivityDetailLyric.class, new Intent()
                .putExtra("POS_LYRIC", page).putExtra("IS_MANAGER", true)).setup().get();
        idle();
        assertTrue(detail.findViewById(R.id.detail_lyrics_fab_edit).isShown());
        detail.findViewById(R.id.detail_lyrics_fab_edit).performClick();

        // The edit button starts MainActivity, which shows the lyric editor with this lyric's
        // title.
        MainActivity editor = openNext(detail, MainActivity.class);
        assertTrue(editor.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentManagerLyricCreateUpdate);
        assertEquals(mSavedTitle, text(editor, R.id.manager_sociaux_et1));

        type(editor, R.id.manager_sociaux_et2, "Content 2");
        tap(editor, R.id.manager_row_change_order_btn_ok);
        // The save is refused: the snackbar shows the pro warning and the server content stays
        // "Content".
        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(), snackbarText(editor));
        assertEquals("Content", rows().getJSONObject(0).getString("Content"));
    }
}
