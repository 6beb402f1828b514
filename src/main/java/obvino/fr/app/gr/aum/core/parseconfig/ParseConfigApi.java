/*
 * Reads and writes the app configuration row kept in the remote Parse table AppConfig, and mirrors
 * it into the local SugarRecord ParseConfig table. fetch queries the table and copies the first
 * returned row into the first stored ParseConfig, or into a new one, through putInDatabase and
 * parseObjectToParseConfig. It then posts a read or error event on the injected EventBus. Each
 * setter queries the same table, puts one column on the first row and saves it in the background;
 * on success it re-runs fetch or an image refresh so the local copy follows the server. The two
 * image methods download a changed background or tour image on a plain thread, write it to the
 * file system and store its local path in the saved ParseConfig.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.ModelRemoteApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.events.ParseConfigReadEvent;
import obvino.fr.app.gr.aum.core.events.error.ParseConfigErrorReadEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * Remote side of the ParseConfig model. Every read and write here acts on objects.get(0),
 * whichever row the unsorted query returns first, so the table is treated as holding a single
 * configuration row and any further rows are ignored.
 */
public class ParseConfigApi implements ModelRemoteApi<ParseConfig> {

    // --- PARSE TABLE ------------------- //
    public static final String TABLE_PARSE = "AppConfig";

    // --- PARSE ROW ------------------- //
    public static final String COLUMN_APP_COLOR = "AppColor";
    /**
     * These keys are shared by the reader in parseObjectToParseConfig and by the single-column
     * writers below, so renaming one changes both the read side and the write side; each must
     * equal the server column name exactly.
     */
    public static final String COLUMN_APP_COLOR_FEATURES = "AppColorFeatures";
    public static final String COLUMN_BACKGROUND_IMAGE = "BackGroundImage";
    /**
     * This key and the next two hold booleans, read with getBoolean and written with the boolean
     * each setter receives, so an absent value maps to false in the local record.
     */
    public static final String COLUMN_BUTTON_HOME_BLACK = "ButtonHomeBlack";
    public static final String COLUMN_IS_PRO = "IsPro";
    public static final String COLUMN_FANZONE_IS_FREE = "FanzoneIsFree";

    /**
     * The string columns from here on are read with getString and written from the CharSequence or
     * String passed to the matching update method; a column missing on the server leaves null in
     * the local field.
     */
    public static final String COLUMN_CONTEST_URL = "ContestUrl";
    public static final String COLUMN_CROWDFUNDING_URL = "CrowdfundingUrl";
    public static final String COLUMN_FACEBOOK = "Facebook";
    public static final String COLUMN_FEATURE_EMAIL = "FeatureEmail";
    public static final String COLUMN_NEWSLETTER_EMAIL = "NewsletterEmail";
    public static final String COLUMN_REF_ARTISTE_BAND_IN_TOWN = "RefArtisteBandInTown";
    public static final String COLUMN_REF_ARTISTE_INFO_CONCERT = "RefArtisteInfoConcert";
    public static final String COLUMN_SHOP_URL = "ShopUrl";
    public static final String COLUMN_STREAM = "Stream";
    public static final String COLUMN_TICKET_URL = "TicketUrl";
    public static final String COLUMN_TWITTER = "Twitter";
    public static final String COLUMN_YOUTUBE = "Youtube";
    public static final String COLUMN_INSTAGRAM = "Instagram";
    /**
     * Besides the file reference, the URL of this file is copied into the local record, but only
     * when the file is present.
     */
    public static final String COLUMN_TOUR_IMAGE = "TourImage_640x320";
    public static final String COLUMN_WEBSITE_URL = "Website";


    /**
     * Log tag for the general error paths. The background path logs under HOTFIX_BACKGROUND and
     * the tour image setter under gallery instead.
     */
    private static final String TAG = "ParseConfigApi";
    /**
     * Created lazily by getInstance; setTourImage also goes through it to refresh the tour image
     * after a save.
     */
    private static ParseConfigApi mInstance = null;


