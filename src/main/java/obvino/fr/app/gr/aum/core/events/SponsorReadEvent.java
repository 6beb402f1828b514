package obvino.fr.app.gr.aum.core.events;

/**
 * lecture de la table des sponsor depuis Parse
 */


public class SponsorReadEvent {

}
