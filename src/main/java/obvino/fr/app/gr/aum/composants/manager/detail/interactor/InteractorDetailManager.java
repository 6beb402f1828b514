package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import android.util.Log;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * L'intéractor gère la persistentce des données et la logique de tri des données
 * Dans notre cas, elle n'a randement de travail car ce sont des données déjà persistentées et le détailactivity les prends
 * En paramètre à son initialisation. Ce n'est plus le travail du DetailActivity  mais de son modele
 * Il dispose donc uniquement de méthodes pour obtenir les traductions nécessaires à afficher sur son interface
 */

public class InteractorDetailManager implements IInteractorManagerDetail {

    /**
     * Log tag for this class.
     */
    private static final String TAG = "InteractorDetailManager";




    @Inject
    ConfFeatureApp mConfFeatureApp;

    @Inject
    ParseConfig mParseConfig;

    @Inject
    LanguageArtiste mLanguageArtiste;

    @Inject
    LanguageManager mLanguageManager;

    @Inject
    LanguageWarning mLanguageWarning;

    @Inject
    LanguageNews mLanguageNews;

    @Inject
    LanguageMedia mLanguageMedia;

    @Inject
    LanguageLyrics mLanguageLyrics;

    @Inject
    LanguageDescriptionFeature mLanguageDescriptionFeature;

    @Inject
    LanguageValidateCancel mlanguageValidateCancel;

    @Inject
    ConfDivers mConfDivers;

    @Inject
    NetworkManager mNetworkManager;

    public InteractorDetailManager(){
        // Fields are filled by the global component at construction, so every injected field is
        // usable as soon as the constructor returns.
        InjectorHelper.getGlobalComponent().inject(this);
    }


    /**
     * Récupérer la feature à partir ud'un id correspondant
     * @param pFeatureId l'id de la feature cherchée
     * @return l'object jsonFeature correspondant, qui est une table Sqlite
     */
    @Override
    public JsonFeature getFeatureWithId(String pFeatureId){
        // The query runs twice, once to test for emptiness and once to take the first row; if
        // several rows share the id, only the first is returned, and none gives null.
        return SugarRecord.find(JsonFeature.class,"featureid = ?",pFeatureId).size()!=0?SugarRecord.find(JsonFeature.class,"featureid = ?",pFeatureId).get(0):null;
    }


    /**
     * Récupérer la description traduite d'une feature
     */
    @Override
    public CharSequence getTranslationDescription(JsonFeature pFeature) {
        Log.i(TAG, "getTranslationDescription() called with: pFeature = [" + pFeature + "]");
        // A null feature throws a NullPointerException here, after the log line has already
        // printed it.
        return mLanguageDescriptionFeature.getDescriptionFeature(pFeature.getmFeatureId());
    }


    /**
     * Récupérer le label de validation
     */
    @Override
    public CharSequence getTranslationValidate() {
        return mlanguageValidateCancel.getDefValidate();
    }


    /**
     * Label de bouton d'annulation
     */
    @Override
    public CharSequence getTranslationCancel() {
        return mlanguageValidateCancel.getDefCancel();
    }


    /**
     * Label texte lié à la billetterie
     */
    @Override
    public CharSequence getTranslationBilleterieEC() {
        return mLanguageManager.getDefChangeBilletterie();
    }


    /**
     * Label texte lié à l'édito
     */
    @Override
    public CharSequence getTranslationEditoEC() {
        return mLanguageManager.getDefEditoText();
    }


    /**
     * Réupérer le label de la manage edito
     */
    @Override
    public CharSequence getTranslationManageEditoEC() {
        return mLanguageManager.getDefManageEdito();
    }


    /**
     * Label du bouton de changement d'image edito
     */
    @Override
    public CharSequence getTranslationChangeImageEdito() {
        return mLanguageManager.getDefChangeImageEdito();
    }

    @Override
    public CharSequence getTranslationAddEditInfoPratique() {
        return mLanguageLyrics.getDefInfoPratiqueAddEdit();
    }

    @Override
    public CharSequence getTranslationMailArtistes() {
        return mLanguageArtiste.getDefArtisteSendMail();
    }

    @Override
    public CharSequence getTranslationFestivalReference() {
        return mLanguageManager.getDefRefEC();
    }

    @Override
    public CharSequence getTranslationFacebook() {
        return mLanguageNews.getDefBtnFacebook();
    }

    @Override
    public CharSequence getTranslationTwitter() {
        return mLanguageNews.getDefBtnTwitter();
    }

    @Override
    public CharSequence getTranslationPictures() {
        return mLanguageMedia.getDefBtnPictures();
    }

    @Override
    public CharSequence getTranslationVideos() {
        return mLanguageMedia.getDefBtnVideo();
    }

    @Override
    public CharSequence getTranslationContest() {
        return mLanguageManager.getDefChangeContestLink();
    }

    @Override
    public CharSequence getTranslationWebsite() {
        return mLanguageManager.getDefChangeWebsiteLink();
    }

    @Override
    public CharSequence getTranslationEmail() {
        return mLanguageManager.getDefLabelEmail();
    }

    @Override
    public CharSequence getTranslationDefaultContentMail() {
        return mLanguageManager.getDefDefautContentMail();
    }

    @Override
    public CharSequence getTranslationCrowdfunding() {
        return mLanguageManager.getDefChangeCrowdfundingLink();
    }

    @Override
    public CharSequence getTranslationChangeImageBio() {
        return mLanguageManager.getDefChangeImageBio();
    }

    @Override
    public CharSequence getTranslationManageBio() {
        return mLanguageManager.getDefChangeContentBio();
    }

    @Override
    public CharSequence getTranslationShop() {
        return mLanguageManager.getDefChangeShopLink();
    }

