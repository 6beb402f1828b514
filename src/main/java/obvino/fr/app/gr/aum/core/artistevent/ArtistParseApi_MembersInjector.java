/*
 * Supplies ArtistParseApi with its EventBus. injectMembers copies the provider's value into the
 * package-private mEventBus field, and create wraps a given provider in a new injector. A null
 * target is rejected with a NullPointerException before any assignment.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArtistParseApi_MembersInjector implements MembersInjector<ArtistParseApi> {
  private final Provider<EventBus> mEventBusProvider;

  public ArtistParseApi_MembersInjector(Provider<EventBus> mEventBusProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(ArtistParseApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<ArtistParseApi> create(Provider<EventBus> mEventBusProvider) {
    return new ArtistParseApi_MembersInjector(mEventBusProvider);
  }
}
