/*
 * Fills the injected fields of a FragmentManagerIntermediaire under Dagger's MembersInjector
 * contract. It is built, directly or through create, from an injector for the NewAFragment
 * supertype and one Provider for each of the five fields. injectMembers first runs the supertype
 * injector so inherited fields are set. It then asks each provider for a value and stores it in
 * the matching field of the given instance.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

public final class FragmentManagerIntermediaire_MembersInjector implements MembersInjector<FragmentManagerIntermediaire> {
  private final MembersInjector<NewAFragment> supertypeInjector;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<ParseConfig> mParseConfigProvider;

  private final Provider<ParseConfigApi> mParseConfigApiProvider;

  private final Provider<LanguageWarning> mLanguageWarningProvider;

  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;

  public FragmentManagerIntermediaire_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when injectMembers calls it.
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
  public void injectMembers(FragmentManagerIntermediaire instance) {
    // Fails fast with a clear message instead of a less clear NullPointerException from the
    // supertype injector or the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so NewAFragment's fields are in place before this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share an instance depends on
    // each provider's scope, not on this class.
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
  }

  public static MembersInjector<FragmentManagerIntermediaire> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    return new FragmentManagerIntermediaire_MembersInjector(
        supertypeInjector, mLanguageManagerProvider, mParseConfigProvider, mParseConfigApiProvider, mLanguageWarningProvider, mLanguageValidateCancelProvider);
  }
}
