/*
 * Wraps JsonPropertiesModule.providesConfFeatureApp() as a Factory so ConfFeatureApp can be
 * requested on demand. The only added behaviour is the null check.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;

/**
 * Factory for the ConfFeatureApp binding of JsonPropertiesModule.providesConfFeatureApp().
 */
public final class JsonPropertiesModule_ProvidesConfFeatureAppFactory implements Factory<ConfFeatureApp> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfFeatureAppFactory(
      JsonPropertiesModule module) {
    // Skipped when assertions are off. In that case a null module is kept, and the first get()
    // throws NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfFeatureApp get() {
    ConfFeatureApp provided = module.providesConfFeatureApp();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfFeatureApp> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfFeatureAppFactory(module);
  }
}
