/*
 * Holds providers for the task's two injected fields. injectMembers rejects a null instance, runs
 * the AsyncTask supertype injector, then fills mConfIdentificationAppli and mEventBus in that
 * order from fresh provider calls.
 */
package obvino.fr.app.gr.aum.core.network;

import android.os.AsyncTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

/**
 * Fills the injected fields of TaskGetJsonFromRemoteContainer: first the AsyncTask supertype, then
 * its own fields.
 */
public final class TaskGetJsonFromRemoteContainer_MembersInjector implements MembersInjector<TaskGetJsonFromRemoteContainer> {
  private final MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<EventBus> mEventBusProvider;

  public TaskGetJsonFromRemoteContainer_MembersInjector(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider) {
    // These null checks hold only when assertions are enabled. Otherwise a null provider shows up
    // as a NullPointerException on the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(TaskGetJsonFromRemoteContainer instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fields are package-private, so this injector must sit in the task's package to assign
    // them.
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Same as calling the constructor directly.
   */
  public static MembersInjector<TaskGetJsonFromRemoteContainer> create(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider) {
    return new TaskGetJsonFromRemoteContainer_MembersInjector(supertypeInjector, mConfIdentificationAppliProvider, mEventBusProvider);
  }
}
