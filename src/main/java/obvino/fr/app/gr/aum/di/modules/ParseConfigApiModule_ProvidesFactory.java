/*
 * Supplies ParseConfigApi through ParseConfigApiModule.provides(), called anew with no arguments
 * on each get(). This class keeps only the module and rejects a null result with a
 * NullPointerException; create() and the constructor build the same thing.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

/**
 * Factory for the ParseConfigApi binding of ParseConfigApiModule.provides().
 */
public final class ParseConfigApiModule_ProvidesFactory implements Factory<ParseConfigApi> {
  private final ParseConfigApiModule module;

  public ParseConfigApiModule_ProvidesFactory(
      ParseConfigApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParseConfigApi get() {
    ParseConfigApi provided = module.provides();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParseConfigApi> create(
      ParseConfigApiModule module) {
    return new ParseConfigApiModule_ProvidesFactory(module);
  }
}
