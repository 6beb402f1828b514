/*
 * Supplies the divers screen with its injected configuration and translations. The constructor
 * fills the fields from the global component. The fragment then calls manageTypeface, setAllText
 * and setIHMAccordingToSB to style, label and show its buttons, and calls the one-line getters for
 * URLs, labels and the support address when a button is tapped. The presenter writes straight into
 * the fragment's bound button fields, so those calls are valid only after binding.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Class présenteur qui va se charger du modèle pour fournir à la Vue simplement ce qu'elle a besoin.
 */
public class PresenterDivers extends APresenter {

    @Inject ConfIdentificationAppli mConfIdentificationAppli;
    @Inject ConfDivers mConfDivers;
    @Inject ConfJsonUrl mConfJsonUrl;
    @Inject ParseConfigApi mParseConfigApi;
    @Inject LanguageSettings mLanguageSettings;
    @Inject LanguageLoginSignup mLanguageLoginSignup;
    @Inject LanguageSupport mLanguageSupport;
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    @Inject SBLogic mSBLogic;
    @Inject Typeface mTypeface;

    private FragmentDivers mFragmentDivers;

    public PresenterDivers(FragmentDivers fragmentDivers) {
        // Every method here reads an injected field, so injection must complete before the
        // presenter is used; the fragment reference is only stored.
        InjectorHelper.getGlobalComponent().inject(this);
        mFragmentDivers = fragmentDivers;
    }

    public void manageTypeface() {
        // Applies the single injected Typeface to each button that getAllButtons finds in the
        // container.
        for (Button button : mFragmentDivers.getAllButtons()) {
            button.setTypeface(mTypeface);
        }
    }

    public void setAllText() {
        // Six buttons get translated labels from LanguageSettings; the credits quit button is not
        // labelled here.
        mFragmentDivers.mBtnLatestVersion.setText(mLanguageSettings.getDefForceUpdateTitle());
        mFragmentDivers.mBtnSupport.setText(mLanguageSettings.getDefSupport());
        mFragmentDivers.mBtnUserlice.setText(mLanguageSettings.getDefUserLicence());
        mFragmentDivers.mBtnCredits.setText(mLanguageSettings.getDefCredits());
        mFragmentDivers.mBtnObvino.setText(mLanguageSettings.getDefObviNo());
        mFragmentDivers.mBtnTuto.setText(mLanguageSettings.getDefUserGuide());
    }

    /**
     * The ObviNo button is set visible or gone every time, so calling this again after the
     * flag changes updates the screen.
     */
    public void setIHMAccordingToSB() {
        if (mSBLogic.isNoObvino()) {
            mFragmentDivers.mBtnObvino.setVisibility(View.GONE);
        } else {
            mFragmentDivers.mBtnObvino.setVisibility(View.VISIBLE);
        }
    }

    public String getLabelApp() {return mConfIdentificationAppli.getLabel(); }

    public String getUrlTutorialFan() {return mLanguageSettings.getDefUrlTutorialFan(); }

    public String getUrlPrivacy() {return mLanguageLoginSignup.getDefUrlPrivacy(); }

    public String getSupportTextView() {return mLanguageSupport.getDefSupportTextView(); }

    public String getTranslationOk() {return mLanguageValidateCancel.getDefOk(); }

    public String getEmailSupport() {return mConfDivers.getEmailSupport(); }

    public String getTranslationCancel() {return mLanguageValidateCancel.getDefCancel(); }

    /**
     * Name of the remote configuration file that the download handler passes to
     * UtilJson.manageRemoteJson.
     */
    public String getNameFileConf() {return mConfJsonUrl.getNameFileConf(); }

    /**
     * Exposes the injected ParseConfigApi so the fragment can trigger the configuration, tour
     * image and background fetches directly.
     */
    public ParseConfigApi getParseConfigApi() {return mParseConfigApi; }

    @Override public void onResume() {

    }
}
