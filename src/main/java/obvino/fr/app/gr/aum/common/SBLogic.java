package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * <h1>Common Layer : SBLogic class</h1> <br>
 * The SBLogic class provides the business logic about users (managers, fans)
 * and the application configuration<br>
 * <hr>
 * <p/>
 * Cette classe est une Facade pour simplifier les appels sur l'info utilisateur :<br>
 * - récupération des caractéristiques de l'utilisateur<br>
 * - type de l'APP (AECM / AGM)<br>
 * - détermine si l'application doit proposer certaines features
 */
public class SBLogic {

    /** Constantes **************************************************************** */
    private static SBLogic mInstance = null;

    // propriétés des utilisateurs
    public static final String ACCOUNT_MANAGER = "accountManager"; // Boolean
    public static final String ACCOUNT_PREMIUM = "accountPremium"; // String
    public static final String AECM = "AECM";
    public static final String AGM = "AGM";

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    ConfFeatureApp mConfFeatureApp;
    ParseConfig mParseConfig;

    /**
     * Constructor
     * *****************************************************************************************
     */
    public SBLogic() {
        // Injection runs before mParseConfig is read, so the three @Inject fields are set whenever
        // the constructor finishes.
        InjectorHelper.getGlobalComponent().inject(this);

        // Only the first stored ParseConfig is kept, and it is null when none is stored. The query
        // runs twice when a row exists.
        mParseConfig = (SugarRecord.find(ParseConfig.class, null).size() == 0) ?
                null :
                SugarRecord.find(ParseConfig.class, null).get(0);
    }

    /**
     * <br> <br> <h1>Singleton</h1>
     * <p/>
     *
     * @return Renvoie une instance de la class (si elle n'existe pas la crée)
     */
    public static SBLogic getInstance() {
        // Lazy creation with no synchronization: two threads calling this at the same time could
        // each build an instance.
        if (mInstance == null) { mInstance = new SBLogic(); }
        return mInstance;
    }

    /**
     * <br> Determine si l'instance est déployée sur AECM
     *
     * @return Boolean, true si l'APP est AECM
     */
    public boolean isAECMApp() {
        // sans configuration, l'APP est considérée comme AECM
        return mConfIdentificationAppli != null ?
                mConfIdentificationAppli.getTypeApp().equals(AECM) :
                AECM.equals(AECM);
    }

    /**
     * With no configuration the result is AGM.equals(AECM), which is always false, so this is the
     * opposite of isAECMApp in that case.
     */
    public boolean isAGMApp() {
        // sans configuration, l'APP est considérée comme AECM
        return mConfIdentificationAppli != null ?
                mConfIdentificationAppli.getTypeApp().equals(AGM) :
                AGM.equals(AECM);
    }

    /**
     * <br> Determine le type de l'utilisateur (boolean)
     *
     * @return true si manager ; false si fan ou non connecté
     */
    public boolean isCurrentUserManager() {
        // The connection check comes first so that getCurrentUser() is not dereferenced when
        // nobody is logged in.
        return isUserConnected() && ParseUser.getCurrentUser().getBoolean(ACCOUNT_MANAGER);
    }

    // type d'user
    public boolean isCurrentUserFan() {
        // A logged-out user is neither fan nor manager: both this method and isCurrentUserManager
        // return false.
        return isUserConnected() && !ParseUser.getCurrentUser().getBoolean(ACCOUNT_MANAGER);
    }

    /**
     * <br> Determine si le fan a un compte premium
     *
     * @return true si le fan a un compte premium
     */
    public boolean isCurrentUserFanPremium() {
        boolean isFanPremium = false;
        if (isCurrentUserFan())
            isFanPremium = "true".equals(ParseUser.getCurrentUser()
                                    .getString(ACCOUNT_PREMIUM));
        return isFanPremium;
    }

    /** MANAGERS Types ************************************************************************ */
    public boolean isCurrentUserManagerPro() {
        boolean result = false;
        if (isCurrentUserManager()) {
            // The default in ConfDivers takes priority; the stored ParseConfig is read only when
            // that default is off.
            if (mConfDivers.isDefManagerIsPro()) {
                result = true;
            } else {
                // mParseConfig is null when no ParseConfig row existed when this object was built,
                // so this line can only run safely if one did.
                result = mParseConfig.ismProManager();
            }
        }
        return result;
    }

    /**
     * <br> <br> <h1>Détermine si l'user est connecté</h1>
     * <p/>
     * Vérifie s'il y a une instance de ParseUser
     *
     * @return Boolean
     */
    public boolean isUserConnected() {
        return ParseUser.getCurrentUser() != null;
    }

    /**
     * ****************************************************************************************
     * <h1>Détermine si l'interface fait apparaitre les concerts depuis InfoConcert</h1> <br>
     *
     * @return Boolean
     */
    public boolean isInfoConcert() {
        return mConfFeatureApp.isEnableInfoConcert();
    }

    /**
     * ****************************************************************************************
     * <h1>Détermine si l'interface fait apparaitre les concerts depuis BandInTown</h1> <br>
     *
     * @return Boolean
     */
    public boolean isBandInTown() {
        // Always the opposite of isInfoConcert, so exactly one concert source is reported at a
        // time.
        return !mConfFeatureApp.isEnableInfoConcert();
    }

    /**
     * <br> <br> <h1>Détermine si la musique de SB est cachée</h1>
     * <p/>
     * Lit la valeur dans la ConfFeatureApp enregistrée ; false si aucune n'est enregistrée
     *
     * @return Boolean
     */
    public boolean isNoObvino() {
        boolean result;
        // This reads the database on every call and does not use the injected mConfFeatureApp, so
        // the two may disagree.
        List<ConfFeatureApp> confFeatureApps = SugarRecord.find(ConfFeatureApp.class, null);
        if (confFeatureApps.size() != 0) {
            ConfFeatureApp confFeatureApp = SugarRecord.find(ConfFeatureApp.class, null).get(0);
            result = confFeatureApp.ismNoObvino();
        } else {
            result = false;
        }
        return result;
    }
}
