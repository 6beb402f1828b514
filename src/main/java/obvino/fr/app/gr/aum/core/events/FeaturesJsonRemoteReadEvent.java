package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the feature configuration has been read from Parse.
 */
public class FeaturesJsonRemoteReadEvent {
	// fini de lire la configuration des features depuis Parse
}
