/*
 * Checks an email and password on a task posted two seconds later, reporting each failed rule
 * through its own listener callback. It calls onSuccess only when no rule failed.
 */
package obvino.fr.app.gr.aum.composants.login.model;

import android.os.Handler;
import android.text.TextUtils;

import obvino.fr.app.gr.aum.composants.login.presenter.IOnLoginFinishedListener;
import obvino.fr.app.gr.aum.utils.Utils;

/** login core process */
public class InteractorLogin implements IInteractorLogin {

    @Override
    public void login(final String pEmail, final String pPassword, final IOnLoginFinishedListener listener) {
        // Runs the checks after a two second delay.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Every check runs even after an earlier one fails, so one pass can fire several
                // error callbacks; error only decides whether onSuccess is sent.
                boolean error = false;

                if (TextUtils.isEmpty(pEmail)) {
                    listener.onEmailEmpty();
                    error = true;
                }

                if (TextUtils.isEmpty(pPassword)) {
                    listener.onPasswordEmpty();
                    error = true;
                }

                if (!Utils.isValidEmail(pEmail)) {
                    listener.onEmailWrongFormat();
                    error = true;
                }

                // Minimum length is four: "abc" fires onPasswordTooShort, while "abcd" passes this
                // rule.
                if (pPassword.length() < 4) {
                    listener.onPasswordTooShort();
                    error = true;
                }

                if (!error) {
                    listener.onSuccess();
                }


            }
        }, 2000);
    }

}
