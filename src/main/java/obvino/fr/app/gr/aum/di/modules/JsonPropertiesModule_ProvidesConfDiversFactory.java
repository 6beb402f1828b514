/*
 * Supplies ConfDivers from JsonPropertiesModule.providesConfDivers(). The module is its only
 * state, and it refuses to hand out null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;

/**
 * Factory for the ConfDivers binding of JsonPropertiesModule.providesConfDivers().
 */
public final class JsonPropertiesModule_ProvidesConfDiversFactory implements Factory<ConfDivers> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfDiversFactory(
      JsonPropertiesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfDivers get() {
    // The module is asked on every call. A null return throws NullPointerException with the
    // message below rather than passing null on to the caller.
    ConfDivers provided = module.providesConfDivers();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfDivers> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfDiversFactory(module);
  }
}
