/*
 * Provides the LanguageChosen value returned by LanguagesModule.getLanguageCurrentChosen(), asking
 * the module anew on every get().
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;

/**
 * Factory for the LanguageChosen binding of LanguagesModule.getLanguageCurrentChosen().
 */
public final class LanguagesModule_GetLanguageCurrentChosenFactory implements Factory<LanguageChosen> {
  private final LanguagesModule module;

  public LanguagesModule_GetLanguageCurrentChosenFactory(
      LanguagesModule module) {
    // Enforced only when assertions are on. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageChosen get() {
    // Nothing is cached, so a later get() reflects whatever the module returns at that moment
    // rather than the first value.
    LanguageChosen provided = module.getLanguageCurrentChosen();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageChosen> create(
      LanguagesModule module) {
    return new LanguagesModule_GetLanguageCurrentChosenFactory(module);
  }
}
