/*
 * Callbacks through which a login check reports each kind of failure separately, plus one success
 * signal.
 */
package obvino.fr.app.gr.aum.composants.login.presenter;

/** Callback interface */
public interface IOnLoginFinishedListener {

    void onEmailEmpty();

    void onEmailWrongFormat();

    void onEmailAlreadyUsed();

    void onPasswordEmpty();

    void onPasswordTooShort();

    void onEmailNotExists();

    void onEmailNotAccepted();

    void onSuccess();
}
