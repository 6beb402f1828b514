/*
 * Downloads every row of the remote Agenda table with the Parse SDK, mirrors the rows into the
 * local AgendaParse table, and then announces completion on the EventBus. fetch runs the query in
 * the background. Its callback clears the local table and passes each remote object to
 * putInDatabase, which copies the columns and saves a row. The constructor obtains the EventBus
 * through the global injector, and getInstance hands out one shared instance.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.ModelRemoteApi;
import obvino.fr.app.gr.aum.core.events.AgendaParseReadEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Service to interact with the remote server hosting data
 * Singleton
 */
public class AgendaParseApi implements ModelRemoteApi<AgendaParse> {

    /**
     * Remote class name queried by fetch. The COLUMN constants below are the remote field names
     * read in putInDatabase.
     */
    public static final String TABLE = "Agenda";

    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_PRICE = "Price";
    public static final String COLUMN_DATE = "Date";
    public static final String COLUMN_CITY = "City";
    public static final String COLUMN_ADRESS = "Address";
    public static final String COLUMN_ABOUT_DATE = "AboutDate";
    public static final String COLUMN_URL_TICKET = "UrlTicket";
    public static final String COLUMN_IMAGE = "Image";

    private static AgendaParseApi mInstance = null;

    public static AgendaParseApi getInstance() {
        // Creates the shared instance on the first call; later calls return that same instance.
        if (mInstance == null) {
            mInstance = new AgendaParseApi();
        }
        return mInstance;
    }

    @Inject
    EventBus mEventBus;

    /**
     * Injection runs inside the constructor, so mEventBus is set before fetch can post to it.
     */
    public AgendaParseApi() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public void fetch() {

        ParseQuery query = ParseQuery.getQuery(TABLE);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {

                // If request is successful and not null
                if (e == null && objects != null) {
                    // The local table is cleared only after a successful reply, so a failed
                    // request keeps the previous rows. An empty reply clears the table and saves
                    // nothing.
                    SugarRecord.deleteAll(AgendaParse.class);
                    // Loop on results
                    if (objects.size() != 0) {
                        for (Object o : objects) {
                            putInDatabase(new AgendaParse(), (ParseObject) o);
                        }
                    }
                }
                // Posted on both success and failure, so the event only signals that the attempt
                // ended. Subscribers read the database to see what is actually stored.
                mEventBus.post(new AgendaParseReadEvent());
            }
        });

    }


    @Override
    public void putInDatabase(AgendaParse pCurrentAgenda, ParseObject pWsObject) {

        pCurrentAgenda.setObjectid(pWsObject.getObjectId());
        pCurrentAgenda.setmPrice(pWsObject.getString(COLUMN_PRICE));
        pCurrentAgenda.setmCity(pWsObject.getString(COLUMN_CITY));
        pCurrentAgenda.setmName(pWsObject.getString(COLUMN_NAME));
        pCurrentAgenda.setmDate(pWsObject.getDate(COLUMN_DATE));
        pCurrentAgenda.setmAdress(pWsObject.getString(COLUMN_ADRESS));
        pCurrentAgenda.setmAboutDate(pWsObject.getString(COLUMN_ABOUT_DATE));
        pCurrentAgenda.setmUrlTicket(pWsObject.getString(COLUMN_URL_TICKET));

        // A row without an image leaves mUrlImage unset, and it stays null for the fresh objects
        // that fetch passes in.
        ParseFile pf = pWsObject.getParseFile(COLUMN_IMAGE);
        if (pf != null) {
            pCurrentAgenda.setmUrlImage(pf.getUrl());
        }

        SugarRecord.save(pCurrentAgenda);
    }

}
