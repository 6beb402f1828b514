/*
 * Provides LanguageLyrics through the LanguagesModule held in a final field, and rejects a null
 * result from providesLanguageLyrics().
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;

/**
 * Factory for the LanguageLyrics binding of LanguagesModule.providesLanguageLyrics().
 */
public final class LanguagesModule_ProvidesLanguageLyricsFactory implements Factory<LanguageLyrics> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageLyricsFactory(
      LanguagesModule module) {
    // Skipped unless assertions are enabled, in which case a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageLyrics get() {
    // Runs on each get(). Any exception from the module passes straight out, and null becomes
    // NullPointerException.
    LanguageLyrics provided = module.providesLanguageLyrics();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageLyrics> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageLyricsFactory(module);
  }
}
