/*
 * Shows a two-field form that either creates a new lyric or edits an existing one, depending on
 * whether the arguments carry a list position. onCreateView injects dependencies, binds views,
 * sets hints and button labels, loads the lyric and fills the fields. onResume hides the controls
 * of the layout that this screen does not use, and shows the delete button only in edit mode.
 * Validate checks connectivity, pro status and that both fields are filled, then updates the
 * loaded lyric or creates a new one through LyricApi; cancel simply goes back.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentManagerLyricCreateUpdate extends Fragment implements IVisuMultiLanguages, IVisuDatas, IVisuBuild {

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageLyrics mLanguageLyrics;
    @Inject
    SBLogic mSBLogic;

    @BindView(R.id.manager_sociaux_et1)
    EditText et1;
    @BindView(R.id.manager_sociaux_et2)
    EditText et2;
    @BindView(R.id.manager_sociaux_til1)
    TextInputLayout til1;
    @BindView(R.id.manager_sociaux_til2)
    TextInputLayout til2;
    @BindView(R.id.manager_detail_btnleft)
    Button mBtnLeft;
    @BindView(R.id.manager_detail_btnright)
    Button mBtnRight;
    @BindView(R.id.feature_detail_switch)
    Switch mSwitch;

    @BindView(R.id.description_feature_tv)
    TextView mTvDescriptionFeature;

    @BindView(R.id.manager_row_change_order_et_number)
    EditText mEtOrderFeature;

    @BindView(R.id.manager_row_change_order_btn_ok)
    Button mBtnModifyFeature;
    @BindView(R.id.manager_detail_cancel)
    Button mBtnCancel;

    @BindView(R.id.manager_roworder_til_order)
    TextInputLayout mTilOrder;

    @BindView(R.id.getgallery_btn)
    Button mBtnGetGallery;

    @BindView(R.id.order_description_btn_add_dates)//UTILISE COMME suppression
    Button mBtnDelete;

    /**
     * This is null in create mode and set from the arguments when editing; buildIhm,
     * fillVisuWithDatas, the validate handler and clickDelete all branch on it or use it.
     */
    private Lyric mLyricToCreateUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.manager_2et, container, false);

        // Injection must come before manageMultiLanguages, which reads the injected language
        // objects and mSBLogic. Binding must come before any method that touches a view.
        InjectorHelper.getGlobalComponent().inject(this);
        ButterKnife.bind(this, v);

        manageMultiLanguages();
        // retrieveLyric has to run before fillVisuWithDatas so that an edited lyric's title and
        // content reach the fields.
        retrieveLyric();
        fillVisuWithDatas();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, after onCreateView, so the view fields are already bound.
        buildIhm();
    }

    private void retrieveLyric() {
        Bundle b = getArguments();
        if (b != null) {
            // The position arrives as a string and indexes the list that SugarRecord.find returns
            // with no where clause; for "2", the third lyric in that list is edited.
            int posLyric = Integer.parseInt(b.getString("POS_LYRIC"));
            mLyricToCreateUpdate = SugarRecord.find(Lyric.class, null).get(posLyric);
        }
    }

    @Override
    public void buildIhm() {
        ((MainActivity) getActivity()).hideRightTop();

        mTvDescriptionFeature.setVisibility(View.GONE);
        mEtOrderFeature.setVisibility(View.GONE);
        mTilOrder.setVisibility(View.GONE);
        mBtnGetGallery.setVisibility(View.GONE);
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.GONE);
        mSwitch.setVisibility(View.GONE);

        // Delete applies only to a stored lyric, so the button is hidden in create mode.
        if (mLyricToCreateUpdate != null) mBtnDelete.setVisibility(View.VISIBLE);
        else mBtnDelete.setVisibility(View.GONE);

    }

    @OnClick(R.id.manager_row_change_order_btn_ok)
    public void callbackBtnCreateLyrics() {
        // The checks run in order: no connection, then no pro status (whose snackbar offers the
        // in-app purchase action), then an empty field. Only when all three pass is anything
        // saved.
        if (mNetworkManager.isConnected()) {
            if (MUser.isManagerPro()) {
                if (!et1.getText().toString().isEmpty() && !et2.getText().toString().isEmpty()) {
                    if (mLyricToCreateUpdate != null) {
                        // The title's first character is upper-cased, so "hello" is saved as
                        // "Hello". substring(0, 1) always has a character to take, because the
                        // empty check above already passed.
                        mLyricToCreateUpdate.setmTitle(et1.getText().toString().substring(0, 1).toUpperCase() + et1.getText().toString().substring(1));
                        mLyricToCreateUpdate.setmContent(et2.getText().toString());

                        // In edit mode the screen stays open after the update.
                        LyricApi.getInstance().facadeUpdate(mLyricToCreateUpdate);
                    } else {
                        // Creation does not set mLyricToCreateUpdate, so the screen is left (as
                        // Cancel does) rather than kept in create mode.
                        LyricApi.getInstance().createToParse(new Lyric(et1.getText().toString().substring(0, 1).toUpperCase() + et1.getText().toString().substring(1), et2.getText().toString()));
                        getActivity().onBackPressed();
                    }
                } else {
                    MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageManager.getDefLyricsNotEmpty(), null);
                }
            } else {
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(), MessageUiUtils.getInstance().gotoIAP(getActivity()));
            }
        } else {
            MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
        }
    }

    @OnClick(R.id.manager_detail_cancel)
    public void callbackCancel() {
        getActivity().onBackPressed();
    }

    /**
     * This button is the delete action despite its id. It is reachable only in edit mode; see
     * buildIhm.
     */
    @OnClick(R.id.order_description_btn_add_dates)//clic suppression
    public void clickDelete() {
        LyricApi.getInstance().facadeDelete(mLyricToCreateUpdate);
    }

    @Override
    public void manageMultiLanguages() {
        // The hints depend on which app mSBLogic reports; if neither check holds, no hint is set
        // here.
        if (mSBLogic.isAGMApp()) {
            til1.setHint(mLanguageLyrics.getDefTitleLyric());
            til2.setHint(mLanguageLyrics.getDefContentLyric());
        } else if (mSBLogic.isAECMApp()) {
            til1.setHint(mLanguageLyrics.getDefInfoPratiqueTitle());
            til2.setHint(mLanguageLyrics.getDefInfoPratiqueContent());
        }

        mBtnModifyFeature.setText(mLanguageValidateCancel.getDefValidate());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());

        mBtnDelete.setText(mLanguageValidateCancel.getDefDelete());
    }

    @Override
    public void fillVisuWithDatas() {
        // In create mode both fields stay empty.
        if (mLyricToCreateUpdate != null) {
            et1.setText(mLyricToCreateUpdate.getmTitle());
            et2.setText(mLyricToCreateUpdate.getmContent());
        }
    }
}
