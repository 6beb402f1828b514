/*
 * Dagger members injector for ActivityListTour: injectMembers runs the ACommonActivity supertype
 * injector, then fills mFragmentTourList from its provider.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.login.ACommonActivity;

public final class ActivityListTour_MembersInjector implements MembersInjector<ActivityListTour> {
  private final MembersInjector<ACommonActivity> supertypeInjector;
  private final Provider<FragmentTourList> mFragmentTourListProvider;

  public ActivityListTour_MembersInjector(MembersInjector<ACommonActivity> supertypeInjector,
      Provider<FragmentTourList> mFragmentTourListProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFragmentTourListProvider != null;
    this.mFragmentTourListProvider = mFragmentTourListProvider;
  }

  @Override
  public void injectMembers(ActivityListTour instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first so inherited fields are set before this class's own field.
    // Each call stores a fresh provider.get(), so whether the fragment instance is shared depends
    // on the provider's binding.
    supertypeInjector.injectMembers(instance);
    instance.mFragmentTourList = mFragmentTourListProvider.get();
  }

  public static MembersInjector<ActivityListTour> create(
      MembersInjector<ACommonActivity> supertypeInjector,
      Provider<FragmentTourList> mFragmentTourListProvider) {
    return new ActivityListTour_MembersInjector(supertypeInjector, mFragmentTourListProvider);
  }
}
