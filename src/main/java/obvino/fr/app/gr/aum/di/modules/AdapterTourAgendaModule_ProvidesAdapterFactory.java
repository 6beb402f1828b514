/*
 * Wraps AdapterTourAgendaModule.providesAdapter behind the Factory interface. The constructor, or
 * create(), stores the module and an SBLogic provider. Each get() then pulls an SBLogic from that
 * provider, calls the module and checks the result before returning it.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

public final class AdapterTourAgendaModule_ProvidesAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final AdapterTourAgendaModule module;
  private final Provider<SBLogic> sbLogicProvider;

  public AdapterTourAgendaModule_ProvidesAdapterFactory(
      AdapterTourAgendaModule module, Provider<SBLogic> sbLogicProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails only once get() uses it.
    assert module != null;
    this.module = module;
    assert sbLogicProvider != null;
    this.sbLogicProvider = sbLogicProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    RecyclerView.Adapter provided =
        module.providesAdapter(sbLogicProvider.get());
    // A null adapter is turned into a NullPointerException here and never handed to the caller.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RecyclerView.Adapter> create(
      AdapterTourAgendaModule module, Provider<SBLogic> sbLogicProvider) {
    return new AdapterTourAgendaModule_ProvidesAdapterFactory(module, sbLogicProvider);
  }
}
