/*
 * Supplies LanguageDescriptionFeature by passing each request to
 * LanguagesModule.providesLanguageDescriptionFeature(). create(...) and the constructor give equal
 * factories, each bound to one module for good.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;

/**
 * Factory for the LanguageDescriptionFeature binding of
 * LanguagesModule.providesLanguageDescriptionFeature().
 */
public final class LanguagesModule_ProvidesLanguageDescriptionFeatureFactory implements Factory<LanguageDescriptionFeature> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageDescriptionFeatureFactory(
      LanguagesModule module) {
    // Active only when assertions are enabled. Otherwise a null module is kept until get() uses
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageDescriptionFeature get() {
    // No caching is done: every get() calls the module, and a null result throws
    // NullPointerException instead of reaching the caller.
    LanguageDescriptionFeature provided = module.providesLanguageDescriptionFeature();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageDescriptionFeature> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageDescriptionFeatureFactory(module);
  }
}
