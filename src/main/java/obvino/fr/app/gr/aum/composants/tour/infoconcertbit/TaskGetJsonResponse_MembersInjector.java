/*
 * Fills the @Inject fields of a TaskGetJsonResponse from providers. injectMembers first runs the
 * injector for the AsyncTask supertype, then assigns Gson, ConfIdentificationAppli,
 * ConfFeatureApp, SBLogic and EventBus in that order, taking one value from each provider per
 * call. The fields are package-private, so this class in the same package can assign them
 * directly.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.os.AsyncTask;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

public final class TaskGetJsonResponse_MembersInjector
    implements MembersInjector<TaskGetJsonResponse> {
  /**
   * Runs injection for members declared on AsyncTask before this class's own fields are set.
   */
  private final MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<EventBus> mEventBusProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled;
   * otherwise a null provider would show up only as a NullPointerException inside injectMembers.
   */
  public TaskGetJsonResponse_MembersInjector(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector,
      Provider<Gson> mGsonProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Each call asks every provider again, so whether two tasks share a Gson or EventBus depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(TaskGetJsonResponse instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mGson = mGsonProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<TaskGetJsonResponse> create(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector,
      Provider<Gson> mGsonProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    return new TaskGetJsonResponse_MembersInjector(
        supertypeInjector,
        mGsonProvider,
        mConfIdentificationAppliProvider,
        mConfFeatureAppProvider,
        mSbLogicProvider,
        mEventBusProvider);
  }
}
