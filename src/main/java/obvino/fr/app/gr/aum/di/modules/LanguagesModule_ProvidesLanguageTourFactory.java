/*
 * Gives the graph a LanguageTour by asking the held LanguagesModule on each get(). Nothing is
 * cached in this class, so repeated calls return whatever the module returns each time, and a null
 * result throws.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;

/**
 * Factory for the LanguageTour binding of LanguagesModule.providesLanguageTour().
 */
public final class LanguagesModule_ProvidesLanguageTourFactory implements Factory<LanguageTour> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageTourFactory(
      LanguagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageTour get() {
    LanguageTour provided = module.providesLanguageTour();
    // A null from the module is reported at once as a NullPointerException carrying this message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageTour> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageTourFactory(module);
  }
}
