/*
 * Fills the injectable fields of a PresenterDivers. The static create factory or the constructor
 * stores one injector for inherited members plus ten providers. injectMembers first runs the
 * inherited injector for the APresenter fields, then assigns each PresenterDivers field from its
 * own provider. Every call to injectMembers asks each provider for a value again, so whether two
 * presenters share an object depends on the providers, not on this class. The only state is the
 * final references set at construction.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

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

public final class PresenterDivers_MembersInjector implements MembersInjector<PresenterDivers> {
  /**
   * Fills the members declared in APresenter; injectMembers runs it before assigning any field of
   * this subclass.
   */
  private final MembersInjector<APresenter> supertypeInjector;
  private final Provider<LanguageSupport> mLanguageSupportProvider;
  private final Provider<LanguageSettings> mLanguageSettingsProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageLoginSignup> mLanguageLoginSignupProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;

  public PresenterDivers_MembersInjector(
      MembersInjector<APresenter> supertypeInjector, 
      Provider<LanguageSupport> mLanguageSupportProvider, 
      Provider<LanguageSettings> mLanguageSettingsProvider, 
      Provider<SBLogic> mSBLogicProvider, 
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider, 
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider, 
      Provider<ConfDivers> mConfDiversProvider, 
      Provider<ConfJsonUrl> mConfJsonUrlProvider, 
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider, 
      Provider<Typeface> mTypefaceProvider, 
      Provider<ParseConfigApi> mParseConfigApiProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails later with a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageSupportProvider != null;
    this.mLanguageSupportProvider = mLanguageSupportProvider;
    assert mLanguageSettingsProvider != null;
    this.mLanguageSettingsProvider = mLanguageSettingsProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageLoginSignupProvider != null;
    this.mLanguageLoginSignupProvider = mLanguageLoginSignupProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
  }

  @Override
  public void injectMembers(PresenterDivers instance) {
    // Rejects a null target up front with an explicit message, before the inherited injector or
    // any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first; if this call throws, none of the assignments below take place.
    supertypeInjector.injectMembers(instance);
    // get() is called anew on every injection, and the provider decides whether it returns a new
    // or a cached value. If one get() throws, the fields assigned above it keep their new values
    // and those below keep their old ones.
    instance.mLanguageSupport = mLanguageSupportProvider.get();
    instance.mLanguageSettings = mLanguageSettingsProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageLoginSignup = mLanguageLoginSignupProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
  }

  /**
   * Factory that builds the same object as the constructor but returns it as the MembersInjector
   * interface. Arguments must come in the same order as the constructor parameters, and the same
   * non-null rules apply.
   */
  public static MembersInjector<PresenterDivers> create(
      MembersInjector<APresenter> supertypeInjector, 
      Provider<LanguageSupport> mLanguageSupportProvider, 
      Provider<LanguageSettings> mLanguageSettingsProvider, 
      Provider<SBLogic> mSBLogicProvider, 
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider, 
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider, 
      Provider<ConfDivers> mConfDiversProvider, 
      Provider<ConfJsonUrl> mConfJsonUrlProvider, 
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider, 
      Provider<Typeface> mTypefaceProvider, 
      Provider<ParseConfigApi> mParseConfigApiProvider) {  
    return new PresenterDivers_MembersInjector(supertypeInjector, mLanguageSupportProvider, mLanguageSettingsProvider, mSBLogicProvider, mLanguageLoginSignupProvider, mLanguageValidateCancelProvider, mConfDiversProvider, mConfJsonUrlProvider, mConfIdentificationAppliProvider, mTypefaceProvider, mParseConfigApiProvider);
  }
}
