package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the Parse configuration has been read from the assets.
 */
public class ParseConfigReadEvent {
	// fini de lire la configuration de parse depuis les assets
}
