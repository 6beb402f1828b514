/*
 * Fills the Dagger-injected fields of a FragmentFreeFanZone. injectMembers first runs the injector
 * for the NewAFragment supertype, then takes one object from each of five providers and assigns it
 * to the matching field. The providers are stored at construction and asked again on every
 * injectMembers call, so whether a field gets a fresh or a shared object depends on each provider.
 * create is a static factory that passes its arguments to the constructor unchanged.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

public final class FragmentFreeFanZone_MembersInjector
    implements MembersInjector<FragmentFreeFanZone> {
  /**
   * Fills the fields declared on NewAFragment, so the supertype's members are set before this
   * class's own.
   */
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;

  public FragmentFreeFanZone_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Without them, a
    // null provider is stored and fails later with a NullPointerException at its get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
  }

  @Override
  public void injectMembers(FragmentFreeFanZone instance) {
    // Rejects a null instance here, before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field is written directly, so these fields must be visible from this package rather
    // than private.
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
  }

  /**
   * Lets callers obtain a MembersInjector without naming the concrete class.
   */
  public static MembersInjector<FragmentFreeFanZone> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    return new FragmentFreeFanZone_MembersInjector(
        supertypeInjector,
        mLanguageManagerProvider,
        mParseConfigProvider,
        mParseConfigApiProvider,
        mLanguageWarningProvider,
        mLanguageValidateCancelProvider);
  }
}
