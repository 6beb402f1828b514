/*
 * Supplies AgendaParseApi objects by calling providesAgendaParseApi() on the AAEModule given at
 * construction, and turns a null return into an error.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;

/**
 * Factory for the AgendaParseApi binding of AAEModule.providesAgendaParseApi().
 */
public final class AAEModule_ProvidesAgendaParseApiFactory implements Factory<AgendaParseApi> {
  private final AAEModule module;

  public AAEModule_ProvidesAgendaParseApiFactory(
      AAEModule module) {
    // Checked only when assertions are enabled. Otherwise a null module is kept, and the first
    // get() throws NullPointerException when it calls the module.
    assert module != null;
    this.module = module;
  }

  @Override
  public AgendaParseApi get() {
    AgendaParseApi provided = module.providesAgendaParseApi();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AgendaParseApi> create(
      AAEModule module) {
    return new AAEModule_ProvidesAgendaParseApiFactory(module);
  }
}
