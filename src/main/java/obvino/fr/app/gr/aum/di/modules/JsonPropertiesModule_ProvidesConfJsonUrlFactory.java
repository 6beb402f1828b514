/*
 * Exposes JsonPropertiesModule.providesConfJsonUrl() as a Factory of ConfJsonUrl. It calls the
 * module on each get() and rejects null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;

/**
 * Factory for the ConfJsonUrl binding of JsonPropertiesModule.providesConfJsonUrl().
 */
public final class JsonPropertiesModule_ProvidesConfJsonUrlFactory implements Factory<ConfJsonUrl> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfJsonUrlFactory(
      JsonPropertiesModule module) {
    // With assertions disabled a null module is accepted here, and it only fails once get() calls
    // providesConfJsonUrl() on it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfJsonUrl get() {
    ConfJsonUrl provided = module.providesConfJsonUrl();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfJsonUrl> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfJsonUrlFactory(module);
  }
}
