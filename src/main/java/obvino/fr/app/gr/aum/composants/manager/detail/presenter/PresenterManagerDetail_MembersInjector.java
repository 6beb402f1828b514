/*
 * Fills the injectable fields of a PresenterManagerDetail from Dagger providers. A caller builds
 * the injector through create or the constructor. It passes one injector for the APresenter
 * supertype plus six providers. Each injectMembers call runs the supertype injector first, then
 * asks every provider for a value with get() and writes it into the matching presenter field. The
 * injector keeps no per-presenter state, so one injector can serve many presenters.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

public final class PresenterManagerDetail_MembersInjector
    implements MembersInjector<PresenterManagerDetail> {
  /**
   * Injector for the fields declared on APresenter; it runs before this class's own field writes,
   * so inherited dependencies are set first.
   */
  private final MembersInjector<APresenter> supertypeInjector;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageArtiste> mLanguageArtisteProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;

  public PresenterManagerDetail_MembersInjector(
      MembersInjector<APresenter> supertypeInjector,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and only fails, with a NullPointerException, on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageArtisteProvider != null;
    this.mLanguageArtisteProvider = mLanguageArtisteProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
  }

  @Override
  public void injectMembers(PresenterManagerDetail instance) {
    // Rejects null up front, so the failure names its cause instead of being a bare
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per field on every injection, so whether two presenters share an object
    // depends on each provider's scope.
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageArtiste = mLanguageArtisteProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
  }

  /**
   * Static factory that passes its seven arguments unchanged to the constructor.
   */
  public static MembersInjector<PresenterManagerDetail> create(
      MembersInjector<APresenter> supertypeInjector,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider) {  
      return new PresenterManagerDetail_MembersInjector(
          supertypeInjector,
          mParseConfigApiProvider,
          mSBLogicProvider,
          mLanguageValidateCancelProvider,
          mLanguageArtisteProvider,
          mLanguageManagerProvider,
          mConfJsonUrlProvider);
  }
}
