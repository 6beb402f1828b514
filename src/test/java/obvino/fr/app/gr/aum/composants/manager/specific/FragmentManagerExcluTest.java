/*
 * Tests the manager editor of exclusive items (the Parse class Exclu), reached from the features
 * list. It covers an add, an edit that updates the same row, a delete, and a fresh add after an
 * edit. Each test instance gets a title with a random suffix, so its rows stand apart from other
 * data. The @After method deletes every Exclu row whose Name starts with that title, which also
 * covers the "edited" and "new" variants. Each asynchronous save is awaited with idleUntil before
 * the server row is read.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.orm.SugarRecord;

import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentManagerExcluTest extends AManagerTest {

    /**
     * The eight hex characters of the random suffix keep titles unique across runs, and every
     * title the test derives starts with this one.
     */
    private final String mTitle = "Exclu " + UUID.randomUUID().toString().substring(0, 8);

    @After
    public void deleteTheTestsItems() throws Exception {
        // The leading ^ matches names that begin with mTitle. mTitle holds only letters, a space
        // and hex digits, none of which a regex treats specially.
        parseAdmin.deleteAll("Exclu", new JSONObject().put("Name", new JSONObject().put("$regex", "^" + mTitle)));
    }

    /**
     * Returns the server rows whose Name equals the given title exactly.
     */
    private JSONArray rows(String name) {
        return parseAdmin.find("Exclu", "Name", name);
    }

    /** In the manager's list, taps the card of the item with this title. */
    private static void openItem(MainActivity main, String title) {
        // The list's positions follow MyNewExclu.order over the local records; the loop throws
        // IndexOutOfBoundsException if the title is absent.
        List<MyNewExclu> items = MyNewExclu.order(SugarRecord.find(MyNewExclu.class, null));
        int position = 0;
        while (!title.equals(items.get(position).getmTitle())) position++;
        RecyclerView list = (RecyclerView) view(main, R.id.squelette_recyclerview);
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Types a new image item's fields and picks its image (the editor comes back with the typed fields). */
    private static void fillNewImageItem(MainActivity main, String title) {
        type(main, R.id.manager_detail_et_1, title);
        type(main, R.id.manager_detail_et_2, "7");
        tap(main, R.id.cb3);
        type(main, R.id.manager_detail_et_3, "http://127.0.0.1:8765/web/playlist.html");
        type(main, R.id.manager_detail_et_4, "Description " + title);
        // btn1 followed by pickImage supplies the image, and idle lets the editor come back with
        // the fields already typed.
        tap(main, R.id.btn1);
        pickImage(main);
        idle();
    }

    /**
     * From the manager's list of the exclusive items, "+" opens an empty editor; the manager types an image
     * item, picks its image (the typed fields stay), saves it (a new Parse Exclu row), saves it again with a new
     * title (the same row is updated), then opens it from the list and deletes it.
     */
    @Test
    public void managerAddsEditsAndDeletesAnExclusiveItem() throws Exception {
        MainActivity main = startAsManager(false);
        openFeaturesList(main);
        openItemList(main, "EXCLU");
        tapCorner(main);
        // The corner button opens an editor with empty fields.
        assertEquals("", text(main, R.id.manager_detail_et_1));
        fillNewImageItem(main, mTitle);
        assertEquals(mTitle, text(main, R.id.manager_detail_et_1));
        assertEquals("Description " + mTitle, text(main, R.id.manager_detail_et_4));

        tap(main, R.id.btn_save);
        idleUntil("the item added", 10000, () -> texts().getDefSuccessfullyAdded().equals(ShadowToast.getTextOfLatestToast()));
        // The new row carries the typed order 7 and the URL, with Type "image" and an Image file.
        JSONObject added = rows(mTitle).getJSONObject(0);
        assertEquals("image", added.getString("Type"));
        assertEquals(7, added.getInt("Order"));
        assertEquals("http://127.0.0.1:8765/web/playlist.html", added.getString("Url"));
        assertTrue(added.has("Image"));

        type(main, R.id.manager_detail_et_1, mTitle + " edited");
        tap(main, R.id.btn_save);
        // A second save with a new title must update rather than add, so the renamed row keeps the
        // first row's objectId.
        idleUntil("the same row renamed", 10000, () -> rows(mTitle + " edited").length() == 1);
        assertEquals(added.getString("objectId"), rows(mTitle + " edited").getJSONObject(0).getString("objectId"));
        // The local copy is also awaited so that openItem below finds the new title among the
        // MyNewExclu records.
        idleUntil("the app's copy renamed", 10000, () -> !SugarRecord.find(MyNewExclu.class, "title = ?", mTitle + " edited").isEmpty());

        main.onBackPressed();
        idle();
        openItem(main, mTitle + " edited");
        tap(main, R.id.btn_delete);
        idleUntil("the row deleted", 10000, () -> rows(mTitle + " edited").length() == 0);
        assertEquals(texts().getDefSuccessfullyDeleted(), ShadowToast.getTextOfLatestToast());
    }

    /** After an item was opened for editing, "+" opens an empty editor again, and its save adds a new item. */
    @Test
    public void addAfterAnEditAddsANewItem() throws Exception {
        // This server row is seeded before the start, so the app loads it into its list.
        postRow("Exclu", "Name", mTitle, "Type", "image", "Order", 3);
        MainActivity main = startAsManager(false);
        openFeaturesList(main);
        openItemList(main, "EXCLU");
        openItem(main, mTitle);
        assertEquals(mTitle, text(main, R.id.manager_detail_et_1));
        main.onBackPressed();
        idle();

        tapCorner(main);
        assertEquals("", text(main, R.id.manager_detail_et_1));
        // The delete button is hidden, showing that the editor is in add mode and not still in the
        // previous edit.
        assertFalse(view(main, R.id.btn_delete).isShown());
        fillNewImageItem(main, mTitle + " new");
        tap(main, R.id.btn_save);
        idleUntil("a new row", 10000, () -> rows(mTitle + " new").length() == 1);
        // The seeded row is untouched: exactly one row still has the original title.
        assertEquals(1, rows(mTitle).length());
    }
}
