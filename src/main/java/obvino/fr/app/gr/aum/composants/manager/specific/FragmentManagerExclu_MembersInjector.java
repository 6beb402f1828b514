/*
 * Fills FragmentManagerExclu's injected fields: injectMembers first runs the NewAFragment injector
 * for the inherited members, then sets mLanguageManager and mLanguageValidateCancel from their
 * providers, asking each provider for a value on every call. create and the constructor take the
 * same three collaborators, and a null instance is rejected with NullPointerException.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;

public final class FragmentManagerExclu_MembersInjector implements MembersInjector<FragmentManagerExclu> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;

  public FragmentManagerExclu_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider surfaces later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
  }

  @Override
  public void injectMembers(FragmentManagerExclu instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so fields declared in NewAFragment are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
  }

  public static MembersInjector<FragmentManagerExclu> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {
    return new FragmentManagerExclu_MembersInjector(
        supertypeInjector, mLanguageManagerProvider, mLanguageValidateCancelProvider);
  }
}
