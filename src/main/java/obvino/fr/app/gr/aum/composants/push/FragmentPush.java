/*
 * Screen where a user types a push message and sends it. initPresenter injects the dependencies,
 * and buildIhm then applies the shared typeface and the translated labels to the views bound from
 * the push layout. Validating hides the keyboard and then does one of three things: it warns that
 * the text is empty, it hands the text to MyOneSignal when MUser.isManagerPro() is true, or it
 * shows the pro-version warning. Cancel and back both hide the keyboard; cancel goes through the
 * activity's back handling, while backNavigation opens FragmentManagerIntermediaire.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentPush extends NewAFragment {

    //  BIND
    @BindView(R.id.push_btn_left)
    Button left;
    @BindView(R.id.push_btn_right)
    Button right;
    @BindView(R.id.description_feature_tv)
    TextView tvDescription;
    @BindView(R.id.push_et)
    EditText et;
    @BindView(R.id.push_til)
    TextInputLayout til;

    //  INJECT
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageDescriptionFeature mLanguageDescriptionFeature;
    @Inject
    Typeface mTypeface;
    @Inject
    LanguageWarning mLanguageWarning;

    //  OVERRIDES
    @Override
    protected int getIdLayout() { return R.layout.push; }
    @Override
    protected void initPresenter() {
        // Fills the @Inject fields; buildIhm reads them, so this must run before it.
        InjectorHelper.getGlobalComponent().inject(this);
    }
    @Override
    public void initializeDecor() {withToolbarColor("#000000").withTextToolbar("MANAGER").withIconTopRight(R.drawable.common_ic_shortcut_home).withRightBotEqualsSBProperty().withLeftTop();}
    @Override
    public void buildIhm() {
        left.setTypeface(mTypeface);
        right.setTypeface(mTypeface);
        til.setTypeface(mTypeface);
        tvDescription.setTypeface(mTypeface);
        // Runs after the typefaces are set, and can be called again to refresh the labels from the
        // injected translation objects.
        manageMultiLanguages();
    }

    public void manageMultiLanguages() {
        left.setText(mLanguageValidateCancel.getDefCancel());
        right.setText(mLanguageValidateCancel.getDefSend());
        tvDescription.setText(mLanguageDescriptionFeature.getDefDescriptionPushSection());
        til.setHint(mLanguageManager.getDefLblPush());
    }

    //  METHODS
    @OnClick(R.id.push_btn_right)
    public void clickValidate() {
        hideKeyboard();
        // An empty field stops here with a fixed English message; whitespace only, e.g. "  ", is
        // not empty and goes on to the role check.
        if(et.getText().toString().isEmpty()) {
            Snackbar.make(getView(), "Fill push message before", Snackbar.LENGTH_LONG).show();
        } else if(MUser.isManagerPro()) {
            MyOneSignal.getInstance().callCloudCloud(et.getText().toString());
        } else {
            // The warning text comes from the injected translations, and the third argument is
            // built by gotoIAP from the current activity.
            MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(), MessageUiUtils.getInstance().gotoIAP(getActivity()));
        }
    }
    @OnClick(R.id.push_btn_left)
    public void clickCancel() {
        hideKeyboard();
        // Leaves through the activity's own back handling rather than calling backNavigation
        // directly.
        super.getActivity().onBackPressed();
    }

    @Override
    public void backNavigation() {
        hideKeyboard();
        // Skips navigation when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
        }
    }
    private void hideKeyboard() {
        // Check if no view has focus:  HIDE KEYBOARD
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
