/*
 * Supplies the two @Inject fields of PersistInject, mLanguageManagerInjected and
 * mLanguageSettingsInjected, from providers stored at construction. create is a static factory
 * that takes the same two providers.
 */
package obvino.fr.app.gr.aum.composants;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;

public final class PersistInject_MembersInjector implements MembersInjector<PersistInject> {
  private final Provider<LanguageManager> mLanguageManagerInjectedProvider;
  private final Provider<LanguageSettings> mLanguageSettingsInjectedProvider;

  public PersistInject_MembersInjector(
      Provider<LanguageManager> mLanguageManagerInjectedProvider,
      Provider<LanguageSettings> mLanguageSettingsInjectedProvider) {
    // These null checks take effect only when assertions are enabled.
    assert mLanguageManagerInjectedProvider != null;
    this.mLanguageManagerInjectedProvider = mLanguageManagerInjectedProvider;
    assert mLanguageSettingsInjectedProvider != null;
    this.mLanguageSettingsInjectedProvider = mLanguageSettingsInjectedProvider;
  }

  @Override
  public void injectMembers(PersistInject instance) {
    // A null instance throws immediately, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These values are only a starting point, because persistLanguageManager and
    // persistLanguageSettings overwrite the same fields with whatever object they are given.
    instance.mLanguageManagerInjected = mLanguageManagerInjectedProvider.get();
    instance.mLanguageSettingsInjected = mLanguageSettingsInjectedProvider.get();
  }

  public static MembersInjector<PersistInject> create(
      Provider<LanguageManager> mLanguageManagerInjectedProvider,
      Provider<LanguageSettings> mLanguageSettingsInjectedProvider) {
    return new PersistInject_MembersInjector(
        mLanguageManagerInjectedProvider, mLanguageSettingsInjectedProvider);
  }
}
