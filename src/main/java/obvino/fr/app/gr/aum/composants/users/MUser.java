package obvino.fr.app.gr.aum.composants.users;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Classe permettant de recuperer les actions possible par l'utilisateur.
 * Partie facade
 */

public class MUser {

    /**
     * Renvoi true si la configuration enregistrée indique un manager pro
     * @return false si aucune configuration n'est enregistrée
     */
    public static boolean isManagerPro(){
        // The table is queried twice. Only the first ParseConfig record is read, and an empty
        // table means not a pro manager.
        return  (SugarRecord.find(ParseConfig.class, null).size() == 0) ?
                false : SugarRecord.find(ParseConfig.class, null).get(0).ismProManager();

    }

}
