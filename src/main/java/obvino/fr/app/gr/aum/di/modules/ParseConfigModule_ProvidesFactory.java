/*
 * Supplies ParseConfig by calling ParseConfigModule.provides() on each get(). No other binding is
 * needed, nothing is cached here, and a null result throws NullPointerException instead of
 * reaching an injected field.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Factory for the ParseConfig binding of ParseConfigModule.provides().
 */
public final class ParseConfigModule_ProvidesFactory implements Factory<ParseConfig> {
  private final ParseConfigModule module;

  public ParseConfigModule_ProvidesFactory(
      ParseConfigModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParseConfig get() {
    ParseConfig provided = module.provides();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParseConfig> create(
      ParseConfigModule module) {
    return new ParseConfigModule_ProvidesFactory(module);
  }
}
