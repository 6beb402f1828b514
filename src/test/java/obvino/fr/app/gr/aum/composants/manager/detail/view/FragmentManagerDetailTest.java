/*
 * Opens one feature (NEWS, CONTEST, TOUR, BIO) from the manager's features list and checks what
 * validate writes to the server's AppConfig or Bio class. startAsManager(true) or (false) sets
 * whether the manager is pro, which decides what may be saved. Results are read back through
 * parseAdmin in polling waits, since saves finish apart from the taps. The BIO test puts the Bio
 * rows back itself in finally.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentManagerDetailTest extends AManagerTest {

    /**
     * A per-field suffix is added to this base, so each saved value can be told apart.
     */
    private static final String NEW_LINK = "http://127.0.0.1:8765/web/website.html?j24=";

    private static String modified() {
        // Read from the stored translation on each call, so the expected toast matches the current
        // language.
        return texts().getDefSuccessfullyModified();
    }

    /** In the NEWS detail a pro manager changes the Facebook and Twitter links; validate writes them to AppConfig. */
    @Test
    public void proManagerSavesTheNewsLinks() throws Exception {
        keepAppConfig("Facebook", "Twitter");
        MainActivity main = startAsManager(true);
        openFeaturesList(main);
        openRow(main, "NEWS");
        // The first field starts with the server's current value, which shows the detail was
        // filled from AppConfig.
        assertEquals(appConfig().getString("Facebook"), text(main, R.id.manager_detail_et_1));

        type(main, R.id.manager_detail_et_1, NEW_LINK + "facebook");
        type(main, R.id.manager_detail_et_2, NEW_LINK + "twitter");
        tap(main, R.id.manager_detail_btn_bottom_right);

        idleUntil("the links saved", 10000, () -> appConfig().optString("Facebook").equals(NEW_LINK + "facebook")
                && appConfig().optString("Twitter").equals(NEW_LINK + "twitter"));
        // The toast is checked after the save, since it may appear only once the server answers.
        idleUntil("the toast", 5000, () -> modified().equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Rules of the feature details for a manager who is not pro: the ticketing link (CONTEST in this event app) is
     * free and saved, offline a validate is refused with "no internet", the news links need pro: "pro version
     * needed", whose action opens the in-app page, and nothing is written.
     */
    @Test
    public void managerWithoutProSavesTheTicketingButNotTheNews() throws Exception {
        keepAppConfig("ContestUrl", "Facebook");
        MainActivity main = startAsManager(false);
        // Read before any change, so the end of the test can show that the refused NEWS save wrote
        // nothing.
        String facebook = appConfig().getString("Facebook");
        // Warning texts come from the stored translation, so the snackbar checks hold in any
        // language.
        LanguageWarning warning = SugarRecord.find(LanguageWarning.class, null).get(0);
        openFeaturesList(main);
        openRow(main, "CONTEST");
        type(main, R.id.manager_detail_et_1, NEW_LINK + "tickets");
        tap(main, R.id.manager_detail_btn_bottom_right);
        idleUntil("the ticketing link saved", 10000, () -> appConfig().optString("ContestUrl").equals(NEW_LINK + "tickets"));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the validate is refused at once; the previous network is put back
        // right after so later saves can reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(main, R.id.manager_detail_btn_bottom_right);
        assertEquals(warning.getDefNoInternet(), snackbarText(main));
        shadowOf(connectivity).setActiveNetworkInfo(online);

        main.onBackPressed();
        idle();
        openRow(main, "NEWS");
        type(main, R.id.manager_detail_et_1, NEW_LINK + "facebook");
        tap(main, R.id.manager_detail_btn_bottom_right);
        assertEquals(warning.getDefProVersionNeeded(), snackbarText(main));
        // The snackbar's action must put the in-app purchase fragment in the container.
        clickSnackbarAction(main);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentInApp);
        assertEquals(facebook, appConfig().getString("Facebook"));
    }

    /**
     * In the TOUR detail a pro manager sends the dates by mail to the info-concert address, changes the tour
     * image (the app downloads the new one) and the festival's info-concert reference.
     */
    @Test
    public void proManagerEditsTheTourSettings() throws Exception {
        keepAppConfig("RefArtisteInfoConcert", "TourImage_640x320");
        MainActivity main = startAsManager(true);
        openFeaturesList(main);
        openRow(main, "TOUR");
        assertEquals(appConfig().getString("RefArtisteInfoConcert"), text(main, R.id.manager_detail_et_1));

        tap(main, R.id.manager_detail_btn_right);
        // The started activity is a chooser; the mail intent travels inside its EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"dates@aum.example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(texts().getDefSendDatesByMailTitle(),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tap(main, R.id.manager_detail_btn_left);
        pickImage(main);
        // The wait ends when the server's image name equals the one kept locally, which means the
        // new tour image was downloaded.
        idleUntil("the tour image downloaded", 15000, () -> {
            JSONObject image = appConfig().optJSONObject("TourImage_640x320");
            return image != null && image.optString("name").equals(
                    SugarRecord.find(ParseConfig.class, null).get(0).getmBigNameImageTour());
        });

        type(main, R.id.manager_detail_et_1, "5002");
        tap(main, R.id.manager_detail_btn_bottom_right);
        idleUntil("the reference saved", 10000, () -> appConfig().optString("RefArtisteInfoConcert").equals("5002"));
    }

    /**
     * In the BIO detail (the edito in this event app) the manager opens the edito, saves its text (a new Bio
     * row when there is none) and, pro, changes its image; the app then shows that edito. The Bio rows are put
     * back as they were.
     */
    @Test
    public void proManagerSavesTheEditoTextAndImage() throws Exception {
        MainActivity main = startAsManager(true);
        // Bio rows as they were before the test, used in finally to put each row back.
        JSONArray before = parseAdmin.find("Bio", null);
        try {
            openFeaturesList(main);
            openRow(main, "BIO");
            tap(main, R.id.manager_detail_btn_right);
            type(main, R.id.manager_detail_et_1, "Edito text");
            tap(main, R.id.manager_detail_btn_bottom_right);
            // optJSONObject(0) is null until a Bio row exists; that first row must then hold the
            // text.
            idleUntil("the edito saved", 10000, () -> parseAdmin.find("Bio", null).optJSONObject(0) != null
                    && "Edito text".equals(parseAdmin.find("Bio", null).optJSONObject(0).optString("Content")));
            assertEquals(modified(), ShadowToast.getTextOfLatestToast());

            main.onBackPressed();
            idle();
            openRow(main, "BIO");
            tap(main, R.id.manager_detail_btn_left);
            pickImage(main);
            // Waits for the local Bio table to hold the saved text, showing the app read the edito
            // back.
            idleUntil("the edito image read back", 15000, () -> !SugarRecord.find(Bio.class, null).isEmpty()
                    && "Edito text".equals(SugarRecord.find(Bio.class, null).get(0).getmBio()));
            assertTrue(parseAdmin.find("Bio", null).optJSONObject(0).has("Image"));
        } finally {
            // Matches rows by objectId: a row that is new since the start is deleted only if it
            // holds the test text, and a row that already existed gets its old Content and Image
            // back.
            JSONArray after = parseAdmin.find("Bio", null);
            for (int i = 0; i < after.length(); i++) {
                String id = after.getJSONObject(i).getString("objectId");
                JSONObject old = null;
                for (int j = 0; j < before.length(); j++) if (before.getJSONObject(j).getString("objectId").equals(id)) old = before.getJSONObject(j);
                if (old == null) {
                    if ("Edito text".equals(after.getJSONObject(i).optString("Content"))) parseAdmin.delete("Bio", id);
                } else {
                    // Parse's Delete op removes a field the row did not have before the test.
                    JSONObject delete = new JSONObject().put("__op", "Delete");
                    parseAdmin.update("Bio", id, new JSONObject().put("Content", old.has("Content") ? old.get("Content") : delete)
                            .put("Image", old.has("Image") ? old.get("Image") : delete));
                }
            }
        }
    }
}
