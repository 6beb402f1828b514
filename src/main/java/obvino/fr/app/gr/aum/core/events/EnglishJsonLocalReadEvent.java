package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the English labels have been read from the assets.
 */
public class EnglishJsonLocalReadEvent {
	// fini de lire les labels depuis les assets
	// utilisé pour la traduction
}
