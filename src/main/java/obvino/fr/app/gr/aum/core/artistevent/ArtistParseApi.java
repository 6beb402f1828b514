/*
 * Downloads every row of the remote Artist table with the Parse SDK, mirrors the rows into the
 * local ArtisteParse table, and then posts ArtisteParseReadEvent on the EventBus. fetch runs the
 * query in the background. Its callback clears the local table and calls putInDatabase for each
 * remote object, which copies the text columns and the image URL and saves a row. The constructor
 * gets its EventBus from the global injector, and getInstance returns one shared instance.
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
import obvino.fr.app.gr.aum.core.events.ArtisteParseReadEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Service to interact with the remote server hosting data
 * Singleton
 */
public class ArtistParseApi implements ModelRemoteApi<ArtisteParse> {

    /**
     * Remote class name queried by fetch. The COLUMN_PARSE constants are the remote field names
     * copied one by one in putInDatabase.
     */
    public static final String TABLE_PARSE = "Artist";

    // ==== PARSE COLUMN SECTION ====
    public static final String COLUMN_PARSE_NAME = "Name";
    public static final String COLUMN_PARSE_DESCRIPTION = "Description";
    public static final String COLUMN_PARSE_IMAGE = "Image";
    public static final String COLUMN_PARSE_STREAM = "Stream";
    public static final String COLUMN_PARSE_YOUTUBE = "Youtube";
    public static final String COLUMN_PARSE_FACEBOOK = "Facebook";
    public static final String COLUMN_PARSE_TWITTER = "Twitter";
    public static final String COLUMN_PARSE_INSTAGRAM = "Instagram";
    public static final String COLUMN_PARSE_BANDCAMP = "Bandcamp";
    public static final String COLUMN_PARSE_WEBSITE = "Website";

    // ==== PARSE COLUMN SECTION ====


    @Inject
    EventBus mEventBus;

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static ArtistParseApi mInstance = null;

    public static ArtistParseApi getInstance() {
        if (mInstance == null) {
            mInstance = new ArtistParseApi();
        }
        return mInstance;
    }

    public ArtistParseApi() {
        // Injects during construction, so mEventBus is ready before the fetch callback posts to
        // it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public void fetch() {

        ParseQuery query = ParseQuery.getQuery(TABLE_PARSE);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {

                // If request is successful and not null
                if (e == null && objects != null) {
                    // Clearing happens only after a successful reply, so a failed request leaves
                    // the previous artists in place. An empty reply clears the table and adds
                    // nothing.
                    SugarRecord.deleteAll(ArtisteParse.class);
                    // Loop on results
                    if (objects.size() != 0) {
                        for (Object o : objects) {
                            putInDatabase(new ArtisteParse(), (ParseObject) o);
                        }
                    }
                }
                // Posted whatever the outcome, so listeners learn only that the attempt ended, not
                // whether new data arrived.
                mEventBus.post(new ArtisteParseReadEvent());
            }
        });
    }


    @Override
    public void putInDatabase(ArtisteParse pArt, ParseObject pWsObject) {

        // Fills the passed entity in place, field by field, before the single save at the end of
        // the method.
        pArt.setObjectId(pWsObject.getObjectId());
        pArt.setmStream(pWsObject.getString(COLUMN_PARSE_STREAM));
        pArt.setmYoutube(pWsObject.getString(COLUMN_PARSE_YOUTUBE));
        pArt.setmFacebook(pWsObject.getString(COLUMN_PARSE_FACEBOOK));
        pArt.setmName(pWsObject.getString(COLUMN_PARSE_NAME));
        pArt.setmInstagram(pWsObject.getString(COLUMN_PARSE_INSTAGRAM));
        pArt.setmTwitter(pWsObject.getString(COLUMN_PARSE_TWITTER));
        pArt.setmBandcamp(pWsObject.getString(COLUMN_PARSE_BANDCAMP));
        pArt.setmWebsite(pWsObject.getString(COLUMN_PARSE_WEBSITE));
        // The image URL is set only when the remote row has a file; otherwise the field is not
        // touched.
        ParseFile pf = pWsObject.getParseFile(ArtistParseApi.COLUMN_PARSE_IMAGE);
        if (pf != null) {
            pArt.setmUrlImage(pf.getUrl());
        }
        pArt.setmDescription(pWsObject.getString(COLUMN_PARSE_DESCRIPTION));

        // Each call saves one row. fetch calls deleteAll first, so the previous copy of each
        // artist does not remain alongside the new one.
        SugarRecord.save(pArt);
    }


}
