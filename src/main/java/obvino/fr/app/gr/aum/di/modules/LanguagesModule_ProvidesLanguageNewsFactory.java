/*
 * Supplies LanguageNews through LanguagesModule.providesLanguageNews(), returning the module's
 * object unchanged unless it is null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;

/**
 * Factory for the LanguageNews binding of LanguagesModule.providesLanguageNews().
 */
public final class LanguagesModule_ProvidesLanguageNewsFactory implements Factory<LanguageNews> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageNewsFactory(
      LanguagesModule module) {
    // Active only with assertions enabled. Otherwise a null module fails when get() first calls
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageNews get() {
    // Each get() repeats this call, and any exception thrown by the module leaves get() as it is.
    LanguageNews provided = module.providesLanguageNews();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageNews> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageNewsFactory(module);
  }
}
