/*
 * Sets the three injected fields of a CustomCameraActivity from their providers. It first hands
 * the instance to the Activity supertype injector, so that inherited injected fields are filled
 * before the subclass fields. The static create factory and the constructor take the same
 * providers in the same order. injectMembers calls get on every provider each time it runs, so
 * whether a field receives a shared or a fresh object depends on how that provider is bound.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Fills the injected fields of CustomCameraActivity: first the Activity supertype, then its own
 * fields.
 */
public final class CustomCameraActivity_MembersInjector implements MembersInjector<CustomCameraActivity> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<ParseConfig> mParseConfigProvider;

  public CustomCameraActivity_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    // Assertions run only when they are enabled at runtime. When they are off, a null provider is
    // stored here and fails later with a NullPointerException at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(CustomCameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the Activity part of the object is complete before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<CustomCameraActivity> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    return new CustomCameraActivity_MembersInjector(supertypeInjector, mConfIdentificationAppliProvider, mLanguageManagerProvider, mParseConfigProvider);
  }
}
