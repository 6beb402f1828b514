/*
 * Renders an activity's whole window into an ARGB bitmap and saves it as a PNG, for tests that
 * capture screens; write calls draw, makes the parent directories and compresses the bitmap into
 * the file.
 */
package obvino.fr.app.gr.aum;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Draws an activity's window (decor view) into a Bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
  private Screenshots() {}

  /** Measures and lays out the whole window again (so pending changes show), then draws it. */
  public static Bitmap draw(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    // Measures again with the window's current size as EXACTLY specs, so the window keeps its size
    // while pending view changes are applied.
    decor.measure(
        View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, decor.getWidth(), decor.getHeight());
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    return bitmap;
  }

  public static File write(Activity activity, File file) throws IOException {
    Bitmap bitmap = draw(activity);
    // Missing parent directories are made first; mkdirs' result is not checked, and a failure
    // shows up when the stream opens.
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      // compress returns false instead of throwing, so the failure is turned into an IOException
      // here.
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
        throw new IOException("PNG compression failed for " + file);
      }
    }
    return file;
  }
}
