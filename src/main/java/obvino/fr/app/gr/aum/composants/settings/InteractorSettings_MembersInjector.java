/*
 * Dagger members injector for InteractorSettings: it is built once with two providers, and each
 * injectMembers call fills the interactor's language-settings and configuration fields from them.
 */
package obvino.fr.app.gr.aum.composants.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class InteractorSettings_MembersInjector implements MembersInjector<InteractorSettings> {
  private final Provider<LanguageSettings> mLanguageSettingsProvider;

  private final Provider<ParseConfig> mParseConfigProvider;

  public InteractorSettings_MembersInjector(
      Provider<LanguageSettings> mLanguageSettingsProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    // These checks only run when assertions are enabled in the JVM; otherwise a null provider is
    // stored as is.
    assert mLanguageSettingsProvider != null;
    this.mLanguageSettingsProvider = mLanguageSettingsProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(InteractorSettings instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so the instance receives whatever the
    // providers hand out at that moment.
    instance.mLanguageSettings = mLanguageSettingsProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<InteractorSettings> create(
      Provider<LanguageSettings> mLanguageSettingsProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    return new InteractorSettings_MembersInjector(
        mLanguageSettingsProvider, mParseConfigProvider);
  }
}
