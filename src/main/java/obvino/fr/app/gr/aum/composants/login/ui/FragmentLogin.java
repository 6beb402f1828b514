/*
 * Login screen that works inside ActivityLogin or MainActivity, switching on the host type for
 * navigation and decoration. Button clicks go to login, goToSignInView and onClickForgotPassword
 * through the view bindings. login hands the credentials to the PresenterLogin made in
 * initPresenter and, when the answer comes, navigates home or shows a mapped error. The static
 * mUsername carries the typed email across fragment instances: goToSignInView saves it and
 * buildIhm writes it back.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/** See butterknife library : never use final or static on bones. */
public class FragmentLogin extends NewAFragment {

    private static final String TAG = "FragmentLogin";
    private static String mUsername;
    /**
     * Set in initPresenter or through setPresenterLogin; every click handler dereferences it.
     */
    private PresenterLogin mPresenterLogin;

    @Override
    protected int getIdLayout() {
        return R.layout.login;
    }

    @BindView(R.id.fragment_login_et_email)
    EditText etEmail;

    @BindView(R.id.fragment_login_et_password)
    EditText etPassword;

    @BindView(R.id.login_iv_logo)
    ImageView ivLogo;

    @BindView(R.id.fragment_login_btn_login)
    Button btnLogin;

    @BindView(R.id.fragment_login_btn_signup)
    Button btnSignUp;

    @BindView(R.id.fragment_login_til_username)
    TextInputLayout mTilUsername;

    @BindView(R.id.fragment_login_til_password)
    TextInputLayout mTilPassword;

    @BindView(R.id.fragment_login_tv_forgot_password)
    TextView mTvForgotPassword;

    @OnClick(R.id.fragment_login_btn_login)
    public void login() {
        // When offline, Parse is never called and the translated no-internet message is shown
        // instead.
        if (mPresenterLogin.isInternetConnected()) {
            // validateCredentials answers later, on the main thread, so this click handler never
            // waits for the Parse server; the screen may be gone by then.
            mPresenterLogin.validateCredentials(etEmail.getText().toString(), etPassword.getText().toString(), new LogInCallback() {
                @Override
                public void done(ParseUser pUser, ParseException e) {
                    // Navigation runs only while the fragment is still attached, but getLanguage
                    // runs in either case.
                    if (e == null) {
                        if (getActivity() != null) {
                            closeKeyboard();
                            navigateToHomeActivity();
                        }
                        mPresenterLogin.getLanguage();
                    } else if (getActivity() != null) {
                        // The Parse code is turned into text first; for example an
                        // object-not-found code shows "Invalid login parameters.".
                        displayError(mPresenterLogin.getUserFriendlyError(e.getCode()), null);
                    }
                }
            });
        }else{
            displayError(mPresenterLogin.getTranslationNoInternet(), null);
        }
    }

    @OnClick(R.id.fragment_login_btn_signup)
    public void goToSignInView() {
        // Saves the typed email before leaving so buildIhm can restore it on the next login page.
        mUsername=etEmail.getText().toString();
        // Under ActivityLogin the sign-up page goes on the back stack with tag "SIGN_IN"; any
        // other host is cast to MainActivity.
        if (getActivity() instanceof ActivityLogin) {
            ((ActivityLogin) getActivity()).navigateToFragmentWithBackStack(new FragmentSignUp(), "SIGN_IN");
        } else {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentSignUp());
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public FragmentLogin() {
    }

    /**
     * Shows mFragmentHome through a fade transition in MainActivity; hosted by ActivityLogin, that
     * activity opens MainActivity instead.
     */
    public void navigateToHomeActivity() {
        Log.i(TAG, "navigateToHomeActivity: mFragmentHome : " + mFragmentHome);
        if (getActivity() instanceof ActivityLogin) {
            ((ActivityLogin) getActivity()).navigateToHomeActivity();
        } else {
            ((MainActivity) getActivity()).exitFadeOutEnterFadeIn(mFragmentHome);
        }
    }

    /**
     * Needs an attached activity; login calls it only after checking getActivity().
     */
    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Apply Font to fields and pictures when necessary */
    @Override
    public void buildIhm() {
        mTilPassword.setTypeface(mTypeface);
        mTilUsername.setTypeface(mTypeface);
        btnLogin.setTypeface(mTypeface);
        btnSignUp.setTypeface(mTypeface);
        mTvForgotPassword.setTypeface(mTypeface);

        // The client background and its layer are MainActivity's; ActivityLogin has neither.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).displayClientBackground();
            ((MainActivity) getActivity()).changeCalque(true);
        }

        //Load Logo
        if (!mPresenterLogin.isNoSB()) {
            Picasso.with(getActivity())
                    .load(R.drawable.login_signup_logo_sb_240x240_10)
                    .into(ivLogo);
        }else{
            ivLogo.setVisibility(View.INVISIBLE);
        }

        // Hints and labels come from the presenter's injected translations.
        fillTranslations();

        // Puts back the email saved by goToSignInView; before any save mUsername is null, which a
        // TextView shows as empty text.
        etEmail.setText(mUsername);
    }