    /**
     * Carries ParseConfigReadEvent and ParseConfigErrorReadEvent from fetch to whoever listens.
     * Like the other injected fields, it is set by the constructor.
     */
    @Inject
    EventBus mEventBus;

    /**
     * Provides the blocking bitmap downloads used by the image threads. The tour image update path
     * and the connectivity check in fetch go through NetworkManager.getInstance() instead.
     */
    @Inject
    NetworkManager mNetworkManager;

    /**
     * Supplies the localized success text shown in the Toasts after a successful save.
     */
    @Inject
    LanguageManager mLanguageManager;

    private ParseFile tourImage;

    public ParseConfigApi() {
        // Fills mEventBus, mNetworkManager and mLanguageManager from the global component, so that
        // component must be ready before the first instance is created; otherwise the callbacks
        // below would reach null fields.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Returns the shared instance and creates it on the first call. The constructor stays public,
     * so other instances with their own injected fields can still be made.
     */
    public static ParseConfigApi getInstance() {
        if (mInstance == null) {
            mInstance = new ParseConfigApi();
        }

        return mInstance;
    }

    /**
     * Refreshes the local ParseConfig from the server and reports the outcome only as an event.
     * The method returns at once and the result arrives later on mEventBus. Most successful saves
     * in this class call it again, so listeners of ParseConfigReadEvent see each change once it is
     * stored locally.
     */
    @Override
    public void fetch() {

        if (!NetworkManager.getInstance().isConnected()) {
            mEventBus.post(new ParseConfigErrorReadEvent("no internet"));
        }

        // Unfiltered query on the config table. Its callback runs on the main thread once the
        // server answers, and that is where the local database work below happens.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                // Each outcome maps to one event. A Parse error posts its message, a null list
                // posts "objects null", an empty list posts "size 0", and a non-empty list posts
                // ParseConfigReadEvent after the local save.
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Reuses the first stored record, so the local table keeps one
                            // configuration row instead of gaining a row per fetch. The find runs
                            // twice, once for the count and once to take the row.
                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                putInDatabase(SugarRecord.find(ParseConfig.class, null).get(0), objects.get(0));
                            } else {
                                putInDatabase(new ParseConfig(), objects.get(0));
                            }
                            // Posted only after putInDatabase has saved, so a listener that reads
                            // the local table on this event sees the new values.
                            mEventBus.post(new ParseConfigReadEvent());
                        } else {
                            mEventBus.post(new ParseConfigErrorReadEvent("size 0"));
                        }
                    } else {
                        mEventBus.post(new ParseConfigErrorReadEvent("objects null"));
                    }
                } else {
                    Log.e(TAG, "done: ", e);
                    // The exception message is passed on as the event text, the same way the fixed
                    // "size 0" and "objects null" texts are.
                    mEventBus.post(new ParseConfigErrorReadEvent(e.getMessage()));

                }
            }

        });
    }

    /**
     * Copies the remote row onto the given record and persists it. A fresh ParseConfig from fetch
     * is stored as a new row, while the first stored record is written back over itself.
     */
    @Override
    public void putInDatabase(ParseConfig parseConfig, ParseObject parseObject) {
        // The mapping has to come before the save; in the other order, the stored row would keep
        // the old values while the in-memory record held the new ones.
        parseObjectToParseConfig(parseObject, parseConfig);
        // Only the mapped columns change here; the local image paths set by the image methods are
        // not touched, so they survive a fetch.
        SugarRecord.save(parseConfig);
    }

    /**
     * When name image in database != name current image , we must retrieve the new image and save it in the file system
     */
    public void getImageBackground() {

        // Compares the remote background file name with the stored one, and downloads the image
        // only when no record is stored yet or the names differ. Nothing is posted on the EventBus
        // on this path; failures only reach the log.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                final ParseFile pf;
                // Stays null when the local table is empty, and that is what selects the
                // first-boot branch further down.
                ParseConfig parseConfig = null;

                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {

                            // need to know the old background image
                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                // Loaded on the main thread only to read its stored background
                                // name for the comparison below.
                                parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                            }

                            // retrieve the new one and follow one of the 2 cases
                            pf = objects.get(0).getParseFile(COLUMN_BACKGROUND_IMAGE);

                            // With no background file on the remote row, the method ends without
                            // any log line or event.
                            if (pf != null) {

                                if (parseConfig == null) {
                                    // first boot

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The blocking download and the file write run on a
                                            // separate thread because this callback is delivered
                                            // on the main thread.
                                            Bitmap bitmapImageBackground = mNetworkManager.getBitmapFromURL(pf.getUrl());
                                            // The remote file name is used for the file written to
                                            // disk; the returned local path is what gets stored in
                                            // the record.
                                            String localPathImg = Utils.putInFs(pf.getName(), bitmapImageBackground);

                                            ParseConfig parseConfig;

                                            // The table is checked again inside the thread because
                                            // fetch may have stored a record since the outer
                                            // check. Reusing that record instead of always
                                            // creating one keeps the local table at one row.
                                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                                Log.d("HOTFIX_BACKGROUND", "recup de parseconfig");
                                                parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                            } else {
                                                Log.d("HOTFIX_BACKGROUND", "first boot parseconfig....");
                                                parseConfig = new ParseConfig();
                                            }
                                            // Only the local path is set here; the other fields of
                                            // a new record are left to fetch.
                                            parseConfig.setmLocalPathImageBackground(localPathImg);
                                            SugarRecord.save(parseConfig);
                                        }
                                    }).start();
                                } else {
                                    // A record already exists, so the file is downloaded only when
                                    // its name has changed.
                                    Log.d("HOTFIX_BACKGROUND", "parseconfig != null");
                                    // The name decides whether anything is downloaded. For
                                    // example, a stored name bg1.png and a remote name bg2.png
                                    // start a new download, while equal names leave the file on
                                    // disk as it is. A null stored name never equals the remote
                                    // name, so it also leads to a download.
                                    if (!pf.getName().equals(parseConfig.getmBigNameBackground())) {

                                        Log.d("HOTFIX_BACKGROUND", "local big name != name image parse");
                                        Log.d("HOTFIX_BACKGROUND", "parseFileBackgroundImage.getName() = " + pf.getName());
                                        Log.d("HOTFIX_BACKGROUND", "parseConfig.getmBigNameBackground() = " + parseConfig.getmBigNameBackground());

                                        // need to update local image + local path
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // Runs off the main thread for the same reason as
                                                // the first-boot download.
                                                Bitmap bitmapImageBackground = mNetworkManager.getBitmapFromURL(pf.getUrl());
                                                String localPathImg = Utils.putInFs(pf.getName(), bitmapImageBackground);

                                                // The record is reloaded inside the thread instead
                                                // of reusing the outer parseConfig, so fields saved
                                                // by other paths since the callback are not
                                                // overwritten with older values.
                                                ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                                parseConfig.setmLocalPathImageBackground(localPathImg);
                                                SugarRecord.save(parseConfig);

                                                // sActivity is null when no main activity is set,
                                                // and then only the stored path changes. Otherwise
                                                // the background view is refreshed on the activity's
                                                // UI thread, because views cannot be touched from
                                                // this worker thread.
                                                if (MainActivity.sActivity != null) {
                                                    MainActivity.sActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Posted only after the record with the new local
                                                            // path has been saved.
                                                            ImageUtils.putBackground(MainActivity.sActivity.getIvBackground());
                                                        }
                                                    });
                                                }
                                            }
                                        }).start();
                                    }
                                }
                            }
                        } else {
                            // The three outcomes that lead to no download are each logged under
                            // their own text and raise no event.
                            Log.e("HOTFIX_BACKGROUND", "size objects = 0");
                        }
                    } else {
                        Log.e("HOTFIX_BACKGROUND", "objects retrieved from parse = null");
                    }
                } else {
                    Log.e("HOTFIX_BACKGROUND", "exception found : " + e);
                }
            }
        });

    }


    /**
     * Writes the pro flag to the first remote row and re-runs fetch after a successful save, so
     * the local record and the event listeners pick it up. A failed query, an empty table or a
     * failed save ends without a Toast or event; only the save error is logged.
     */
    public void setManagerPro(final boolean managerPro) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                if (e == null && objects != null) {
                    if (objects.size() != 0) {

                        // The fetched object is changed in place, and the save below sends it back
                        // to the server before fetch reads it again.
                        objects.get(0).put(COLUMN_IS_PRO, managerPro);
                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                } else {
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });


                    }

                }
            }

        });
    }


    /**
     * Pattern shared by the CharSequence setters that follow. Query the table, dismiss the dialog
     * once the query answers, put the new value on the first row and save. On success, call fetch,
     * show the localized success Toast and set MainActivity.changes_detected. A query error or an
     * empty table ends with no message, while a failed save shows "Error " followed by the Parse
     * error code.
     */
    public void updateFacebookToParse(final CharSequence pNewFacebook, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                // The dialog is closed as soon as the query answers, before the save finishes, so
                // the only feedback on the save is the later Toast.
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {

                    if (objects.size() != 0) {
                        // The value is stored as given; no check is made on it before it is put on
                        // the row.
                        objects.get(0).put(COLUMN_FACEBOOK, pNewFacebook);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    // fetch starts the refresh before the Toast is shown, so the
                                    // local record is updated in the background while the message
                                    // is on screen.
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            // Static flag set to true after each successful save
                                            // in this class; nothing here resets it.
                                            MainActivity.changes_detected = true;
                                } else {
                                    // The Toast shows only the numeric Parse error code; the full
                                    // message goes to the log under TAG.
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow as updateFacebookToParse, writing COLUMN_TWITTER; after fetch, the value reaches
     * the record through setmUrlTwitter.
     */
    public void updateTwitterToParse(final CharSequence pNewTwitter, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {

                    if (objects.size() != 0) {
                        // A null dialog is allowed here: the dismiss step is skipped, and the
                        // Toasts still appear because they do not depend on the dialog.
                        objects.get(0).put(COLUMN_TWITTER, pNewTwitter);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same flow, writing COLUMN_YOUTUBE. parseObjectToParseConfig reads that column back into the
     * record's video URL field, so the local name differs from the column name.
     */
    public void updateYoutubeToParse(final CharSequence pNewYoutube, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        // Only this one column is changed on the row; the rest of the row is left
                        // as the server returned it.
                        objects.get(0).put(COLUMN_YOUTUBE, pNewYoutube);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_INSTAGRAM, which is read back through setmUrlInstagram.
     */
    public void updateInstagramToParse(final CharSequence pNewInstagram, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_INSTAGRAM, pNewInstagram);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_STREAM, which is read back into the record's stream URL.
     */
    public void updateStreamToParse(final CharSequence pNewStream, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_STREAM, pNewStream);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_NEWSLETTER_EMAIL, which is read back through setmEmailNewsletter.
     */
    public void updateNewsletterToParse(final CharSequence pNewNewsletter, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_NEWSLETTER_EMAIL, pNewNewsletter);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * The column written is COLUMN_FEATURE_EMAIL, and parseObjectToParseConfig reads it back
     * through setmEmailClient, so the mail shown locally comes from that column.
     */
    public void updateMailToParse(final CharSequence pNewMail, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_FEATURE_EMAIL, pNewMail);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_WEBSITE_URL, which is read back through setmUrlWebsite.
     */
    public void updateWebsiteToParse(final CharSequence pNewWebsite, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_WEBSITE_URL, pNewWebsite);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_CROWDFUNDING_URL, which is read back through setmCrowdfundingUrl.
     */
    public void updateCrowdfundingToParse(final CharSequence pNewCrowdfunding, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_CROWDFUNDING_URL, pNewCrowdfunding);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_CONTEST_URL, which is read back through setmUrlContest.
     */
    public void updateContestToParse(final CharSequence pNewContest, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_CONTEST_URL, pNewContest);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Same flow, writing COLUMN_SHOP_URL, which is read back through setmUrlShop.
     */
    public void updateShopToParse(final CharSequence pNewShop, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_SHOP_URL, pNewShop);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Writes the given value into COLUMN_REF_ARTISTE_INFO_CONCERT, using the same query, save,
     * fetch and Toast flow as the setters above; it is read back through setRefArtisteInfoConcert.
     */
    public void updateRefIc(final CharSequence pNewRefIc, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_REF_ARTISTE_INFO_CONCERT, pNewRefIc);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Writes the given value into COLUMN_REF_ARTISTE_BAND_IN_TOWN, using the same flow; it is read
     * back through setRefArtisteBandInTown.
     */
    public void updateRefBit(final CharSequence pNewRefBit, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_REF_ARTISTE_BAND_IN_TOWN, pNewRefBit);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Boolean setter that takes no dialog, so there is nothing to dismiss. The success Toast or
     * the "Home button error " Toast with the code is the only feedback, and a failed query ends
     * silently.
     */
    public void updateBtnHomeBlackToParse(final boolean isBtnHomeBlack) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_BUTTON_HOME_BLACK, isBtnHomeBlack);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Home button error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Unlike most setters, here the Toasts and the changes_detected flag depend on a dialog being
     * passed, so a caller with a null dialog gets a silent update apart from the log. A query
     * error, by contrast, shows a Toast with its code in every case.
     */
    public void updateFreeFanZone(final boolean isFree, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_FANZONE_IS_FREE, isFree);

                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (e == null) {
                                        // fetch runs whether or not a dialog was given, so the
                                        // local record and the event listeners follow the change
                                        // even on the silent path.
                                        fetch();
                                        if (pProgressDialog != null) {
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                        }
                                    } else {
                                        if (pProgressDialog != null) {
                                            Toast.makeText(MyApplication.sContext, "Free fan zone error " + e.getCode(), Toast.LENGTH_LONG).show();
                                        }
                                        Log.e(TAG, e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(MyApplication.sContext, "Free fan zone error " + e.getCode(), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Takes a String instead of a CharSequence and writes COLUMN_APP_COLOR_FEATURES, which is read
     * back into the record's features color field; a failed save shows "Color feature error " with
     * the code.
     */
    public void updateColorFeatures(final String pNewColorFeatures, final ProgressDialog pProgressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (pProgressDialog != null) {
                    pProgressDialog.dismiss();
                }

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(COLUMN_APP_COLOR_FEATURES, pNewColorFeatures);

                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    fetch();
                                            Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                } else {
                                    Toast.makeText(MyApplication.sContext, "Color feature error " + e.getCode(), Toast.LENGTH_LONG).show();
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * A null file skips the query and only dismisses the dialog. Otherwise the file is put on the
     * row, and after a successful save getImageBackground runs instead of fetch, so the downloaded
     * background and its local path are refreshed, but the other local fields and the event
     * listeners are not.
     */
    public void updateBackgroundToParse(final ParseFile pNewBackground, final ProgressDialog pProgressDialog) {

        if (pNewBackground != null) {
            ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
            query.findInBackground(new FindCallback<ParseObject>() {
                public void done(List<ParseObject> objects, ParseException e) {
                    if (pProgressDialog != null) {
                        pProgressDialog.dismiss();
                    }

                    if (e == null && objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_BACKGROUND_IMAGE, pNewBackground);

                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    // The dialog is dismissed again once the save answers, after
                                    // the earlier dismiss when the query returned.
                                    if (pProgressDialog != null) {
                                        pProgressDialog.dismiss();
                                    }

                                    if (e == null) {
                                        // getImageBackground compares the new remote file name
                                        // with the stored one and downloads the image when they
                                        // differ, then redraws the main background view if an
                                        // activity is set.
                                        getImageBackground();
                                                Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified() + " background", Toast.LENGTH_LONG).show();
                                                MainActivity.changes_detected = true;
                                    } else {
                                        Toast.makeText(MyApplication.sContext, "Background error " + e.getCode(), Toast.LENGTH_LONG).show();
                                        Log.e(TAG, e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }
            });
        } else if (pProgressDialog != null) {
            pProgressDialog.dismiss();
        }
    }

    /**
     * Tour image counterpart of getImageBackground. With no local record it downloads at once;
     * otherwise it downloads only when the remote name differs from getmBigNameImageTour, and
     * stores the local path through setmLocalPathTourImage. No event is posted, no view is
     * refreshed, and every failure ends silently.
     */
    public void getImageTourFromParse() {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        final ParseFile parseFileTourImage = objects.get(0).getParseFile(COLUMN_TOUR_IMAGE);

                        if (parseFileTourImage != null) {
                            // An empty local table means there is nothing to compare, so the image
                            // is downloaded without checking its name.
                            if (SugarRecord.find(ParseConfig.class, null).size() == 0) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The download runs off the main thread that delivers this
                                        // callback; the local variable holds the tour image
                                        // despite its name.
                                        Bitmap bitmapImageBackground = mNetworkManager.getBitmapFromURL(parseFileTourImage.getUrl());
                                        String localPathImg = Utils.putInFs(parseFileTourImage.getName(), bitmapImageBackground);

                                        ParseConfig parseConfig;
                                        // Rechecked inside the thread for the same reason as in
                                        // the background path: fetch may have stored a record
                                        // since the outer check, and reusing it keeps the table at
                                        // one row.
                                        if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                            parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                        } else {
                                            parseConfig = new ParseConfig();
                                        }
                                        parseConfig.setmLocalPathTourImage(localPathImg);
                                        SugarRecord.save(parseConfig);
                                    }
                                }).start();

                            } else {
                                // Equal names keep the file already on disk. A null stored name
                                // never equals the remote name, so it also leads to a download.
                                if (!parseFileTourImage.getName().equals(SugarRecord.find(ParseConfig.class, null).get(0).getmBigNameImageTour())) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmapImageBackground = NetworkManager.getInstance().getBitmapFromURL(parseFileTourImage.getUrl());
                                            String localPathImg = Utils.putInFs(parseFileTourImage.getName(), bitmapImageBackground);

                                            // Reloaded inside the thread, so the save writes back
                                            // the latest stored fields together with the new path.
                                            ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                            parseConfig.setmLocalPathTourImage(localPathImg);
                                            SugarRecord.save(parseConfig);
                                        }
                                    }).start();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Field-by-field copy from the remote row into the local record. Every mapped field is
     * overwritten, so a column missing on the server becomes null for strings or false for
     * booleans. The local image paths and stored names are not set here; they come from the image
     * methods.
     */
    private void parseObjectToParseConfig(ParseObject pPo, ParseConfig pPc) {
        pPc.setmCouleurApp(pPo.getString(COLUMN_APP_COLOR));
        pPc.setmUrlWebsite(pPo.getString(COLUMN_WEBSITE_URL));
        pPc.setmUrlContest(pPo.getString(COLUMN_CONTEST_URL));
        pPc.setmCrowdfundingUrl(pPo.getString(COLUMN_CROWDFUNDING_URL));
        pPc.setmUrlFacebook(pPo.getString(COLUMN_FACEBOOK));
        pPc.setmEmailClient(pPo.getString(COLUMN_FEATURE_EMAIL));
        pPc.setmEmailNewsletter(pPo.getString(COLUMN_NEWSLETTER_EMAIL));
        pPc.setRefArtisteBandInTown(pPo.getString(COLUMN_REF_ARTISTE_BAND_IN_TOWN));
        pPc.setRefArtisteInfoConcert(pPo.getString(COLUMN_REF_ARTISTE_INFO_CONCERT));
        pPc.setmUrlShop(pPo.getString(COLUMN_SHOP_URL));
        pPc.setmUrlStream(pPo.getString(COLUMN_STREAM));
        pPc.setmUrlTicket(pPo.getString(COLUMN_TICKET_URL));
        pPc.setmUrlTwitter(pPo.getString(COLUMN_TWITTER));
        pPc.setmUrlVideo(pPo.getString(COLUMN_YOUTUBE));
        pPc.setmCouleurFeatures(pPo.getString(COLUMN_APP_COLOR_FEATURES));
        pPc.setmUrlInstagram(pPo.getString(COLUMN_INSTAGRAM));

        // The file reference is stored even when it is null, but the URL is set only when the file
        // exists, so a removed tour image leaves the previous URL in the record.
        pPc.setParseFileTourImage(pPo.getParseFile(COLUMN_TOUR_IMAGE));
        if (pPo.getParseFile(COLUMN_TOUR_IMAGE) != null) {
            pPc.setmUrlImageTour(pPo.getParseFile(COLUMN_TOUR_IMAGE).getUrl());
        }

        // No URL is copied for the background image; its download and local path come from
        // getImageBackground.
        pPc.setParseFileBackgroundImage(pPo.getParseFile(COLUMN_BACKGROUND_IMAGE));

        // getBoolean gives false for an absent column, so the three flags default to off until the
        // server holds a true value.
        pPc.setButtonHomeBlack(pPo.getBoolean(COLUMN_BUTTON_HOME_BLACK));

        pPc.setmProManager(pPo.getBoolean(COLUMN_IS_PRO));
        pPc.setmFreeFanZone(pPo.getBoolean(COLUMN_FANZONE_IS_FREE));
    }

    /**
     * Puts the tour image file on the first remote row. After a successful save it refreshes the
     * local tour image through the shared instance and, only when a dialog was passed, shows the
     * success Toast and sets changes_detected. Query and save errors are logged under the gallery
     * tag.
     */
    public void setTourImage(final ParseFile tourImage, final ProgressDialog progressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_TOUR_IMAGE, tourImage);
                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (e == null) {
                                        // getImageTourFromParse downloads the file when its name
                                        // differs from the stored tour image name or when no local
                                        // record exists yet.
                                        ParseConfigApi.getInstance().getImageTourFromParse();
                                        if (progressDialog != null) {
                                                Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                            MainActivity.changes_detected = true;
                                        }
                                    } else {
                                        if (progressDialog != null)
                                            Toast.makeText(MyApplication.sContext, "Error tour image : " + e.getCode(), Toast.LENGTH_LONG).show();
                                        Log.e("gallery", e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    Log.e("gallery", e.getMessage());
                }
            }

        });
    }

    /**
     * Writes COLUMN_APP_COLOR. The success Toast and changes_detected need a dialog, and fetch
     * runs after them. The save callback handles only the success branch.
     */
    public void setColorApp(final String colorApp, final ProgressDialog progressDialog) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {

                if (progressDialog != null)
                    progressDialog.dismiss();

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(ParseConfigApi.COLUMN_APP_COLOR, colorApp);
                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    if (progressDialog != null) {
                                        Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                        MainActivity.changes_detected = true;
                                    }
                                    fetch();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Writes COLUMN_TICKET_URL in the same shape as setColorApp: success Toast and flag only when
     * a dialog is given, then fetch. It is read back through setmUrlTicket.
     */
    public void updateUrlTicket(final CharSequence textInEt2, final ProgressDialog progressDialog) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> objects, ParseException e) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                if (e == null && objects != null) {
                    if (objects.size() != 0) {
                        objects.get(0).put(ParseConfigApi.COLUMN_TICKET_URL, textInEt2);
                        objects.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    if (progressDialog != null) {
                                        Toast.makeText(MyApplication.sContext, mLanguageManager.getDefSuccessfullyModified(), Toast.LENGTH_LONG).show();
                                        MainActivity.changes_detected = true;
                                    }
                                    fetch();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}
