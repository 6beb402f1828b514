/*
 * Fills a FragmentSocial with its seven dependencies. The Fragment supertype injector runs first,
 * then each field receives the result of its own provider's get call, in declaration order. The
 * providers are kept for the life of the injector and queried again on every injectMembers call,
 * so one injector can serve many fragment instances. Each call overwrites whatever the fields held
 * before.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Fills the injected fields of FragmentSocial: first the Fragment supertype, then its own fields.
 */
public final class FragmentSocial_MembersInjector implements MembersInjector<FragmentSocial> {
  /**
   * Handles the fields declared above FragmentSocial in its hierarchy, and is always called before
   * the subclass fields are assigned.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageNews> mLanguageNewsProvider;
  private final Provider<LanguageMedia> mLanguageMediaProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<ConfPub> mConfPubProvider;
  /**
   * Supplies a Typeface as a plain value; which face it is depends on the binding, not on this
   * class.
   */
  private final Provider<Typeface> mTypefaceProvider;

  public FragmentSocial_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ConfPub> mConfPubProvider,
      Provider<Typeface> mTypefaceProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled. With them
    // off, a null provider is stored and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageNewsProvider != null;
    this.mLanguageNewsProvider = mLanguageNewsProvider;
    assert mLanguageMediaProvider != null;
    this.mLanguageMediaProvider = mLanguageMediaProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mConfPubProvider != null;
    this.mConfPubProvider = mConfPubProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(FragmentSocial instance) {
    // A null fragment is rejected before any provider is queried, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageNews = mLanguageNewsProvider.get();
    instance.mLanguageMedia = mLanguageMediaProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mConfPub = mConfPubProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  /**
   * Returns a new injector over the given providers on every call; nothing is cached between
   * calls.
   */
  public static MembersInjector<FragmentSocial> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ConfPub> mConfPubProvider,
      Provider<Typeface> mTypefaceProvider) {
    return new FragmentSocial_MembersInjector(supertypeInjector, mSBLogicProvider, mLanguageNewsProvider, mLanguageMediaProvider, mParseConfigProvider, mConfDiversProvider, mConfPubProvider, mTypefaceProvider);
  }
}
