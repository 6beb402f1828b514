/*
 * Supplies ConfPub from JsonPropertiesModule.providesConfPub(). It keeps no state but the module
 * and never returns null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfPub;

/**
 * Factory for the ConfPub binding of JsonPropertiesModule.providesConfPub().
 */
public final class JsonPropertiesModule_ProvidesConfPubFactory implements Factory<ConfPub> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfPubFactory(
      JsonPropertiesModule module) {
    // Only checked with assertions enabled. Otherwise a null module fails on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfPub get() {
    // The module method runs on every get(). If it throws, the exception leaves get() as it is.
    ConfPub provided = module.providesConfPub();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfPub> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfPubFactory(module);
  }
}
