/*
 * Two tests of the bio (edito) page. The first posts a Bio row with an uploaded file to the local
 * server and waits until start-up stores exactly that row in Sugar. It then opens the BIO tile and
 * expects the text and a visible image. The second empties the stored Bio rows after start-up and
 * expects the text hidden and the no-data toast.
 */
package obvino.fr.app.gr.aum.composants.bio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.ParseAdmin;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentBioTest extends AppTest {

    /** The edito page shows the text of the Parse Bio row. */
    @Test
    public void editoShowsTheBioOfTheServer() throws Exception {
        // The random suffix makes the text unique, so the wait below cannot match a row left by an
        // earlier run.
        final String content = "Edito " + UUID.randomUUID();
        // The bytes are not a real image; the test only checks that the image view is visible.
        ParseFile image = uploadFile("bio.png", "not an image".getBytes());
        postRow("Bio", "Content", content, "Image", ParseAdmin.file(image.getName()));
        newUser(false);
        MainActivity main = startApp();
        // Both checks are needed: exactly one stored row, and that row holding this run's text.
        idleUntil("the bio", 20000, () -> SugarRecord.count(Bio.class) == 1
                && content.equals(SugarRecord.find(Bio.class, null).get(0).getmBio()));
        tapInitialPage(main);
        tapTile(main, "BIO");

        assertTrue(main.getCurrentFragment() instanceof FragmentBio);
        View page = main.getCurrentFragment().getView();
        assertEquals(content, ((TextView) page.findViewById(R.id.bio_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bio_iv).getVisibility());
    }

    /** With no bio stored, the page hides the text and says there is no data. */
    @Test
    public void noBioSaysNoData() {
        newUser(false);
        MainActivity main = startApp();
        // Deleting after startApp empties whatever start-up stored, so the page finds no bio when
        // it opens.
        SugarRecord.deleteAll(Bio.class);
        tapInitialPage(main);
        tapTile(main, "BIO");

        View page = main.getCurrentFragment().getView();
        assertEquals(View.GONE, page.findViewById(R.id.bio_tv).getVisibility());
        // The expected toast is the stored LanguageWarning's no-data text, so the check follows
        // whatever language is stored.
        assertEquals(SugarRecord.find(LanguageWarning.class, null).get(0).getDefNoData(), ShadowToast.getTextOfLatestToast());
    }
}
