/*
 * Downloads every row of the remote Parse class Event and mirrors it into the local Sugar ORM
 * table for EventParse, then posts completion on an injected EventBus. fetch runs the query in the
 * background. Its callback replaces all local events with the fetched ones through putInDatabase.
 * putInDatabase copies the scalar columns and reduces the FromAgenda and FromArtist pointers to
 * their object ids. The constructor fills the bus field through the global component, so that
 * component must be ready before an instance is built; getInstance keeps one lazily created
 * instance.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.ModelRemoteApi;
import obvino.fr.app.gr.aum.core.events.EventParseReadEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class EventParseApi implements ModelRemoteApi<EventParse> {

    /**
     * Remote class and column names; they must match the Parse schema exactly, since getString,
     * getInt and getParseObject look fields up by these keys.
     */
    public static final String TABLE = "Event";
    public static final String COLUMN_HHMM = "HHMM";
    public static final String COLUMN_ORDER = "Order";
    public static final String COLUMN_VENUE = "Venue";
    public static final String COLUMN_FROM_ARTIST = "FromArtist";
    public static final String COLUMN_FROM_AGENDA = "FromAgenda";

    private static EventParseApi mInstance = null;

    @Inject
    EventBus mEventBus;

    public EventParseApi() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public static EventParseApi getInstance() {
        if (mInstance == null) {
            mInstance = new EventParseApi();
        }
        return mInstance;
    }


    @Override
    public void fetch() {
        // Récupération des évenements
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objectsEvent, ParseException e) {
                if (e == null) {
                    // objects has the ParseObject List of "Event" from Parse
                    if (objectsEvent != null) {
                        // Local events are deleted only once a non-null result arrives, so a
                        // failed query leaves the previous copy in place, while an empty result
                        // clears the table.
                        SugarRecord.deleteAll(EventParse.class);
                        if (objectsEvent.size() != 0) {
                            for (ParseObject ArtisteParseApi : objectsEvent) {
                                EventParse eventParse = new EventParse();
                                putInDatabase(eventParse, ArtisteParseApi);
                            }
                        }
                    }
                }
                // Posted after success and after failure alike, so subscribers always learn that
                // the fetch ended but must read the table to know what it holds.
                mEventBus.post(new EventParseReadEvent());
            }
        });

    }

    @Override
    public void putInDatabase(EventParse eventParse, ParseObject o) {
        eventParse.setmObjectId(o.getObjectId());
        eventParse.setmHHMM(o.getString(EventParseApi.COLUMN_HHMM));
        eventParse.setmOrder(o.getInt(EventParseApi.COLUMN_ORDER));
        eventParse.setmVenue(o.getString(EventParseApi.COLUMN_VENUE));

        // Pointers are stored as the target's object id, which is what ArtisteParse and EventParse
        // compare against; a missing pointer leaves the field null.
        if (o.getParseObject(EventParseApi.COLUMN_FROM_AGENDA) != null) {
            eventParse.setmFromAgenda(o.getParseObject(EventParseApi.COLUMN_FROM_AGENDA).getObjectId());
        }
        if (o.getParseObject(EventParseApi.COLUMN_FROM_ARTIST) != null) {
            eventParse.setmFromArtist(o.getParseObject(EventParseApi.COLUMN_FROM_ARTIST).getObjectId());
        }

        SugarRecord.save(eventParse);
    }
}
