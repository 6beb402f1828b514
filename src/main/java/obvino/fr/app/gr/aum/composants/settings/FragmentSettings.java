/*
 * Settings menu with six buttons that open the profile, manager, statistics and divers screens,
 * show rate-and-share, or open a shop. initPresenter builds a PresenterSettings. buildIhm then
 * uses it for typeface, text and role-visibility setup, and also publishes this instance in the
 * static sFragment. Button handlers call navigation methods on MainActivity and cast the host
 * activity to it. The in-app button's visibility and target both depend on the app-type and fan
 * checks of mSBLogic.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;

public class FragmentSettings extends NewAFragment {

    private static final String TAG = "FragmentSettings";

    //  DECLARATIONS
    public static Fragment sFragment;
    private PresenterSettings mPresenterSettings;

    //  BIND
    @BindView(R.id.settings_ll)
    LinearLayout mLLContainer;
    @BindView(R.id.settings_btn_profil)
    Button mBtnMyProfile;
    @BindView(R.id.settings_btn_manager)
    Button mBtnManager;
    @BindView(R.id.settings_btn_inapp)
    Button mBtnInApp;
    @BindView(R.id.settings_btn_share)
    Button mBtnShare;
    @BindView(R.id.settings_btn_statistiques)
    Button mBtnStatistiques;
    @BindView(R.id.settings_btn_divers)
    Button mBtnDivers;

    //  GETTERS / SETTERS
    public List<Button> getAllButtons() {
        // Casts every child of the container to Button, so the container must hold only Button
        // children; the list follows layout order.
        List<Button> list = new ArrayList<>();
        for(int i = 0; i < mLLContainer.getChildCount(); i++)
            list.add((Button) mLLContainer.getChildAt(i));
        return list;
    }

    //  INHERITANCES
    @Override
    protected int getIdLayout() {
        return R.layout.settings;
    }
    @Override
    public void buildIhm() {
        // Stored statically so other code can reach the current settings screen; each build
        // overwrites it.
        sFragment = this;
        // Presenter steps run in this order: typeface, smoothControl, texts, then role visibility.
        // The in-app visibility set below comes last and overrides whatever visibility the
        // presenter gave that button.
        mPresenterSettings.manageTypeface();
        mPresenterSettings.smoothControl();
        mPresenterSettings.setAllText();
        mPresenterSettings.manageRoleVisibility();
        // The button is gone only when isAECMApp() and isCurrentUserFan() both hold; any other
        // combination shows it.
        if (mSBLogic.isAECMApp() && mSBLogic.isCurrentUserFan())
            mBtnInApp.setVisibility(View.GONE);
        else
            mBtnInApp.setVisibility(View.VISIBLE);
    }
    @Override
    public void backNavigation() {
        if (getActivity() != null) {
            // Back first closes an open rate-and-share panel; only when that panel is not visible
            // does it leave for mFragmentHome.
            if (((MainActivity)getActivity()).getRlShare().getVisibility() == View.VISIBLE)
                ((MainActivity)getActivity()).closeRateAndShare();
            else
                ((MainActivity)getActivity()).exitSlideLeftEnterFadeIn(mFragmentHome);
        }
    }
    @Override
    protected void initPresenter() {
        // buildIhm and the click handlers use mPresenterSettings, so this must have run before
        // them.
        mPresenterSettings = new PresenterSettings(this);
    }
    @Override
    public void initializeDecor() {
        // Falls back to "SETTINGS" when no LanguageSettings record is stored; when one exists, the
        // table is queried twice.
        String s = (SugarRecord.find(LanguageSettings.class, null).size() != 0) ? SugarRecord.find(LanguageSettings.class, null).get(0).getDefSettings() : "SETTINGS";
        withToolbarColor("#000000").withTextToolbar(s).withIconTopRight(R.drawable.common_ic_shortcut_home).withLeftTop().withRightBotEqualsSBProperty();
    }

    //  METHODS
    @OnClick(R.id.settings_btn_manager)
    public void onClickManagerSection() {
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentManagerIntermediaire());
    }
    @OnClick(R.id.settings_btn_profil)
    public void onClickProfil() {
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentProfil());
    }
    @OnClick(R.id.settings_btn_inapp)
    public void onClickInApp() {
        // Routing works as follows. An AGM app with a fan user opens FragmentInApp, while an AGM
        // app with a non-fan opens the shop URL in a web view. An AECM app always opens its own
        // shop URL, and any other app type throws a RuntimeException.
        if (mSBLogic.isAGMApp()) {
            if (mSBLogic.isCurrentUserFan()) ((MainActivity) getActivity()).navigateToFragment(new FragmentInApp());
            else ActivitySocial.navigateToWV(getActivity(), mPresenterSettings.getConfJsonUrl().getDefObviNoShopUrl());
        }
        else if (mSBLogic.isAECMApp()) ActivitySocial.navigateToWV(getActivity(), mPresenterSettings.getConfJsonUrl().getDefSoundEventAppShopUrl());
        else throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
    }
    @OnClick(R.id.settings_btn_share)
    public void onClickRateShare() {
        if(getActivity() != null) ((MainActivity)getActivity()).showRateAndShare();
    }
    @OnClick(R.id.settings_btn_statistiques)
    public void clickStatistiques() {
        ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentStatistiques());
    }
    @OnClick(R.id.settings_btn_divers)
    public void onClickDivers() {
        ((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentDivers());
    }

    //  GETT AND SETTERS
    public PresenterSettings getmPresenterSettings() { return mPresenterSettings; }
}
