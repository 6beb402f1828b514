/*
 * Supplies the tour list adapter and four database-backed lists: two kinds of concert rows, agenda
 * entries and events. Each list is read through SugarRecord.find with a null where clause.
 * @Singleton keeps that first result, so rows written to those tables later do not reach injected
 * consumers.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.support.v7.widget.RecyclerView;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

@Module
public class AdapterTourAgendaModule {

    @Provides @Singleton
    public RecyclerView.Adapter providesAdapter(SBLogic sbLogic) {
        // Builds a fresh AdapterTourList whatever SBLogic holds; under @Singleton the component
        // asks for it once.
        return new AdapterTourList();
    }

    @Provides @Singleton
    public List<ICConcert> providesICConcertList() {
        return SugarRecord.find(ICConcert.class , null);
    }

    @Provides @Singleton
    public List<BitConcert> providesBitConcertList () {
        return SugarRecord.find(BitConcert.class , null);
    }

    @Provides @Singleton
    public List<AgendaParse> providesAgendaParseList () {
        List<AgendaParse> agendaList = SugarRecord.find(AgendaParse.class , null);

        // Only the agenda list is re-sorted. The list that AgendaParse.orderByDate returns
        // replaces the queried one before it is handed out.
        agendaList = AgendaParse.orderByDate(agendaList);

        return  agendaList;
    }

    @Provides @Singleton
    public List<EventParse> providesEventParseList () {
        return SugarRecord.find(EventParse.class , null);
    }

}
