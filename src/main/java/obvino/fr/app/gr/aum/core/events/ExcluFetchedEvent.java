package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the exclusives have been fetched and are ready for processing.
 */
public class ExcluFetchedEvent {
	// on a finis de fetch les excluvités
	// on peut alors traité les données
}
