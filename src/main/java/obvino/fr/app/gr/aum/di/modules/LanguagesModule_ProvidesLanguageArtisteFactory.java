/*
 * Supplies LanguageArtiste by calling LanguagesModule.providesLanguageArtiste() on the module
 * bound at construction, and refuses null results.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;

/**
 * Factory for the LanguageArtiste binding of LanguagesModule.providesLanguageArtiste().
 */
public final class LanguagesModule_ProvidesLanguageArtisteFactory implements Factory<LanguageArtiste> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageArtisteFactory(
      LanguagesModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageArtiste get() {
    // Each call reaches the module again, so whether callers share one LanguageArtiste depends on
    // the module, not on this factory.
    LanguageArtiste provided = module.providesLanguageArtiste();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageArtiste> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageArtisteFactory(module);
  }
}
