/*
 * Provides LanguageSettings by passing each get() to LanguagesModule.providesLanguageSettings(),
 * and rejects a null result.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;

/**
 * Factory for the LanguageSettings binding of LanguagesModule.providesLanguageSettings().
 */
public final class LanguagesModule_ProvidesLanguageSettingsFactory implements Factory<LanguageSettings> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageSettingsFactory(
      LanguagesModule module) {
    // Enforced only when assertions are on. Otherwise a null module is kept until get() fails on
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageSettings get() {
    // Any non-null value is passed on unchanged, so sharing between callers depends on whether the
    // module returns the same object.
    LanguageSettings provided = module.providesLanguageSettings();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageSettings> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageSettingsFactory(module);
  }
}
