/*
 * Dagger's field injector for the artist detail fragment. It first runs the injector for the
 * NewAFragment superclass, then fills mLanguageTour and mParseConfig from their providers. The
 * constructor checks its arguments with assert statements, which run only when the JVM has
 * assertions enabled, and create is the static factory for building it.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class FragmentArtisteDetail_MembersInjector implements MembersInjector<FragmentArtisteDetail> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageTour> mLanguageTourProvider;
  private final Provider<ParseConfig> mParseConfigProvider;

  public FragmentArtisteDetail_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageTour> mLanguageTourProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageTourProvider != null;
    this.mLanguageTourProvider = mLanguageTourProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(FragmentArtisteDetail instance) {
    // A null instance is rejected explicitly, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageTour = mLanguageTourProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<FragmentArtisteDetail> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageTour> mLanguageTourProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    return new FragmentArtisteDetail_MembersInjector(supertypeInjector, mLanguageTourProvider, mParseConfigProvider);
  }
}
