/*
 * Drives the manager's photolab filters screen to add, preview and remove a filter, and checks
 * each step on the server PhotoLab table and in the local Filtre records. The new row's objectId
 * is found by comparing the server ids before and after the add. It is kept in mAdded, which the
 * @After method uses to delete the row if the test stopped before removing it. A second test
 * checks that a non-pro manager is refused the add and is led to the in-app page.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.GridView;
import android.widget.ImageView;

import com.orm.SugarRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FragmentAddEditFilterPhotolabTest extends AManagerTest {

    /**
     * Object id of the row this test added; it stays null until the add is seen, so the cleanup
     * then does nothing.
     */
    private String mAdded;

    @After
    public void deleteTheTestsFilter() {
        // The row is deleted only if its id still appears in the server listing, since the test's
        // own removal may already have deleted it.
        if (mAdded != null && parseAdmin.find("PhotoLab", null).toString().contains(mAdded)) parseAdmin.delete("PhotoLab", mAdded);
    }

    /**
     * Collects all PhotoLab object ids on the server, used to single out the new row by set
     * difference.
     */
    private Set<String> filterIds() throws Exception {
        Set<String> ids = new HashSet<>();
        JSONArray rows = parseAdmin.find("PhotoLab", null);
        for (int i = 0; i < rows.length(); i++) ids.add(rows.getJSONObject(i).getString("objectId"));
        return ids;
    }

    /**
     * A pro manager adds a filter from the gallery (a Parse PhotoLab row, read back by the app); on the filters
     * screen, tapping it previews it in the centre, and "−" then "Remove" deletes it.
     */
    @Test
    public void proManagerAddsPreviewsAndRemovesAFilter() throws Exception {
        MainActivity main = startAsManager(true);
        openFeaturesList(main);
        openItemList(main, "PHOTOLAB");                  // the filters screen
        Set<String> before = filterIds();
        tap(main, R.id.add_edit_filter_btn_plus);
        pickImage(main);
        idleUntil("the filter added", 10000, () -> texts().getDefSuccessfullyAdded().equals(ShadowToast.getTextOfLatestToast()));
        // After removeAll, only the added row's id is left; iterator().next() throws if nothing
        // was added.
        Set<String> after = filterIds();
        after.removeAll(before);
        mAdded = after.iterator().next();
        JSONObject row = parseAdmin.find("PhotoLab", new JSONObject().put("objectId", mAdded)).getJSONObject(0);
        // The uploaded file's name is what the app stores as the filter's bigname, so it links the
        // server row to the local record.
        final String file = row.getJSONObject("FileFilter").getString("name");
        // Waits until the local record exists and its picture has been downloaded, that is, until
        // it has a local path.
        idleUntil("the filter read back", 10000, () -> !SugarRecord.find(Filtre.class, "bigname = ?", file).isEmpty()
                && SugarRecord.find(Filtre.class, "bigname = ?", file).get(0).getLocalPath() != null);

        // Goes back and reopens the screen so that it lists the new filter.
        main.onBackPressed();
        idle();
        openItemList(main, "PHOTOLAB");
        // The grid's positions follow Filtre.order over the local records, so the loop finds the
        // new filter's position in that order.
        List<Filtre> shown = Filtre.order(SugarRecord.find(Filtre.class, null));
        int position = 0;
        while (!file.equals(shown.get(position).getBigName())) position++;
        GridView grid = (GridView) view(main, R.id.hlistview);
        ImageView centre = (ImageView) view(main, R.id.add_edit_filter_iv_center);
        // The centre image is cleared so that a drawable appearing afterwards proves the click
        // produced the preview.
        centre.setImageDrawable(null);
        grid.performItemClick(grid.getChildAt(position), position, 0);
        idleUntil("the filter previewed", 10000, () -> centre.getDrawable() != null);

        // The "−" button asks for confirmation, and its positive button removes the previewed
        // filter.
        tap(main, R.id.add_edit_filter_btn_moins);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal is awaited in the local store first, then checked on the server.
        idleUntil("the filter removed", 10000, () -> SugarRecord.find(Filtre.class, "bigname = ?", file).isEmpty());
        assertTrue(!filterIds().contains(mAdded));
    }

    /** A manager who is not pro is refused a new filter with the "pro version needed" message, which leads to the in-app page. */
    @Test
    public void managerWithoutProIsRefusedANewFilter() {
        MainActivity main = startAsManager(false);
        openFeaturesList(main);
        openItemList(main, "PHOTOLAB");
        tap(main, R.id.add_edit_filter_btn_plus);
        // The refusal happens before any image picker opens: the snackbar shows the warning, and
        // its action puts FragmentInApp in the main container.
        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(), snackbarText(main));
        clickSnackbarAction(main);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentInApp);
    }
}
