/*
 * Contract for a login view: show or hide progress, flag specific email and password errors, and
 * go to the home screen.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

public interface IFragmentLogin {
    void showProgress();
    void hideProgress();

    void setEmailErrorEmpty();
    void setPasswordErrorEmpty();
    void setEmailErrorFormat();
    void setEmailErrorNotExists();
    void setEmailErrorAlreadyUsed();
    void setEmailErrorNotAccepted();
    void setPasswordErrorTooShort();

    void navigateToHomeActivity();
}
