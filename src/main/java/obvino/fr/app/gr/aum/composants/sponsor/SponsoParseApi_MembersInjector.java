/*
 * Dagger members injector for SponsoParseApi. It fills the mEventBus field from a provider, and
 * the constructor triggers it through the global component.
 */
package obvino.fr.app.gr.aum.composants.sponsor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SponsoParseApi_MembersInjector implements MembersInjector<SponsoParseApi> {
  private final Provider<EventBus> mEventBusProvider;

  public SponsoParseApi_MembersInjector(Provider<EventBus> mEventBusProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(SponsoParseApi instance) {
    // Injection needs an existing instance, so a null target fails immediately.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether it hands back a shared bus depends on how
    // it is bound.
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<SponsoParseApi> create(Provider<EventBus> mEventBusProvider) {
    return new SponsoParseApi_MembersInjector(mEventBusProvider);
  }
}
