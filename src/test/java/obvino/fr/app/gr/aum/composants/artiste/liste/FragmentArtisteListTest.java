/*
 * Checks the artists page against the local data. It waits until start-up has stored three artists
 * whose details include an href. It then opens the ARTISTES tile and checks the second card's
 * name, summary and readability. Tapping that card must open ActivitySocial on the artist's web
 * page.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;

import org.junit.Test;

public class FragmentArtisteListTest extends AppTest {

    /** InfoConcert: the festival's artists with their summary, readable on its card; a tap opens the artist's page. */
    @Test
    public void artistsListTheFestivalsArtistsAndOpenTheirPage() {
        newUser(false);
        MainActivity main = startApp();
        // Waits up to 20 s for all three ArtisteIC rows to have m_href set, so the details fetch
        // has finished before the page is built.
        idleUntil("the artists' details", 20000,
                () -> SugarRecord.count(ArtisteIC.class, "m_href is not null", null) == 3);
        tapInitialPage(main);
        tapTile(main, "ARTISTES");

        RecyclerView rv = main.getCurrentFragment().getView().findViewById(R.id.artist_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row index 1 is the second artist card.
        View marta = row(rv, 1);
        assertEquals("Marta Vega", text(marta, R.id.title));
        assertEquals("Chanteuse et guitariste, entre folk et soul.", text(marta, R.id.description));
        assertTrue(readableOnCard(marta, R.id.description));

        marta.findViewById(R.id.cardView).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), page.getComponent().getClassName());
        // The artist's page URL travels in the TYPE_WEB_VIEW extra.
        assertEquals("http://127.0.0.1:8765/web/artist-2002.html", page.getStringExtra("TYPE_WEB_VIEW"));
    }
}
