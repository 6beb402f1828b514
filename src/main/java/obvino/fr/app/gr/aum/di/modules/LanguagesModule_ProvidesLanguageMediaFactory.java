/*
 * Provides LanguageMedia by calling LanguagesModule.providesLanguageMedia() on the module fixed at
 * construction, and refuses null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;

/**
 * Factory for the LanguageMedia binding of LanguagesModule.providesLanguageMedia().
 */
public final class LanguagesModule_ProvidesLanguageMediaFactory implements Factory<LanguageMedia> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageMediaFactory(
      LanguagesModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is stored and get() fails
    // on its first call.
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageMedia get() {
    // The module is consulted on every get(), and nothing here stores the result.
    LanguageMedia provided = module.providesLanguageMedia();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageMedia> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageMediaFactory(module);
  }
}
