/*
 * Adapts FragmentHomeModule.provides to the Factory interface. It keeps the module and an SBLogic
 * provider, and each get() fetches an SBLogic, asks the module for the fragment and checks the
 * result.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

public final class FragmentHomeModule_ProvidesFactory
    implements Factory<AFragmentHome> {
  private final FragmentHomeModule module;
  private final Provider<SBLogic> pSbLogicProvider;

  public FragmentHomeModule_ProvidesFactory(
      FragmentHomeModule module, Provider<SBLogic> pSbLogicProvider) {
    // Both asserts act only when assertions are enabled; create() just forwards to this
    // constructor.
    assert module != null;
    this.module = module;
    assert pSbLogicProvider != null;
    this.pSbLogicProvider = pSbLogicProvider;
  }

  @Override
  public AFragmentHome get() {
    AFragmentHome provided =
        module
            .provides(pSbLogicProvider.get());
    // The module returns null when neither app flag is set, and that case ends here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AFragmentHome> create(
      FragmentHomeModule module, Provider<SBLogic> pSbLogicProvider) {
    return new FragmentHomeModule_ProvidesFactory(module, pSbLogicProvider);
  }
}
