/*
 * Fills the injected fields of a NewAFragment from five dependencies passed in at construction.
 * The constructor and create only store the supertype injector and four providers, and nothing is
 * fetched until injectMembers runs. That method first lets the Fragment-level injector fill the
 * inherited fields, then sets mSBLogic, mNetworkManager, mTypeface and mFragmentHome with one
 * get() call each.
 */
package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class NewAFragment_MembersInjector implements MembersInjector<NewAFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<AFragmentHome> mFragmentHomeProvider;

  public NewAFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<AFragmentHome> mFragmentHomeProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mFragmentHomeProvider != null;
    this.mFragmentHomeProvider = mFragmentHomeProvider;
  }

  @Override
  public void injectMembers(NewAFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the four assignments below, so fields set on the Fragment
    // side are filled first.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks every provider again, so whether fragments share an object
    // depends on how that provider is bound.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mFragmentHome = mFragmentHomeProvider.get();
  }

  public static MembersInjector<NewAFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<AFragmentHome> mFragmentHomeProvider) {
    return new NewAFragment_MembersInjector(
        supertypeInjector,
        mSBLogicProvider,
        mNetworkManagerProvider,
        mTypefaceProvider,
        mFragmentHomeProvider);
  }
}
