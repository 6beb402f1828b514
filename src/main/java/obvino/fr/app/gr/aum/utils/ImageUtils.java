/*
 * Loads the client background from the first ParseConfig row's local path, falling back to a
 * bundled drawable, and prepares images for upload. scaledownBitmap caps the largest side at
 * MAX_SIZE while keeping the aspect ratio, and conversionBitmapParseFile wraps PNG bytes in a
 * ParseFile that the caller still has to save. Only the last method needs an instance.
 */
package obvino.fr.app.gr.aum.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.parse.ParseFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Helpers for the images: client background, resizing, upload form.
 */
public class ImageUtils {

    /**
     * Largest side, in pixels, of an image sent to the server (the size of the bundled
     * background_640x1136).
     */
    private static final int MAX_SIZE = 1136;

    /**
     * Shows the client background stored on the device (local path kept in the ParseConfig row),
     * or the bundled background when there is none yet.
     */
    public static void putBackground(ImageView pImageView) {
        // A null where clause makes find return every ParseConfig row. Only the first row is used,
        // and an empty table leaves the path null.
        List<ParseConfig> parseConfigs = SugarRecord.find(ParseConfig.class, null);
        String pathImg = parseConfigs.size() != 0 ? parseConfigs.get(0).getmLocalPathImageBackground() : null;
        Bitmap background = null;
        // decodeFile also returns null for a file it cannot decode, and the check below turns that
        // into the bundled fallback too.
        if (pathImg != null && new File(pathImg).exists()) {
            background = BitmapFactory.decodeFile(pathImg);
        }
        if (background != null) {
            pImageView.setImageBitmap(background);
        } else {
            pImageView.setImageResource(R.drawable.background_640x1136);
        }
    }

    /**
     * Scales the bitmap down, keeping its ratio, so that its largest side is at most MAX_SIZE;
     * a smaller bitmap is returned as it is.
     */
    public static Bitmap scaledownBitmap(Bitmap pBitmap) {
        int width = pBitmap.getWidth();
        int height = pBitmap.getHeight();
        // The largest side decides the ratio, so portrait and landscape images get the same cap.
        int largest = Math.max(width, height);
        if (largest <= MAX_SIZE) {
            return pBitmap;
        }
        // Example: a 2272x1704 bitmap gives a ratio of 1136/2272 = 0.5 and comes out at 1136x852;
        // filtering is on for a smoother downscale.
        float ratio = (float) MAX_SIZE / largest;
        return Bitmap.createScaledBitmap(pBitmap, Math.round(width * ratio), Math.round(height * ratio), true);
    }

    /**
     * @return a ParseFile named pName holding the bitmap as PNG bytes (not saved yet)
     */
    public ParseFile conversionBitmapParseFile(Bitmap pBitmap, String pName) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100; the bytes stay in memory
        // until the ParseFile is saved.
        pBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return new ParseFile(pName, stream.toByteArray());
    }
}
