package obvino.fr.app.gr.aum.core.events;

/**
 * Marker posted once the artists have been read from the server.
 */
public class ArtisteParseReadEvent {

    //fini de lite les ArtisteParse du serveur

}
