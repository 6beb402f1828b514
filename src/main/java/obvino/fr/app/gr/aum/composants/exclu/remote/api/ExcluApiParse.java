/*
 * Keeps the local Sugar ORM table of MyNewExclu records in step with the Parse table named by
 * TABLE_PARSE. fetch downloads every remote row, clears the local table, and rebuilds one record
 * per row through the type switch and putInDatabase. It then posts ExcluFetchedEvent, even when
 * the query failed. add, update and remove write to Parse from a MyNewExclu and, once the remote
 * save or delete succeeds, call fetch so the local copy mirrors the server. The icon file they
 * upload is read from the static FragmentManagerExclu.sExcluIcon, so it must be set there before
 * these calls.
 */
package obvino.fr.app.gr.aum.composants.exclu.remote.api;

import android.app.ProgressDialog;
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

import obvino.fr.app.gr.aum.common.ModelRemoteApi;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.core.events.ExcluFetchedEvent;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class ExcluApiParse implements ModelRemoteApi<MyNewExclu> {

    private static final String TAG = "ExcluApiParse";

    // Parse table columns names
    public static final String TABLE_PARSE = "Exclu";
    /**
     * Built-in Parse id column, used by update and remove to find the remote row that matches a
     * local record's objectid.
     */
    public static final String COLUMN_PARSE_OBJECT_ID = "objectId";
    public static final String COLUMN_PARSE_TYPE = "Type";
    public static final String COLUMN_PARSE_TITLE = "Name";
    public static final String COLUMN_PARSE_DESCRIPTION = "Description";
    public static final String COLUMN_PARSE_IMAGE = "Image";
    public static final String COLUMN_PARSE_URL = "Url";
    public static final String COLUMN_PARSE_FILE = "File";
    public static final String COLUMN_PARSE_ORDER = "Order";

    private static ExcluApiParse mInstance = null;

    /**
     * Target of the ExcluFetchedEvent posts; it is filled by the inject call in the constructor,
     * so it is set before fetch can run.
     */
    @Inject
    EventBus mEventBus;

    public ExcluApiParse() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Returns one shared instance, constructing and injecting it on the first call only.
     */
    public static ExcluApiParse getInstance() {

        if (mInstance == null) {
            mInstance = new ExcluApiParse();
        }
        return mInstance;
    }

    @Override
    public void fetch() {
        // No filter is set, so every row of the table is requested.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> excluList, ParseException e) {
                // On a query error nothing local is touched, so the previous records stay until a
                // later successful fetch.
                if (e == null) {
                    if (excluList != null) {
                        // Clears every local record before rebuilding, so rows deleted on the
                        // server also disappear locally; with a null list the local table is left
                        // as is.
                        SugarRecord.deleteAll(MyNewExclu.class);
                        if (excluList.size() != 0) {
                            for (ParseObject po : excluList) {
                                MyNewExclu exclu;
                                // After the deleteAll above, a match here can only be a record
                                // saved earlier in this same loop, for example when two remote
                                // rows share an objectId; otherwise a fresh record is made.
                                if (SugarRecord.find(MyNewExclu.class, "objectid = ?", po.getObjectId()).size() == 0) {
                                    exclu = new MyNewExclu();
                                }else {
                                    exclu = SugarRecord.find(MyNewExclu.class, "objectid = ?", po.getObjectId()).get(0);
                                }
                                // The null check is needed because switching on a null String
                                // throws NullPointerException; a row without a Type is still
                                // saved, just with no type or media URL.
                                if (po.getString(COLUMN_PARSE_TYPE) != null) {
                                    switch (po.getString(COLUMN_PARSE_TYPE)) {
                                        // Audio rows take their URL from the uploaded file in the
                                        // File column, while video and image rows use the plain
                                        // Url text column.
                                        case "audio":
                                            if (po.getParseFile(COLUMN_PARSE_FILE) != null) {
                                                exclu.setmUrlAudio(po.getParseFile(COLUMN_PARSE_FILE).getUrl());
                                            }
                                            exclu.setmTypeExclu(MyNewExclu.TypeExclu.AUDIO);
                                            break;
                                        case "video":
                                            exclu.setmUrl(po.getString(COLUMN_PARSE_URL));
                                            exclu.setmTypeExclu(MyNewExclu.TypeExclu.VIDEO);
                                            break;
                                        case "image":
                                            exclu.setmUrl(po.getString(COLUMN_PARSE_URL));
                                            exclu.setmTypeExclu(MyNewExclu.TypeExclu.IMAGE);
                                            break;
                                        // Any other Type value leaves the record's type unset, but
                                        // the record is still stored below.
                                        default:
                                            break;
                                    }
                                }
                                putInDatabase(exclu, po);
                            }
                        }
                    }
                }
                // Posted after success, failure or an empty result alike, so listeners must reread
                // the local table rather than assume new data arrived.
                mEventBus.post(new ExcluFetchedEvent());

            }
        });
    }

    /**
     * Copies the fields shared by all types from the Parse row onto exclu and saves it; type and
     * media URL are not touched here, since fetch sets them beforehand.
     */
    @Override
    public void putInDatabase(MyNewExclu exclu, ParseObject parseObject) {
        exclu.setmObjectid(parseObject.getObjectId());
        exclu.setmDescription(parseObject.getString(COLUMN_PARSE_DESCRIPTION));
        exclu.setmTitle(parseObject.getString(COLUMN_PARSE_TITLE));
        // Without an Image file the record keeps whatever icon URL it already held, which is none
        // for a newly created record.
        if (parseObject.getParseFile(COLUMN_PARSE_IMAGE) != null) {
            exclu.setmUrlIcon(parseObject.getParseFile(COLUMN_PARSE_IMAGE).getUrl());
        }
        exclu.setmOrder(parseObject.getInt(COLUMN_PARSE_ORDER));
        // Sugar decides between insert and update from the record's id, so a record found by the
        // lookup in fetch is overwritten rather than duplicated.
        SugarRecord.save(exclu);
    }

    /**
     * Creates a remote row from pExclu, then refetches on success so the local copy gets the new
     * objectId; pExclu keeps it too, so a later update of pExclu finds the row.
     */
    public void add(final MyNewExclu pExclu, final ProgressDialog progressDialog) {
        // New remote row; its objectId exists only after saveInBackground succeeds.
        final ParseObject po = new ParseObject(TABLE_PARSE);
        // Maps the enum to the lowercase strings that fetch expects; a type outside these three
        // leaves the Type column unset.
        if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)) {
            po.put(COLUMN_PARSE_TYPE, "audio");
        } else {
            if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.VIDEO)) {
                po.put(COLUMN_PARSE_TYPE, "video");
            } else {
                if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE)) {
                    po.put(COLUMN_PARSE_TYPE, "image");
                }
            }
        }
        // A null title or description is skipped rather than stored, while Order is always
        // written.
        if (pExclu.getmTitle() != null) {
            po.put(COLUMN_PARSE_TITLE, pExclu.getmTitle());
        }
        if (pExclu.getmDescription() != null) {
            po.put(COLUMN_PARSE_DESCRIPTION, pExclu.getmDescription());
        }
        po.put(COLUMN_PARSE_ORDER, pExclu.getmOrder());
        // The icon comes from state shared with FragmentManagerExclu, not from pExclu, so whatever
        // icon was last set there is attached.
        if (FragmentManagerExclu.sExcluIcon != null) {
            po.put(COLUMN_PARSE_IMAGE, FragmentManagerExclu.sExcluIcon);
        }
        if (pExclu.getUrl() != null) {
            po.put(COLUMN_PARSE_URL, pExclu.getUrl());
        }
        po.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // The dialog is closed before the result is checked, so it goes away on failure as
                // well.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (e == null) {
                    pExclu.setmObjectid(po.getObjectId());
                    // The message text comes from the first locally stored LanguageManager row;
                    // get(0) throws if no such row is stored.
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyAdded(), Toast.LENGTH_LONG).show();
                    // The local record is rebuilt from the server by fetch rather than saved
                    // directly from pExclu.
                    fetch();
                } else {
                    Log.e(TAG, "Exclu add save failed", e);
                }
            }
        });
    }

    /**
     * Finds the remote row whose objectId equals pExclu's, copies pExclu's fields onto it and
     * saves it; if no row matches, nothing is saved and no refetch happens.
     */
    public void update(final MyNewExclu pExclu, final ProgressDialog progressDialog) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.whereEqualTo(COLUMN_PARSE_OBJECT_ID, pExclu.getmObjectid());
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(final List<ParseObject> excluList, ParseException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (e == null) {
                    // The success toast appears as soon as the lookup succeeds, before the save
                    // below has run, and even when no row matched.
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                    // Only the first match is changed; Parse objectIds are unique, so there is at
                    // most one.
                    if (excluList != null && excluList.size() != 0) {
                        if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.AUDIO)) {
                            excluList.get(0).put(COLUMN_PARSE_TYPE, "audio");
                        } else {
                            if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.VIDEO)) {
                                excluList.get(0).put(COLUMN_PARSE_TYPE, "video");
                            } else {
                                if (pExclu.getmTypeExclu().equals(MyNewExclu.TypeExclu.IMAGE)) {
                                    excluList.get(0).put(COLUMN_PARSE_TYPE, "image");
                                }
                            }
                        }

                        // As in add, a null title or description keeps the server's current value
                        // instead of clearing it.
                        if (pExclu.getmTitle() != null) {
                            excluList.get(0).put(COLUMN_PARSE_TITLE, pExclu.getmTitle());
                        }
                        if (pExclu.getmDescription() != null) {
                            excluList.get(0).put(COLUMN_PARSE_DESCRIPTION, pExclu.getmDescription());
                        }
                        excluList.get(0).put(COLUMN_PARSE_ORDER, pExclu.getmOrder());
                        if (FragmentManagerExclu.sExcluIcon != null) {
                            excluList.get(0).put(COLUMN_PARSE_IMAGE, FragmentManagerExclu.sExcluIcon);
                        }
                        if (pExclu.getUrl() != null) {
                            excluList.get(0).put(COLUMN_PARSE_URL, pExclu.getUrl());
                        }
                        // fetch runs only after this save succeeds, so the local table reflects
                        // the change only then.
                        excluList.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                } else {
                                    Log.e(TAG, "Exclu update save failed", e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Looks up the remote row by objectId and deletes it; the local record disappears when the
     * following fetch clears and rebuilds the table.
     */
    public void remove(final MyNewExclu pExclu, final ProgressDialog progressDialog) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.whereEqualTo(COLUMN_PARSE_OBJECT_ID, pExclu.getmObjectid());
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> excluList, ParseException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (e == null) {
                    // The deleted toast is shown once the lookup succeeds, before the delete has
                    // finished, and even when no row matched.
                    Toast.makeText(MyApplication.sContext, SugarRecord.find(LanguageManager.class, null).get(0).getDefSuccessfullyDeleted(), Toast.LENGTH_LONG).show();
                    if (excluList != null && excluList.size() != 0) {
                        excluList.get(0).deleteInBackground(new DeleteCallback() {
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                } else {
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                } else {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

}
