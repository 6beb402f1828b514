/*
 * Tests the exclusive-content list and the partners list against a Parse server. Each test posts
 * rows tagged with a per-instance random suffix, starts the app and waits until the rows are
 * synced into the Sugar tables. It then opens the matching home tile and checks the order in the
 * RecyclerView. The position helpers scan the adapter rows for a text, and open() taps a card and
 * returns the detail page's view. After each test the MediaService instance is reset so a started
 * player does not carry over into the next test.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.ParseAdmin;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;
import obvino.fr.app.gr.aum.composants.partenaires.Partenaire;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class FragmentExcluListeTest extends AppTest {

    /**
     * Fixed per test instance. Every posted name ends with a space and this tag, so the "like '%
     * tag'" counts match only this test's rows.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    @After
    public void stopMedia() {
        MediaService.getInstance().resetInstance();
    }

    /**
     * The exclusive items in their order, their description readable; a video plays in the page, an image opens
     * its link, an audio plays.
     */
    @Test
    public void exclusiveItemsOpenVideoImageAndAudio() throws Exception {
        ParseFile track = file("track.mp3");
        ParseFile cover = file("cover.png");
        // Orders are posted in reverse (audio, order 3, first), so the order shown in the list can
        // only come from Order, not from creation order.
        postRow("Exclu", "Type", "audio", "Name", "Audio " + tag, "Order", 3, "File", ParseAdmin.file(track.getName()));
        postRow("Exclu", "Type", "image", "Name", "Image " + tag, "Order", 2, "Image", ParseAdmin.file(cover.getName()),
                "Url", "http://127.0.0.1:8765/web/festival.html");
        postRow("Exclu", "Type", "video", "Name", "Video " + tag, "Order", 1,
                "Url", "http://127.0.0.1:8765/web/playlist.html");
        newUser(false);
        MainActivity main = startApp();
        // Waits up to 20 s for all three tagged rows to be stored locally before the page is
        // opened.
        idleUntil("the exclusive items", 20000,
                () -> SugarRecord.count(MyNewExclu.class, "title like ?", new String[] {"% " + tag}) == 3);
        // tapInitialPage leaves the initial page for the home, where the EXCLU tile is found.
        tapInitialPage(main);
        tapTile(main, "EXCLU");

        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        assertTrue(position(list, "Video " + tag) < position(list, "Image " + tag));
        assertTrue(position(list, "Image " + tag) < position(list, "Audio " + tag));
        assertTrue(readableOnCard(row(list, position(list, "Image " + tag)), R.id.description));

        View video = open(main, "Video " + tag);
        // For a video, the detail page loads the item's Url in its own WebView instead of starting
        // another activity.
        assertEquals("http://127.0.0.1:8765/web/playlist.html",
                shadowOf((WebView) video.findViewById(R.id.exclu_detail_wv)).getLastLoadedUrl());

        // Back returns to the list, and idle() lets the pop finish before open() reads the current
        // fragment again.
        main.onBackPressed();
        idle();
        // For an image, the tap goes on the detail icon, and the item's Url opens as a web page
        // activity.
        click(open(main, "Image " + tag).findViewById(R.id.exclu_detail_iv_icon));
        assertEquals("http://127.0.0.1:8765/web/festival.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        main.onBackPressed();
        idle();
        final View audio = open(main, "Audio " + tag);
        // ShadowMediaPlayer only prepares data sources it has media info for. Registering the
        // track URL with a 60000 ms duration and a 100 ms preparation delay lets playback start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(track.getUrl())),
                new ShadowMediaPlayer.MediaInfo(60000, 100));
        click(audio.findViewById(R.id.imgPlay));
        // A 60000 ms duration shows as "1:00" in the end timer once the player is prepared, so
        // that text is the sign that playback started.
        idleUntil("the audio to play", 5000,
                () -> "1:00".equals(((TextView) audio.findViewById(R.id.exclu_detail_end_timer)).getText().toString()));
        assertTrue(MediaService.getInstance().getMediaPlayer().isPlaying());
    }

    /** The partners of the Parse server in their order; a tap opens the partner's page. */
    @Test
    public void partnersListInOrderAndOpenTheirPage() throws Exception {
        // Partner B is posted first with Order 2, so a position after A can only come from Order.
        postRow("Partners", "Name", "Partner B " + tag, "Order", 2, "Url", "http://127.0.0.1:8765/web/shop.html");
        postRow("Partners", "Name", "Partner A " + tag, "Order", 1, "Url", "http://127.0.0.1:8765/web/website.html");
        newUser(false);
        MainActivity main = startApp();
        idleUntil("the partners", 20000,
                () -> SugarRecord.count(Partenaire.class, "m_name like ?", new String[] {"% " + tag}) == 2);
        tapInitialPage(main);
        tapTile(main, "PARTENAIRES");

        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        // Partner titles sit in tv_titre_partners rather than title, hence the three-argument
        // overload.
        int b = position(list, R.id.tv_titre_partners, "Partner B " + tag);
        assertTrue(position(list, R.id.tv_titre_partners, "Partner A " + tag) < b);
        click(row(list, b).findViewById(R.id.cardView));
        assertEquals("http://127.0.0.1:8765/web/shop.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
    }

    private ParseFile file(String name) {
        // Uploads a small file whose content is derived from its name. The rows and the media
        // player then refer to the returned file's name and URL.
        return uploadFile(name, ("content of " + name).getBytes());
    }

    /** Taps the item with this title in the list shown and returns the detail page it opens. */
    private static View open(MainActivity main, String title) {
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        // position() fails the test if the title is absent. The assertion below then checks that
        // the tap replaced the list with FragmentExcluDetail.
        click(row(list, position(list, title)).findViewById(R.id.cardView));
        assertTrue(main.getCurrentFragment() instanceof FragmentExcluDetail);
        return main.getCurrentFragment().getView();
    }

    private static int position(RecyclerView list, String title) {
        return position(list, R.id.title, title);
    }

    private static int position(RecyclerView list, int id, String text) {
        // Scans every adapter position in order. The first row whose view with that id shows
        // exactly the text wins, so a duplicate title resolves to the earliest row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(text(row(list, i), id))) return i;
        }
        // Absent text fails the test here instead of returning -1, so callers never compare a
        // missing position.
        throw new AssertionError(text + " not listed");
    }
}
