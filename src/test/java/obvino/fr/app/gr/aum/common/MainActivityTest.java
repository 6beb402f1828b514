/*
 * Robolectric tests of MainActivity built on AppTest's helpers for users, start-up, navigation and
 * idling. The rate and share overlay is opened through rateAndShare, which both rating tests
 * share. The camera test feeds permission results straight into onRequestPermissionsResult. The
 * gallery test feeds an image-less result back under each request code. Started intents are read
 * from the activity's shadow in order, so stray intents are cleared before an assertion depends on
 * the next one.
 */
package obvino.fr.app.gr.aum.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /** Settings → rate and share: the overlay asks, "rate" opens the store page of the app, "share" a message about it. */
    @Test
    public void rateAndShareOpensStoreAndShareMessage() {
        MainActivity main = rateAndShare();
        // After rateAndShare, the overlay is up with its question.
        assertEquals(View.VISIBLE, main.findViewById(R.id.squelete_rl_share).getVisibility());
        assertEquals("Vous aimez cette application ?", ((TextView) main.findViewById(R.id.allo_tv_do_you_like)).getText().toString());

        // "yes" is the rate choice: it hides the overlay and starts the store intent.
        main.findViewById(R.id.allo_rl_yes).performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.squelete_rl_share).getVisibility());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=obvino.fr.app.gr.aum", store.getDataString());

        // "yes" closed the overlay, so it is opened again before "no" is tried.
        main.findViewById(R.id.settings_btn_share).performClick();
        idle();
        main.findViewById(R.id.allo_rl_no).performClick();
        idle();
        // Sharing goes through a chooser, so the real send intent sits in the chooser's
        // EXTRA_INTENT, with the message in EXTRA_TEXT.
        String text = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("I recommend the App of AUM Fest")
                && text.contains("http://127.0.0.1:8765/web/store-android.html") && text.contains("http://127.0.0.1:8765/web/store-ios.html"));
    }

    /** Without a store app, "rate" says something went wrong instead of failing. */
    @Test
    public void rateWithoutStoreShowsAToast() {
        MainActivity main = rateAndShare();
        // With activity checking on, startActivity throws when nothing resolves the intent, as it
        // would on a device with no store app; the test expects a toast instead of a crash.
        shadowOf(app).checkActivities(true);                        // nothing answers market:// here

        main.findViewById(R.id.allo_rl_yes).performClick();
        idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /** The PHOTOLAB tile first asks for the camera (request 1); once granted, the photo lab opens in place of the home. */
    @Test
    public void cameraPermissionGrantedOpensThePhotoLab() {
        // The permission is denied first so that tapping the tile has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = startAtHome();
        tapTile(main, "PHOTOLAB");
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        // Clearing the started intents here lets the next assertNull see only what the permission
        // results start.
        shadowOf(main).clearNextStartedActivities();                // the system's permission dialog

        // A denied result must start nothing; the same request code then comes back granted.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CustomCameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // MainActivity finishes, so the photo lab takes the place of the home instead of sitting
        // above it.
        assertTrue(main.isFinishing());
    }

    /**
     * A picked file that gives no image for the tour image or a photolab filter, or a result under a code with no
     * case, closes the loading dialog (it cannot be cancelled by the user).
     */
    @Test
    public void aPickWithNoImageOrAnUnlistedCodeClosesTheLoadingDialog() {
        MainActivity main = startApp();
        // The file is never created in the cache dir, so the picked URI gives no image.
        Intent noImage = new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "missing.png")));
        for (int code : new int[] {MainActivity.REQUEST_TOUR, MainActivity.REQUEST_FILTRE, MainActivity.REQUEST_DISCO}) {
            main.requestGallery(code);
            // receiveResult answers the gallery intent that requestGallery just started, so each
            // code gets its own round trip.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, noImage);
            // A null progress dialog means the loading dialog was dismissed for this code.
            assertNull("request " + code, main.getProgressDialog());
        }
    }

    /**
     * Shared set-up for the rating tests: opens settings, taps share and idles so the overlay is
     * shown before the test continues.
     */
    private MainActivity rateAndShare() {
        newUser(false);
        MainActivity main = startApp();
        openSettings(main);
        main.findViewById(R.id.settings_btn_share).performClick();
        idle();
        return main;
    }
}
