package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the app configuration has been read from Parse.
 */
public class AppConfRemoteReadEvent {
	// fini de lire la configuration de l'application depuis Parse
}
