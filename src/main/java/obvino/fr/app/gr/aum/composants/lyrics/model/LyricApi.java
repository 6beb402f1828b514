/*
 * Keeps the local Lyric table in step with the remote Lyric class through the Parse SDK.
 * getAllLyricsFromParse replaces the local rows with the remote ones and posts a
 * LyricsRefreshEvent on the injected EventBus whether or not the query succeeded. Create, update
 * and delete only write to the remote side; on success each one shows a message and triggers that
 * full refresh, which is the only path here that changes local rows. Update and delete first look
 * up the remote object by the objectId stored on the local Lyric, then act on the first match.
 */
package obvino.fr.app.gr.aum.composants.lyrics.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.orm.SugarRecord;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.events.LyricsRefreshEvent;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * A singleton for the Lyrics that communicate with Parse
 */
public class LyricApi {

    /**
     * Remote class and column names; the remote title column is "Name" while the local one is
     * "title", and the mapping between them is done in getAllLyricsFromParse and createToParse.
     */
    public static String TABLE_PARSE_LYRIC = "Lyric";
    public static String COLUMN_PARSE_TITLE = "Name";
    public static String COLUMN_PARSE_CONTENT = "Content";
    public static String COLUMN_PARSE_OBJECT_ID = "objectId";


    private static LyricApi mInstance;

    /**
     * Creates the instance on the first call and reuses it afterwards; the constructor is public,
     * so a caller using new gets a separate instance with its own injection.
     */
    public static LyricApi getInstance() {
        if (mInstance == null) {
            mInstance = new LyricApi();
        }
        return mInstance;
    }

    @Inject
    EventBus mEventBus;

    public LyricApi() {
        // Fills mEventBus from the global Dagger component; getAllLyricsFromParse posts to it when
        // its query finishes.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Get all Lyric from Parse, stores them locally and notify all subscribers
     * with a LyricsRefreshEvent instance
     */
    public void getAllLyricsFromParse() {

        Log.i("Lyric", "getAllLyricsFromParse: ");

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_LYRIC);
        // At most 1000 remote rows are fetched, and because the local table is cleared first, rows
        // past that limit are absent locally.
        query.setLimit(1000);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException exception) {
                if (exception == null) {
                    // The local table is wiped whenever the query succeeds, an empty result too
                    // (the last lyric deleted); an error keeps the old local copy.
                    if (objects != null) {
                        SugarRecord.deleteAll(Lyric.class);

                        // Run through the list provided
                        for (ParseObject parseobject : objects) {
                            Lyric lyric = null;

                            lyric = new Lyric(parseobject.getString(COLUMN_PARSE_TITLE),
                                    parseobject.getString(COLUMN_PARSE_CONTENT));
                            // The remote object id is kept so that findWithAction can find this
                            // row again for an update or a delete.
                            lyric.setObjectId(parseobject.getObjectId());

                            SugarRecord.save(lyric);
                        }
                    }
                }
                // Posted after success and failure alike, so subscribers always get a refresh
                // signal; after a failure they read the previous local rows.
                mEventBus.post(new LyricsRefreshEvent());
            }
        });
    }

    /**
     * Create a new lyric in Parse
     *
     * @param pNewLyric The new lyric to create in Parse
     */
    public void createToParse(@NonNull Lyric pNewLyric) {
        // The new object has no id yet; the server assigns one, and it reaches the local table
        // only through the refresh started on success.
        ParseObject lyric = new ParseObject(TABLE_PARSE_LYRIC);
        lyric.put(LyricApi.COLUMN_PARSE_TITLE, pNewLyric.getmTitle());
        lyric.put(LyricApi.COLUMN_PARSE_CONTENT, pNewLyric.getmContent());
        lyric.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    // The message is taken from the first stored LanguageManager row, so at least
                    // one such row must exist; changes_detected is raised for MainActivity before
                    // the refresh.
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyAdded(), Toast.LENGTH_LONG).show();
                    MainActivity.changes_detected = true;
                    getAllLyricsFromParse();
                } else {
                    Log.e("Lyric", "createToParse: ", e);
                    Toast.makeText(MyApplication.sContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Update and delete both go through the objectId lookup; if no remote row matches or the query
     * fails, nothing happens and no message is shown.
     */
    public void facadeUpdate(@NonNull Lyric pLyric) {
        findWithAction(Action.UPDATE, pLyric);
    }

    public void facadeDelete(@NonNull Lyric pLyric) {
        findWithAction(Action.DELETE, pLyric);
    }

    /**
     * A ParseObject represent a Lyric here
     */
    private void findWithAction(@NonNull final Action pAction, @Nullable final Lyric pLyric) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_LYRIC);
        // Matches on the remote id that was copied into the local Lyric during a refresh.
        query.whereEqualTo(LyricApi.COLUMN_PARSE_OBJECT_ID, pLyric.getObjectId());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException exception) {
                if (exception == null) {
                    // Only the first match is used; an empty result or an error ends the operation
                    // silently.
                    if (objects != null && objects.size() != 0) {
                        switch (pAction) {
                            case DELETE:
                                delete(objects.get(0));
                                break;
                            case UPDATE:
                                update(objects.get(0), pLyric);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Update a given ParseObject with the provided content and title in pLyricToEdit
     *
     * @param pParseObject
     * @param pLyricToEdit
     */
    private void update(ParseObject pParseObject, Lyric pLyricToEdit) {
        // Both fields are overwritten with pLyricToEdit's values before saving; on success the
        // local table is rebuilt from the server rather than edited in place.
        pParseObject.put(LyricApi.COLUMN_PARSE_CONTENT, pLyricToEdit.getmContent());
        pParseObject.put(LyricApi.COLUMN_PARSE_TITLE, pLyricToEdit.getmTitle());
        pParseObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                    MainActivity.changes_detected = true;
                    getAllLyricsFromParse();
                } else {
                    Log.e("Lyric", "update: ", e);
                    Toast.makeText(MyApplication.sContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Delete a given ParseObject
     *
     * @param pParseObject
     */
    private void delete(ParseObject pParseObject) {
        // On success the local table is rebuilt. A failed delete has no else branch, so it logs
        // nothing and shows no message, and changes_detected is not set on this path.
        pParseObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyDeleted(), Toast.LENGTH_LONG).show();
                    getAllLyricsFromParse();
                }
            }
        });
    }

    /**
     * Selects which operation findWithAction runs on the object it finds.
     */
    private enum Action {
        DELETE,
        UPDATE
    }

}
