/*
 * Fills the three package-visible dependency fields of an AInteractorHome from Dagger providers.
 * Each injectMembers call asks every provider for a value, so whether instances are shared depends
 * on how the providers are bound. The constructor's null checks are asserts and run only when
 * assertions are enabled; create is a static factory taking the same arguments.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class AInteractorHome_MembersInjector implements MembersInjector<AInteractorHome> {
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<ConfParse> mConfParseProvider;

  public AInteractorHome_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<ConfParse> mConfParseProvider) {  
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mConfParseProvider != null;
    this.mConfParseProvider = mConfParseProvider;
  }

  @Override
  public void injectMembers(AInteractorHome instance) {  
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mConfParse = mConfParseProvider.get();
  }

  public static MembersInjector<AInteractorHome> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<ConfParse> mConfParseProvider) {  
      return new AInteractorHome_MembersInjector(
          mNetworkManagerProvider, mSBLogicProvider, mConfParseProvider);
  }
}
