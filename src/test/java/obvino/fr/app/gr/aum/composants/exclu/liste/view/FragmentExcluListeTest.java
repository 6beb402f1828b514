package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;
import obvino.fr.app.gr.aum.composants.partenaires.Partenaire;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class FragmentExcluListeTest extends AppTest {

    private final String tag = UUID.randomUUID().toString().substring(0, 8);
    private final List<ParseObject> rows = new ArrayList<>();
    private final List<ParseFile> files = new ArrayList<>();

    @After
    public void removeRowsAndFiles() throws Exception {
        for (ParseObject row : rows) parseAdmin.delete(row.getClassName(), row.getObjectId());
        for (ParseFile file : files) {
            HttpURLConnection delete = (HttpURLConnection) new URL(file.getUrl().replace("/aumAppId/", "/")).openConnection();
            delete.setRequestMethod("DELETE");
            delete.setRequestProperty("X-Parse-Application-Id", "aumAppId");
            delete.setRequestProperty("X-Parse-Master-Key", "aumMasterKey");
            assertEquals(200, delete.getResponseCode());
        }
        MediaService.getInstance().resetInstance();
    }

    /** J10: the exclusive items in their order; a video plays in the page, an image opens its link, an audio plays. */
    @Test
    public void exclusiveItemsOpenVideoImageAndAudio() throws Exception {
        row("Exclu", "Type", "audio", "Name", "Audio " + tag, "Order", 3, "File", file("track.mp3"));
        row("Exclu", "Type", "image", "Name", "Image " + tag, "Order", 2, "Image", file("cover.png"),
                "Url", "http://127.0.0.1:8765/web/festival.html");
        row("Exclu", "Type", "video", "Name", "Video " + tag, "Order", 1, "Url", "http://127.0.0.1:8765/web/playlist.html");
        newUser(false);
        MainActivity main = startApp();
        idleUntil("the exclusive items", 20000,
                () -> SugarRecord.count(MyNewExclu.class, "title like ?", new String[] {"% " + tag}) == 3);
        tapTile(main, "EXCLU");

        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        assertTrue(position(list, "Video " + tag) < position(list, "Image " + tag));
        assertTrue(position(list, "Image " + tag) < position(list, "Audio " + tag));

        View video = open(main, "Video " + tag);
        assertEquals("http://127.0.0.1:8765/web/playlist.html",
                shadowOf((WebView) video.findViewById(R.id.exclu_detail_wv)).getLastLoadedUrl());

        main.onBackPressed();
        idle();
        click(open(main, "Image " + tag).findViewById(R.id.exclu_detail_iv_icon));
        assertEquals("http://127.0.0.1:8765/web/festival.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));

        main.onBackPressed();
        idle();
        final View audio = open(main, "Audio " + tag);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(files.get(0).getUrl())),
                new ShadowMediaPlayer.MediaInfo(60000, 100));
        click(audio.findViewById(R.id.imgPlay));
        idleUntil("the audio to play", 5000,
                () -> "1:00".equals(((TextView) audio.findViewById(R.id.exclu_detail_end_timer)).getText().toString()));
        assertTrue(MediaService.getInstance().getMediaPlayer().isPlaying());
    }

    /** J11: the partners of the Parse server in their order; a tap opens the partner's page. */
    @Test
    public void partnersListInOrderAndOpenTheirPage() throws Exception {
        row("Partners", "Name", "Partner B " + tag, "Order", 2, "Url", "http://127.0.0.1:8765/web/shop.html");
        row("Partners", "Name", "Partner A " + tag, "Order", 1, "Url", "http://127.0.0.1:8765/web/website.html");
        newUser(false);
        MainActivity main = startApp();
        idleUntil("the partners", 20000,
                () -> SugarRecord.count(Partenaire.class, "m_name like ?", new String[] {"% " + tag}) == 2);
        tapTile(main, "PARTENAIRES");

        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        int b = position(list, R.id.tv_titre_partners, "Partner B " + tag);
        assertTrue(position(list, R.id.tv_titre_partners, "Partner A " + tag) < b);
        click(row(list, b).findViewById(R.id.cardView));
        assertEquals("http://127.0.0.1:8765/web/shop.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("TYPE_WEB_VIEW"));
    }

    private void row(String className, Object... fields) throws Exception {
        ParseObject row = new ParseObject(className);
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        row.save();
        rows.add(row);
    }

    private ParseFile file(String name) throws Exception {
        ParseFile file = new ParseFile(name, ("content of " + name).getBytes());
        file.save();
        files.add(file);
        return file;
    }

    /** Taps the item with this title in the list shown and returns the detail page it opens. */
    private static View open(MainActivity main, String title) {
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.squelette_recyclerview);
        click(row(list, position(list, title)).findViewById(R.id.cardView));
        assertTrue(main.getCurrentFragment() instanceof FragmentExcluDetail);
        return main.getCurrentFragment().getView();
    }

    private static int position(RecyclerView list, String title) {
        return position(list, R.id.title, title);
    }

    private static int position(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(((TextView) row(list, i).findViewById(id)).getText().toString())) return i;
        }
        throw new AssertionError(text + " not listed");
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapTile(MainActivity main, String featureId) {
        click(main.getFragmentContainer());
        GridView grid = main.findViewById(R.id.just_home_gv_oblige);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (featureId.equals(((JsonFeature) grid.getAdapter().getItem(i)).getmFeatureId())) {
                click(grid.getAdapter().getView(i, null, grid));
            }
        }
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }
}
