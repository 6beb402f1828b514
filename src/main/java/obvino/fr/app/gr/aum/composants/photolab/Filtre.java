/*
 * Models one photo-lab filter as a Sugar ORM row and keeps the local table in step with the Parse
 * class "PhotoLab". getFromParse wipes the local rows after a successful query and re-creates one
 * row per remote object. For each file it starts a thread that downloads the image and writes the
 * local path back on the row found by bigname. createToParse and deleteFromParse change the remote
 * class and, on success, call getFromParse so the local copy is rebuilt. order sorts filters by
 * mOrder for display.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.utils.Utils;

@Table
public class Filtre {

    /*
    * Attributes
    * */
    private Long id;
    /**
     * Name of the Parse file. getFromParse and its download thread look rows up by this column, so
     * it links a local row to its remote file and stored image.
     */
    @Column(name = "bigname")
    private String mBigName;
    @Column(name = "name")
    private String mName;
    /**
     * Set only by the download thread after the row is first saved, so it stays null until the
     * image has been written.
     */
    private String localPath;
    private String mUrl;
    @Column(name = "type")
    private String mType;
    /**
     * Sort key used by order(); lower values come first.
     */
    private int    mOrder;

    /*
    * Static TABLE
    * */
    public static final String TABLE_PARSE_FILTRE = "PhotoLab";

    /*
    * Static COLUMNS
    * */
    public static final String PHOTO_NO_IMAGE_FILTER = "sans";
    /**
     * Column names in the Parse class; the file column holds the ParseFile whose name becomes
     * mBigName and whose URL becomes mUrl.
     */
    public static final String COLUMN_PARSE_FILE = "FileFilter";
    public static final String COLUMN_PARSE_TYPE = "TypeFilter";
    public static final String COLUMN_PARSE_ORDER = "OrderFilter";

    public static final String COLUMN_SUGARORM_NAME_FILE = "name";
    public static final String COLUMN_SUGARORM_TYPE = "type";

    /*
    * Constructor
    * */
    public Filtre() {
    }

    /**
     * mPriorite becomes the sort order; name, bigname, localPath and id stay null.
     */
    public Filtre(String mType, String mUrl, int mPriorite) {
        this.mUrl = mUrl;
        this.mType = mType;
        this.mOrder = mPriorite;
    }

    /*
    * Getters & Setters
    * */
    public String getBigName() {
        return mBigName;
    }

    public void setBigName(String mBigName) {
        this.mBigName = mBigName;
    }

    public Long getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    public String toString() {
        return "Filtre{" +
                "id=" + id +
                ", mName='" + mName + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mType='" + mType + '\'' +
                ", mOrder=" + mOrder +
                '}';
    }

    /*
    * DATABASE Methods
    * */

    /**
     * GET all Filter from Parse table and put all in local database
     */
    public static void getFromParse(){

        // No constraint is set, so every row the server returns for the class is mirrored locally.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FILTRE);
        query.findInBackground(new FindCallback<ParseObject>() {

            public void done(final List<ParseObject> objects, ParseException e) {

                // Local filters are wiped only once the query has succeeded, also when it
                // returned none.
                if (e == null) {
                    SugarRecord.deleteAll(Filtre.class);
                }
                // An empty or failed result leaves nothing to rebuild; after an empty success the
                // local table simply stays empty.
                if (e == null && objects != null && objects.size() != 0) {
                        for (final ParseObject parseObject : objects) {
                            final ParseFile parseFileFilter = parseObject.getParseFile(Filtre.COLUMN_PARSE_FILE);

                            // A row without a file has no name to look up and is stored as new.
                            Filtre filtreFromDB = parseFileFilter == null ? null : Select.from(Filtre.class).where(Condition.prop("bigname").eq(parseFileFilter.getName())).first();
                            // The table was just wiped, so the lookup above only matches rows
                            // saved earlier in this same loop. A second remote object with the
                            // same file name is therefore skipped.
                            if(filtreFromDB==null){
                                Filtre newFiltre = new Filtre();
                                if(parseFileFilter!=null){
                                    newFiltre.setBigName(parseFileFilter.getName());
                                    newFiltre.setmUrl(parseFileFilter.getUrl());
                                }
                                // Every synced filter is stored as type "fichier", whatever the
                                // remote TypeFilter holds, so none of them matches
                                // PHOTO_NO_IMAGE_FILTER.
                                newFiltre.setmType("fichier");
                                // getInt yields 0 when the remote object has no OrderFilter value.
                                newFiltre.setmOrder(parseObject.getInt(COLUMN_PARSE_ORDER));
                                // Saved before the download thread starts, so the thread can find
                                // this row by bigname.
                                SugarRecord.save(newFiltre);

                                // Download the image and store its local path on the saved filter
                                new Thread() {
                                    public void run() {
                                        if (parseFileFilter != null) {
                                            // The network fetch and the file write run off the
                                            // calling thread; the stored path is whatever
                                            // Utils.putInFs returns for this file name.
                                            Bitmap bitmapImageBackground = NetworkManager.getInstance().getBitmapFromURL(parseFileFilter.getUrl());
                                            String localPathImg = Utils.putInFs(parseFileFilter.getName(), bitmapImageBackground);

                                            // The row is looked up again instead of reusing
                                            // newFiltre. If a later sync wiped the table in
                                            // between, nothing matches and the path is simply not
                                            // stored.
                                            if(SugarRecord.find(Filtre.class, "bigname = ?", parseFileFilter.getName()).size()!=0) {
                                                Filtre filtre = SugarRecord.find(Filtre.class, "bigname = ?", parseFileFilter.getName()).get(0);
                                                filtre.setLocalPath(localPathImg);
                                                SugarRecord.save(filtre);
                                            }
                                        }
                                    }
                                }.start();
                            }

                        }
                }
            }
        });
    }

    /**
     * Delete online a filter
     * @param pFilter Filter to delete
     */
    public static void deleteFromParse(Filtre pFilter){
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FILTRE);

        // Matches the remote file column against the filter's bigname string.
        query.whereEqualTo(COLUMN_PARSE_FILE, pFilter.getBigName());
        query.findInBackground(new FindCallback<ParseObject>() {

            public void done(List<ParseObject> objects, ParseException e) {

                if (e == null) {

                    if (objects.size() != 0) {
                        // Only the first match is deleted; on success the local table is rebuilt
                        // from Parse so the filter disappears locally as well.
                        objects.get(0).deleteInBackground(new DeleteCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    getFromParse();
                                }
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Uploads a new remote filter holding the given file, with order 1 and type "fichier". The
     * dialog, if given, is dismissed on both success and failure. Only success shows a toast,
     * raises MainActivity.changes_detected and resyncs the local table.
     */
    public static void createToParse(ParseFile file, final ProgressDialog progressDialog) {
        ParseObject parseObjFilter = new ParseObject(TABLE_PARSE_FILTRE);
        parseObjFilter.put(Filtre.COLUMN_PARSE_FILE, file);
        parseObjFilter.put(Filtre.COLUMN_PARSE_ORDER, 1);
        parseObjFilter.put(Filtre.COLUMN_PARSE_TYPE, "fichier");

        parseObjFilter.saveInBackground(new SaveCallback(){
            @Override
            public void done(ParseException e) {
                if(progressDialog!=null)
                    progressDialog.dismiss();

                if (e == null) {
                    // The toast text comes from the first locally stored LanguageManager row, so
                    // at least one such row must exist.
                    LanguageManager languageManager = SugarRecord.find(LanguageManager.class, null).get(0);

                    Toast.makeText(MyApplication.sContext, languageManager.getDefSuccessfullyAdded(), Toast.LENGTH_LONG).show();
                    MainActivity.changes_detected = true;

                    getFromParse();
                }
            }
        });
    }

    /*
   * Utils
   * */

    public static List<Filtre> order(List<Filtre> list){
        Collections.sort(list, new Comparator<Filtre>() {
            @Override
            public int compare(Filtre o1, Filtre o2) {
                // Sorts ascending by mOrder: orders 3, 1, 2 become 1, 2, 3, since comparing 1 with
                // 3 gives 1 - 3 = -2. Collections.sort is stable, so equal orders keep their list
                // order, and the given list is sorted in place and returned.
                return o1.getmOrder() - o2.getmOrder();
            }
        });

        return list;
    }

}
