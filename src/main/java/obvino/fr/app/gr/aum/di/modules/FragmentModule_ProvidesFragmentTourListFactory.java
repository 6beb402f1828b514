/*
 * Produces FragmentTourList objects by calling providesFragmentTourList() on the FragmentModule
 * bound at construction, and never returns null.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;

/**
 * Factory for the FragmentTourList binding of FragmentModule.providesFragmentTourList().
 */
public final class FragmentModule_ProvidesFragmentTourListFactory implements Factory<FragmentTourList> {
  private final FragmentModule module;

  public FragmentModule_ProvidesFragmentTourListFactory(
      FragmentModule module) {
    // Active only with assertions enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentTourList get() {
    // No result is stored between calls, so whether each get() yields a fresh fragment or a shared
    // one is the module's choice alone.
    FragmentTourList provided = module.providesFragmentTourList();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentTourList> create(
      FragmentModule module) {
    return new FragmentModule_ProvidesFragmentTourListFactory(module);
  }
}
