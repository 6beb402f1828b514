/*
 * Sets the single EventBus field of a PresenterSplashActivity from its provider. The presenter's
 * constructor asks the global component to inject it, so the bus is ready before start registers
 * on it.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of PresenterSplashActivity. Nothing is passed up to a supertype.
 */
public final class PresenterSplashActivity_MembersInjector implements MembersInjector<PresenterSplashActivity> {
  private final Provider<EventBus> mEventBusProvider;

  public PresenterSplashActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(PresenterSplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field set; no supertype injector runs.
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<PresenterSplashActivity> create(
      Provider<EventBus> mEventBusProvider) {
    return new PresenterSplashActivity_MembersInjector(mEventBusProvider);
  }
}
