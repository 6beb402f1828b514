/*
 * Supplies the LanguageValidateCancel object, whose labels MessageUiUtils reads, by calling the
 * held module's providesLanguageValidateCancel() on each get(). This class keeps no copy, and both
 * create() and the constructor need a non-null module.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;

/**
 * Factory for the LanguageValidateCancel binding of
 * LanguagesModule.providesLanguageValidateCancel().
 */
public final class LanguagesModule_ProvidesLanguageValidateCancelFactory implements Factory<LanguageValidateCancel> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageValidateCancelFactory(
      LanguagesModule module) {
    // The assert is checked only when assertions are enabled; otherwise a null module fails with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageValidateCancel get() {
    LanguageValidateCancel provided = module.providesLanguageValidateCancel();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageValidateCancel> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageValidateCancelFactory(module);
  }
}
