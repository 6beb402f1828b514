/*
 * Delivers the List<AgendaParse> made by AdapterTourAgendaModule.providesAgendaParseList() each
 * time get() is called, after checking it is not null. The module stays fixed for the factory's
 * life.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import java.util.List;

import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;

/**
 * Factory for the List<AgendaParse> binding of AdapterTourAgendaModule.providesAgendaParseList().
 */
public final class AdapterTourAgendaModule_ProvidesAgendaParseListFactory implements Factory<List<AgendaParse>> {
  private final AdapterTourAgendaModule module;

  public AdapterTourAgendaModule_ProvidesAgendaParseListFactory(
      AdapterTourAgendaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<AgendaParse> get() {
    // The list is passed on as returned, with no copy. An empty list is accepted, and only null
    // makes get() throw.
    List<AgendaParse> provided = module.providesAgendaParseList();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<AgendaParse>> create(
      AdapterTourAgendaModule module) {
    return new AdapterTourAgendaModule_ProvidesAgendaParseListFactory(module);
  }
}
