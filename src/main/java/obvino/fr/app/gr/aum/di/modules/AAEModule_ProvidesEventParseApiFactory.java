/*
 * Wraps AAEModule.providesEventParseApi() as a Factory, so an EventParseApi can be obtained on
 * demand with null results rejected.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;

/**
 * Factory for the EventParseApi binding of AAEModule.providesEventParseApi().
 */
public final class AAEModule_ProvidesEventParseApiFactory implements Factory<EventParseApi> {
  private final AAEModule module;

  public AAEModule_ProvidesEventParseApiFactory(
      AAEModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventParseApi get() {
    EventParseApi provided = module.providesEventParseApi();
    // A null from the module ends in NullPointerException here rather than reaching the caller, so
    // get() never returns null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventParseApi> create(
      AAEModule module) {
    return new AAEModule_ProvidesEventParseApiFactory(module);
  }
}
