/*
 * Fills FragmentPush's injected fields from providers. The constructor stores the parent-class
 * injector and one provider per field. injectMembers first lets the parent injector fill
 * NewAFragment's fields, then asks each provider for a value and assigns it to the matching field.
 * create is a static factory taking the same arguments as the constructor.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

public final class FragmentPush_MembersInjector implements MembersInjector<FragmentPush> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<Typeface> mTypefaceProvider;

  public FragmentPush_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<Typeface> mTypefaceProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise the arguments are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageDescriptionFeatureProvider != null;
    this.mLanguageDescriptionFeatureProvider = mLanguageDescriptionFeatureProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(FragmentPush instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, so NewAFragment members are set before the push screen's
    // own.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageDescriptionFeature = mLanguageDescriptionFeatureProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    // get() is called once per field on every injection; whether the same Typeface comes back each
    // time depends on the provider's binding.
    instance.mTypeface = mTypefaceProvider.get();
  }

  /**
   * Same as calling the constructor, with the result typed as MembersInjector.
   */
  public static MembersInjector<FragmentPush> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<Typeface> mTypefaceProvider) {
    return new FragmentPush_MembersInjector(
        supertypeInjector, mLanguageManagerProvider, mLanguageValidateCancelProvider, mLanguageDescriptionFeatureProvider, mLanguageWarningProvider, mTypefaceProvider);
  }
}
