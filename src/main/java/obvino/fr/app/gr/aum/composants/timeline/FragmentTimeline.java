/*
 * Builds the timeline page. onCreateView inflates the squelette layout, binds its three views and
 * then styles them. The toolbar title comes from the stored JsonFeature whose featureid is
 * TIMELINE, the background is set through ImageUtils, and the bottom-right corner is set through
 * manageNoSbIvRightBot. The corner choice reads the first stored ConfFeatureApp row and the app
 * type from SBLogic, so both must be ready when the view is created.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.query.Condition;
import com.orm.query.Select;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

public class FragmentTimeline extends Fragment {

    private static final String TAG = "FragmentTimeline";

    @BindView(R.id.squelette_iv_background)
    ImageView mIvBackground;
    @BindView(R.id.squelette_iv_bas_droit)
    ImageView mIvRightBot;
    @BindView(R.id.squelette_toolbar_tv_title)
    TextView tvToolbarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.squelette, container, false);

        // Binding has to come before the three views are used below, since the fields stay null
        // until then.
        ButterKnife.bind(this, v);

        // gestion de l'UI
        JsonFeature jsonFeature = Select.from(JsonFeature.class).where(Condition.prop("featureid").eq("TIMELINE")).first();
        UiUtils.getInstance().manageToolbar(tvToolbarTitle, jsonFeature, false);
        ImageUtils.putBackground(mIvBackground);
        manageNoSbIvRightBot(mIvRightBot);

        return v;
    }

    /**
     * Takes no arguments and sets no argument bundle. ActivityTimeline's adapter creates the
     * fragment this way for page 0.
     */
    public static FragmentTimeline newInstance() {
        FragmentTimeline f;
        f = new FragmentTimeline();
        return f;
    }

    /**
     * For AECM and AGM apps, the empty corner is shown when the config flags no Obvino, and
     * the app's own corner otherwise; a missing config counts as the flag being off. Any other app
     * type throws, so this must only run in those two apps.
     */
    public static void manageNoSbIvRightBot(@NonNull ImageView pIvBasDroit) {
        // Only the first ConfFeatureApp row is read. A null result means no row is stored, and
        // each app type then uses its default corner.
        ConfFeatureApp confFeatureApp = Select.from(ConfFeatureApp.class).first();
        // The AECM check runs first, so its drawables win whenever SBLogic reports an AECM app.
        if (SBLogic.getInstance().isAECMApp()) {
            if (confFeatureApp != null) {
                if (confFeatureApp.ismNoObvino()) {
                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_droit_empty_319x201));
                } else {
                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.coin_inferieur_droit_ec));
                }
            } else {
                pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.coin_inferieur_droit_ec));
            }
        } else if (SBLogic.getInstance().isAGMApp()) {
            if (confFeatureApp != null) {
                if (confFeatureApp.ismNoObvino()) {
                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_droit_empty_319x201));
                } else {
                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_sb));
                }
            } else {
                pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_sb));
            }
        } else {
            // Reached when SBLogic reports neither app type. Nothing here catches it, so it also
            // ends onCreateView when called from there.
            throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
        }
    }
}
