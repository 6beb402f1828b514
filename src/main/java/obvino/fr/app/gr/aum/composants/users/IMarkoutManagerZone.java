package obvino.fr.app.gr.aum.composants.users;

import android.view.View;

/**
 * Interfaces pour deployer les bouton de certaines zones
 * en fonction de l'acces de l'utilisateur
 */

public interface IMarkoutManagerZone extends View.OnClickListener {
    /**
     * Methode appelle le zone pour
     * déclencher si il le souhaite le deploiement des actions
     */
    public void callbackfunction();

    /**
     * Si la valeur est true,
     * cela signifie que le bouton doit apparaitre
     * si l'utilisateur le possede les acces
     * @return
     */
    public boolean isActionNeedsManagerAcces();
}
