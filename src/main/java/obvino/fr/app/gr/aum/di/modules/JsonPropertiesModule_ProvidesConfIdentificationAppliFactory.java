/*
 * Delivers ConfIdentificationAppli by asking the JsonPropertiesModule given to create(...) or the
 * constructor. create(...) adds nothing beyond calling that constructor.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

/**
 * Factory for the ConfIdentificationAppli binding of
 * JsonPropertiesModule.providesConfIdentificationAppli().
 */
public final class JsonPropertiesModule_ProvidesConfIdentificationAppliFactory implements Factory<ConfIdentificationAppli> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfIdentificationAppliFactory(
      JsonPropertiesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfIdentificationAppli get() {
    // Called anew on each get(), with no caching here. A null result becomes NullPointerException,
    // so get() can only return a non-null value.
    ConfIdentificationAppli provided = module.providesConfIdentificationAppli();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfIdentificationAppli> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfIdentificationAppliFactory(module);
  }
}
