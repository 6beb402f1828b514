/*
 * Fills the filter-editing fragment's injected fields from providers. injectMembers first runs the
 * injector for the Fragment supertype and then sets the network manager and the typeface. It
 * fetches each value anew from its provider on every call. create is a static factory for the same
 * constructor.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class FragmentAddEditFilterPhotolab_MembersInjector implements MembersInjector<FragmentAddEditFilterPhotolab> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<Typeface> mTypefaceProvider;

  public FragmentAddEditFilterPhotolab_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<NetworkManager> mNetworkManagerProvider, Provider<Typeface> mTypefaceProvider) {  
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;  
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(FragmentAddEditFilterPhotolab instance) {  
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  public static MembersInjector<FragmentAddEditFilterPhotolab> create(MembersInjector<Fragment> supertypeInjector, Provider<NetworkManager> mNetworkManagerProvider, Provider<Typeface> mTypefaceProvider) {  
      return new FragmentAddEditFilterPhotolab_MembersInjector(supertypeInjector, mNetworkManagerProvider, mTypefaceProvider);
  }
}
