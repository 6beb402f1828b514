/*
 * Wraps AdapterTourAgendaModule.providesEventParseList() as a Factory of List<EventParse>. It
 * returns the module's list itself and rejects null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import java.util.List;

import obvino.fr.app.gr.aum.core.artistevent.EventParse;

/**
 * Factory for the List<EventParse> binding of AdapterTourAgendaModule.providesEventParseList().
 */
public final class AdapterTourAgendaModule_ProvidesEventParseListFactory implements Factory<List<EventParse>> {
  private final AdapterTourAgendaModule module;

  public AdapterTourAgendaModule_ProvidesEventParseListFactory(
      AdapterTourAgendaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<EventParse> get() {
    // Called on every get() with no result kept, so two calls return whatever two calls to the
    // module return, which may or may not be the same list.
    List<EventParse> provided = module.providesEventParseList();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<EventParse>> create(
      AdapterTourAgendaModule module) {
    return new AdapterTourAgendaModule_ProvidesEventParseListFactory(module);
  }
}
