/*
 * Tests the photolab camera. A filter is first put on the server PhotoLab table; the app start
 * then downloads it into the local Filtre records, and CustomCameraActivity offers it in its grid.
 * The first test goes from home through the PHOTOLAB tile, takes a photo with the filter and
 * shares it. The second test feeds in a gallery picture and checks the saved pixels. Test images
 * are 4x4 PNGs written with ImageIO, and the filter is recognised by the uploaded file's name,
 * which the app keeps as bigname.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.ParseAdmin;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class CustomCameraActivityTest extends AppTest {

    /** Home → PHOTOLAB tile → camera with the filters of the PhotoLab table → filter chosen, photo taken, saved and shared. */
    @Test
    public void photolabTakesPhotoWithChosenFilterSavesAndSharesIt() throws Exception {
        String filterName = createFilter();
        newUser(false);
        MainActivity main = startApp();
        // Waits until the app has read the row and downloaded its picture before the camera is
        // opened.
        waitForFilter(filterName);
        tapInitialPage(main);

        tapTile(main, "PHOTOLAB");
        // The tile only starts the camera intent, so the activity is built from that intent with
        // Robolectric.
        Intent toCamera = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomCameraActivity.class.getName(), toCamera.getComponent().getClassName());
        final CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class, toCamera).setup().get();
        chooseFilter(camera, filterName);
        idleUntil("the filter over the preview", 5000,
                () -> ((ImageView) camera.findViewById(R.id.photolab_iv_filter)).getDrawable() != null);
        camera.findViewById(R.id.photolab_btn_take).performClick();
        idle();                                                             // clicks are debounced until the looper runs

        assertEquals(View.VISIBLE, camera.findViewById(R.id.photolab_iv_photo).getVisibility());
        // Taking the photo writes exactly one photolab_ file in the files directory.
        assertEquals(1, savedPhotos(camera).length);
        camera.findViewById(R.id.photolab_btn_share).performClick();
        // The share intent is carried in EXTRA_INTENT, and its ACTION_SEND holds the photo as
        // EXTRA_STREAM.
        Intent share = shadowOf(camera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A picture picked in the gallery gets the chosen filter over it; sharing before any photo only says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureGetsTheChosenFilter() throws Exception {
        // Native graphics mode makes bitmap drawing real, so the saved photo's pixels can be read
        // back; here the camera is built directly, without going through home.
        String filterName = createFilter();
        startApp();
        waitForFilter(filterName);
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class).setup().get();
        chooseFilter(camera, filterName);

        camera.findViewById(R.id.photolab_btn_share).performClick();
        // Sharing before any photo only shows this toast.
        assertEquals("No photo", ShadowToast.getTextOfLatestToast());
        idle();
        camera.findViewById(R.id.photolab_btn_gallery).performClick();
        Intent gallery = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = new File(camera.getCacheDir(), "picked.png");
        // The picked picture is plain blue, since both colours passed are 0xff0000ff.
        ImageIO.write(image(0xff0000ff, 0xff0000ff), "png", picked);
        // Answers the gallery request the way a picker would, with the file's URI.
        shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The filter has a red top-left quarter and is transparent elsewhere, so once drawn over
        // the blue picture, pixel (0,0) is red and the bottom-right pixel shows the picture's
        // blue.
        BufferedImage photo = ImageIO.read(savedPhotos(camera)[0]);
        assertEquals(0xffff0000, photo.getRGB(0, 0));                      // the filter's corner
        assertEquals(0xff0000ff, photo.getRGB(photo.getWidth() - 1, photo.getHeight() - 1));  // the picture
    }

    private static File[] savedPhotos(CustomCameraActivity camera) {
        // Saved photos are the files whose names start with photolab_; listFiles returns null if
        // the directory can't be listed.
        return camera.getFilesDir().listFiles((dir, name) -> name.startsWith("photolab_"));
    }

    private static void chooseFilter(CustomCameraActivity camera, String filterName) {
        GridView grid = camera.findViewById(R.id.photolab_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (filterName.equals(((Filtre) grid.getAdapter().getItem(i)).getBigName())) {
                // Clicks by adapter position with a null view; a filter missing from the grid ends
                // in the AssertionError below.
                grid.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no filter " + filterName);
    }

    private static void waitForFilter(String filterName) {
        // Polls for up to 10 s for a local Filtre with this name that has a local path.
        idleUntil("the filter to be downloaded", 10000, () -> {
            Filtre f = filtre(filterName);
            return f != null && f.getLocalPath() != null;
        });
    }

    /** 4x4: the top-left quarter of one colour, the rest of the other. */
    private static BufferedImage image(int corner, int rest) {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        // With corner red, the pixels whose x and y are both 0 or 1 are red, and the other 12 take
        // the rest colour.
        for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) image.setRGB(x, y, x < 2 && y < 2 ? corner : rest);
        return image;
    }

    private static Filtre filtre(String bigName) {
        // Scans all local Filtre rows in turn and returns null when none matches.
        for (Filtre f : SugarRecord.find(Filtre.class, null)) if (bigName.equals(f.getBigName())) return f;
        return null;
    }

    /** A PhotoLab row with a picture file, as a manager's upload makes it; returns the file's name. */
    private String createFilter() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The filter picture is red in its top-left quarter and fully transparent (0) elsewhere,
        // so a photo shows through it.
        ImageIO.write(image(0xffff0000, 0), "png", png);
        ParseFile file = uploadFile("filter.png", png.toByteArray());
        // The row points to the uploaded file through ParseAdmin.file(name), with order 1 and type
        // "fichier".
        postRow("PhotoLab", "FileFilter", ParseAdmin.file(file.getName()), "OrderFilter", 1, "TypeFilter", "fichier");
        // Returns the uploaded file's name, which the app stores as the filter's bigname.
        return file.getName();
    }
}
