/*
 * Hosts the login flow. On first creation it shows FragmentLogin in its container and, when the
 * network is up, loads features from Parse; after a login it opens MainActivity and finishes
 * itself. A back press returns from the sign-up page to a fresh login page and otherwise asks
 * whether to quit. startLoading and stopLoading share proDialog, so stopLoading belongs after a
 * matching startLoading.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.login.ACommonActivity;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class ActivityLogin extends ACommonActivity {

    private final String TAG = "ActivityLogin";
    private ProgressDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment loginFragment = new FragmentLogin();
        // Back presses go to onBackPressed below, which does not pop the back stack. After a
        // configuration change the restored page is kept.
        if (savedInstanceState == null) {
            navigateToFragmentWithBackStack(loginFragment, "LOGIN");
        }

        // The feature fetch happens only when NetworkManager reports a connection; it is skipped
        // when offline and is not retried here.
        if (NetworkManager.getInstance().isConnected()) {
            JsonFeature.getAllFeaturesFromParse();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.linearlayout_vertical;
    }

    @Override
    public int getContainerResourceId() {
        // Also used by onBackPressed to find the fragment currently shown.
        return R.id.linearlayout_vertical_container;
    }

    public void navigateToHomeActivity(){
        Log.d(TAG, "navigateToHomeActivity() called with: ");
        Intent openPriseSonMainActivity= new Intent(ActivityLogin.this,MainActivity.class);
        // Without NAVIGATION_TO, MainActivity shows an empty container.
        openPriseSonMainActivity.putExtra("NAVIGATION_TO", "HOME");
        startActivity(openPriseSonMainActivity);
        // Finishing removes the login screen, so back from MainActivity does not return to it.
        ActivityLogin.this.finish();
    }

    @Override
    public void onBackPressed() {
        Fragment fragmentDisplayed = getFragmentManager().findFragmentById(getContainerResourceId());
        // Matched by simple class name. On FragmentSignUp, back pushes a new FragmentLogin instead
        // of popping the stack; on any other fragment it shows the quit dialog.
        if (fragmentDisplayed.getClass().getSimpleName().equals("FragmentSignUp")) {
            Fragment loginFragment = new FragmentLogin();
            navigateToFragmentWithBackStack(loginFragment, "LOGIN");
        } else {
            MessageUiUtils.getInstance().showDialogQuitApp(this);
        }
    }


    protected void startLoading() {
        proDialog = new ProgressDialog(this);
        proDialog.setMessage("loading...");
        proDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so back or an outside tap cannot dismiss the spinner; only stopLoading
        // removes it.
        proDialog.setCancelable(false);
        proDialog.show();
    }

    protected void stopLoading() {
        proDialog.dismiss();
        // Reset so the next startLoading builds a fresh dialog.
        proDialog=null;
    }

}
