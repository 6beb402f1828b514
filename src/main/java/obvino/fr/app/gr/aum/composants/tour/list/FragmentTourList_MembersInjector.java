/*
 * Holds one provider per injected field. For each fragment passed to injectMembers, it runs the
 * Fragment supertype injector, then asks each provider for a value and stores it in the matching
 * package-private field.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;

/**
 * Fills the injected fields of FragmentTourList: first the Fragment supertype, then its own fields.
 */
public final class FragmentTourList_MembersInjector implements MembersInjector<FragmentTourList> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<RecyclerView.Adapter> mAdapterProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<EventBus> mEventBusProvider;

  public FragmentTourList_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(FragmentTourList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether a second call yields the same adapter
    // depends on how the provider is scoped.
    instance.mAdapter = mAdapterProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<FragmentTourList> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<EventBus> mEventBusProvider) {
    return new FragmentTourList_MembersInjector(supertypeInjector, mAdapterProvider, mSBLogicProvider, mEventBusProvider);
  }
}
