/*
 * Supplies SBLogic by calling SBLogicModule.provides() on every get(). The module is its only
 * dependency, and a null result is refused with a NullPointerException.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.common.SBLogic;

/**
 * Factory for the SBLogic binding of SBLogicModule.provides().
 */
public final class SBLogicModule_ProvidesFactory implements Factory<SBLogic> {
  private final SBLogicModule module;

  public SBLogicModule_ProvidesFactory(
      SBLogicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SBLogic get() {
    SBLogic provided = module.provides();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SBLogic> create(
      SBLogicModule module) {
    return new SBLogicModule_ProvidesFactory(module);
  }
}
