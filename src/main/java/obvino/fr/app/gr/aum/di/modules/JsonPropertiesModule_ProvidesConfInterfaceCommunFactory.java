/*
 * Supplies ConfInterfaceCommun through the JsonPropertiesModule kept in a final field, so one
 * factory always uses the same module instance.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;

/**
 * Factory for the ConfInterfaceCommun binding of
 * JsonPropertiesModule.providesConfInterfaceCommun().
 */
public final class JsonPropertiesModule_ProvidesConfInterfaceCommunFactory implements Factory<ConfInterfaceCommun> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfInterfaceCommunFactory(
      JsonPropertiesModule module) {
    // Enforced only when assertions are on. Otherwise a null module surfaces at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfInterfaceCommun get() {
    // If the module throws, the exception leaves get() unchanged. If it returns null, get() throws
    // instead of returning it.
    ConfInterfaceCommun provided = module.providesConfInterfaceCommun();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfInterfaceCommun> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfInterfaceCommunFactory(module);
  }
}
