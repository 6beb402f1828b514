/*
 * Replaces the app's application in tests only: it adds a permission grant to onCreate and
 * otherwise behaves as MyApplication.
 */
package obvino.fr.app.gr.aum.di.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * Robolectric uses this in place of MyApplication (it looks for "Test" + the application's class name): it grants
 * the permissions that Android grants at install time before the application starts, as Parse reads them then.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        // Granting after super.onCreate() would leave these permissions missing while the start
        // reads them.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CAMERA);
        super.onCreate();
    }
}
