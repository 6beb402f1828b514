/*
 * Launcher activity that inflates the splash layout, binds its views, starts billing and then the
 * presenter. Afterwards it sets the image and the label from the stored configuration, leaving all
 * navigation to the presenter.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Launcher screen: shows the splash image while PresenterSplashActivity runs the start-up sync,
 * then the presenter opens MainActivity on the initial page and finishes this activity.
 */
public class SplashActivity extends FragmentActivity {

    private static final String TAG = "SplashActivity";

    @BindView(R.id.splash_iv_background)
    ImageView mIvBackground;

    @BindView(R.id.splash_tv_app_name)
    TextView mTvAppName;

    private PresenterSplashActivity mPresenterSplashActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Binding happens before any use of mIvBackground or mTvAppName below.
        ButterKnife.bind(this);
        // Nothing is injected in this activity; no stored row is read by this call.
        InjectorHelper.getGlobalComponent().inject(this);

        // The start-up sync reconciles the store purchases with Parse (dlParseDatas), which reads
        // BillingManager: it is bound here, as MainActivity does, so that the binding is done (or
        // under way) before that runs. MainActivity binds it again for itself.
        BillingManager.getInstance().withActivity(this).initialize();

        mPresenterSplashActivity = new PresenterSplashActivity(this);
        // isAGMApp and getAppLabel below read rows that start stores synchronously, so they must
        // come after this call.
        mPresenterSplashActivity.start();

        // The splash image and the label are read once the local configuration is stored by the
        // presenter; the layout shows the AECM image until then.
        if (mPresenterSplashActivity.isAGMApp()) {
            // Picasso loads the drawable into the view asynchronously, replacing the AECM image
            // from the layout.
            Picasso.with(this).load(R.drawable.splashscreen_sb).into(mIvBackground);
        }
        String label = mPresenterSplashActivity.getAppLabel();
        // A null label, which means no configuration row exists, keeps the layout's own text.
        if (label != null) {
            mTvAppName.setText(label);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down first, so its timer is cancelled and it leaves the event bus
        // before the activity is destroyed.
        mPresenterSplashActivity.onDestroy();
        super.onDestroy();
    }
}
