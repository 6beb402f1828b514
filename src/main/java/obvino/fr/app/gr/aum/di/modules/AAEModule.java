/*
 * Exposes the agenda, event and artist parse APIs to Dagger by returning each class's own
 * getInstance() result. None of the methods takes an input.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;

@Module
public class AAEModule {

    @Provides
    @Singleton
    public AgendaParseApi providesAgendaParseApi () {
        // Because of @Singleton the component keeps the first object returned here and does not
        // call getInstance() again for later injections.
        return AgendaParseApi.getInstance();
    }

    @Provides @Singleton
    public EventParseApi providesEventParseApi () {
        return EventParseApi.getInstance();
    }

    @Provides @Singleton
    public ArtistParseApi providesArtistParseApi () {
        return ArtistParseApi.getInstance();
    }


}
