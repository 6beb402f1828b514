/*
 * Contract for the home-screen interactor: rate-and-share countdown, lifecycle hooks that start
 * and stop background work, feature lists per zone, premium and network checks, and the messages
 * shown when a feature is refused.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import java.util.List;

import obvino.fr.app.gr.aum.core.features.JsonFeature;

public interface IInteractorHome {

    void notRememberShareRate();

    boolean manageRateShare();

    void updateParseUser();

    @Deprecated
    boolean isNewVMAvailable();

    void manageInterstitial();

    void onResume();

    /**
     * Meant to follow onResume and halt the work it started.
     */
    void onPause();


    List<JsonFeature> getFeaturesFanZone();
    List<JsonFeature> getFeaturesStandardZone();
    List<JsonFeature> getFeaturesManagerStandard();

    boolean isUserPremium();

    boolean isFeatureNeedsInternet(String pIdFeature);

    /**
     *
     * @param pIdFeature
     * @return AInteractorHome.SUCCES ERROR_NO_INTERNET ERROR_NO_PREMIUM
     */
    int isFeatureClickable(String pIdFeature);

    boolean isFeatureNeedsPremiumAcces(String pIdFeature);

    /* message pour l'affichage de ces info */
    String getNoInternetMessage();
    String getAccountPremiumNeededMessage();
}
