/*
 * Declares the app-wide Dagger component that InjectorHelper creates and holds; Dagger generates
 * DaggerGlobalComponent from it at compile time and wires the listed modules' bindings into
 * member-injection methods. Callers get the component and then call inject on an object to fill
 * its @Inject fields and methods; nothing is injected until that call is made. Objects injected
 * through the same component instance share its @Singleton-scoped values, while unscoped bindings
 * give each field a fresh value.
 */
package obvino.fr.app.gr.aum.di.components;

import dagger.Component;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.PersistInject;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.divers.FragmentDivers;
import obvino.fr.app.gr.aum.composants.divers.PresenterDivers;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.AFragmentHomeStandardAndFanZone;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.login.presenter.PresenterLogin;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentSignUp;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerLyricCreateUpdate;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.profil.ui.FragmentProfil;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.settings.InteractorSettings;
import obvino.fr.app.gr.aum.composants.settings.PresenterSettings;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.composants.statistiques.FragmentStatistiques;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.modules.AAEModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;
import obvino.fr.app.gr.aum.di.modules.FragmentModule;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.MainActivityModule;
import obvino.fr.app.gr.aum.di.modules.NetModule;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule;
import obvino.fr.app.gr.aum.di.modules.SharedPreferencesModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;

@Singleton
@Component(modules = {
        SBLogicModule.class,
        NetworkManagerModule.class,
        JsonPropertiesModule.class,
        ParseConfigApiModule.class,
        ParseConfigModule.class,
        LanguagesModule.class,
        EventBusModule.class,
        SharedPreferencesModule.class,
        TypefaceModule.class,
        FragmentHomeModule.class,
        MainActivityModule.class,
        NetModule.class,
        AAEModule.class,
        FragmentModule.class,
        AdapterTourAgendaModule.class
})
public interface GlobalComponent {

    // Each inject method fills the @Inject members declared in exactly its parameter type and that
    // type's superclasses; those fields must not be private, or Dagger rejects them at compile
    // time.
    void inject(APresenter target);
    void inject(MainActivity target);
    void inject(NewAFragment target);
    // Calling inject again on the same target overwrites its fields, and unscoped bindings hand it
    // new instances.
    void inject(SBLogic target);
    void inject(PersistInject target);
    void inject(FullScreenAdvertising target);
    void inject(FragmentArtisteDetail target);
    void inject(FragmentArtisteList target);
    void inject(BioApi target);
    void inject(FragmentDivers target);
    void inject(PresenterDivers target);
    // Injecting an AdapterListeExclu does not inject ViewHolder objects built with new, so each
    // holder needs its own call to this overload.
    void inject(AdapterListeExclu.ViewHolder target);
    void inject(AdapterListeExclu target);
    void inject(FragmentExcluListe target);
    void inject(ExcluApiParse target);
    void inject(AdapterHome target);
    // Overloads are chosen by the argument's static type: where a listed class extends another,
    // passing it through a supertype reference runs the supertype's injector and leaves the
    // subclass's own fields unset.
    void inject(AInteractorHome target);
    void inject(InteractorHomeArtists target);
    void inject(NavigatorHome target);
    void inject(AFragmentHomeStandardAndFanZone target);
    void inject(FragmentHomeArtists target);
    void inject(PresenterHomeEC target);
    void inject(FragmentInApp target);
    void inject(LanguageApi target);
    // Model objects receive fields only when this is called on each instance; instances made any
    // other way keep those reference fields null.
    void inject(Language target);
    void inject(LanguageChosen target);
    void inject(FragmentLanguage target);
    void inject(PresenterLogin target);
    void inject(FragmentSignUp target);
    void inject(LyricApi target);
    void inject(FragmentDetailLyrics target);
    void inject(ActivityListLyrics target);
    void inject(InteractorDetailManager target);
    void inject(PresenterManagerDetail target);
    void inject(FragmentManagerIntermediaire target);
    // Nested holder types are written with their outer class because each one is a separate class
    // with its own generated injector.
    void inject(AdapterListFeatures.FeaturesViewHolder target);
    void inject(AdapterListFeatures target);
    void inject(FragmentAddEditFilterPhotolab target);
    void inject(FragmentFreeFanZone target);
    void inject(FragmentManagerExclu target);
    void inject(FragmentManagerLyricCreateUpdate target);
    // Activities, fragments, API classes and widgets listed here all draw from one graph, so a
    // @Singleton value is shared across screens while this component instance lives.
    void inject(CustomCameraActivity target);
    void inject(FragmentProfil target);
    void inject(FragmentPush target);
    void inject(InteractorSettings target);
    void inject(PresenterSettings target);
    void inject(FragmentSocial target);
    void inject(InteractorSplashActivity target);
    void inject(PresenterSplashActivity target);
    void inject(SplashActivity target);
    void inject(SponsoParseApi target);
    void inject(FragmentStatistiques target);
    // Injecting an activity does not inject the fragments it hosts; each fragment listed here
    // needs its own call.
    void inject(ActivityDetailTour target);
    void inject(FragmentTourDetail target);
    void inject(TaskGetJsonResponse target);
    void inject(ActivityListTour target);
    void inject(AdapterTourList.ToursViewHolder target);
    void inject(AdapterTourList target);
    void inject(FragmentTourList target);
    void inject(UtilJson target);
    void inject(AgendaParseApi target);
    void inject(ArtistParseApi target);
    void inject(EventParseApi target);
    void inject(TaskGetJsonFromRemoteContainer target);
    void inject(ParseConfigApi target);
    // Utility classes are injected as instances; Dagger 2 member injection does not fill static
    // fields.
    void inject(MessageUiUtils target) ;
    void inject(UiUtils target);
    // Dagger 2 resolves injection at compile time, so a new class with @Inject members needs its
    // own method in this list before this component can inject it.
    void inject(ColorPickerWidget target);

}
