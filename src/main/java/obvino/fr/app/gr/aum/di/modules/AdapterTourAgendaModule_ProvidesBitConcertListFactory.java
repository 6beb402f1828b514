/*
 * Supplies List<BitConcert> through the AdapterTourAgendaModule bound at construction. get() holds
 * no state beyond that module and asks it afresh on each call.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import java.util.List;

import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;

/**
 * Factory for the List<BitConcert> binding of AdapterTourAgendaModule.providesBitConcertList().
 */
public final class AdapterTourAgendaModule_ProvidesBitConcertListFactory implements Factory<List<BitConcert>> {
  private final AdapterTourAgendaModule module;

  public AdapterTourAgendaModule_ProvidesBitConcertListFactory(
      AdapterTourAgendaModule module) {
    // With assertions disabled this check is skipped, and a null module only fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public List<BitConcert> get() {
    List<BitConcert> provided = module.providesBitConcertList();
    // Only a null list is refused. A list with zero elements is a valid result and is returned
    // unchanged.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<List<BitConcert>> create(
      AdapterTourAgendaModule module) {
    return new AdapterTourAgendaModule_ProvidesBitConcertListFactory(module);
  }
}
