/*
 * Fills FragmentSignUp's @Inject fields for Dagger. injectMembers first lets the NewAFragment
 * injector fill the inherited fields, then takes one LanguageLoginSignup and one LanguageWarning
 * from their providers. create is a static factory that only calls the constructor.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

public final class FragmentSignUp_MembersInjector implements MembersInjector<FragmentSignUp> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageLoginSignup> mLanguageLoginSignupProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;

  public FragmentSignUp_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException at its first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageLoginSignupProvider != null;
    this.mLanguageLoginSignupProvider = mLanguageLoginSignupProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
  }

  @Override
  public void injectMembers(FragmentSignUp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the two subclass fields.
    supertypeInjector.injectMembers(instance);
    // Whether get() returns a shared or a new instance depends on the provider's scope, which is
    // set outside this class.
    instance.mLanguageLoginSignup = mLanguageLoginSignupProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
  }

  public static MembersInjector<FragmentSignUp> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    return new FragmentSignUp_MembersInjector(
        supertypeInjector, mLanguageLoginSignupProvider, mLanguageWarningProvider);
  }
}
