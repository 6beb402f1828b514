/*
 * Builds one dependency graph for the whole app and fills the injectable members of activities,
 * fragments, adapters, view holders, presenters, interactors and API helpers when asked. Builder
 * collects one instance of each module and makes a default for any that was not supplied. It then
 * hands itself to the private constructor, which runs initialize and then initialize1. Those two
 * methods turn module factory methods into cached providers and build one MembersInjector per
 * injectable type from those providers. Every provider is wrapped in a ScopedProvider, so each
 * dependency is made at most once per component and shared by every target injected through it.
 * Each inject overload passes its target to the matching injector.
 */
package obvino.fr.app.gr.aum.di.components;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.APresenter_MembersInjector;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MainActivity_MembersInjector;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.NewAFragment_MembersInjector;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.common.SBLogic_MembersInjector;
import obvino.fr.app.gr.aum.composants.PersistInject;
import obvino.fr.app.gr.aum.composants.PersistInject_MembersInjector;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList_MembersInjector;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu$ViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.AFragmentHomeStandardAndFanZone;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC_MembersInjector;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.LanguageApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage_MembersInjector;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin_MembersInjector;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures$FeaturesViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerLyricCreateUpdate;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerLyricCreateUpdate_MembersInjector;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil_MembersInjector;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.push.FragmentPush_MembersInjector;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings_MembersInjector;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings_MembersInjector;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList$ToursViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList_MembersInjector;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.UtilJson_MembersInjector;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi_MembersInjector;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi_MembersInjector;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi_MembersInjector;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer_MembersInjector;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi_MembersInjector;
import obvino.fr.app.gr.aum.di.modules.AAEModule;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesAgendaParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesArtistParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AAEModule_ProvidesEventParseApiFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesAdapterFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesAgendaParseListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesBitConcertListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesEventParseListFactory;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesICConcertListFactory;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;
import obvino.fr.app.gr.aum.di.modules.EventBusModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.FragmentModule;
import obvino.fr.app.gr.aum.di.modules.FragmentModule_ProvidesFragmentTourListFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfDiversFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfFeatureAppFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfIdentificationAppliFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfInterfaceCommunFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfJsonUrlFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfParseFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfPolicePersoFactory;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule_ProvidesConfPubFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_GetAllLanguageAvailableFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_GetLanguageCurrentChosenFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageArtisteFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageDescriptionFeatureFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageLyricsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageMailFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageManagerFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageMediaFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageNewsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageNewsletterFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageSettingsFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageStatistiquesFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageSupportFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageTourFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageValidateCancelFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLanguageWarningFactory;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule_ProvidesLoginSignupFactory;
import obvino.fr.app.gr.aum.di.modules.MainActivityModule;
import obvino.fr.app.gr.aum.di.modules.NetModule;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideGsonFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideHttpCacheFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideOkhttpClientFactory;
import obvino.fr.app.gr.aum.di.modules.NetModule_ProvideRetrofitFactory;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.SharedPreferencesModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule_ProvidesFactory;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils_MembersInjector;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils_MembersInjector;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;
import obvino.fr.app.gr.aum.views.ColorPickerWidget_MembersInjector;

