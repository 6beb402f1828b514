/*
 * Fetches the sponsor entry from the remote Parse table "Sponsor" and keeps it in a single local
 * Sponsor row. After fetch succeeds with an image, putInDatabase stores the online flag, image URL
 * and link, then a background thread downloads the image, writes it to the file system and records
 * its local path. On a query error, an empty result, a missing image, or once the download is
 * stored, the code sets PresenterSplashActivity.isSponsorOk and posts a SponsorReadEvent on the
 * injected EventBus. A null result list only logs. The instance is normally reached through the
 * lazy getInstance singleton.
 */
package obvino.fr.app.gr.aum.composants.sponsor;

import android.graphics.Bitmap;
import android.util.Log;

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
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.core.events.SponsorReadEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

public class SponsoParseApi implements ModelRemoteApi<Sponsor> {

    public static final String TAG = "SponsorParseApi" ;
    public static final String TABLE = "Sponsor" ;
    public static final String COLUMN_IS_ONLINE = "IsOnline";
    public static final String COLUMN_IMAGE = "Image";
    public static final String COLUMN_URL = "Url";
/**
 * Set by the Dagger injector in the constructor, and used by every path that posts
 * SponsorReadEvent.
 */
@Inject EventBus mEventBus;


    private static SponsoParseApi mInstance = null ;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards. The
     * constructor is also public, so separate instances can still be built.
     */
    public static SponsoParseApi getInstance() {
        if(mInstance  == null) {
            mInstance = new SponsoParseApi() ;
        }
        return mInstance ;
    }

    public SponsoParseApi() {

        // Must run before fetch, because the query callbacks post through mEventBus.
        InjectorHelper.getGlobalComponent().inject(this); // Inject all annotated members with @Inject
    }

    @Override
    public void fetch(){
        // The query has no filter or ordering, and only the first returned object is used.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE);
        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(final List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {

                            ParseFile pf = objects.get(0).getParseFile(COLUMN_IMAGE);
                            if (pf != null) {
                                // Reuses the first local Sponsor row when one exists, so repeated
                                // fetches update that row instead of adding rows.
                                if (SugarRecord.find(Sponsor.class, null).size() == 0) {
                                    putInDatabase(new Sponsor(), objects.get(0));
                                } else {
                                    putInDatabase(SugarRecord.find(Sponsor.class, null).get(0), objects.get(0));
                                }
                            } else {
                                Log.i(TAG, "image null");
                                PresenterSplashActivity.isSponsorOk = true;
                                mEventBus.post(new SponsorReadEvent());
                            }
                        } else {
                            Log.i(TAG, "done: objects.size() == 0");
                            PresenterSplashActivity.isSponsorOk = true ;
                            mEventBus.post(new SponsorReadEvent());
                        }

                    }else{
                        // This is the only outcome that neither sets isSponsorOk nor posts the
                        // event.
                        Log.i(TAG, "objects = null");
                    }
                } else {
                    // A failed query still marks the sponsor as done and posts the event, just
                    // like the empty and no-image cases.
                    Log.e(TAG, "done: sponsor query failed", e);
                    PresenterSplashActivity.isSponsorOk = true;
                    mEventBus.post(new SponsorReadEvent());
                }
            }
        });
    }

    @Override
    public void putInDatabase(Sponsor for_table_sponsor, ParseObject parseObject) {
        Log.i(TAG, "putInDatabase: ");
        // Precondition: the object must have a non-null Image file, as fetch checks; otherwise
        // getUrl on the next line throws.
        for_table_sponsor.setDisplayed(parseObject.getBoolean(COLUMN_IS_ONLINE));
        for_table_sponsor.setmUrlImage(parseObject.getParseFile(COLUMN_IMAGE).getUrl()); // URL de l'image
        for_table_sponsor.setmUrlLink(parseObject.getString(COLUMN_URL));
        // The row is saved before the download, so the URLs and flag are stored even if the image
        // never arrives.
        SugarRecord.save(for_table_sponsor);
        final   ParseObject parseObject2 = parseObject;
        // The network download runs off the calling thread. The done flag and event come only
        // after the image path is saved.
        new Thread(){
            public void run(){
                Bitmap oie = NetworkManager.getInstance().getBitmapFromURL(parseObject2.getParseFile(COLUMN_IMAGE).getUrl());
                // Reloads the first Sponsor row rather than using for_table_sponsor; that row is
                // the one saved above when the table held at most one row.
                Sponsor sp = SugarRecord.find(Sponsor.class, null).get(0);
                sp.setLocalPathImg(Utils.putInFs("sponsor", oie));
                SugarRecord.save(sp);
                PresenterSplashActivity.isSponsorOk = true;
                mEventBus.post(new SponsorReadEvent());
            }
        }.start();
    }
}
