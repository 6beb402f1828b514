/*
 * Dagger members injector for PresenterHomeEC. injectMembers fills the inherited APresenter
 * members through the supertype injector, then sets mSBLogic from its provider. A null instance
 * gets a NullPointerException before anything is injected. create builds an injector from the same
 * two collaborators the constructor takes.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;

public final class PresenterHomeEC_MembersInjector implements MembersInjector<PresenterHomeEC> {
  private final MembersInjector<APresenter> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;

  public PresenterHomeEC_MembersInjector(
      MembersInjector<APresenter> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
  }

  @Override
  public void injectMembers(PresenterHomeEC instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the fields declared in APresenter are set before the subclass
    // field. The provider is asked again on every injection.
    supertypeInjector.injectMembers(instance);
    instance.mSBLogic = mSBLogicProvider.get();
  }

  public static MembersInjector<PresenterHomeEC> create(
      MembersInjector<APresenter> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
    return new PresenterHomeEC_MembersInjector(supertypeInjector, mSBLogicProvider);
  }
}
