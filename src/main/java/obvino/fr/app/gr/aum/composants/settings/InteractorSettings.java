/*
 * Supplies translated purchase labels plus fan and free-fan-zone flags, reading an injected
 * LanguageSettings and ParseConfig that the constructor fills.
 */
package obvino.fr.app.gr.aum.composants.settings;

import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class InteractorSettings {

    @Inject
    LanguageSettings mLanguageSettings;
    @Inject
    ParseConfig mParseConfig;


    public InteractorSettings() {
        InjectorHelper.getGlobalComponent().inject(this);
    }


    public CharSequence getTranslationInAppManager() {
        return mLanguageSettings.getDefPurchasesManager();
    }

    public CharSequence getTranslationInAppFan() {
        return mLanguageSettings.getDefPurchasesPremium();
    }

    public boolean isUserFan() {
        // A user is a fan when the current Parse user's accountManager flag is false; a missing
        // key reads as false, so it also counts as fan.
        return !ParseUser.getCurrentUser().getBoolean("accountManager");
    }

    public boolean isAppFreeFanZone() {
        return mParseConfig.ismFreeFanZone();
    }

    public boolean isIapDisplayable() {
        // True only when the user is a fan and the app is a free fan zone.
        return isUserFan() && isAppFreeFanZone();
    }
}
