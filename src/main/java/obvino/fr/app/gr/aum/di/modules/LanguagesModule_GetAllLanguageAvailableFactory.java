/*
 * Supplies the List<Language> from LanguagesModule.getAllLanguageAvailable() each time get() is
 * called, and refuses a null list.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import java.util.List;

import obvino.fr.app.gr.aum.composants.language.model.Language;

/**
 * Factory for the List<Language> binding of LanguagesModule.getAllLanguageAvailable().
 */
public final class LanguagesModule_GetAllLanguageAvailableFactory implements Factory<List<Language>> {
  private final LanguagesModule module;

  public LanguagesModule_GetAllLanguageAvailableFactory(
      LanguagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Language> get() {
    // The list comes back as the module returns it, without a copy. An empty list is valid here,
    // so callers can receive a list with no languages.
    List<Language> provided = module.getAllLanguageAvailable();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<Language>> create(
      LanguagesModule module) {
    return new LanguagesModule_GetAllLanguageAvailableFactory(module);
  }
}
