/*
 * Supplies LanguageStatistiques from LanguagesModule.providesLanguageStatistiques(). The module is
 * bound once through create(...) or the constructor.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;

/**
 * Factory for the LanguageStatistiques binding of LanguagesModule.providesLanguageStatistiques().
 */
public final class LanguagesModule_ProvidesLanguageStatistiquesFactory implements Factory<LanguageStatistiques> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageStatistiquesFactory(
      LanguagesModule module) {
    // Only checked with assertions enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageStatistiques get() {
    // Runs on every get() with no cache. A null return throws NullPointerException with the
    // message below instead of being handed out.
    LanguageStatistiques provided = module.providesLanguageStatistiques();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageStatistiques> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageStatistiquesFactory(module);
  }
}
