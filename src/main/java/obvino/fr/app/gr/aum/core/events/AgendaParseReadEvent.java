package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the agenda tours have been read.
 */
public class AgendaParseReadEvent {
	// fini de lire les tours de Parse (Agenda) de la base de donné
}
