/*
 * Declares the model side of the manager detail screen. It looks up a stored feature by id and
 * supplies translated labels (getTranslation*) and client-configured values (getClient*). It also
 * has two feature checks and a gate that decides whether an action may run, reported through the
 * three int codes. InteractorDetailManager implements it by reading labels from injected language
 * objects and client values from ParseConfig.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

/**
 * Interface de l'intéractot de la classe DetailManager presenté par Detail Manager Presenter
 * Représente notre modèle
 */

public interface IInteractorManagerDetail {

    /**
     * Result code from isActionPossible meaning the action may go ahead.
     */
    int SUCCES = 0;
    /**
     * Returned when there is no network connection. InteractorDetailManager checks the network
     * first, so this code wins even when pro access is also missing.
     */
    int ERROR_NO_INTERNET = 1;
    /**
     * Returned when the action needs pro access and the user has neither pro status nor the pro
     * default from configuration.
     */
    int ERROR_NO_PRO = 2;




    /**
     * Returns the stored feature whose id matches, or null when none does. InteractorDetailManager
     * queries the table and takes the first matching row.
     */
    JsonFeature getFeatureWithId(String pFeatureId);

    /**
     * Returns the description label of the given feature. The implementation reads the feature's
     * id, so a null feature throws.
     */
    CharSequence getTranslationDescription(JsonFeature mFeature);

    CharSequence getTranslationValidate();

    CharSequence getTranslationCancel();

    CharSequence getTranslationBilleterieEC();

    CharSequence getTranslationEditoEC();

    CharSequence getTranslationManageEditoEC();

    CharSequence getTranslationChangeImageEdito();

    CharSequence getTranslationAddEditInfoPratique();

    CharSequence getTranslationMailArtistes();

    CharSequence getTranslationFestivalReference();

    CharSequence getTranslationArtistReference();

    CharSequence getTranslationFacebook();

    CharSequence getTranslationTwitter();

    CharSequence getTranslationPictures();

    CharSequence getTranslationVideos();

    CharSequence getTranslationEmail();

    CharSequence getTranslationContest();

    CharSequence getTranslationWebsite();

    CharSequence getTranslationCrowdfunding();

    CharSequence getTranslationShop();

    CharSequence getTranslationStream();

    CharSequence getTranslationNoTop();

    CharSequence getTranslationTopInn();

    CharSequence getTranslationChangeImageTour();

    CharSequence getTranslationSendDates();

    CharSequence getTranslationFeatureOrder();

    CharSequence getTranslationNoInternet();



    CharSequence getTranslationChangeImageBio();

    CharSequence getTranslationManageBio();

    CharSequence getTranslationNewsletter();

    CharSequence getTranslationNoPro();

    CharSequence getTranslationModified();

    CharSequence getTranslationOrderReserved();


    CharSequence getTranslationDefaultContentMail();

    /**
     * Tells whether a feature's place in the order may change. The implementation returns false
     * only for "NEWS", "MEDIA", "TOP" and "TOUR", returns true for any other id, and throws on a
     * null id.
     */
    boolean isOrderModiable(String fragId);

    /**
     * True when the app configuration enables info-concert. The same flag picks which artist
     * reference getClientArtistReference returns.
     */
    boolean isArtistWithInfoConcert();

    /**
     * The getClient* methods return the client's own configured links, addresses or text, not
     * translated labels.
     */
    CharSequence getClientFacebook();

    CharSequence getClientTwitter();

    CharSequence getClientVideos();

    CharSequence getClientPictures();

    CharSequence getClientContest();

    CharSequence getClientWebsite();

    CharSequence getClientEmail();

    CharSequence getClientCrowdfunding();

    CharSequence getClientNewsletter();

    CharSequence getClientShop();

    CharSequence getClientStream();

    CharSequence getClientArtistReference();

    CharSequence getClientBilleterieEC();

    CharSequence getClientEditoEC();








    /**
     * Returns SUCCES, ERROR_NO_INTERNET or ERROR_NO_PRO for the given zone. For example, a
     * connected non-pro user on a zone that needs pro access gets ERROR_NO_PRO.
     */
    int isActionPossible(PresenterManagerDetail.MarkoutProZone markoutProZone);

}