    public void fillTranslations() {
        mTilPassword.setHint(mPresenterLogin.getTranslationPassword());
        mTilUsername.setHint(mPresenterLogin.getTranslationUsername());
        btnLogin.setText(mPresenterLogin.getTranslationLogin());
        btnSignUp.setText(mPresenterLogin.getTranslationSignup());
        mTvForgotPassword.setText(mPresenterLogin.getTranslationForgotPassword());
    }

    @OnClick(R.id.fragment_login_tv_forgot_password)
    public void onClickForgotPassword() {
        // Sends a password reset email; asks for the address when no user is logged in.

        if (ParseUser.getCurrentUser() != null){
            ParseUser.getCurrentUser();
            ParseUser.requestPasswordResetInBackground(ParseUser.getCurrentUser().getEmail());
        } else {
            // With no user, a dialog asks for the address, and Reset sends the request for
            // whatever was typed.
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            final EditText edittext = new EditText(getActivity());

            alert.setTitle(mPresenterLogin.getTitlePasswordReset());
            alert.setMessage(mPresenterLogin.getDefPasswordReset());

            alert.setView(edittext);

            alert.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String email = edittext.getText().toString();
                    ParseUser.getCurrentUser();
                    ParseUser.requestPasswordResetInBackground(email,
                            new RequestPasswordResetCallback() {
                                public void done(ParseException e) {
                                    if (e == null) {
                                        // An email was successfully sent with reset instructions;
                                        // told only while the fragment is still attached.
                                        if (getActivity() != null)
                                            Toast.makeText(getActivity(), "An email was successfully sent with reset instructions.", Toast.LENGTH_LONG).show();
                                    } else {
                                        // Something went wrong. Look at the ParseException to see what's up.
                                        Log.e(TAG, "error : " + e.getMessage());
                                    }
                                }
                            });
                    // The dialog closes right after the request starts; the result arrives later
                    // in done.
                    dialog.dismiss();
                }
            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alert.show();
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter's constructor runs injection, so translations are ready once this returns.
        mPresenterLogin = new PresenterLogin(this);
    }

    @Override
    public void initializeDecor() {
        // Hides the toolbar and the corner icons for the login page.
        withNoRightBot()
                .withNoIconTopRight()
                .withNoLeftTop()
                .withNoToolbar();
    }

    @Override
    public void backNavigation() {
        // Back from this page always offers to quit, the same as ActivityLogin does when sign-up
        // is not showing.
        MessageUiUtils.getInstance().showDialogQuitApp(getActivity());
    }

    public PresenterLogin getPresenterLogin() {
        return mPresenterLogin;
    }

    public void setPresenterLogin(PresenterLogin mPresenterLogin) {
        // Replacing the presenter sends every later click and translation lookup to the new one.
        this.mPresenterLogin = mPresenterLogin;
    }
}
