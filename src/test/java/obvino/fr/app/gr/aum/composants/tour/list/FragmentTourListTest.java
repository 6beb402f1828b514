/*
 * Tests of the tour list under both data setups, and of the detail and artist pages it leads to.
 * The first test uses the InfoConcert festival the start-up sync loads. The second posts its own
 * Artist, Agenda and Event rows to the Parse server, turns InfoConcert off in the stored
 * ConfFeatureApp row, rebuilds injection and reruns the splash interactor's tour step so the app
 * fetches those rows. Each test then opens rows, follows the detail page's buttons, and reads the
 * intents Robolectric recorded.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.orm.SugarRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.ParseAdmin;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import org.junit.Test;

public class FragmentTourListTest extends AppTest {

    /** The app's InfoConcert festival (reference 5001): concerts with their artists, detail, calendar, map, ticket, artists. */
    @Test
    public void tourListShowsConcertsWithArtistsAndDetailOpensCalendarMapTicketAndArtists() throws Exception {
        MainActivity main = startAtHome();
        tapTile(main, "TOUR");
        ActivityListTour list = openNext(main, ActivityListTour.class);
        final RecyclerView rv = list.findViewById(R.id.tour_list_recyclerview);
        // The adapter fills asynchronously, so the test polls the item count for up to 20000 ms
        // before reading any row.
        idleUntil("the festival's concerts", 20000, () -> rv.getAdapter().getItemCount() == 4);

        // 70003 and 70004 only have artists already met in an earlier concert
        assertEquals("Basse Fréquence", text(row(rv, 2), R.id.tour_list_tv_lieu_general));
        // The artists line puts one name per line, so row 3 shows its two artists separated by a
        // newline.
        assertEquals("Les Ondes Claires\nMarta Vega", text(row(rv, 3), R.id.tour_list_tv_lieu_general));

        click(row(rv, 3));
        ActivityDetailTour detail = openNext(list, ActivityDetailTour.class);
        View page = page(detail).getView();
        assertEquals("Grande Scène", text(page, R.id.tour_detail_row2_tv2));
        assertEquals("22:00", text(page, R.id.tour_detail_row3_tv2));

        // An activity is installed for the calendar edit intent, so the agenda button can start it
        // and the started intent can be inspected.
        installApp(Intent.ACTION_EDIT, "vnd.android.cursor.item/event");
        click(page.findViewById(R.id.tour_detail_fab_agenda));
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        assertEquals("Grande Scène", calendar.getStringExtra("title"));
        // SimpleDateFormat without a zone parses in the JVM default zone, so this expectation
        // holds only if beginTime is built in that same zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2027-07-10 22:00:00").getTime(),
                calendar.getLongExtra("beginTime", 0));
        click(page.findViewById(R.id.tour_detail_fab_map));
        // The map intent is a maps address built from the concert's latitude and longitude.
        assertEquals("http://maps.google.com/maps?q=loc:45.7640,4.8357",
                shadowOf(detail).getNextStartedActivity().getDataString());
        click(page.findViewById(R.id.tour_detail_fab_ticket));
        // The ticket address travels as the TYPE_WEB_VIEW extra rather than as the intent's data.
        assertEquals("http://127.0.0.1:8765/web/tickets.html",
                shadowOf(detail).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        click(page.findViewById(R.id.tour_detail_fab_4));
        // The artists button reopens MainActivity on the concert's artists, listed in the order
        // checked below.
        MainActivity artists = openNext(detail, MainActivity.class);
        RecyclerView artistRows = artists.getCurrentFragment().getView().findViewById(R.id.artist_rv);
        assertEquals(2, artistRows.getAdapter().getItemCount());
        assertEquals("Les Ondes Claires", text(row(artistRows, 0), R.id.title));
        assertEquals("Marta Vega", text(row(artistRows, 1), R.id.title));
    }

    /**
     * The BandsInTown configuration (switched in the stored ConfFeatures row): the agenda days of the Parse
     * server, each artist once per day, a day without artists, the detail and the artists of a day.
     */
    @Test
    public void bandsInTownAgendaListsEachArtistOnceAndOpensTheDayAndItsArtists() throws Exception {
        // A short random tag keeps this run's names apart from rows posted by other runs on the
        // same server.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        // postRow takes a class name followed by column and value pairs. It returns the new row's
        // objectId, used below as pointer targets and query keys.
        String artist = postRow("Artist", "Name", "Artist " + tag, "Description", "Plays twice", "Website",
                "http://127.0.0.1:8765/web/artist-2001.html");
        String day = postRow("Agenda", "Name", "Day " + tag, "Date", ParseAdmin.date("2030-08-01T20:05:00Z"),
                "City", "Lyon", "Address", "1 quai du Rhône", "Price", "25 €",
                "UrlTicket", "http://127.0.0.1:8765/web/tickets.html");
        // A day that no Event points to, used for the empty artists line.
        String emptyDay = postRow("Agenda", "Name", "Empty " + tag, "Date", ParseAdmin.date("2030-08-02T20:00:00Z"));
        // Two events of one artist on the same day, posted with Order 2 before Order 1. The list
        // must show the artist once, and the artist page must not simply follow posting order.
        postRow("Event", "FromArtist", ParseAdmin.pointer("Artist", artist), "FromAgenda",
                ParseAdmin.pointer("Agenda", day), "Order", 2, "HHMM", "23:00", "Venue", "Scène du Parc");
        postRow("Event", "FromArtist", ParseAdmin.pointer("Artist", artist), "FromAgenda",
                ParseAdmin.pointer("Agenda", day), "Order", 1, "HHMM", "20:05", "Venue", "Grande Scène");

        newUser(false);
        MainActivity main = startApp();
        ConfFeatureApp features = SugarRecord.find(ConfFeatureApp.class, null).get(0);
        // Turning InfoConcert off in the stored features row and then recreating injection makes
        // the steps below take the Parse agenda path.
        features.setEnableInfoConcert(false);
        SugarRecord.save(features);
        InjectorHelper.recreate();
        new InteractorSplashActivity().dlTourAgendaArtistes();   // the start-up's tour step, in this configuration
        // Polls for up to 20000 ms until both events of the day, the empty day and the artist are
        // stored locally. Every count filters by this run's objectIds, so leftovers from other
        // runs are ignored.
        idleUntil("the days, events and artist", 20000, () -> SugarRecord.count(EventParse.class,
                "M_FROM_AGENDA = ?", new String[] {day}) == 2
                && SugarRecord.count(AgendaParse.class, "objectid = ?", new String[] {emptyDay}) == 1
                && SugarRecord.count(ArtisteParse.class, "objectid = ?", new String[] {artist}) == 1);
        tapInitialPage(main);
        tapTile(main, "TOUR");
        ActivityListTour list = openNext(main, ActivityListTour.class);
        RecyclerView rv = list.findViewById(R.id.tour_list_recyclerview);
        AdapterTourList adapter = (AdapterTourList) rv.getAdapter();
        // row(rv, 0) is called only for its effect before findViewHolderForAdapterPosition, which
        // returns null for positions that are not laid out.
        row(rv, 0);

        AdapterTourList.ToursViewHolder holder =
                (AdapterTourList.ToursViewHolder) rv.findViewHolderForAdapterPosition(position(adapter, day));
        // The artist appears once despite two events that day, and each name is followed by a
        // newline.
        assertEquals("Artist " + tag + "\n", holder.tvLieuDetail.getText().toString());
        // Rebinding the same holder to the empty day checks that the artists line is cleared
        // rather than left over from the previous binding.
        adapter.onBindViewHolder(holder, position(adapter, emptyDay));   // the row recycled for the day without artists
        assertEquals("", holder.tvLieuDetail.getText().toString());

        click(row(rv, position(adapter, day)));
        ActivityDetailTour detail = openNext(list, ActivityDetailTour.class);
        View page = page(detail).getView();
        assertEquals("25 €", text(page, R.id.tour_detail_row2_tv2));
        String hour = text(page, R.id.tour_detail_row3_tv2);
        // Only the minutes are asserted, since the displayed hour of the UTC date depends on the
        // device time zone.
        assertTrue(hour, hour.endsWith(":05"));
        click(page.findViewById(R.id.tour_detail_fab_map));
        // This agenda day has an address but no coordinates, so the map intent queries by the
        // address.
        assertEquals("geo:0,0?q=1 quai du Rhône", shadowOf(detail).getNextStartedActivity().getData().toString());

        click(page.findViewById(R.id.tour_detail_fab_4));
        MainActivity artists = openNext(detail, MainActivity.class);
        RecyclerView artistRows = artists.getCurrentFragment().getView().findViewById(R.id.artist_rv);
        assertEquals(1, artistRows.getAdapter().getItemCount());
        // The row's cardView is clicked to open that artist's detail page.
        click(row(artistRows, 0).findViewById(R.id.cardView));
        assertTrue(artists.getCurrentFragment() instanceof FragmentArtisteDetail);
        LinearLayout schedule = artists.getCurrentFragment().getView().findViewById(R.id.ll_horaires);
        // The schedule lists the Order 1 event's venue first, then the Order 2 event at 23:00.
        assertEquals("Grande Scène", text(schedule.getChildAt(0), R.id.tour_detail_row2_tv2));
        assertEquals("23:00", text(schedule.getChildAt(1), R.id.tour_detail_row3_tv2));
    }

    /**
     * Linear scan of the adapter's agenda list for the given objectId. It returns -1 when the day
     * is absent, and callers use the index without checking it.
     */
    private static int position(AdapterTourList adapter, String day) {
        for (int i = 0; i < adapter.mListAgendaParse.size(); i++) {
            if (day.equals(adapter.mListAgendaParse.get(i).getObjectid())) return i;
        }
        return -1;
    }
}
