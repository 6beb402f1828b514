/*
 * Fills a FragmentLanguage's injected fields from Dagger providers. The constructor, or the static
 * create factory that just calls it, keeps a supertype injector and one provider per field.
 * injectMembers first lets the supertype injector handle Fragment members, then assigns each field
 * from its provider's get(). Every call asks the providers again, so whether fragments share
 * instances depends on each provider's scope.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import android.app.Fragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class FragmentLanguage_MembersInjector implements MembersInjector<FragmentLanguage> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<List<Language>> mListLanguagesProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageLoginSignup> mLanguageLoginSignupProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageChosen> mLanguageChosenProvider;

  public FragmentLanguage_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<List<Language>> mListLanguagesProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageChosen> mLanguageChosenProvider) {
    // These checks run only when Java assertions are enabled; with them off, null arguments are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListLanguagesProvider != null;
    this.mListLanguagesProvider = mListLanguagesProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageLoginSignupProvider != null;
    this.mLanguageLoginSignupProvider = mLanguageLoginSignupProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageChosenProvider != null;
    this.mLanguageChosenProvider = mLanguageChosenProvider;
  }

  @Override
  public void injectMembers(FragmentLanguage instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared on Fragment are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mListLanguages = mListLanguagesProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageLoginSignup = mLanguageLoginSignupProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageChosen = mLanguageChosenProvider.get();
  }

  public static MembersInjector<FragmentLanguage> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<List<Language>> mListLanguagesProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageChosen> mLanguageChosenProvider) {
    return new FragmentLanguage_MembersInjector(
        supertypeInjector,
        mListLanguagesProvider,
        mNetworkManagerProvider,
        mLanguageLoginSignupProvider,
        mLanguageWarningProvider,
        mLanguageChosenProvider);
  }
}
