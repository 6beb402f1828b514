/*
 * Fills the injected fields of a PresenterLogin: first the APresenter members through the
 * supertype injector, then mLanguageLoginSignup from its provider.
 */
package obvino.fr.app.gr.aum.composants.login.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;

public final class PresenterLogin_MembersInjector implements MembersInjector<PresenterLogin> {
  private final MembersInjector<APresenter> supertypeInjector;
  private final Provider<LanguageLoginSignup> mLanguageLoginSignupProvider;

  public PresenterLogin_MembersInjector(
      MembersInjector<APresenter> supertypeInjector,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider) {
    // assert checks run only when Java assertions are enabled; without them a null argument is
    // simply stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageLoginSignupProvider != null;
    this.mLanguageLoginSignupProvider = mLanguageLoginSignupProvider;
  }

  @Override
  public void injectMembers(PresenterLogin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected before the subclass field, so APresenter state is in place
    // first.
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injection; whether each presenter shares one instance depends
    // on the provider's scope.
    instance.mLanguageLoginSignup = mLanguageLoginSignupProvider.get();
  }

  public static MembersInjector<PresenterLogin> create(
      MembersInjector<APresenter> supertypeInjector,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider) {
    return new PresenterLogin_MembersInjector(supertypeInjector, mLanguageLoginSignupProvider);
  }
}
