/*
 * Holds the services every screen presenter needs and answers the shared questions by delegation:
 * connectivity goes to the network manager, login state and no-SB mode go to the SBLogic
 * singleton, and the current user comes from Parse. The constructor injects the three fields
 * through the global component, so they are set before any subclass constructor body runs and
 * before any getter can be called.
 */
package obvino.fr.app.gr.aum.common;

import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Base of the screen presenters (MVP): injects the network manager, the feature configuration and
 * the warning translations, and answers the common questions (internet, user, no-SB mode).
 */
public abstract class APresenter {

    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected ConfFeatureApp mConfFeatureApp;
    @Inject
    protected LanguageWarning mLanguageWarning;

    /**
     * Injects the fields above, so subclasses that do not inject themselves can read them.
     */
    public APresenter() {
        // The fields have no initializer, so without this call every getter below would fail on a
        // null field.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public abstract void onResume();

    /**
     * @return the "no internet" message of the chosen language
     */
    public String getTranslationNoInternet() {
        return mLanguageWarning.getDefNoInternet();
    }

    public boolean isInternetConnected() {
        return mNetworkManager.isConnected();
    }

    public boolean isUserConnected() {
        return SBLogic.getInstance().isUserConnected();
    }

    public ParseUser getUserConnected() {
        // Asks Parse on each call rather than caching the user, so it follows logins and logouts
        // made elsewhere; it is null when nobody is logged in.
        return ParseUser.getCurrentUser();
    }

    /**
     * @return true when the app hides the SB branding (stored ConfFeatureApp defNoSb), as
     * SBLogic.isNoObvino reads it for the other screens
     */
    public boolean isNoSB() {
        return SBLogic.getInstance().isNoObvino();
    }
}
