/*
 * Injects an ActivityListLyrics: after the FragmentActivity injector runs, an SBLogic and an
 * EventBus are taken from their providers. They are written to the activity's mSBLogic and
 * mEventBus fields, and the static create method only calls the constructor.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;

/**
 * Fills the injected fields of ActivityListLyrics: first the FragmentActivity supertype, then its
 * own fields.
 */
public final class ActivityListLyrics_MembersInjector implements MembersInjector<ActivityListLyrics> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<EventBus> mEventBusProvider;

  public ActivityListLyrics_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    // The null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(ActivityListLyrics instance) {
    // A null instance fails here with a clear message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSBLogic = mSBLogicProvider.get();
    // The activity's onStart and onStop call isRegistered on this bus, so injection must finish
    // before the activity starts.
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<ActivityListLyrics> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ActivityListLyrics_MembersInjector(supertypeInjector, mSBLogicProvider, mEventBusProvider);
  }
}
