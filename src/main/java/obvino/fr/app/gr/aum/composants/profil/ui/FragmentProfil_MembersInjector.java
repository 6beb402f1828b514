/*
 * Fills FragmentProfil's three injected fields. injectMembers first runs the injector for the
 * Fragment supertype, then assigns one value from each stored Provider, in field order. The static
 * create method builds the injector from the same four dependencies.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import android.app.Fragment;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

public final class FragmentProfil_MembersInjector
    implements MembersInjector<FragmentProfil> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Typeface> mTypeFaceProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<LanguageLoginSignup> mLanguageLoginSignupProvider;

  public FragmentProfil_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypeFaceProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTypeFaceProvider != null;
    this.mTypeFaceProvider = mTypeFaceProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mLanguageLoginSignupProvider != null;
    this.mLanguageLoginSignupProvider = mLanguageLoginSignupProvider;
  }

  @Override
  public void injectMembers(FragmentProfil instance) {
    // Rejects a null target explicitly, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so Fragment-level injection completes before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Each get call may return a new or a shared instance, depending on how the provider is
    // scoped.
    instance.mTypeFace = mTypeFaceProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mLanguageLoginSignup = mLanguageLoginSignupProvider.get();
  }

  public static MembersInjector<FragmentProfil> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypeFaceProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageLoginSignup> mLanguageLoginSignupProvider) {  
      return new FragmentProfil_MembersInjector(supertypeInjector, mTypeFaceProvider, mConfIdentificationAppliProvider, mLanguageLoginSignupProvider);
  }
}
