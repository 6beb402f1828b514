/*
 * Fills the mEventBus field of a UtilJson from an EventBus Provider, calling get() again on each
 * injectMembers call. create() is a static factory for the same injector.
 */
package obvino.fr.app.gr.aum.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UtilJson_MembersInjector implements MembersInjector<UtilJson> {
  private final Provider<EventBus> mEventBusProvider;

  public UtilJson_MembersInjector(Provider<EventBus> mEventBusProvider) {
    // This check runs only when assertions are enabled.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(UtilJson instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<UtilJson> create(Provider<EventBus> mEventBusProvider) {
    return new UtilJson_MembersInjector(mEventBusProvider);
  }
}
