package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the feature configuration has been read from the assets.
 */
public class FeaturesJsonLocalReadEvent {
	// fini de lire la configuration des features depuis les assets
}
