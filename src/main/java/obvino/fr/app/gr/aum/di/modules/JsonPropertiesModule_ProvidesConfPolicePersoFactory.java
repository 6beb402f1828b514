/*
 * Provides ConfPolicePerso by asking the JsonPropertiesModule captured at construction.
 * create(...) and the public constructor build identical factories.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;

/**
 * Factory for the ConfPolicePerso binding of JsonPropertiesModule.providesConfPolicePerso().
 */
public final class JsonPropertiesModule_ProvidesConfPolicePersoFactory implements Factory<ConfPolicePerso> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfPolicePersoFactory(
      JsonPropertiesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfPolicePerso get() {
    // The null check is the whole contract of get(). Any non-null value is returned unchanged, and
    // null ends in NullPointerException with the message below.
    ConfPolicePerso provided = module.providesConfPolicePerso();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfPolicePerso> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfPolicePersoFactory(module);
  }
}
