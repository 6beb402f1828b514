/*
 * Hands the injection graph a LanguageSupport by calling LanguagesModule.providesLanguageSupport()
 * on every get(), keeping no instance of its own, and refuses a null result. The module is fixed
 * at construction, and create() is the static way to build the factory.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;

/**
 * Factory for the LanguageSupport binding of LanguagesModule.providesLanguageSupport().
 */
public final class LanguagesModule_ProvidesLanguageSupportFactory implements Factory<LanguageSupport> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageSupportFactory(
      LanguagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageSupport get() {
    LanguageSupport provided = module.providesLanguageSupport();
    // A null is rejected here, at the moment of injection, instead of failing later wherever the
    // object is used.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageSupport> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageSupportFactory(module);
  }
}
