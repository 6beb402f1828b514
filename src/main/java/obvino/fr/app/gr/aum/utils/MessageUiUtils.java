/*
 * Shows user messages with labels taken from the injected translation objects: a long snackbar
 * with an optional action, an action that opens the in-app purchase page, a quit confirmation, and
 * a licence page in a web view dialog. One shared instance is made on the first getInstance()
 * call. Its constructor asks the global component to fill the two translation fields, so that
 * component must be ready before the first call.
 */
package obvino.fr.app.gr.aum.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Messages shown to the user (snackbars and dialogs), with the labels of the current translation.
 * Shared through getInstance().
 */
public class MessageUiUtils {

    /**
     * Created lazily by getInstance() with no locking: calls are expected from the main thread.
     */
    private static MessageUiUtils mInstance = null;

    /**
     * Set once by injection in the constructor and never refreshed by this class; getDefShowMe,
     * getDefYes, getDefNo and getDefClose supply the button labels.
     */
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    /**
     * Supplies the title and body of the quit dialog.
     */
    @Inject LanguageWarning mLanguageWarning;

    private MessageUiUtils() {
        // Injection runs before getInstance() returns, so every method can read the label fields
        // without null checks.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public static MessageUiUtils getInstance() {
        // With no locking, two threads calling at the same time could each build an instance; only
        // the last one assigned is kept.
        if (mInstance == null) {
            mInstance = new MessageUiUtils();
        }
        return mInstance;
    }

    /**
     * Shows a long snackbar on the view; with an action, a button labelled with the translated
     * "show me" runs it.
     * @param pView view the snackbar is attached to
     * @param pMessage text to show
     * @param pAction action of the button, or null for no button
     */
    public void showSnackbar(View pView, CharSequence pMessage, View.OnClickListener pAction) {
        // LENGTH_LONG keeps the bar up long enough for the user to press the action.
        Snackbar snackbar = Snackbar.make(pView, pMessage, Snackbar.LENGTH_LONG);
        if (pAction != null) {
            // Without an action no button is added, so the snackbar is text only.
            snackbar.setAction(mLanguageValidateCancel.getDefShowMe(), pAction);
        }
        snackbar.show();
    }

    /**
     * Action opening the in-app purchase page in MainActivity, the same way as
     * PresenterManagerDetail's mCallbackNaviguateInApp.
     * @param pActivity the MainActivity showing the current page
     */
    public View.OnClickListener gotoIAP(final Activity pActivity) {
        // The listener keeps pActivity, which must be a MainActivity; any other activity makes the
        // cast throw ClassCastException when the button is pressed.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) pActivity).navigateToFragment(new FragmentInApp());
            }
        };
    }

    /**
     * Asks whether to quit the application; yes finishes the activity, no closes the dialog.
     */
    public void showDialogQuitApp(final Activity pActivity) {
        // The dialog stays cancelable by default, so back or a touch outside closes it without
        // finishing the activity, the same as "no".
        new AlertDialog.Builder(pActivity)
                .setTitle(mLanguageWarning.getDefClosignApplicationTitle())
                .setMessage(mLanguageWarning.getDefClosignApplicationContent())
                .setPositiveButton(mLanguageValidateCancel.getDefYes(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing first closes the dialog's window before the activity that
                        // owns it finishes.
                        pActivity.finish();
                    }
                })
                .setNegativeButton(mLanguageValidateCancel.getDefNo(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows the licence page in a dialog holding a web view.
     * @param pActivity activity showing the dialog
     * @param pTitle title of the dialog, or null for none
     * @param pUrl address of the page to show
     */
    public void showUserLicence(Activity pActivity, String pTitle, String pUrl) {
        // The web view belongs to pActivity and lives only as long as the dialog's view.
        WebView webView = new WebView(pActivity);
        // A plain WebViewClient keeps links opened inside this web view instead of handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts before the dialog is shown, and the page fills in once it appears.
        webView.loadUrl(pUrl);

        AlertDialog.Builder builder = new AlertDialog.Builder(pActivity)
                .setView(webView)
                .setPositiveButton(mLanguageValidateCancel.getDefClose(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // A null title leaves the dialog with no title bar, so the page takes the full height.
        if (pTitle != null) {
            builder.setTitle(pTitle);
        }
        builder.show();
    }
}
