package obvino.fr.app.gr.aum.common;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import obvino.fr.app.gr.aum.AppTest;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    /**
     * C13: a picked file that gives no image for the tour image or a photolab filter, or a result under a code with no
     * case, closes the loading dialog (it cannot be cancelled by the user).
     */
    @Test
    public void aPickWithNoImageOrAnUnlistedCodeClosesTheLoadingDialog() {
        MainActivity main = startApp();
        Intent noImage = new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "missing.png")));
        for (int code : new int[] {MainActivity.REQUEST_TOUR, MainActivity.REQUEST_FILTRE, MainActivity.REQUEST_DISCO}) {
            main.requestGallery(code);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, noImage);
            assertNull("request " + code, main.getProgressDialog());
        }
    }
}
