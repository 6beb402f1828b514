/*
 * Supplies LanguageMail from LanguagesModule.providesLanguageMail() on each get(), keeping only
 * the module as state.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;

/**
 * Factory for the LanguageMail binding of LanguagesModule.providesLanguageMail().
 */
public final class LanguagesModule_ProvidesLanguageMailFactory implements Factory<LanguageMail> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageMailFactory(
      LanguagesModule module) {
    // Only checked with assertions enabled. Otherwise a null module surfaces in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageMail get() {
    // A non-null value is returned as is. Null stops here with NullPointerException, so it never
    // reaches the caller.
    LanguageMail provided = module.providesLanguageMail();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageMail> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageMailFactory(module);
  }
}
