/*
 * A Dagger MembersInjector that fills the six injected fields of FragmentManagerLyricCreateUpdate
 * from providers. injectMembers first runs the injector for the Fragment supertype, then takes one
 * value from each provider in turn and assigns it to the matching field. Whether each get() yields
 * a new or a shared object depends on how the providers are bound, not on this class.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class FragmentManagerLyricCreateUpdate_MembersInjector
    implements MembersInjector<FragmentManagerLyricCreateUpdate> {
  /**
   * This injects any members declared on Fragment, and it runs before this class's own fields are
   * set.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageLyrics> mLanguageLyricsProvider;
  private final Provider<SBLogic> mSBLogicProvider;

  /**
   * The parameter order differs from the field order. create passes its arguments through in this
   * same order, so callers must follow this signature rather than the field list.
   */
  public FragmentManagerLyricCreateUpdate_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the providers are
    // stored without any null check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageLyricsProvider != null;
    this.mLanguageLyricsProvider = mLanguageLyricsProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
  }

  @Override
  public void injectMembers(FragmentManagerLyricCreateUpdate instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageLyrics = mLanguageLyricsProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
  }

  /**
   * This static factory is equivalent to the constructor and takes its arguments in the same
   * order.
   */
  public static MembersInjector<FragmentManagerLyricCreateUpdate> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    return new FragmentManagerLyricCreateUpdate_MembersInjector(
        supertypeInjector,
        mSBLogicProvider,
        mNetworkManagerProvider,
        mLanguageLyricsProvider,
        mLanguageValidateCancelProvider,
        mLanguageWarningProvider,
        mLanguageManagerProvider);
  }
}
