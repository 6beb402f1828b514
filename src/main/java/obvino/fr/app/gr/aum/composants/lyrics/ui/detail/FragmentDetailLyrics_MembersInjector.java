/*
 * Injects a FragmentDetailLyrics by running the Fragment injector and then taking a Typeface and
 * an SBLogic from their providers. These are written straight into the fragment's mTypeface and
 * mSBLogic fields. The static create method only wraps the constructor.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

/**
 * Fills the injected fields of FragmentDetailLyrics: first the Fragment supertype, then its own
 * fields.
 */
public final class FragmentDetailLyrics_MembersInjector implements MembersInjector<FragmentDetailLyrics> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SBLogic> mSBLogicProvider;

  public FragmentDetailLyrics_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SBLogic> mSBLogicProvider) {
    // These asserts check only when Java assertions are enabled at run time; otherwise a null
    // provider is stored and fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
  }

  @Override
  public void injectMembers(FragmentDetailLyrics instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether two fragments share one Typeface depends
    // on the provider's scope, not on this class.
    instance.mTypeface = mTypefaceProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
  }

  public static MembersInjector<FragmentDetailLyrics> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SBLogic> mSBLogicProvider) {
    return new FragmentDetailLyrics_MembersInjector(supertypeInjector, mTypefaceProvider, mSBLogicProvider);
  }
}
