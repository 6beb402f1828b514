/*
 * Dagger members injector for EventParseApi: injectMembers sets the instance's mEventBus from the
 * supplied provider and rejects a null instance with NullPointerException.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventParseApi_MembersInjector implements MembersInjector<EventParseApi> {
  private final Provider<EventBus> mEventBusProvider;

  public EventParseApi_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(EventParseApi instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so whether instances share one bus depends on the
    // provider's scope.
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<EventParseApi> create(Provider<EventBus> mEventBusProvider) {  
    return new EventParseApi_MembersInjector(mEventBusProvider);
  }
}