    @Override
    public CharSequence getTranslationStream() {
        return mLanguageManager.getDefLabelStream();
    }


    @Override
    public CharSequence getTranslationNoTop() {
        // The key is read straight from MyMap rather than a language class; a missing key fails
        // here on getmValue rather than returning a default.
        return MyMap.getValueAtKey("defNoTop").getmValue();
    }

    @Override
    public CharSequence getTranslationTopInn() {
        return MyMap.getValueAtKey("defTopInn").getmValue();
    }


    @Override
    public CharSequence getTranslationArtistReference() {
        return mLanguageManager.getDefRefArtisteIcOrBit();
    }

    @Override
    public CharSequence getTranslationChangeImageTour() {
        return mLanguageManager.getDefChangeImageTour();
    }

    @Override
    public CharSequence getTranslationSendDates() {
        return mLanguageManager.getDefSendDatesByMail();
    }

    @Override
    public CharSequence getTranslationNewsletter() {
        return mLanguageManager.getDefLabelNewsletter();
    }


    @Override
    public CharSequence getTranslationFeatureOrder() {
        return mLanguageManager.getDefOrderFeature();
    }


    @Override
    public CharSequence getTranslationNoInternet() {
        return mLanguageWarning.getDefNoInternet();
    }

    @Override
    public CharSequence getTranslationNoPro() {
        return mLanguageWarning.getDefProVersionNeeded();
    }

    @Override
    public CharSequence getTranslationModified() {
        return mLanguageManager.getDefSuccessfullyModified();
    }



    @Override
    public CharSequence getTranslationOrderReserved() {
        return mLanguageManager.getDefOrderReserved();
    }

    /**
     * Déterminer si la feature dont l'id est passé en paramètre est modifiable ou non
     * @param pFeatureID l'id de notre feature
     * @return true modifible, false no
     */
    @Override
    public boolean isOrderModiable(String pFeatureID) {
        // The id must not be null, since equals is called on it. The comparison is exact and
        // case-sensitive, so only these four ids are refused.
        return (!pFeatureID.equals("NEWS") && !pFeatureID.equals("MEDIA") && !pFeatureID.equals("TOP") && !pFeatureID.equals("TOUR"));
    }
    /**
     * L'artiste propose-t-il un système de notif type infoartiste
     *
     * @return la réponse
     */
    @Override
    public boolean isArtistWithInfoConcert(){
        // The same flag also decides which artist reference getClientArtistReference returns.
        return mConfFeatureApp.isEnableInfoConcert();
    }


    @Override
    public CharSequence getClientFacebook() {
        return mParseConfig.getmUrlFacebook();
    }

    @Override
    public CharSequence getClientTwitter() {
        return mParseConfig.getmUrlTwitter();
    }

    @Override
    public CharSequence getClientVideos() {
        return mParseConfig.getmUrlVideo();
    }

    @Override
    public CharSequence getClientPictures() {
        // The pictures link comes from the Instagram URL in the remote config.
        return mParseConfig.getmUrlInstagram();
    }

    @Override
    public CharSequence getClientContest() {
        return mParseConfig.getmUrlContest();
    }

    @Override
    public CharSequence getClientWebsite() {
        return mParseConfig.getmUrlWebsite();
    }

    @Override
    public CharSequence getClientEmail() {
        return mParseConfig.getmEmailClient();
    }

    @Override
    public CharSequence getClientCrowdfunding() {
        return mParseConfig.getmCrowdfundingUrl();
    }

    @Override
    public CharSequence getClientNewsletter() {
        return mParseConfig.getmEmailNewsletter();
    }


    @Override
    public CharSequence getClientShop() {
        return mParseConfig.getmUrlShop();
    }

    @Override
    public CharSequence getClientStream() {
        return mParseConfig.getmUrlStream();
    }

    @Override
    public CharSequence getClientArtistReference() {
        // Picks the artist reference that matches the notification system in use: the InfoConcert
        // one when that feature is on, otherwise the BandInTown one.
        return mConfFeatureApp.isEnableInfoConcert()?mParseConfig.getRefArtisteInfoConcert():mParseConfig.getRefArtisteBandInTown();
    }

    @Override
    public CharSequence getClientBilleterieEC() {
        // The ticketing link reuses the contest URL from the config rather than a separate
        // ticketing field.
        return mParseConfig.getmUrlContest();
    }

    @Override
    public CharSequence getClientEditoEC() {
        // Takes the first stored Bio row; with no row at all, get(0) throws
        // IndexOutOfBoundsException.
        return SugarRecord.find(Bio.class,null).get(0).getmBio();
    }



    /**
     * Récupérer si l'action en propro est possible, en fonction du markoutpourzone passé en paramètre
     * @param markoutProZone le markout zone propre à chaque action
     * @return SUCCES si possible, ERROR_NO_INTERNET sans connexion, ERROR_NO_PRO si la version pro est requise
     */
    @Override
    public int isActionPossible(PresenterManagerDetail.MarkoutProZone markoutProZone) {
        // Example: connected, not pro, action needs pro gives ERROR_NO_PRO; connected and pro
        // gives SUCCES whatever the zone needs.
        return !mNetworkManager.isConnected()?ERROR_NO_INTERNET:!isUserPro() && markoutProZone.isActionNeedsProAcces()?ERROR_NO_PRO:SUCCES;
    }




    /**
     * Vérifier si le client est en version pro
     */
    public boolean isUserPro(){
        // Pro status holds if either the user record or the default app setting says so, so the
        // setting alone can unlock pro actions for every user.
        return (MUser.isManagerPro()|| mConfDivers.isDefManagerIsPro());
    }
}
