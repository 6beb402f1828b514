/*
 * Copies one object from each of three providers into the package-visible mNetworkManager,
 * mLanguageManager and mEventBus fields of a ParseConfigApi. The providers are fixed at
 * construction and reused for every instance passed to injectMembers, so each call asks each
 * provider again. Whether the fields end up holding shared or fresh objects is decided by the
 * providers, not here.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

/**
 * Fills the injected fields of ParseConfigApi. Nothing is passed up to a supertype.
 */
public final class ParseConfigApi_MembersInjector implements MembersInjector<ParseConfigApi> {
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<EventBus> mEventBusProvider;

  public ParseConfigApi_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<EventBus> mEventBusProvider) {
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(ParseConfigApi instance) {
    // A null instance fails at once with this message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a provider throws, the fields before it stay assigned
    // and the rest keep their old values.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<ParseConfigApi> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ParseConfigApi_MembersInjector(mNetworkManagerProvider, mLanguageManagerProvider, mEventBusProvider);
  }
}
