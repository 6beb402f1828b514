/*
 * Supplies LanguageLoginSignup through providesLoginSignup(), a module method whose name differs
 * from its type's. Each get() asks the module again, a null result throws, and create() wraps the
 * module handed over by the graph.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;

/**
 * Factory for the LanguageLoginSignup binding of LanguagesModule.providesLoginSignup().
 */
public final class LanguagesModule_ProvidesLoginSignupFactory implements Factory<LanguageLoginSignup> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLoginSignupFactory(
      LanguagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageLoginSignup get() {
    LanguageLoginSignup provided = module.providesLoginSignup();
    // The check runs on every call, not only the first.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageLoginSignup> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLoginSignupFactory(module);
  }
}
