/*
 * Lets a manager turn the free fan zone on or off and save the choice. buildIhm injects the
 * dependencies, fills in the texts and sets the switch from the stored config. onClickSwitch
 * refreshes the header, and onClickValidate sends the choice for pro managers or offers the pro
 * upgrade to others. Cancel and back both navigate to the intermediate manager screen. The switch
 * shows the inverse of the stored flag, so checked means the free fan zone is off.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.util.Log;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentFreeFanZone extends NewAFragment {

    private static final String TAG = "FragmentFreeFanZone";

    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageWarning mLanguageWarning;

    @BindView(R.id.manager_free_fan_zone_btn)
    Switch mBtnFreeFanZone;
    @BindView(R.id.manager_free_fan_zone_cancel)
    Button mBtnCancel;
    @BindView(R.id.manager_free_fan_zone_validate)
    Button mBtnValidate;
    @BindView(R.id.manager_free_fan_zone_tv)
    TextView mTvHeader;
    @BindView(R.id.description_feature_tv)
    TextView mTvDescription;


    @Override
    protected void initPresenter() {
    }


    @Override
    protected int getIdLayout() {
        return R.layout.manager_free_fan_zone;
    }

    @Override
    public void initializeDecor() {

        withTextToolbar("FAN ZONE");
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }


    @Override
    public void buildIhm() {
        // Injection happens here rather than at creation, so the injected fields are null until
        // buildIhm has run. This line must stay above the lines that read them.
        InjectorHelper.getGlobalComponent().inject(this);
        Log.i("PersistInject", "buildIhm: mLanguageManager : " + mLanguageManager);
        this.mTvDescription.setText(mLanguageManager.getDefDescriptionFanZone());
        this.mTvDescription.setTypeface(mTypeface);
        this.mTvHeader.setTypeface(mTypeface);
        this.mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        this.mBtnValidate.setText(mLanguageValidateCancel.getDefValidate());
        // The value is inverted: a stored free fan zone of true leaves the switch unchecked, and
        // updateHeader then picks the switch-off title.
        this.mBtnFreeFanZone.setChecked(!this.mParseConfig.ismFreeFanZone());
        this.updateHeader();
    }

    public void updateHeader() {
        // Reads the live switch state, so the header is right both after buildIhm and after a tap.
        if (mBtnFreeFanZone.isChecked()) {
            this.mTvHeader.setText(this.mLanguageManager.getDefTitleSwitchOnConfFanZone());
        } else {
            this.mTvHeader.setText(this.mLanguageManager.getDefTitleSwitchOffConfFanZone());
        }
    }

    @OnClick(R.id.manager_free_fan_zone_btn)
    public void onClickSwitch() {
        updateHeader();
    }


    @OnClick(R.id.manager_free_fan_zone_validate)
    public void onClickValidate() {
        if (MUser.isManagerPro()) {
            ((MainActivity) getActivity()).startLoading();
            // The switch state is negated back, so an unchanged switch sends the stored value:
            // unchecked sends true and checked sends false. The activity's progress dialog goes
            // along with the request.
            this.mParseConfigApi.updateFreeFanZone(
                    !this.mBtnFreeFanZone.isChecked(), ((MainActivity) getActivity()).getProgressDialog());
        } else {
            MessageUiUtils.getInstance().showSnackbar(getView(),
                    mLanguageWarning.getDefProVersionNeeded(),
                    MessageUiUtils.getInstance().gotoIAP(getActivity()));
        }
    }

    @OnClick(R.id.manager_free_fan_zone_cancel)
    public void onClickCancel() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }

}
