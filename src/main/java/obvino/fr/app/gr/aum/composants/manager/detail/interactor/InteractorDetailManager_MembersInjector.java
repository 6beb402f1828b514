/*
 * Fills the twelve @Inject fields of InteractorDetailManager, implementing Dagger's
 * MembersInjector. The static create method or the constructor stores one Provider per dependency.
 * Each later call to injectMembers asks every provider for a value and assigns it to the matching
 * field. Injection has to finish before any interactor getter runs, because those getters
 * dereference these fields directly.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Final and stateless apart from the providers it holds, so one injector can serve any number of
 * interactor instances.
 */
public final class InteractorDetailManager_MembersInjector
    implements MembersInjector<InteractorDetailManager> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches again. Whether the
   * same object comes back depends on the provider's scope.
   */
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<LanguageArtiste> mLanguageArtisteProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageNews> mLanguageNewsProvider;
  private final Provider<LanguageMedia> mLanguageMediaProvider;
  private final Provider<LanguageLyrics> mLanguageLyricsProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageValidateCancel> mlanguageValidateCancelProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider;

  /**
   * Parameters follow a fixed order, not the field order in InteractorDetailManager. Callers must
   * pass each provider in its matching position, because several are swapped only by type.
   */
  public InteractorDetailManager_MembersInjector(
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageValidateCancel> mlanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider) {
    // These checks run only when JVM assertions are enabled. Without them a null provider is
    // stored and fails later, with a NullPointerException, when injectMembers calls get on it.
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mLanguageArtisteProvider != null;
    this.mLanguageArtisteProvider = mLanguageArtisteProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageNewsProvider != null;
    this.mLanguageNewsProvider = mLanguageNewsProvider;
    assert mLanguageMediaProvider != null;
    this.mLanguageMediaProvider = mLanguageMediaProvider;
    assert mLanguageLyricsProvider != null;
    this.mLanguageLyricsProvider = mLanguageLyricsProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mlanguageValidateCancelProvider != null;
    this.mlanguageValidateCancelProvider = mlanguageValidateCancelProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mLanguageDescriptionFeatureProvider != null;
    this.mLanguageDescriptionFeatureProvider = mLanguageDescriptionFeatureProvider;
  }

  /**
   * Assigns all twelve fields in a fixed order. Calling it twice on one instance overwrites every
   * field with fresh provider results.
   */
  @Override
  public void injectMembers(InteractorDetailManager instance) {
    // A null target is rejected before any provider is touched, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which needs them to be at least package-visible in the same
    // package, as they are in InteractorDetailManager.
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mLanguageArtiste = mLanguageArtisteProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageNews = mLanguageNewsProvider.get();
    instance.mLanguageMedia = mLanguageMediaProvider.get();
    instance.mLanguageLyrics = mLanguageLyricsProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mlanguageValidateCancel = mlanguageValidateCancelProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mLanguageDescriptionFeature = mLanguageDescriptionFeatureProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, with the same parameter order and the
   * same null checks.
   */
  public static MembersInjector<InteractorDetailManager> create(
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageValidateCancel> mlanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider) {
    return new InteractorDetailManager_MembersInjector(
        mParseConfigProvider,
        mLanguageArtisteProvider,
        mLanguageManagerProvider,
        mLanguageWarningProvider,
        mLanguageNewsProvider,
        mLanguageMediaProvider,
        mLanguageLyricsProvider,
        mConfFeatureAppProvider,
        mNetworkManagerProvider,
        mlanguageValidateCancelProvider,
        mConfDiversProvider,
        mLanguageDescriptionFeatureProvider);
  }
}
