/*
 * Supplies LanguageNewsletter through LanguagesModule.providesLanguageNewsletter(). The module is
 * set once in the constructor and is the factory's only state.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;

/**
 * Factory for the LanguageNewsletter binding of LanguagesModule.providesLanguageNewsletter().
 */
public final class LanguagesModule_ProvidesLanguageNewsletterFactory implements Factory<LanguageNewsletter> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageNewsletterFactory(
      LanguagesModule module) {
    // Checked only with assertions enabled. Otherwise a null module surfaces at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageNewsletter get() {
    // No result is cached, so each get() returns whatever the module gives at that call, and null
    // ends in NullPointerException.
    LanguageNewsletter provided = module.providesLanguageNewsletter();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageNewsletter> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageNewsletterFactory(module);
  }
}
