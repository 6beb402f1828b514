package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the app configuration has been read from the assets.
 */
public class AppConfLocalReadEvent {
	// fini de lire la configuration de l'application depuis les assets
}
