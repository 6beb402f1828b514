/*
 * Supplies ConfParse by passing every get() to JsonPropertiesModule.providesConfParse(), and
 * treats a null result as an error.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.appconf.ConfParse;

/**
 * Factory for the ConfParse binding of JsonPropertiesModule.providesConfParse().
 */
public final class JsonPropertiesModule_ProvidesConfParseFactory implements Factory<ConfParse> {
  private final JsonPropertiesModule module;

  public JsonPropertiesModule_ProvidesConfParseFactory(
      JsonPropertiesModule module) {
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfParse get() {
    // Nothing is cached, so repeated get() calls share an instance only if the module keeps one.
    ConfParse provided = module.providesConfParse();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfParse> create(
      JsonPropertiesModule module) {
    return new JsonPropertiesModule_ProvidesConfParseFactory(module);
  }
}
