/*
 * Dagger members injector for ColorPickerWidget: injectMembers first runs the injector given for
 * the Dialog supertype, then sets the widget's mLanguageValidateCancel field from its provider,
 * calling the provider again on each injection.
 */
package obvino.fr.app.gr.aum.views;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;

public final class ColorPickerWidget_MembersInjector
    implements MembersInjector<ColorPickerWidget> {
  private final MembersInjector<Dialog> supertypeInjector;

  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;

  public ColorPickerWidget_MembersInjector(
      MembersInjector<Dialog> supertypeInjector,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
  }

  @Override
  public void injectMembers(ColorPickerWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
  }

  public static MembersInjector<ColorPickerWidget> create(
      MembersInjector<Dialog> supertypeInjector,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider) {    
      return new ColorPickerWidget_MembersInjector(
          supertypeInjector, mLanguageValidateCancelProvider);
  }
}
