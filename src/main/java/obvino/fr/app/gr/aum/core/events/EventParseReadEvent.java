package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted by EventParseApi after every event fetch, even a failed one.
 */
public class EventParseReadEvent {
	//On a fini de lire tous les évenements (Event) sur le serveur
}
