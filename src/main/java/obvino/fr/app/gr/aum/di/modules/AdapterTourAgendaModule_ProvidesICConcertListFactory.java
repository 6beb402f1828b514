/*
 * Supplies List<ICConcert> by delegating to the AdapterTourAgendaModule passed to create(...) or
 * the constructor. The module cannot be swapped afterwards because the field is final.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import java.util.List;

import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;

/**
 * Factory for the List<ICConcert> binding of AdapterTourAgendaModule.providesICConcertList().
 */
public final class AdapterTourAgendaModule_ProvidesICConcertListFactory implements Factory<List<ICConcert>> {
  private final AdapterTourAgendaModule module;

  public AdapterTourAgendaModule_ProvidesICConcertListFactory(
      AdapterTourAgendaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<ICConcert> get() {
    List<ICConcert> provided = module.providesICConcertList();
    // The null check is the only validation, so an empty list or one holding null elements passes
    // through untouched.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<ICConcert>> create(
      AdapterTourAgendaModule module) {
    return new AdapterTourAgendaModule_ProvidesICConcertListFactory(module);
  }
}
