/*
 * Dagger members injector for FragmentStatistiques. It first lets the injector for the Fragment
 * supertype fill inherited members, then sets the language strings and typeface from their
 * providers. The fragment triggers it from onCreateView through the global component.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import android.app.Fragment;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;

public final class FragmentStatistiques_MembersInjector implements MembersInjector<FragmentStatistiques> {
  /**
   * Handles members declared on the Fragment supertype, so the subclass injector doesn't repeat
   * them.
   */
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<LanguageStatistiques> mLanguageStatistiquesProvider;

  private final Provider<Typeface> mTypefaceProvider;

  public FragmentStatistiques_MembersInjector(MembersInjector<Fragment> supertypeInjector,
      Provider<LanguageStatistiques> mLanguageStatistiquesProvider,
      Provider<Typeface> mTypefaceProvider) {
    // These asserts only check anything when assertions are enabled. Otherwise a null provider
    // surfaces later, at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageStatistiquesProvider != null;
    this.mLanguageStatistiquesProvider = mLanguageStatistiquesProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(FragmentStatistiques instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageStatistiques = mLanguageStatistiquesProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  /**
   * Static factory used by the component wiring. It is equivalent to calling the constructor.
   */
  public static MembersInjector<FragmentStatistiques> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<LanguageStatistiques> mLanguageStatistiquesProvider,
      Provider<Typeface> mTypefaceProvider) {
    return new FragmentStatistiques_MembersInjector(
        supertypeInjector, mLanguageStatistiquesProvider, mTypefaceProvider);
  }
}
