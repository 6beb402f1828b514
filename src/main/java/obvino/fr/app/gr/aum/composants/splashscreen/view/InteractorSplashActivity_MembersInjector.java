/*
 * Fills the ten injected fields of an InteractorSplashActivity. There is no supertype injector, so
 * only this class's fields are set, each from its own provider's get, in the order the constructor
 * takes them. The providers cover stored configuration, network access, an event bus and several
 * Parse query objects. The splash presenter's ordering requires the Conf rows to exist before the
 * graph is asked for them, so injectMembers must run only after the local jsons are stored.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

/**
 * Fills the injected fields of InteractorSplashActivity. Nothing is passed up to a supertype.
 */
public final class InteractorSplashActivity_MembersInjector implements MembersInjector<InteractorSplashActivity> {
  /**
   * The injector only keeps providers. No value, including any stored row, is read until
   * injectMembers calls get.
   */
  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<ArtistParseApi> mArtistParseApiProvider;
  private final Provider<EventParseApi> mEventParseApiProvider;
  private final Provider<AgendaParseApi> mAgendaParseApiProvider;

  /**
   * Takes the ten providers in field order and stores them without querying any.
   */
  public InteractorSplashActivity_MembersInjector(
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<ArtistParseApi> mArtistParseApiProvider,
      Provider<EventParseApi> mEventParseApiProvider,
      Provider<AgendaParseApi> mAgendaParseApiProvider) {
    // The asserts check the arguments only when assertions are enabled. Otherwise a null provider
    // surfaces as a NullPointerException at injection time.
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mArtistParseApiProvider != null;
    this.mArtistParseApiProvider = mArtistParseApiProvider;
    assert mEventParseApiProvider != null;
    this.mEventParseApiProvider = mEventParseApiProvider;
    assert mAgendaParseApiProvider != null;
    this.mAgendaParseApiProvider = mAgendaParseApiProvider;
  }

  @Override
  public void injectMembers(InteractorSplashActivity instance) {
    // A null instance fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one. If a provider throws midway, the earlier fields stay set and the
    // later ones keep their old values.
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mArtistParseApi = mArtistParseApiProvider.get();
    instance.mEventParseApi = mEventParseApiProvider.get();
    instance.mAgendaParseApi = mAgendaParseApiProvider.get();
  }

  /**
   * Builds a new injector on each call, with the same ten-provider order as the constructor.
   */
  public static MembersInjector<InteractorSplashActivity> create(
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<ArtistParseApi> mArtistParseApiProvider,
      Provider<EventParseApi> mEventParseApiProvider,
      Provider<AgendaParseApi> mAgendaParseApiProvider) {
    return new InteractorSplashActivity_MembersInjector(mConfJsonUrlProvider, mSbLogicProvider, mRetrofitProvider, mConfIdentificationAppliProvider, mEventBusProvider, mNetworkManagerProvider, mParseConfigApiProvider, mArtistParseApiProvider, mEventParseApiProvider, mAgendaParseApiProvider);
  }
}
