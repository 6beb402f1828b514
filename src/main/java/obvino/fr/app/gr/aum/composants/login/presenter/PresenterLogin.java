/*
 * Backs FragmentLogin. It signs users in through Parse, registers them with Intercom after a
 * successful login, turns Parse error codes into readable messages, and hands out translated
 * labels. The constructor runs dependency injection before storing the view, so
 * mLanguageLoginSignup is set before any translation getter can be reached. The login callback
 * supplied by the fragment is always invoked after the Intercom step, so the fragment decides what
 * the screen shows.
 */
package obvino.fr.app.gr.aum.composants.login.presenter;

import android.util.Log;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Implements PresenterLogin logic.
 */
public class PresenterLogin extends APresenter {
    private static final String TAG = "PresenterLogin";
    private FragmentLogin mLoginView;
    /**
     * Package-private rather than private so PresenterLogin_MembersInjector, in the same package,
     * can assign it; it stays null until the inject call in the constructor.
     */
    @Inject
    LanguageLoginSignup mLanguageLoginSignup;

    public PresenterLogin(FragmentLogin pLoginView) {
        Log.i("PresenterLogin", "PresenterLogin: before inject");
        // Must run before any getTranslation or getDefPasswordReset call, since each of those
        // dereferences mLanguageLoginSignup.
        InjectorHelper.getGlobalComponent().inject(this);
        Log.i("PresenterLogin", "PresenterLogin: after inject");

        mLoginView = pLoginView;
    }

    /**
     * These three constants are the texts getUserFriendlyError returns for a missing username, a
     * missing password and an object-not-found code.
     */
    public static final String USERNAME_MISSING = "The username is missing or empty.";
    public static final String PASSWORD_MISSING = "The password is missing.";
    public static final String INVALID_PARAMETERS = "Invalid login parameters.";

    /**
     * Logs in in the background, so the caller's thread never waits on the network; pCallback
     * gets the answer on the main thread, with a null exception on success.
     */
    public void validateCredentials(String username, String password, final LogInCallback pCallback) {
        ParseUser.logInInBackground(username, password, new LogInCallback() {
            @Override
            public void done(ParseUser parseUser, ParseException e) {
                // A null exception means the login succeeded and parseUser is the signed-in user.
                if (e == null) {
                    // Intercom registration runs only after a successful login.
                    MyIntercom.register(parseUser);
                    MyIntercom.createOrSubscribeCompany();
                } else {
                    Log.e(TAG, "validateCredentials: ", e);
                }
                // Forwarded in both branches with the same user and exception, so success or
                // failure handling stays with the caller.
                pCallback.done(parseUser, e);
            }
        });
    }

    /**
     * Maps a ParseException code to display text. The literal codes are matched as plain ints
     * alongside the named constants, and any unlisted code falls to default, so code 42 gives
     * "Error 42".
     */
    public String getUserFriendlyError(int code){
        Log.i(TAG, "validateCredentials getUserFriendlyError: code : "+code);
        // Starts empty, but every branch, default included, assigns it before the return.
        String mess = "";
        switch (code) {
            case ParseException.USERNAME_MISSING:
                mess = USERNAME_MISSING;
                break;
            case ParseException.PASSWORD_MISSING:
                mess = PASSWORD_MISSING;
                break;
            case ParseException.INVALID_JSON:
                mess = "InvalidJSON, perhaps the network is failing badly.";
                break;
            case ParseException.OBJECT_NOT_FOUND:
                // Object-not-found is reported to the user as invalid login parameters rather than
                // as a missing object.
                mess = INVALID_PARAMETERS;
                break;
            case ParseException.TIMEOUT:
                mess = "RequestTimeout";
                break;
            case 159:
                mess = "TemporaryRejectionError";
                break;
            case ParseException.CONNECTION_FAILED:
                mess = "The connection to the servers failed.";
                break;
            case 1:
                mess = "Internal server error. No information available.";
                break;
            case 2:
                mess = "The service is currently unavailable.";
                break;
            case 3:
                mess = "Connection failure.";
                break;
            case 109:
                mess = "Server connection not initialized.";
                break;
            default:
                mess = "Error " + code;
        }
        return mess;
    }

    /**
     * Overrides APresenter's resume hook with no action.
     */
    @Override
    public void onResume() {

    }

    /**
     * Asks the LanguageApi singleton to fetch the language of the Parse user; FragmentLogin calls
     * it after a successful login.
     */
    public void getLanguage(){
        Log.i(TAG, "getLanguage: ");
        LanguageApi.getInstance().retrieveLanguageParseUser();

    }

    /**
     * Each translation getter forwards to the injected LanguageLoginSignup;
     * FragmentLogin.fillTranslations uses the five CharSequence ones for hints and labels.
     */
    public CharSequence getTranslationPassword() {
        return mLanguageLoginSignup.getDefPassword();
    }

    public CharSequence getTranslationUsername() {
        return mLanguageLoginSignup.getDefUsername();
    }

    public CharSequence getTranslationLogin() {
        return mLanguageLoginSignup.getDefLogin();
    }

    public CharSequence getTranslationSignup() {
        return mLanguageLoginSignup.getDefSignup();
    }

    public CharSequence getTranslationForgotPassword() {
        return mLanguageLoginSignup.getDefForgotPassword();
    }

    public String getDefPasswordReset() {
        return mLanguageLoginSignup.getDefPasswordReset();
    }

    /**
     * Returns a fixed English title, unlike getDefPasswordReset, whose message comes from the
     * injected translations.
     */
    public String getTitlePasswordReset() {
        return "Request password reset";
    }
}
