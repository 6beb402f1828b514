/*
 * Supplies the LanguageWarning object, whose titles MessageUiUtils reads for the quit dialog, by
 * calling the held module on every get() and rejecting null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

/**
 * Factory for the LanguageWarning binding of LanguagesModule.providesLanguageWarning().
 */
public final class LanguagesModule_ProvidesLanguageWarningFactory implements Factory<LanguageWarning> {
  private final LanguagesModule module;

  public LanguagesModule_ProvidesLanguageWarningFactory(
      LanguagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageWarning get() {
    LanguageWarning provided = module.providesLanguageWarning();
    // Rejecting null keeps the binding non-null, so injected fields such as
    // MessageUiUtils.mLanguageWarning can be used without checks.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageWarning> create(
      LanguagesModule module) {
    return new LanguagesModule_ProvidesLanguageWarningFactory(module);
  }
}
