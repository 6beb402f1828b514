/*
 * Dagger field injector for `LanguageApi`: it holds one `Provider` per injected field and, on each
 * `injectMembers` call, assigns `get()` from each provider to the matching field. `create` is the
 * factory the generated component uses to build it.
 */
package obvino.fr.app.gr.aum.composants.language;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class LanguageApi_MembersInjector implements MembersInjector<LanguageApi> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  public LanguageApi_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails later, in `injectMembers`.
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  /**
   * Calls `get()` on every provider for each instance. Whether instances share one `Gson`,
   * `EventBus` and so on depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(LanguageApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static MembersInjector<LanguageApi> create(
      Provider<Gson> mGsonProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    return new LanguageApi_MembersInjector(
        mGsonProvider, mEventBusProvider, mConfJsonUrlProvider, mNetworkManagerProvider);
  }
}
