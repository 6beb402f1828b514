/*
 * Hands out ArtistParseApi objects by asking the AAEModule captured in the constructor.
 * create(...) is only a static route to that constructor.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;

/**
 * Factory for the ArtistParseApi binding of AAEModule.providesArtistParseApi().
 */
public final class AAEModule_ProvidesArtistParseApiFactory implements Factory<ArtistParseApi> {
  private final AAEModule module;

  public AAEModule_ProvidesArtistParseApiFactory(
      AAEModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArtistParseApi get() {
    // Nothing is cached, so every get() calls providesArtistParseApi() again, and any sharing of
    // instances is up to the module.
    ArtistParseApi provided = module.providesArtistParseApi();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ArtistParseApi> create(
      AAEModule module) {
    return new AAEModule_ProvidesArtistParseApiFactory(module);
  }
}
