/*
 * Supplies the LanguageManager returned by LanguagesModule.providesLanguageManager().
 * LanguageManager is also the type that ParseConfigApi_MembersInjector sets into mLanguageManager.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;

/**
 * Factory for the LanguageManager binding of LanguagesModule.providesLanguageManager().
 */
public final class LanguagesModule_ProvidesLanguageManagerFactory implements Factory<LanguageManager> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageManagerFactory(
      LanguagesModule module) {
    // Enforced only with assertions on. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageManager get() {
    // Called on every get() with no caching, so whether different callers share one manager is
    // decided by the module.
    LanguageManager provided = module.providesLanguageManager();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageManager> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageManagerFactory(module);
  }
}
