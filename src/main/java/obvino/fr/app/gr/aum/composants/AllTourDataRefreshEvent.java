package obvino.fr.app.gr.aum.composants;

/**
 * Class de description de l'évènement qu'on envoie sur le bus.<br> Remarque :
 * propriétés vides, cet évènement signale seulement aux écouteurs de se mettre à jour.
 */
public class AllTourDataRefreshEvent {
}
