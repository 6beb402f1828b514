/*
 * Dagger members injector for LyricApi: each injectMembers call sets mEventBus from the provider
 * given at creation. A null instance is rejected with a NullPointerException before any field is
 * touched.
 */
package obvino.fr.app.gr.aum.composants.lyrics.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LyricApi_MembersInjector implements MembersInjector<LyricApi> {
  private final Provider<EventBus> mEventBusProvider;

  public LyricApi_MembersInjector(Provider<EventBus> mEventBusProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(LyricApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<LyricApi> create(Provider<EventBus> mEventBusProvider) {
    return new LyricApi_MembersInjector(mEventBusProvider);
  }
}
