/*
 * Fills the two injected fields of a BioApi from providers. create wraps a NetworkManager provider
 * and a LanguageManager provider, and injectMembers asks each for a value and assigns it, so the
 * fields stay null until injectMembers runs on that instance.
 */
package obvino.fr.app.gr.aum.composants.bio.remote.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class BioApi_MembersInjector implements MembersInjector<BioApi> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  public BioApi_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    // Assertions run only when the JVM enables them; otherwise a null provider is stored here and
    // fails later, at get().
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
  }

  @Override
  public void injectMembers(BioApi instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each BioApi receives whatever its provider hands out
    // at that moment.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
  }

  public static MembersInjector<BioApi> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    return new BioApi_MembersInjector(mNetworkManagerProvider, mLanguageManagerProvider);
  }
}
