/*
 * Runs the account-creation screen: it localizes and prefills the form, checks a few inputs
 * locally, then creates a Parse user in the background and reports the outcome. buildIhm injects
 * the language objects and styles the widgets bound by FragmentSignUp$$ViewBinder. signIn sends
 * the request; its callback stops the loading indicator and shows an error snackbar, or registers
 * the user with LanguageApi and MyIntercom and moves to the home screen. The screen can be hosted
 * by ActivityLogin or MainActivity, and most loading and navigation calls branch on which one
 * holds it. Static fields carry the typed username, email, country and state to the next instance
 * after a switch to the login screen.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentSignUp extends NewAFragment
{
    private static final String TAG = "FragmentSignUp";
    /**
     * Class-wide, so the values outlive any one fragment: goToLoginView writes them and buildIhm
     * copies them into the next instance's fields. The password is never stored, and all four stay
     * null until goToLoginView first runs.
     */
    private static String mUsername;
    private static String mEmail;
    private static String mUserCountry;
    private static String mUserState;

    /**
     * Fixed English texts, unlike the other messages, which come from mLanguageLoginSignup or
     * mLanguageWarning.
     */
    public static final String USERNAME_PASSWORD_MISSING = "Username and password cannot be missing or blank";
    public static final String MISSING_INFORMATIONS = "Informations are missing";
    public static final String INVALID_EMAIL_ADRESS = "The email adress was invalid.";
    public static final String EMAIL_ALREADY_USED = "The email has already been taken.";
    public static final String USERNAME_ALREADY_USED = "The username has already been taken.";

    /**
     * Package-private so FragmentSignUp$$ViewBinder can assign them directly; its unbinder sets
     * them back to null.
     */
    @BindView(R.id.fragment_signup_et_username) EditText mEtUsername;
    @BindView(R.id.fragment_signup_et_password) EditText mEtPassword;
    @BindView(R.id.fragment_signup_et_email) EditText mEtEmail;
    @BindView(R.id.fragment_signup_til_username) TextInputLayout mTilUsername;
    @BindView(R.id.fragment_signup_til_password) TextInputLayout mTilPassword;
    @BindView(R.id.fragment_signup_til_email) TextInputLayout mTilEmail;
    @BindView(R.id.fragment_signup_btn_login) Button mBtnLogin;
    @BindView(R.id.fragment_signup_btn_signup) Button mBtnSignup;
    @BindView(R.id.signup_checkbox_licence) CheckBox mCheckboxLicence;
    @BindView(R.id.signup_tv_create_account) TextView mTvCreateAccount;
    @BindView(R.id.fragment_signup_et_cp2) EditText mEtCp2;
    @BindView(R.id.fragment_signup_til_cp2) TextInputLayout mTilCp2;
    @BindView(R.id.fragment_signup_et_cp1) EditText mEtCp1;
    @BindView(R.id.fragment_signup_til_cp1) TextInputLayout mTilCp1;
    @BindView(R.id.tv_mentions_legales) TextView mTvMentionsLegales;

    @BindView(R.id.signup_iv_logo) ImageView ivLogo;

    /**
     * Filled by the inject(this) call at the start of buildIhm; every method that reads them
     * relies on that call having run.
     */
    @Inject LanguageLoginSignup mLanguageLoginSignup;
    @Inject LanguageWarning mLanguageWarning;

    @Override
    protected int getIdLayout()
    {
        // The layout must contain every id the ViewBinder requires, or binding fails.
        return R.layout.signup;
    }

    /**
     * INVISIBLE rather than GONE keeps the logo's space, so the form keeps the same position
     * whether or not the logo is drawn. Otherwise the drawable is decoded here each time the
     * screen is built.
     */
    private void manageLogoSb()
    {
        if(mSBLogic.isNoObvino())
        {
            ivLogo.setVisibility(View.INVISIBLE);
        }
        else
        {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.login_signup_logo_sb_240x240_10);
            ivLogo.setImageBitmap(icon);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own snackbar:
     * licence box ticked, country and state non-empty, network up. For example, with the box
     * ticked, country "France" and state empty, the user sees MISSING_INFORMATIONS and no request
     * is sent. Username, email and password are not checked here; the server reports problems with
     * them through the callback's error codes.
     */
    @OnClick(R.id.fragment_signup_btn_signup)
    public void signIn()
    {
        if(mCheckboxLicence.isChecked()) {

            if(mEtCp1.getText().toString().isEmpty() || mEtCp2.getText().toString().isEmpty())
            {
                MessageUiUtils.getInstance().showSnackbar(getView(), MISSING_INFORMATIONS, null);
                return;
            }

            if(mNetworkManager.isConnected())
            {
                // The loading indicator started here is stopped only in the callback, and only
                // while the fragment is still attached.
                if (getActivity() instanceof ActivityLogin) {
                    ((ActivityLogin) getActivity()).startLoading();
                } else {
                    ((MainActivity) getActivity()).startLoading();
                }
                // Create the ParseUser
                final ParseUser user = new ParseUser();
                // Set core properties
                user.setUsername(mEtUsername.getText().toString());
                user.setEmail(mEtEmail.getText().toString());
                user.setPassword(mEtPassword.getText().toString());
                // Stored as the custom columns "userCountry" and "userState", taken from the cp1
                // and cp2 fields.
                user.put("userCountry", mEtCp1.getText().toString());
                user.put("userState", mEtCp2.getText().toString());
                // Invoke signUpInBackground
                user.signUpInBackground(new SignUpCallback()
                {
                    @Override
                    public void done(ParseException e)
                    {
                        // A detached fragment has no activity for a Toast, snackbar or navigation,
                        // so only the account-side registration runs, and only on success.
                        if (getActivity() == null) {
                            // Screen is gone: keep the account-side steps, skip every UI step.
                            if (e == null) {
                                LanguageApi.getInstance().updateParseUser();
                                MyIntercom.register(user);
                                MyIntercom.createOrSubscribeCompany();
                            }
                            return;
                        }
                        if (getActivity() instanceof ActivityLogin) {
                            ((ActivityLogin) getActivity()).stopLoading();
                        } else {
                            ((MainActivity) getActivity()).stopLoading();
                        }
                        Log.e(TAG, "done: ", e);
                        // On success the same three account steps as the detached branch run,
                        // followed by keyboard hiding and the screen change in
                        // navigateToHomeActivity.
                        if (e == null)
                        {
                            Toast.makeText(getActivity(), mLanguageLoginSignup.getDefSuccessfullySignUp(), Toast.LENGTH_LONG).show();
                            // Hooray! Let them use the app now.

                            // Met à jour l'utilisateur auprès de la classe LanguageApi
                            LanguageApi.getInstance().updateParseUser();

                            // Enregistre l'utilisateur sur l'outil Intercom
                            Log.i(TAG, "signup user.getObjectId() : " + user.getObjectId());
                            MyIntercom.register(user);
                            MyIntercom.createOrSubscribeCompany();
                            navigateToHomeActivity();

                        }
                        else
                        {
                            // Recognized codes map to fixed messages. Any other code falls through
                            // to a snackbar holding only "Error " and the number; for example,
                            // code 42 shows "Error 42".
                            if(e.getCode()== ParseException.INVALID_EMAIL_ADDRESS){
                                MessageUiUtils.getInstance().showSnackbar(getView(), INVALID_EMAIL_ADRESS, null);
                            }
                            else if(e.getCode()== -1)
                            {
                                MessageUiUtils.getInstance().showSnackbar(getView(), USERNAME_PASSWORD_MISSING, null);
                            }
                            else if(e.getCode()== ParseException.USERNAME_TAKEN)
                            {
                                Log.e(TAG, "202");
                                MessageUiUtils.getInstance().showSnackbar(getView(), USERNAME_ALREADY_USED, null);
                            }
                            else if(e.getCode()== ParseException.EMAIL_TAKEN)
                            {
                                Log.e(TAG, "203");
                                MessageUiUtils.getInstance().showSnackbar(getView(), EMAIL_ALREADY_USED, null);
                            }
                            else
                            {
                                Log.e(TAG, "done: " + e.getCode() + e.getMessage(), e);
                                MessageUiUtils.getInstance().showSnackbar(getView(), "Error " + e.getCode(), null);
                            }
                        }
                    }
                });
            } else {
                // Offline, nothing is sent and no loading indicator has been started.
                MessageUiUtils.getInstance().showSnackbar(getView(),mLanguageWarning.getDefNoInternet(), null);
            }
        } else {
            // With the box unticked, no other field is checked.
            MessageUiUtils.getInstance().showSnackbar(getView(),mLanguageLoginSignup.getDefReadLicenceBefore(), null);
        }
    }

    /**
     * Saves every typed value except the password into the static fields before leaving, so
     * buildIhm can refill them when the signup screen is built again. Under ActivityLogin, the
     * login fragment goes on the back stack with the "LOGIN" tag; under MainActivity, it goes
     * through navigateToFragment with no tag.
     */
    @OnClick(R.id.fragment_signup_btn_login)
    public void goToLoginView() {
        // on renseigne les attributs qui vont servir pour pré-remplir le formulaire d'inscription
        mUsername = mEtUsername.getText().toString();
        mEmail = mEtEmail.getText().toString();
        mUserCountry = mEtCp1.getText().toString();
        mUserState = mEtCp2.getText().toString();

        if (getActivity() instanceof ActivityLogin) {
            ((ActivityLogin) getActivity()).navigateToFragmentWithBackStack(new FragmentLogin(), "LOGIN");
        } else {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentLogin());
        }
    }

    /**
     * Needs both an attached activity and a live view, since the window token comes from
     * getView(); flag 0 hides the keyboard however it was opened. Under MainActivity, the
     * superclass's mFragmentHome is shown instead of calling a home-activity method.
     */
    public void navigateToHomeActivity() {
        // on ferme le clavier
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides it whatever its state, as FragmentLogin.closeKeyboard does.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        if (getActivity() instanceof ActivityLogin) {
            ((ActivityLogin) getActivity()).navigateToHomeActivity();
        } else {
            ((MainActivity)getActivity()).navigateToFragment(mFragmentHome);
        }
    }

    /**
     * A CheckBox toggles before its click listener runs, so the tap that reaches here has already
     * changed the box. This method then only opens the licence page, or, offline, shows the
     * snackbar without undoing the toggle.
     */
    @OnClick(R.id.signup_checkbox_licence)
    public void clickCheckboxLicence()
    {
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
            return;
        }
        MessageUiUtils.getInstance().showUserLicence(getActivity(), "User licence", mLanguageLoginSignup.getDefUrlPrivacy());
    }

    /**
     * Same network check as clickCheckboxLicence, but it opens the legal-notice URL with no title.
     */
    @OnClick(R.id.tv_mentions_legales)
    public void onClickMentionsLegales()
    {
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(), null);
            return;
        }
        MessageUiUtils.getInstance().showUserLicence(getActivity(), null, mLanguageLoginSignup.getDefUrlLegal());
    }

    /**
     * Left empty: signIn calls Parse directly instead of going through a presenter.
     */
    @Override
    protected void initPresenter()
    {

    }

    /**
     * Injection must come first, because the language getters below read the injected fields.
     */
    @Override
    public void buildIhm()
    {
        // Use Dagger to inject the dependencies
        InjectorHelper.getGlobalComponent().inject(this);

        manageLogoSb();

        // mTypeface comes from the superclass and is applied to every bound text widget except the
        // edit texts.
        mTvCreateAccount.setTypeface(mTypeface);

        mTilUsername.setTypeface(mTypeface);
        mTilPassword.setTypeface(mTypeface);
        mTilEmail.setTypeface(mTypeface);
        mTilCp1.setTypeface(mTypeface);
        mTilCp2.setTypeface(mTypeface);

        mCheckboxLicence.setTypeface(mTypeface);
        mBtnLogin.setTypeface(mTypeface);
        mBtnSignup.setTypeface(mTypeface);

        mTvMentionsLegales.setTypeface(mTypeface);

        // On applique la langue sur les widgets
        mTvCreateAccount.setText(mLanguageLoginSignup.getDefCreateAccount());
        // Hints go on the TextInputLayout wrappers, not on the EditTexts, so they display as
        // floating labels.
        mTilUsername.setHint(mLanguageLoginSignup.getDefUsername());
        mTilPassword.setHint(mLanguageLoginSignup.getDefPassword());
        mTilEmail.setHint(mLanguageLoginSignup.getDefEmail());
        mCheckboxLicence.setText(mLanguageLoginSignup.getDefReadAndAcceptLicence());
        mBtnLogin.setText(mLanguageLoginSignup.getDefLogin());
        mBtnSignup.setText(mLanguageLoginSignup.getDefSignup());
        mTilCp1.setHint(mLanguageLoginSignup.getDefPlaceholderCountry());
        mTilCp2.setHint(mLanguageLoginSignup.getDefPlaceholderState());
        mTvMentionsLegales.setText(mLanguageLoginSignup.getDefTitleLegal());

        // si on a remplis le formulaire et qu'on est allé sur la vue Login
        mEtUsername.setText(mUsername);
        mEtEmail.setText(mEmail);
        mEtCp1.setText(mUserCountry);
        mEtCp2.setText(mUserState);
    }

    /**
     * Only MainActivity gets the overlay and client background; under ActivityLogin that step is
     * skipped. The chained withNo calls below run in both hosts.
     */
    @Override
    public void initializeDecor()
    {
        // on applique le calque et on affiche le fond d'écran client (MainActivity's; ActivityLogin has neither)
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).changeCalque(true);
            ((MainActivity)getActivity()).displayClientBackground();
        }
        // on enlève les boutons pour ce fragment
        withNoIconTopRight().withNoToolbar().withNoRightBot().withNoLeftTop();
    }

    @Override
    public void backNavigation()
    {
        // On navigue vers le FragmentLogin
        ((MainActivity) getActivity()).navigateToFragment(new FragmentLogin());
    }
}
