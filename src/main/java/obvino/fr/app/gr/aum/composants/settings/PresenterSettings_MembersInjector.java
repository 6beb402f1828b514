/*
 * Dagger members injector for PresenterSettings. It holds the APresenter injector plus three
 * providers. Each injectMembers call fills the base class first, then the presenter's translation,
 * typeface and URL-configuration fields.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;

public final class PresenterSettings_MembersInjector implements MembersInjector<PresenterSettings> {
  private final MembersInjector<APresenter> supertypeInjector;
  private final Provider<LanguageSettings> mLanguageSettingsProvider;

  private final Provider<Typeface> mTypefaceProvider;

  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;

  public PresenterSettings_MembersInjector(
      MembersInjector<APresenter> supertypeInjector,
      Provider<LanguageSettings> mLanguageSettingsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider) {
    // Like the other checks in these injectors, these asserts only fire when JVM assertions are
    // enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageSettingsProvider != null;
    this.mLanguageSettingsProvider = mLanguageSettingsProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
  }

  @Override
  public void injectMembers(PresenterSettings instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited fields are filled before the presenter's
    // own. A null instance has already been rejected, so the delegate never receives one.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageSettings = mLanguageSettingsProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
  }

  /**
   * Static factory that forwards the four arguments unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<PresenterSettings> create(
      MembersInjector<APresenter> supertypeInjector,
      Provider<LanguageSettings> mLanguageSettingsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider) {
    return new PresenterSettings_MembersInjector(
        supertypeInjector, mLanguageSettingsProvider, mTypefaceProvider, mConfJsonUrlProvider);
  }
}
