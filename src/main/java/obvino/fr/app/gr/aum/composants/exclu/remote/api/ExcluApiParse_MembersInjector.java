/*
 * Dagger members injector that sets the package-visible mEventBus field of an ExcluApiParse from
 * an EventBus provider; the field has to be non-private for this same-package class to assign it.
 */
package obvino.fr.app.gr.aum.composants.exclu.remote.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ExcluApiParse_MembersInjector implements MembersInjector<ExcluApiParse> {
  private final Provider<EventBus> mEventBusProvider;

  public ExcluApiParse_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(ExcluApiParse instance) {
    // A null target fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<ExcluApiParse> create(Provider<EventBus> mEventBusProvider) {  
      return new ExcluApiParse_MembersInjector(mEventBusProvider);
  }
}
