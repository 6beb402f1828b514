/*
 * Fills FragmentInApp's injected fields. It first runs the injector for the Fragment supertype,
 * then takes one SBLogic and one Typeface from their providers and assigns them. Instances come
 * from create, and injectMembers rejects a null fragment with a NullPointerException.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.app.Fragment;
import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

public final class FragmentInApp_MembersInjector implements MembersInjector<FragmentInApp> {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<SBLogic> mSBLogicProvider;

  private final Provider<Typeface> mTypefaceProvider;

  public FragmentInApp_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<Typeface> mTypefaceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(FragmentInApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injection runs first so inherited members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Every call asks the providers again, so whether the fragment gets a shared or a fresh
    // instance depends on each provider.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  public static MembersInjector<FragmentInApp> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<Typeface> mTypefaceProvider) {
    return new FragmentInApp_MembersInjector(supertypeInjector, mSBLogicProvider, mTypefaceProvider);
  }
}
