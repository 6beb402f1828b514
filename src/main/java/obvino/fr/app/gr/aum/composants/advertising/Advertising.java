package obvino.fr.app.gr.aum.composants.advertising;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;

/**
 * <h1>Abtraction des conditions d'affichage PUb</h1> <br> <p/> <p> Il va
 * déterminer si un type de pub doit s'afficher dans l'app ou non <p/> <p/> <hr>
 */
public abstract class Advertising {

    /*****************************************************************************************
     * <h1>Constantes</h1>
     *******************************************************************************************
     */
    public final static String TAG = "ADVERTISING";

    /*****************************************************************************************
     * <h1>Méthodes</h1>
     *******************************************************************************************
     */

    /**
     * <br>
     * <h1>Tout type de pub s'affiche s'il respecte les conditions suivantes :</h1>
     * <p/> <ul> <li>L'user n'est pas un manager pro</li> <li>la page pub est active dans le ConfPub</li> </ul>
     * <p/>
     * <hr>
     * @param pPage ENUM : page concernée
     * @return boolean : true si la pub de pPage doit s'afficher
     */
    public static boolean isAdvertisingDisplayableOnThisPage(ADS_PAGES pPage) {

        boolean res = false;

        // A manager pro never sees ads. With no ConfPub row stored, every page returns false.
        if (!MUser.isManagerPro() && (SugarRecord.find(ConfPub.class, null).size() != 0)) {

            // Only the first stored ConfPub is used; the table is queried a second time here.
            ConfPub confPub = SugarRecord.find(ConfPub.class, null).get(0);

            // A page with no case here keeps res false. A null pPage throws a
            // NullPointerException, but only after the first two checks pass.
            switch (pPage) {

                case INITIAL:
                    res = confPub.isActifInitial();
                    break;

                case FEATURES:
                    res = confPub.isActifFeature();
                    break;

                case NEWS:
                    res = confPub.isActifNews();
                    break;

                case MEDIA:
                    res = confPub.isActifMedia();
                    break;

                // TOUR is controlled by the "dates" flag, not by a flag named after the tour.
                case TOUR:
                    res = confPub.isActifDates();
                    break;

                case FRIENDS:
                    res = confPub.isActifFriends();
                    break;
            }
        }

        return res;
    }

    /*****************************************************************************************
     * <h1>Enum des pages candidates à afficher une pub</h1>
     *******************************************************************************************
     */
    public enum ADS_PAGES {
        INITIAL,
        FEATURES,
        NEWS,
        MEDIA,
        TOUR,
        FRIENDS
    }
}