public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * Cached SBLogic from SBLogicModule. Many injectors below take it, and so do the
   * FragmentHomeModule and AdapterTourAgendaModule adapter factories, so all of them see the same
   * SBLogic object.
   */
  private Provider<SBLogic> providesProvider;

  private MembersInjector<FullScreenAdvertising> fullScreenAdvertisingMembersInjector;

  /**
   * Cached NetworkManager from NetworkManagerModule. The home interactor, NewAFragment, the
   * language and bio APIs, the splash interactor and the base presenter all share it.
   */
  private Provider<NetworkManager> providesProvider1;

  /**
   * Cached ConfParse. Only the AInteractorHome injector takes it, and through delegation the
   * InteractorHomeArtists injector does too.
   */
  private Provider<ConfParse> providesConfParseProvider;

  /**
   * Injector for AInteractorHome. It also does all the work for InteractorHomeArtists, which
   * delegates to it.
   */
  private MembersInjector<AInteractorHome> aInteractorHomeMembersInjector;

  private MembersInjector<InteractorHomeArtists> interactorHomeArtistsMembersInjector;

  /**
   * The one EventBus of this component. The API helpers, JSON tasks, utility classes, list screens
   * and splash presenter all receive this same object, so anything one of them posts on it can
   * reach subscribers registered by another.
   */
  private Provider<EventBus> providesProvider2;

  private MembersInjector<ActivityListLyrics> activityListLyricsMembersInjector;

  /**
   * Cached ParseConfig from ParseConfigModule. Adapters, view holders, fragments, the navigator
   * and the settings interactor take it.
   */
  private Provider<ParseConfig> providesProvider3;

  private MembersInjector<AdapterListFeatures> adapterListFeaturesMembersInjector;

  private Provider<LanguageManager> providesLanguageManagerProvider;

  private Provider<ConfPolicePerso> providesConfPolicePersoProvider;

  /**
   * Cached Typeface. It is built from the ConfPolicePerso provider, so it depends on the font
   * configuration that exists the first time it is requested.
   */
  private Provider<Typeface> providesProvider4;

  /**
   * Injector for the features list view holder. It takes SBLogic, LanguageManager and the shared
   * Typeface.
   */
  private MembersInjector<AdapterListFeatures.FeaturesViewHolder>
      featuresViewHolderMembersInjector;

  private Provider<LanguageArtiste> providesLanguageArtisteProvider;

  private Provider<LanguageWarning> providesLanguageWarningProvider;

  private Provider<LanguageNews> providesLanguageNewsProvider;

  private Provider<LanguageMedia> providesLanguageMediaProvider;

  private Provider<LanguageLyrics> providesLanguageLyricsProvider;

  private Provider<ConfFeatureApp> providesConfFeatureAppProvider;

  private Provider<LanguageValidateCancel> providesLanguageValidateCancelProvider;

  private Provider<ConfDivers> providesConfDiversProvider;

  private Provider<LanguageDescriptionFeature> providesLanguageDescriptionFeatureProvider;

  private MembersInjector<InteractorDetailManager> interactorDetailManagerMembersInjector;

  private Provider<ConfIdentificationAppli> providesConfIdentificationAppliProvider;

  private MembersInjector<CustomCameraActivity> customCameraActivityMembersInjector;

  /**
   * The four concert and event lists come from AdapterTourAgendaModule and are cached. The tour
   * adapter, the tour detail activity and the tour detail fragment therefore get the very same
   * List objects, so a change made through one reference shows in all of them.
   */
  private Provider<List<ICConcert>> providesICConcertListProvider;

  private Provider<List<BitConcert>> providesBitConcertListProvider;

  private Provider<List<AgendaParse>> providesAgendaParseListProvider;

  /**
   * EventParse list shared by AdapterTourList and FragmentArtisteList. Both get one cached
   * instance.
   */
  private Provider<List<EventParse>> providesEventParseListProvider;

  private MembersInjector<AdapterTourList> adapterTourListMembersInjector;

  private MembersInjector<TaskGetJsonFromRemoteContainer>
      taskGetJsonFromRemoteContainerMembersInjector;

  private MembersInjector<UtilJson> utilJsonMembersInjector;

  /**
   * Cached Gson. TaskGetJsonResponse, LanguageApi and the Retrofit provider all use this one
   * instance, so they all parse JSON with the same configuration.
   */
  private Provider<Gson> provideGsonProvider;

  private MembersInjector<TaskGetJsonResponse> taskGetJsonResponseMembersInjector;

  private Provider<ConfInterfaceCommun> providesConfInterfaceCommunProvider;

  /**
   * Cached AFragmentHome from FragmentHomeModule, built with the SBLogic provider. MainActivity
   * and NewAFragment injection both receive this one object.
   */
  private Provider<AFragmentHome> providesProvider5;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Fills an SBLogic passed to inject(SBLogic) with three configuration objects. SBLogic itself is
   * not one of its inputs, so the wiring has no cycle here.
   */
  private MembersInjector<SBLogic> sBLogicMembersInjector;

  private Provider<LanguageMail> providesLanguageMailProvider;

  private Provider<LanguageNewsletter> providesLanguageNewsletterProvider;

  private MembersInjector<NavigatorHome> navigatorHomeMembersInjector;

  private Provider<LanguageSettings> providesLanguageSettingsProvider;

  private MembersInjector<InteractorSettings> interactorSettingsMembersInjector;

  private MembersInjector<MessageUiUtils> messageUiUtilsMembersInjector;

  private MembersInjector<ColorPickerWidget> colorPickerWidgetMembersInjector;

  /**
   * Injector for the view holder nested in AdapterListeExclu. The field name does not say which
   * adapter it belongs to, so check the type before reusing it.
   */
  private MembersInjector<AdapterListeExclu.ViewHolder> viewHolderMembersInjector;

  private MembersInjector<AdapterListeExclu> adapterListeExcluMembersInjector;

  private MembersInjector<AdapterHome> adapterHomeMembersInjector;

  private MembersInjector<UiUtils> uiUtilsMembersInjector;

  private MembersInjector<AdapterTourList.ToursViewHolder> toursViewHolderMembersInjector;

  private MembersInjector<LyricApi> lyricApiMembersInjector;

  private MembersInjector<AgendaParseApi> agendaParseApiMembersInjector;

  private MembersInjector<ArtistParseApi> artistParseApiMembersInjector;

  private MembersInjector<EventParseApi> eventParseApiMembersInjector;

  private MembersInjector<ExcluApiParse> excluApiParseMembersInjector;

  private MembersInjector<PersistInject> persistInjectMembersInjector;

  private Provider<ConfJsonUrl> providesConfJsonUrlProvider;

  private MembersInjector<LanguageApi> languageApiMembersInjector;

  private MembersInjector<SponsoParseApi> sponsoParseApiMembersInjector;

  private MembersInjector<BioApi> bioApiMembersInjector;

  private MembersInjector<ParseConfigApi> parseConfigApiMembersInjector;

  private Provider<FragmentTourList> providesFragmentTourListProvider;

  private MembersInjector<ActivityListTour> activityListTourMembersInjector;

  private MembersInjector<ActivityDetailTour> activityDetailTourMembersInjector;

  /**
   * Injector for the common fragment base type. Several fragment injectors receive it as their
   * parent injector, and FragmentDivers and the home fragment chain delegate to it directly, so
   * changing its inputs affects all of them.
   */
  private MembersInjector<NewAFragment> newAFragmentMembersInjector;

  private MembersInjector<FragmentExcluListe> fragmentExcluListeMembersInjector;

  private Provider<LanguageLoginSignup> providesLoginSignupProvider;

  private MembersInjector<FragmentSignUp> fragmentSignUpMembersInjector;

  /**
   * Cached ParseConfigApi produced by ParseConfigApiModule. This provider is separate from
   * parseConfigApiMembersInjector, which only fills a ParseConfigApi that is passed to inject.
   */
  private Provider<ParseConfigApi> providesProvider6;

  private MembersInjector<FragmentFreeFanZone> fragmentFreeFanZoneMembersInjector;

  private Provider<LanguageTour> providesLanguageTourProvider;

  private MembersInjector<FragmentArtisteDetail> fragmentArtisteDetailMembersInjector;

  private MembersInjector<FragmentDivers> fragmentDiversMembersInjector;

  /**
   * No inject overload uses this injector directly. It exists so that the StandardAndFanZone
   * injector can delegate through it down to the NewAFragment injector.
   */
  private MembersInjector<AFragmentHome> aFragmentHomeMembersInjector;

  private MembersInjector<AFragmentHomeStandardAndFanZone>
      aFragmentHomeStandardAndFanZoneMembersInjector;

  private MembersInjector<FragmentHomeArtists> fragmentHomeArtistsMembersInjector;

  private MembersInjector<FragmentInApp> fragmentInAppMembersInjector;

  private MembersInjector<FragmentDetailLyrics> fragmentDetailLyricsMembersInjector;

  private MembersInjector<FragmentManagerIntermediaire> fragmentManagerIntermediaireMembersInjector;

  private MembersInjector<FragmentManagerLyricCreateUpdate>
      fragmentManagerLyricCreateUpdateMembersInjector;

  private MembersInjector<FragmentAddEditFilterPhotolab> fragmentAddEditFilterPhotolabMembersInjector;

  private Provider<ConfPub> providesConfPubProvider;

  private MembersInjector<FragmentSocial> fragmentSocialMembersInjector;

  /**
   * Full list of available languages and the current choice. Both are cached, so FragmentLanguage
   * sees the values that existed when it first asked during this component's life.
   */
  private Provider<List<Language>> getAllLanguageAvailableProvider;

  private Provider<LanguageChosen> getLanguageCurrentChosenProvider;

  private MembersInjector<FragmentLanguage> fragmentLanguageMembersInjector;

  /**
   * Cached RecyclerView.Adapter from AdapterTourAgendaModule, built with SBLogic. Every
   * FragmentTourList injected by this component receives the same adapter object.
   */
  private Provider<RecyclerView.Adapter> providesAdapterProvider;

  private MembersInjector<FragmentTourList> fragmentTourListMembersInjector;

  private Provider<LanguageStatistiques> providesLanguageStatistiquesProvider;

  private MembersInjector<FragmentStatistiques> fragmentStatistiquesMembersInjector;

  private MembersInjector<FragmentTourDetail> fragmentTourDetailMembersInjector;

  private MembersInjector<FragmentPush> fragmentPushMembersInjector;

  private MembersInjector<FragmentProfil> fragmentProfilMembersInjector;

  private MembersInjector<FragmentArtisteList> fragmentArtisteListMembersInjector;

  private MembersInjector<FragmentManagerExclu> fragmentManagerExcluMembersInjector;

  /**
   * Cache, OkHttpClient and Retrofit form a chain: the client wraps the cache and Retrofit wraps
   * the client. Each is cached, so this component holds one HTTP stack.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached ArtistParseApi, EventParseApi and AgendaParseApi from AAEModule. Only the splash
   * interactor takes them. They are separate from the injectors of the same types, which only fill
   * objects passed to inject.
   */
  private Provider<ArtistParseApi> providesArtistParseApiProvider;

  private Provider<EventParseApi> providesEventParseApiProvider;

  private Provider<AgendaParseApi> providesAgendaParseApiProvider;

  private MembersInjector<InteractorSplashActivity> interactorSplashActivityMembersInjector;

  /**
   * Base injector for presenters. Several presenter injectors take it as their parent, so the
   * NetworkManager, ConfFeatureApp and LanguageWarning fields come from the same wiring in every
   * presenter.
   */
  private MembersInjector<APresenter> aPresenterMembersInjector;

  private MembersInjector<PresenterSettings> presenterSettingsMembersInjector;

  private MembersInjector<PresenterManagerDetail> presenterManagerDetailMembersInjector;

  private MembersInjector<PresenterHomeEC> presenterHomeECMembersInjector;

  private MembersInjector<PresenterLogin> presenterLoginMembersInjector;

  private Provider<LanguageSupport> providesLanguageSupportProvider;

  private MembersInjector<PresenterDivers> presenterDiversMembersInjector;

  private MembersInjector<PresenterSplashActivity> presenterSplashActivityMembersInjector;

  /**
   * Only build() calls this constructor. The two initialization halves must run in this order,
   * because initialize1 reads fields that initialize sets, such as newAFragmentMembersInjector,
   * providesProvider4, provideGsonProvider and providesConfJsonUrlProvider. Swapping them would
   * hand null providers to those injectors.
   */
  private DaggerGlobalComponent(Builder builder) {
    // build() always passes its own builder, so this holds. The check runs only when assertions
    // are enabled.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Use this entry point when a module must be replaced by another instance. Modules that are not
   * set get default instances in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every module is a default instance. Each call returns a new component with its own cached
   * providers, so two create() calls give two separate SBLogic, EventBus and OkHttpClient objects.
   */
  public static GlobalComponent create() {
    return builder().build();
  }

  /**
   * Order matters here. Each factory or injector reads the provider fields as they are at the
   * moment of the call, so a provider must be assigned before any line that passes it. A field
   * that is still unset would be passed as null.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider computes the SBLogic on the first get() and returns that same object
    // afterwards. It is set up first because many later factories and injectors take it.
    this.providesProvider =
        ScopedProvider.create(SBLogicModule_ProvidesFactory.create(builder.sBLogicModule));
    // The parent Advertising type gets a no-op injector, so only the members FullScreenAdvertising
    // adds are set, and only from SBLogic.
    this.fullScreenAdvertisingMembersInjector =
        FullScreenAdvertising_MembersInjector.create(
            MembersInjectors.<obvino.fr.app.gr.aum.composants.advertising.Advertising>noOp(), providesProvider);
    this.providesProvider1 =
        ScopedProvider.create(
            NetworkManagerModule_ProvidesFactory.create(builder.networkManagerModule));
    this.providesConfParseProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfParseFactory.create(builder.jsonPropertiesModule));
    // The three providers passed here are all assigned just above. Moving this injector higher
    // would give it null providers.
    this.aInteractorHomeMembersInjector =
        AInteractorHome_MembersInjector.create(
            providesProvider1, providesProvider, providesConfParseProvider);
    // delegatingTo reuses the parent injector unchanged. An InteractorHomeArtists therefore gets
    // exactly NetworkManager, SBLogic and ConfParse, with nothing of its own.
    this.interactorHomeArtistsMembersInjector =
        MembersInjectors.delegatingTo(aInteractorHomeMembersInjector);
    this.providesProvider2 =
        ScopedProvider.create(EventBusModule_ProvidesFactory.create(builder.eventBusModule));
    // The FragmentActivity parent needs nothing, so only SBLogic and EventBus are set on a lyrics
    // list activity.
    this.activityListLyricsMembersInjector =
        ActivityListLyrics_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.FragmentActivity>noOp(), providesProvider, providesProvider2);
    this.providesProvider3 =
        ScopedProvider.create(ParseConfigModule_ProvidesFactory.create(builder.parseConfigModule));
    this.adapterListFeaturesMembersInjector =
        AdapterListFeatures_MembersInjector.create(
            MembersInjectors.<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>>noOp(), providesProvider, providesProvider3);
    // LanguageManager is set up early because the feature view holder, the detail interactor, the
    // camera activity and several fragments take it.
    this.providesLanguageManagerProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageManagerFactory.create(builder.languagesModule));
    // The font configuration must exist before the Typeface provider below, because that factory
    // receives this provider as an argument.
    this.providesConfPolicePersoProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfPolicePersoFactory.create(
                builder.jsonPropertiesModule));
    // Both providers are cached. The Typeface is therefore built at most once, from the first
    // ConfPolicePerso object, and later calls return that same font.
    this.providesProvider4 =
        ScopedProvider.create(
            TypefaceModule_ProvidesFactory.create(
                builder.typefaceModule, providesConfPolicePersoProvider));
    this.featuresViewHolderMembersInjector =
        AdapterListFeatures$FeaturesViewHolder_MembersInjector.create(
            MembersInjectors.<RecyclerView.ViewHolder>noOp(),
            providesProvider,
            providesLanguageManagerProvider,
            providesProvider4);
    // Each Language* provider calls one factory method on the shared languagesModule. Once a
    // translation object has been made, later get() calls return that first object even if the
    // module would now produce another.
    this.providesLanguageArtisteProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageArtisteFactory.create(builder.languagesModule));
    this.providesLanguageWarningProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageWarningFactory.create(builder.languagesModule));
    this.providesLanguageNewsProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageNewsFactory.create(builder.languagesModule));
    this.providesLanguageMediaProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageMediaFactory.create(builder.languagesModule));
    this.providesLanguageLyricsProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageLyricsFactory.create(builder.languagesModule));
    // ConfFeatureApp is cached and shared by the detail interactor, TaskGetJsonResponse,
    // MainActivity-free paths such as SBLogic, the exclusive list view holder and the base
    // presenter.
    this.providesConfFeatureAppProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfFeatureAppFactory.create(
                builder.jsonPropertiesModule));
    this.providesLanguageValidateCancelProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageValidateCancelFactory.create(builder.languagesModule));
    this.providesConfDiversProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfDiversFactory.create(builder.jsonPropertiesModule));
    this.providesLanguageDescriptionFeatureProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageDescriptionFeatureFactory.create(
                builder.languagesModule));
    // Draws on ParseConfig, NetworkManager, two configuration objects and the eight language
    // providers set up just above. All of them must be assigned before this line.
    this.interactorDetailManagerMembersInjector =
        InteractorDetailManager_MembersInjector.create(
            providesProvider3,
            providesLanguageArtisteProvider,
            providesLanguageManagerProvider,
            providesLanguageWarningProvider,
            providesLanguageNewsProvider,
            providesLanguageMediaProvider,
            providesLanguageLyricsProvider,
            providesConfFeatureAppProvider,
            providesProvider1,
            providesLanguageValidateCancelProvider,
            providesConfDiversProvider,
            providesLanguageDescriptionFeatureProvider);
    this.providesConfIdentificationAppliProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfIdentificationAppliFactory.create(
                builder.jsonPropertiesModule));
    // The Activity parent needs nothing. The camera screen gets identification config,
    // LanguageManager and ParseConfig.
    this.customCameraActivityMembersInjector =
        CustomCameraActivity_MembersInjector.create(
            MembersInjectors.<android.app.Activity>noOp(),
            providesConfIdentificationAppliProvider,
            providesLanguageManagerProvider,
            providesProvider3);
    // The list providers must come before AdapterTourList, ActivityDetailTour and
    // FragmentTourDetail take them. Being cached is what makes all three share one list per type.
    this.providesICConcertListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesICConcertListFactory.create(
                builder.adapterTourAgendaModule));
    this.providesBitConcertListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesBitConcertListFactory.create(
                builder.adapterTourAgendaModule));
    this.providesAgendaParseListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesAgendaParseListFactory.create(
                builder.adapterTourAgendaModule));
    this.providesEventParseListProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesEventParseListFactory.create(
                builder.adapterTourAgendaModule));
    // The adapter receives the four shared lists plus SBLogic and identification config. Any code
    // that fills those lists through another holder is therefore seen by this adapter.
    this.adapterTourListMembersInjector =
        AdapterTourList_MembersInjector.create(
            MembersInjectors.<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>>noOp(),
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesProvider,
            providesConfIdentificationAppliProvider,
            providesAgendaParseListProvider,
            providesEventParseListProvider);
    // The AsyncTask parent needs nothing. The task gets identification config and the shared
    // EventBus.
    this.taskGetJsonFromRemoteContainerMembersInjector =
        TaskGetJsonFromRemoteContainer_MembersInjector.create(
            MembersInjectors.<android.os.AsyncTask<String, Void, Void>>noOp(),
            providesConfIdentificationAppliProvider,
            providesProvider2);
    // No parent injector is passed, so only EventBus is set on a UtilJson.
    this.utilJsonMembersInjector = UtilJson_MembersInjector.create(providesProvider2);
    // Gson is created in this first half even though Retrofit is wired later. It must already be
    // here for TaskGetJsonResponse and LanguageApi just below.
    this.provideGsonProvider =
        ScopedProvider.create(NetModule_ProvideGsonFactory.create(builder.netModule));
    // Gathers Gson, two configuration objects, SBLogic and EventBus, all assigned earlier in this
    // method.
    this.taskGetJsonResponseMembersInjector =
        TaskGetJsonResponse_MembersInjector.create(
            MembersInjectors.<android.os.AsyncTask<String, Void, Void>>noOp(),
            provideGsonProvider,
            providesConfIdentificationAppliProvider,
            providesConfFeatureAppProvider,
            providesProvider,
            providesProvider2);
    this.providesConfInterfaceCommunProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfInterfaceCommunFactory.create(
                builder.jsonPropertiesModule));
    // The home fragment factory needs SBLogic, so providesProvider must already be set. Because
    // the result is cached, the home fragment is created at most once per component.
    this.providesProvider5 =
        ScopedProvider.create(
            FragmentHomeModule_ProvidesFactory.create(builder.fragmentHomeModule, providesProvider));
    // MainActivity gets the shared home fragment, so it holds the same AFragmentHome object that
    // NewAFragment injection hands out.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.<android.support.v7.app.AppCompatActivity>noOp(),
            providesConfIdentificationAppliProvider,
            providesConfInterfaceCommunProvider,
            providesProvider,
            providesLanguageManagerProvider,
            providesProvider5);
    // Three configuration providers only. This injector does not feed SBLogicModule, so the
    // SBLogic from providesProvider is filled only if some code passes it to inject.
    this.sBLogicMembersInjector =
        SBLogic_MembersInjector.create(
            providesConfIdentificationAppliProvider,
            providesConfDiversProvider,
            providesConfFeatureAppProvider);
    this.providesLanguageMailProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageMailFactory.create(builder.languagesModule));
    this.providesLanguageNewsletterProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageNewsletterFactory.create(builder.languagesModule));
    // The navigator receives ParseConfig and the mail and newsletter translations created just
    // above.
    this.navigatorHomeMembersInjector =
        NavigatorHome_MembersInjector.create(
            providesProvider3, providesLanguageMailProvider, providesLanguageNewsletterProvider);
    this.providesLanguageSettingsProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageSettingsFactory.create(builder.languagesModule));
    // The settings translations are made first because the settings interactor, PersistInject and
    // two presenters take them.
    this.interactorSettingsMembersInjector =
        InteractorSettings_MembersInjector.create(
            providesLanguageSettingsProvider, providesProvider3);
    // No parent injector is passed. Only the validate/cancel and warning translations are set.
    this.messageUiUtilsMembersInjector =
        MessageUiUtils_MembersInjector.create(
            providesLanguageValidateCancelProvider, providesLanguageWarningProvider);
    // The Dialog parent needs nothing, so only the validate/cancel translations reach the widget.
    this.colorPickerWidgetMembersInjector =
        ColorPickerWidget_MembersInjector.create(
            MembersInjectors.<android.app.Dialog>noOp(), providesLanguageValidateCancelProvider);
    // The RecyclerView.ViewHolder parent needs nothing. The holder gets ConfFeatureApp and
    // SBLogic.
    this.viewHolderMembersInjector =
        AdapterListeExclu$ViewHolder_MembersInjector.create(
            MembersInjectors.<RecyclerView.ViewHolder>noOp(),
            providesConfFeatureAppProvider,
            providesProvider);
    this.adapterListeExcluMembersInjector =
        AdapterListeExclu_MembersInjector.create(
            MembersInjectors.<RecyclerView.Adapter<AdapterListeExclu.ViewHolder>>noOp(), providesProvider3, providesProvider);
    // The BaseAdapter parent needs nothing, so AdapterHome receives ParseConfig alone.
    this.adapterHomeMembersInjector =
        AdapterHome_MembersInjector.create(MembersInjectors.<android.widget.BaseAdapter>noOp(), providesProvider3);
    // UiUtils receives both the finished Typeface and its source configuration, together with
    // ConfDivers.
    this.uiUtilsMembersInjector =
        UiUtils_MembersInjector.create(
            providesProvider4, providesConfPolicePersoProvider, providesConfDiversProvider);
    this.toursViewHolderMembersInjector =
        AdapterTourList$ToursViewHolder_MembersInjector.create(
            MembersInjectors.<RecyclerView.ViewHolder>noOp(), providesProvider3);
    // Each of these five API helpers gets only the shared EventBus, so the results they post all
    // travel on one bus.
    this.lyricApiMembersInjector = LyricApi_MembersInjector.create(providesProvider2);
    this.agendaParseApiMembersInjector = AgendaParseApi_MembersInjector.create(providesProvider2);
    this.artistParseApiMembersInjector = ArtistParseApi_MembersInjector.create(providesProvider2);
    this.eventParseApiMembersInjector = EventParseApi_MembersInjector.create(providesProvider2);
    this.excluApiParseMembersInjector = ExcluApiParse_MembersInjector.create(providesProvider2);
    this.persistInjectMembersInjector =
        PersistInject_MembersInjector.create(providesLanguageManagerProvider, providesLanguageSettingsProvider);
    // ConfJsonUrl is made here because LanguageApi needs it now. The Retrofit, splash interactor
    // and presenter wiring later in initialize1 also read it.
    this.providesConfJsonUrlProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfJsonUrlFactory.create(builder.jsonPropertiesModule));
    // LanguageApi uses the same Gson, EventBus and NetworkManager as everything else in this
    // component.
    this.languageApiMembersInjector =
        LanguageApi_MembersInjector.create(
            provideGsonProvider, providesProvider2, providesConfJsonUrlProvider, providesProvider1);
    this.sponsoParseApiMembersInjector = SponsoParseApi_MembersInjector.create(providesProvider2);
    this.bioApiMembersInjector =
        BioApi_MembersInjector.create(providesProvider1, providesLanguageManagerProvider);
    // This injector fills a ParseConfigApi passed to inject. The cached ParseConfigApi from
    // providesProvider6 is a separate path.
    this.parseConfigApiMembersInjector =
        ParseConfigApi_MembersInjector.create(
            providesProvider1, providesLanguageManagerProvider, providesProvider2);
    // The tour list fragment is cached, so every ActivityListTour injected by this component
    // receives one and the same FragmentTourList object.
    this.providesFragmentTourListProvider =
        ScopedProvider.create(
            FragmentModule_ProvidesFragmentTourListFactory.create(builder.fragmentModule));
    // The ACommonActivity parent gets a no-op injector, so only the FragmentTourList field is set.
    this.activityListTourMembersInjector =
        ActivityListTour_MembersInjector.create(
            MembersInjectors.<obvino.fr.app.gr.aum.composants.login.ACommonActivity>noOp(), providesFragmentTourListProvider);
    // Takes three of the four shared concert lists, but not the EventParse list.
    this.activityDetailTourMembersInjector =
        ActivityDetailTour_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.FragmentActivity>noOp(),
            providesProvider,
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesAgendaParseListProvider);
    // The base fragment injector needs SBLogic, NetworkManager, Typeface and the cached home
    // fragment, so all four providers must be assigned before this line.
    this.newAFragmentMembersInjector =
        NewAFragment_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            providesProvider,
            providesProvider1,
            providesProvider4,
            providesProvider5);
    // Passing newAFragmentMembersInjector as the parent means an exclusive list fragment also
    // receives the four base fragment dependencies, plus the EventBus.
    this.fragmentExcluListeMembersInjector =
        FragmentExcluListe_MembersInjector.create(
            newAFragmentMembersInjector, providesProvider2);
    this.providesLoginSignupProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLoginSignupFactory.create(builder.languagesModule));
    // The sign-up fragment adds the login/sign-up and warning translations to the base fragment
    // wiring.
    this.fragmentSignUpMembersInjector =
        FragmentSignUp_MembersInjector.create(
            newAFragmentMembersInjector, providesLoginSignupProvider, providesLanguageWarningProvider);
    // The cached ParseConfigApi must exist before the fan zone fragment below and the intermediate
    // manager fragment in initialize1 take it.
    this.providesProvider6 =
        ScopedProvider.create(
            ParseConfigApiModule_ProvidesFactory.create(builder.parseConfigApiModule));
    // Same inputs as the intermediate manager fragment: base fragment wiring plus LanguageManager,
    // ParseConfig, ParseConfigApi and two translation sets.
    this.fragmentFreeFanZoneMembersInjector =
        FragmentFreeFanZone_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesProvider3,
            providesProvider6,
            providesLanguageWarningProvider,
            providesLanguageValidateCancelProvider);
    this.providesLanguageTourProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageTourFactory.create(builder.languagesModule));
    // Artist detail adds the tour translations and ParseConfig to the base fragment wiring.
    this.fragmentArtisteDetailMembersInjector =
        FragmentArtisteDetail_MembersInjector.create(
            newAFragmentMembersInjector, providesLanguageTourProvider, providesProvider3);
    // FragmentDivers and AFragmentHome add nothing of their own, so they reuse the base fragment
    // injector directly.
    this.fragmentDiversMembersInjector = MembersInjectors.delegatingTo(newAFragmentMembersInjector);
    this.aFragmentHomeMembersInjector = MembersInjectors.delegatingTo(newAFragmentMembersInjector);
    // Delegation chain: FragmentHomeArtists goes to StandardAndFanZone, then AFragmentHome, then
    // NewAFragment. An injected home artists fragment therefore receives exactly the four base
    // dependencies.
    this.aFragmentHomeStandardAndFanZoneMembersInjector =
        MembersInjectors.delegatingTo(aFragmentHomeMembersInjector);
    this.fragmentHomeArtistsMembersInjector =
        MembersInjectors.delegatingTo(aFragmentHomeStandardAndFanZoneMembersInjector);
    // FragmentInApp does not use the NewAFragment chain. Its parent gets a no-op injector, so it
    // receives only SBLogic and Typeface, with no NetworkManager or home fragment.
    this.fragmentInAppMembersInjector =
        FragmentInApp_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(), providesProvider, providesProvider4);
  }

  /**
   * Continues the wiring and depends on fields set by initialize: SBLogic, NetworkManager,
   * Typeface, ParseConfig, ParseConfigApi, the translation and configuration providers, Gson and
   * newAFragmentMembersInjector.
   */
  private void initialize1(final Builder builder) {
    // Uses a support-library Fragment parent with a no-op injector, so only Typeface and SBLogic
    // are set.
    this.fragmentDetailLyricsMembersInjector =
        FragmentDetailLyrics_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(), providesProvider4, providesProvider);
    // Same six inputs as FragmentFreeFanZone, including the base fragment injector as parent.
    this.fragmentManagerIntermediaireMembersInjector =
        FragmentManagerIntermediaire_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesProvider3,
            providesProvider6,
            providesLanguageWarningProvider,
            providesLanguageValidateCancelProvider);
    // This fragment has a no-op parent rather than the base fragment injector. It sets SBLogic and
    // NetworkManager itself, along with translations and LanguageManager.
    this.fragmentManagerLyricCreateUpdateMembersInjector =
        FragmentManagerLyricCreateUpdate_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            providesProvider,
            providesProvider1,
            providesLanguageLyricsProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageWarningProvider,
            providesLanguageManagerProvider);
    // Only NetworkManager and Typeface are set. The Fragment parent needs nothing.
    this.fragmentAddEditFilterPhotolabMembersInjector =
        FragmentAddEditFilterPhotolab_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            providesProvider1,
            providesProvider4);
    // ConfPub is taken only by FragmentSocial.
    this.providesConfPubProvider =
        ScopedProvider.create(
            JsonPropertiesModule_ProvidesConfPubFactory.create(builder.jsonPropertiesModule));
    // Social fragment gathers SBLogic, news and media translations, ParseConfig, two configuration
    // objects and Typeface.
    this.fragmentSocialMembersInjector =
        FragmentSocial_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(),
            providesProvider,
            providesLanguageNewsProvider,
            providesLanguageMediaProvider,
            providesProvider3,
            providesConfDiversProvider,
            providesConfPubProvider,
            providesProvider4);
    this.getAllLanguageAvailableProvider =
        ScopedProvider.create(
            LanguagesModule_GetAllLanguageAvailableFactory.create(builder.languagesModule));
    this.getLanguageCurrentChosenProvider =
        ScopedProvider.create(
            LanguagesModule_GetLanguageCurrentChosenFactory.create(builder.languagesModule));
    // The language screen gets both language providers created just above, plus NetworkManager and
    // two translation sets.
    this.fragmentLanguageMembersInjector =
        FragmentLanguage_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            getAllLanguageAvailableProvider,
            providesProvider1,
            providesLoginSignupProvider,
            providesLanguageWarningProvider,
            getLanguageCurrentChosenProvider);
    // The adapter factory receives SBLogic, so SBLogic must be available here. The cached adapter
    // is then reused by every FragmentTourList.
    this.providesAdapterProvider =
        ScopedProvider.create(
            AdapterTourAgendaModule_ProvidesAdapterFactory.create(
                builder.adapterTourAgendaModule, providesProvider));
    // Injects the shared adapter, SBLogic and EventBus into a tour list fragment. This includes
    // the cached instance from providesFragmentTourListProvider only if some code passes that
    // instance to inject.
    this.fragmentTourListMembersInjector =
        FragmentTourList_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(), providesAdapterProvider, providesProvider, providesProvider2);
    this.providesLanguageStatistiquesProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageStatistiquesFactory.create(builder.languagesModule));
    // The statistics screen gets only its translations and the Typeface.
    this.fragmentStatistiquesMembersInjector =
        FragmentStatistiques_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            providesLanguageStatistiquesProvider,
            providesProvider4);
    // Uses the same three cached concert lists as ActivityDetailTour and AdapterTourList, so the
    // detail screen and the list show shared data.
    this.fragmentTourDetailMembersInjector =
        FragmentTourDetail_MembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(),
            providesProvider4,
            providesLanguageTourProvider,
            providesProvider,
            providesProvider3,
            providesICConcertListProvider,
            providesBitConcertListProvider,
            providesAgendaParseListProvider);
    // Push fragment extends the base fragment wiring with LanguageManager, three translation sets
    // and Typeface.
    this.fragmentPushMembersInjector =
        FragmentPush_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageDescriptionFeatureProvider,
            providesLanguageWarningProvider,
            providesProvider4);
    // The profile screen gets Typeface, identification config and the login/sign-up translations.
    this.fragmentProfilMembersInjector =
        FragmentProfil_MembersInjector.create(
            MembersInjectors.<android.app.Fragment>noOp(),
            providesProvider4,
            providesConfIdentificationAppliProvider,
            providesLoginSignupProvider);
    // The artist list fragment shares the cached EventParse list with AdapterTourList.
    this.fragmentArtisteListMembersInjector =
        FragmentArtisteList_MembersInjector.create(
            newAFragmentMembersInjector, providesEventParseListProvider);
    this.fragmentManagerExcluMembersInjector =
        FragmentManagerExclu_MembersInjector.create(
            newAFragmentMembersInjector,
            providesLanguageManagerProvider,
            providesLanguageValidateCancelProvider);
    // The cache must be assigned first because the OkHttpClient factory takes its provider.
    this.provideHttpCacheProvider =
        ScopedProvider.create(NetModule_ProvideHttpCacheFactory.create(builder.netModule));
    // Cached client, so every Retrofit call made through this component goes through one
    // OkHttpClient and one HTTP cache.
    this.provideOkhttpClientProvider =
        ScopedProvider.create(
            NetModule_ProvideOkhttpClientFactory.create(builder.netModule, provideHttpCacheProvider));
    // Retrofit needs Gson and ConfJsonUrl from initialize and the client just above. It is cached,
    // so one Retrofit instance serves the component.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule,
                provideGsonProvider,
                provideOkhttpClientProvider,
                providesConfJsonUrlProvider));
    // These three factories take no other providers, so their relative order does not matter. They
    // must still precede the splash interactor injector.
    this.providesArtistParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesArtistParseApiFactory.create(builder.aAEModule));
    this.providesEventParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesEventParseApiFactory.create(builder.aAEModule));
    this.providesAgendaParseApiProvider =
        ScopedProvider.create(AAEModule_ProvidesAgendaParseApiFactory.create(builder.aAEModule));
    // The splash interactor takes the most inputs here, including Retrofit and the three AAEModule
    // APIs. It must therefore come after every one of those providers.
    this.interactorSplashActivityMembersInjector =
        InteractorSplashActivity_MembersInjector.create(
            providesConfJsonUrlProvider,
            providesProvider,
            provideRetrofitProvider,
            providesConfIdentificationAppliProvider,
            providesProvider2,
            providesProvider1,
            providesProvider6,
            providesArtistParseApiProvider,
            providesEventParseApiProvider,
            providesAgendaParseApiProvider);
    // The base presenter injector is built before the presenter injectors that pass it as their
    // parent.
    this.aPresenterMembersInjector =
        APresenter_MembersInjector.create(
            providesProvider1, providesConfFeatureAppProvider, providesLanguageWarningProvider);
    // Settings presenter: base presenter wiring plus settings translations, Typeface and
    // ConfJsonUrl.
    this.presenterSettingsMembersInjector =
        PresenterSettings_MembersInjector.create(
            aPresenterMembersInjector,
            providesLanguageSettingsProvider,
            providesProvider4,
            providesConfJsonUrlProvider);
    // Manager detail presenter: base presenter wiring plus ParseConfigApi, SBLogic, two
    // translation sets, LanguageManager and ConfJsonUrl.
    this.presenterManagerDetailMembersInjector =
        PresenterManagerDetail_MembersInjector.create(
            aPresenterMembersInjector,
            providesProvider6,
            providesProvider,
            providesLanguageValidateCancelProvider,
            providesLanguageArtisteProvider,
            providesLanguageManagerProvider,
            providesConfJsonUrlProvider);
    // Adds only SBLogic to the base presenter wiring.
    this.presenterHomeECMembersInjector =
        PresenterHomeEC_MembersInjector.create(aPresenterMembersInjector, providesProvider);
    this.presenterLoginMembersInjector =
        PresenterLogin_MembersInjector.create(aPresenterMembersInjector, providesLoginSignupProvider);
    // The support translations are used only by PresenterDivers, so they are created just before
    // it.
    this.providesLanguageSupportProvider =
        ScopedProvider.create(
            LanguagesModule_ProvidesLanguageSupportFactory.create(builder.languagesModule));
    // The widest presenter injector. It adds configuration, translation, Typeface and
    // ParseConfigApi providers to the base presenter wiring.
    this.presenterDiversMembersInjector =
        PresenterDivers_MembersInjector.create(
            aPresenterMembersInjector,
            providesLanguageSupportProvider,
            providesLanguageSettingsProvider,
            providesProvider,
            providesLoginSignupProvider,
            providesLanguageValidateCancelProvider,
            providesConfDiversProvider,
            providesConfJsonUrlProvider,
            providesConfIdentificationAppliProvider,
            providesProvider4,
            providesProvider6);
    // No base presenter injector is passed, so a splash presenter receives only the EventBus and
    // none of the APresenter dependencies.
    this.presenterSplashActivityMembersInjector =
        PresenterSplashActivity_MembersInjector.create(providesProvider2);
  }

  /**
   * No injector is built for SplashActivity. The no-op injector leaves every field of the target
   * as it was.
   */
  @Override
  public void inject(SplashActivity target) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(target);
  }

  /**
   * Each inject call reads the providers again. Because all of them are cached, two targets of the
   * same type injected by one component receive the same dependency objects.
   */
  @Override
  public void inject(FullScreenAdvertising target) {
    fullScreenAdvertisingMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AInteractorHome target) {
    aInteractorHomeMembersInjector.injectMembers(target);
  }

  /**
   * The delegating injector gives this target exactly what inject(AInteractorHome) gives, and
   * nothing more.
   */
  @Override
  public void inject(InteractorHomeArtists target) {
    interactorHomeArtistsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivityListLyrics target) {
    activityListLyricsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterListFeatures target) {
    adapterListFeaturesMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterListFeatures.FeaturesViewHolder target) {
    featuresViewHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InteractorDetailManager target) {
    interactorDetailManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CustomCameraActivity target) {
    customCameraActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterTourList target) {
    adapterTourListMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TaskGetJsonFromRemoteContainer target) {
    taskGetJsonFromRemoteContainerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UtilJson target) {
    utilJsonMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TaskGetJsonResponse target) {
    taskGetJsonResponseMembersInjector.injectMembers(target);
  }

  /**
   * Sets the configuration, SBLogic, LanguageManager and the shared home fragment on the activity.
   */
  @Override
  public void inject(MainActivity target) {
    mainActivityMembersInjector.injectMembers(target);
  }

  /**
   * Sets only the three configuration objects on the given SBLogic.
   */
  @Override
  public void inject(SBLogic target) {
    sBLogicMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NavigatorHome target) {
    navigatorHomeMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InteractorSettings target) {
    interactorSettingsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MessageUiUtils target) {
    messageUiUtilsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ColorPickerWidget target) {
    colorPickerWidgetMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterListeExclu.ViewHolder target) {
    viewHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterListeExclu target) {
    adapterListeExcluMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterHome target) {
    adapterHomeMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UiUtils target) {
    uiUtilsMembersInjector.injectMembers(target);
  }

  /**
   * Language and LanguageChosen go through no-op injectors, so calling these overloads changes
   * nothing on the target.
   */
  @Override
  public void inject(Language target) {
    MembersInjectors.<Language>noOp().injectMembers(target);
  }

  @Override
  public void inject(LanguageChosen target) {
    MembersInjectors.<LanguageChosen>noOp().injectMembers(target);
  }

  @Override
  public void inject(AdapterTourList.ToursViewHolder target) {
    toursViewHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LyricApi target) {
    lyricApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AgendaParseApi target) {
    agendaParseApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ArtistParseApi target) {
    artistParseApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EventParseApi target) {
    eventParseApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ExcluApiParse target) {
    excluApiParseMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PersistInject target) {
    persistInjectMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LanguageApi target) {
    languageApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SponsoParseApi target) {
    sponsoParseApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BioApi target) {
    bioApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ParseConfigApi target) {
    parseConfigApiMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivityListTour target) {
    activityListTourMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivityDetailTour target) {
    activityDetailTourMembersInjector.injectMembers(target);
  }

  /**
   * Fills only the base fragment dependencies. Subclasses with their own injector should use their
   * own overload to receive their extra fields.
   */
  @Override
  public void inject(NewAFragment target) {
    newAFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentExcluListe target) {
    fragmentExcluListeMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentSignUp target) {
    fragmentSignUpMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentFreeFanZone target) {
    fragmentFreeFanZoneMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentArtisteDetail target) {
    fragmentArtisteDetailMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentDivers target) {
    fragmentDiversMembersInjector.injectMembers(target);
  }

  /**
   * Goes through the delegation chain to the base fragment injector, so the result is the same as
   * inject(NewAFragment).
   */
  @Override
  public void inject(AFragmentHomeStandardAndFanZone target) {
    aFragmentHomeStandardAndFanZoneMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentHomeArtists target) {
    fragmentHomeArtistsMembersInjector.injectMembers(target);
  }

  /**
   * Unlike most fragments, this one receives no NetworkManager or home fragment; only SBLogic and
   * Typeface are set.
   */
  @Override
  public void inject(FragmentInApp target) {
    fragmentInAppMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentDetailLyrics target) {
    fragmentDetailLyricsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentManagerIntermediaire target) {
    fragmentManagerIntermediaireMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentManagerLyricCreateUpdate target) {
    fragmentManagerLyricCreateUpdateMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentAddEditFilterPhotolab target) {
    fragmentAddEditFilterPhotolabMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentSocial target) {
    fragmentSocialMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentLanguage target) {
    fragmentLanguageMembersInjector.injectMembers(target);
  }

  /**
   * The target receives the one cached adapter, so two tour list fragments from one component
   * share an adapter instance.
   */
  @Override
  public void inject(FragmentTourList target) {
    fragmentTourListMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentStatistiques target) {
    fragmentStatistiquesMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentTourDetail target) {
    fragmentTourDetailMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentPush target) {
    fragmentPushMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentProfil target) {
    fragmentProfilMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentArtisteList target) {
    fragmentArtisteListMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentManagerExclu target) {
    fragmentManagerExcluMembersInjector.injectMembers(target);
  }

  /**
   * Sets Retrofit, the three AAEModule APIs and the other splash dependencies on the interactor.
   */
  @Override
  public void inject(InteractorSplashActivity target) {
    interactorSplashActivityMembersInjector.injectMembers(target);
  }

  /**
   * Fills only the base presenter fields. Subclass overloads below also fill the base fields
   * through this same injector.
   */
  @Override
  public void inject(APresenter target) {
    aPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterSettings target) {
    presenterSettingsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterManagerDetail target) {
    presenterManagerDetailMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterHomeEC target) {
    presenterHomeECMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterLogin target) {
    presenterLoginMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterDivers target) {
    presenterDiversMembersInjector.injectMembers(target);
  }

  /**
   * Sets only the EventBus. The base presenter fields stay untouched here.
   */
  @Override
  public void inject(PresenterSplashActivity target) {
    presenterSplashActivityMembersInjector.injectMembers(target);
  }

  /**
   * Collects module instances before build(). Every setter is optional, a repeated call keeps only
   * the last value, and null is rejected at once instead of falling back to a default.
   */
  public static final class Builder {
    /**
     * Each module reference stays null until a setter or build() assigns it. After build(), every
     * one of them holds an instance.
     */
    private SBLogicModule sBLogicModule;

    private NetworkManagerModule networkManagerModule;

    private JsonPropertiesModule jsonPropertiesModule;

    private ParseConfigApiModule parseConfigApiModule;

    private ParseConfigModule parseConfigModule;

    private LanguagesModule languagesModule;

    private EventBusModule eventBusModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private TypefaceModule typefaceModule;

    private FragmentHomeModule fragmentHomeModule;

    private MainActivityModule mainActivityModule;

    private NetModule netModule;

    private AAEModule aAEModule;

    private FragmentModule fragmentModule;

    private AdapterTourAgendaModule adapterTourAgendaModule;

    /**
     * Private, so callers can only get a Builder through DaggerGlobalComponent.builder().
     */
    private Builder() {
    }

    /**
     * Replaces each missing module with a new default and stores it in the builder itself. A
     * second build() on the same builder therefore reuses those module objects, but returns a new
     * component whose cached providers start empty.
     */
    public GlobalComponent build() {
      if (sBLogicModule == null) {
        this.sBLogicModule = new SBLogicModule();
      }
      if (networkManagerModule == null) {
        this.networkManagerModule = new NetworkManagerModule();
      }
      if (jsonPropertiesModule == null) {
        this.jsonPropertiesModule = new JsonPropertiesModule();
      }
      if (parseConfigApiModule == null) {
        this.parseConfigApiModule = new ParseConfigApiModule();
      }
      if (parseConfigModule == null) {
        this.parseConfigModule = new ParseConfigModule();
      }
      if (languagesModule == null) {
        this.languagesModule = new LanguagesModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (typefaceModule == null) {
        this.typefaceModule = new TypefaceModule();
      }
      if (fragmentHomeModule == null) {
        this.fragmentHomeModule = new FragmentHomeModule();
      }
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (aAEModule == null) {
        this.aAEModule = new AAEModule();
      }
      if (fragmentModule == null) {
        this.fragmentModule = new FragmentModule();
      }
      if (adapterTourAgendaModule == null) {
        this.adapterTourAgendaModule = new AdapterTourAgendaModule();
      }
      // The constructor reads the module fields straight from this builder, so they must all be
      // set at this point, as the checks above ensure.
      return new DaggerGlobalComponent(this);
    }

    /**
     * A null argument raises NullPointerException with the parameter name as its message.
     * Returning this allows calls to be chained, as in builder().sBLogicModule(m).build().
     */
    public Builder sBLogicModule(SBLogicModule sBLogicModule) {
      if (sBLogicModule == null) {
        throw new NullPointerException("sBLogicModule");
      }
      this.sBLogicModule = sBLogicModule;
      return this;
    }

    public Builder networkManagerModule(NetworkManagerModule networkManagerModule) {
      if (networkManagerModule == null) {
        throw new NullPointerException("networkManagerModule");
      }
      this.networkManagerModule = networkManagerModule;
      return this;
    }

    /**
     * Every Conf* provider calls this one instance: ConfParse, ConfPolicePerso, ConfFeatureApp,
     * ConfDivers, ConfIdentificationAppli, ConfInterfaceCommun, ConfJsonUrl and ConfPub.
     */
    public Builder jsonPropertiesModule(JsonPropertiesModule jsonPropertiesModule) {
      if (jsonPropertiesModule == null) {
        throw new NullPointerException("jsonPropertiesModule");
      }
      this.jsonPropertiesModule = jsonPropertiesModule;
      return this;
    }

    public Builder parseConfigApiModule(ParseConfigApiModule parseConfigApiModule) {
      if (parseConfigApiModule == null) {
        throw new NullPointerException("parseConfigApiModule");
      }
      this.parseConfigApiModule = parseConfigApiModule;
      return this;
    }

    public Builder parseConfigModule(ParseConfigModule parseConfigModule) {
      if (parseConfigModule == null) {
        throw new NullPointerException("parseConfigModule");
      }
      this.parseConfigModule = parseConfigModule;
      return this;
    }

    /**
     * Every Language* provider and both language-list providers call this instance, so replacing
     * it changes every translation object the component hands out.
     */
    public Builder languagesModule(LanguagesModule languagesModule) {
      if (languagesModule == null) {
        throw new NullPointerException("languagesModule");
      }
      this.languagesModule = languagesModule;
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      if (eventBusModule == null) {
        throw new NullPointerException("eventBusModule");
      }
      this.eventBusModule = eventBusModule;
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      if (sharedPreferencesModule == null) {
        throw new NullPointerException("sharedPreferencesModule");
      }
      this.sharedPreferencesModule = sharedPreferencesModule;
      return this;
    }

    /**
     * Replacing this module changes how the shared Typeface is built from the font configuration.
     * All screens that take the Typeface are affected.
     */
    public Builder typefaceModule(TypefaceModule typefaceModule) {
      if (typefaceModule == null) {
        throw new NullPointerException("typefaceModule");
      }
      this.typefaceModule = typefaceModule;
      return this;
    }

    /**
     * This module produces the cached home fragment that MainActivity and NewAFragment injection
     * share.
     */
    public Builder fragmentHomeModule(FragmentHomeModule fragmentHomeModule) {
      if (fragmentHomeModule == null) {
        throw new NullPointerException("fragmentHomeModule");
      }
      this.fragmentHomeModule = fragmentHomeModule;
      return this;
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
      return this;
    }

    /**
     * Gson, the HTTP cache, the OkHttpClient and Retrofit all come from this instance. Supplying
     * another one changes the whole HTTP stack at once.
     */
    public Builder netModule(NetModule netModule) {
      if (netModule == null) {
        throw new NullPointerException("netModule");
      }
      this.netModule = netModule;
      return this;
    }

    /**
     * Supplies the three APIs that only the splash interactor receives.
     */
    public Builder aAEModule(AAEModule aAEModule) {
      if (aAEModule == null) {
        throw new NullPointerException("aAEModule");
      }
      this.aAEModule = aAEModule;
      return this;
    }

    /**
     * Supplies the cached FragmentTourList that ActivityListTour receives.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Supplies the four shared concert and event lists and the tour adapter. Every screen that
     * takes those lists sees whatever this instance returns.
     */
    public Builder adapterTourAgendaModule(AdapterTourAgendaModule adapterTourAgendaModule) {
      if (adapterTourAgendaModule == null) {
        throw new NullPointerException("adapterTourAgendaModule");
      }
      this.adapterTourAgendaModule = adapterTourAgendaModule;
      return this;
    }
  }
}
