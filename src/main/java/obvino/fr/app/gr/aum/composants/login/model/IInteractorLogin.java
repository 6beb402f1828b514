/*
 * Contract for checking an email and password and reporting the outcome through the given listener
 * callbacks.
 */
package obvino.fr.app.gr.aum.composants.login.model;

import obvino.fr.app.gr.aum.composants.login.presenter.IOnLoginFinishedListener;

/** login Interactor method */
public interface IInteractorLogin {

    void login(String email, String password,
               IOnLoginFinishedListener listener);
}
