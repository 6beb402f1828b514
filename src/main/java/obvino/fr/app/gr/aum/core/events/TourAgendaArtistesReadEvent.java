package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the icAgenda tours have been read from the database.
 */
public class TourAgendaArtistesReadEvent {
	// fini de lire les tours icAgenda de la base de donné
}
