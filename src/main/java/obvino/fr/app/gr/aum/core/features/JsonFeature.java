/*
 * Holds one app feature as a Sugar ORM row, filled from JSON by Gson, and keeps its order and
 * availability in step with the Parse "Features" table. Static helpers find a Parse row by its
 * "name" column, which holds the feature id, and copy "order" and "available" onto the local row
 * matched on the "featureid" column. Writes go the other way: a change is put on the Parse row and
 * saved in the background, and only after a successful save is the row read back into the local
 * store. The list helpers sort or filter lists already loaded from the store.
 */
package obvino.fr.app.gr.aum.core.features;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.di.app.MyApplication;

@Table
public class JsonFeature implements Serializable{

    /**
     * Parse table and column names used by the queries below; the feature id is matched against
     * the Parse "name" column.
     */
    public static final String TABLE_PARSE_FEATURE = "Features";
    public static final String COLUMN_PARSE_FEATURE_ID = "name";
    public static final String COLUMN_PARSE_AVAILABLE = "available";
    public static final String COLUMN_PARSE_ORDER = "order";

    public static final String CONTEST = "CONTEST";
    public static final String LIVETAG = "LIVETAG";
    public static final String TOUR = "TOUR";
    public static final String NEWSLETTER = "NEWSLETTER";
    public static final String STREAM = "STREAM";
    public static final String PHOTOLAB = "PHOTOLAB";
    public static final String MEDIA = "MEDIA";
    public static final String LYRICS = "LYRICS";
    public static final String KARAOKE = "KARAOKE";
    public static final String SHOP = "SHOP";
    public static final String CROWDFUNDING = "CROWDFUNDING";
    public static final String EXCLU = "EXCLU";
    public static final String BIO = "BIO";
    public static final String ARTISTES = "ARTISTES";
    public static final String PARTENAIRES = "PARTENAIRES";
    public static final String FRIENDS = "FRIENDS";
    public static final String PLAY = "PLAY";
    public static final String DISCO = "DISCO";
    public static final String TOTEM = "TOTEM";
    public static final String EMAIL = "EMAIL";
    public static final String TIMELINE = "TIMELINE";
    public static final String NEWS = "NEWS";
    public static final String WEBSITE = "WEBSITE";
    public static final String TOP = "TOP";

    private static String TAG = "JsonFeature";

    /**
     * Stored in the "featureid" column, the name every SQL condition in this class filters on, so
     * renaming the column breaks those queries.
     */
    @SerializedName("featuresId")
    @Column(name = "featureid")
    private  String mFeatureId;

    /**
     * Name of a drawable resource, resolved at run time by getResIdFeature.
     */
    @SerializedName("featuresBtn")
    private String featuresBtn;

    /**
     * Sort key for orderFeatureListByOrder, ascending; outside the AECM app, orders of 5 or less
     * cannot be changed.
     */
    @SerializedName("featuresOrder")
    private int mOrder;

    @SerializedName("featuresActif")
    private boolean mActif;

    @SerializedName("featuresName")
    private String mNameFeature;

    @SerializedName("featuresDestination")
    private String mDestination;

    /**
     * These three fields have no SerializedName, so Gson maps them by their field names;
     * mAvailable is set from the Parse "available" column.
     */
    private String mUrlImage;
    private String mLocalPathImg;
    private boolean mAvailable;

    public JsonFeature(){

    }


    public String getmFeatureId() {
        return mFeatureId;
    }

    public String getmLocalPathImg() {
        return mLocalPathImg;
    }

    public void setmLocalPathImg(String pmLocalPathImg) {
        mLocalPathImg = pmLocalPathImg;
    }

    public void setmFeatureId(String mFeatureId) {
        this.mFeatureId = mFeatureId;
    }

    public int getOrder() {
        return mOrder;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String pmUrlImage) {
        mUrlImage = pmUrlImage;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public boolean isActif() {
        return mActif;
    }

    public void setActif(boolean pActif) {
        mActif = pActif;
    }

    public String getFeaturesBtn() {
        return featuresBtn;
    }

    public void setFeaturesBtn(String pfeaturesBtn) {
        featuresBtn = pfeaturesBtn;
    }

    public String getNameFeature(){
        return mNameFeature;
    }

    public void setNameFeature(String pNameFeature){mNameFeature = pNameFeature;}

    public String getmDestination() {
        return mDestination;
    }

    public void setmDestination(String pmDestination) {
        mDestination = pmDestination;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public void setIsAvailable(boolean pIsAvailable) {
        this.mAvailable = pIsAvailable;
    }

    /**
     * Resolves featuresBtn to a drawable id in the app package through the static application
     * context; Android returns 0 when no drawable has that name, so callers should check for 0.
     */
    public int getResIdFeature(){
        int resID = MyApplication.sContext.getResources().
                getIdentifier(featuresBtn,"drawable", MyApplication.sContext.getPackageName());
        Log.i(TAG, "getResIdFeature: " + featuresBtn + ", resID : " + resID);
        return resID;
    }

    /**
     * Runs asynchronously and returns at once; the callback updates only features already stored
     * locally, so a Parse row with no matching featureid is skipped rather than inserted.
     */
    public static void getAllFeaturesFromParse(){

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> featureList, ParseException e) {
                if(e == null){
                    Iterator<ParseObject> iterator = featureList.iterator();
                    while(iterator.hasNext()){
                        ParseObject po = iterator.next();
                        // The same find runs twice, once to test for a match and once to fetch it;
                        // if several local rows share the id, only the first is updated.
                        if(SugarRecord.find(JsonFeature.class,"featureid = ?", po.getString(COLUMN_PARSE_FEATURE_ID)).size() != 0){
                            JsonFeature feature = SugarRecord.find(JsonFeature.class,"featureid = ?",
                                    po.getString(COLUMN_PARSE_FEATURE_ID)).get(0);
                            feature.setIsAvailable(po.getBoolean(COLUMN_PARSE_AVAILABLE));
                            feature.setmOrder(po.getInt(COLUMN_PARSE_ORDER));
                            SugarRecord.save(feature);
                        }
                    }

                }else{
                    // On failure nothing local changes; the error is only logged.
                    Log.d(TAG,"erreur getAllFeaturesFromParse");
                }
            }
        });
    }

    /**
     * Sorts the passed list in place and returns the same list object, so the caller's list is
     * reordered too; orders 3, 1, 2 become 1, 2, 3.
     */
    public static List<JsonFeature> orderFeatureListByOrder(List<JsonFeature> pList){
        List<JsonFeature> newListOrdered = pList;
        Collections.sort(newListOrdered, new Comparator<JsonFeature>() {
            @Override
            public int compare(JsonFeature f1, JsonFeature f2) {
                return f1.getOrder() - f2.getOrder();
            }
        });
        return newListOrdered;
    }

    /**
     * Also sorts in place, by feature id in natural string order, so "BIO" comes before "TOUR".
     */
    public static List<JsonFeature> orderById(List<JsonFeature> pList){
        List<JsonFeature> newListOrdered = pList;
        Collections.sort(newListOrdered, new Comparator<JsonFeature>() {
            @Override
            public int compare(JsonFeature object1, JsonFeature object2) {
                return object1.getmFeatureId().compareTo(object2.getmFeatureId());
            }
        });
        return newListOrdered;
    }

    /**
     * Unlike the sorts, builds a new list holding only active features in their original order; an
     * empty input gives an empty list.
     */
    public static List<JsonFeature> getOnlyActif(List<JsonFeature> pList){
        List<JsonFeature> newListOrdered = new ArrayList<JsonFeature>();
        for(JsonFeature f : pList){
            if(f.isActif()){
                newListOrdered.add(f);
            }
        }
        return newListOrdered;
    }

    /**
     * Pushes a new order to Parse and then refreshes the local row from Parse; the local order is
     * never written directly. What runs depends on the app: AGM, AECM, or neither, in which case
     * nothing happens.
     */
    public static void changeOrder(final String pFeatureId, final int pNewOrder){
        if(SBLogic.getInstance().isAGMApp()){
            JsonFeature jsonFeature = Select.from(JsonFeature.class).where(Condition.prop("featureid").eq(pFeatureId)).first();
            // In the AGM app, both the current local order and the new order must exceed 5: moving
            // from 7 to 8 goes through, while 7 to 3 or 4 to 9 is ignored without any callback.
            if (jsonFeature.getOrder()  > 5 && pNewOrder > 5){
                ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
                query.whereEqualTo("name",pFeatureId);
                query.findInBackground(new FindCallback<ParseObject>() {
                    @Override
                    public void done(List<ParseObject> assetList, ParseException e) {
                        if(e==null){
                            if(assetList.size()!=0){
                                assetList.get(0).put(COLUMN_PARSE_ORDER,pNewOrder);
                                // The local refresh runs only after a successful save, so the
                                // read-back sees the new value; if the save fails, neither side
                                // changes.
                                assetList.get(0).saveInBackground(new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        if(e==null){
                                            getOrderFromParse(pFeatureId);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }else if(SBLogic.getInstance().isAECMApp()){
            // The AECM app applies the same update with no limit on either order.
            ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
            query.whereEqualTo("name",pFeatureId);
            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> assetList, ParseException e) {
                    if(e==null){
                        if(assetList.size()!=0){
                            assetList.get(0).put(COLUMN_PARSE_ORDER,pNewOrder);
                            assetList.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if(e==null){
                                        getOrderFromParse(pFeatureId);
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies only the Parse order onto the local row with the given id; that local row must
     * already exist, since the first match is taken directly. Nothing happens when the query fails
     * or finds no Parse row.
     */
    public static void getOrderFromParse(final String pFeatureId){
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
        query.whereEqualTo("name",pFeatureId);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> assetList, ParseException e) {
                if (e == null) {
                    if (assetList.size() != 0) {
                        JsonFeature featureFromDB = SugarRecord.find(JsonFeature.class,"featureid = ?", pFeatureId).get(0);
                        featureFromDB.setmOrder(assetList.get(0).getInt(COLUMN_PARSE_ORDER));
                        SugarRecord.save(featureFromDB);
                    }
                }
            }
        });
    }

    /**
     * Returns true for every feature in the AECM app. Elsewhere reordering is allowed only when
     * MUser.isManagerPro() is true and the order is above 5: with that flag set, order 3 gives
     * false and order 6 gives true; without it, the result is always false.
     */
    public static boolean isOrderModifiable(JsonFeature pFeature){
        boolean isOrderModifiable = true;
        if(!SBLogic.getInstance().isAECMApp()){
            if(MUser.isManagerPro()){
                if (pFeature.getOrder()  <= 5 ){
                    isOrderModifiable = false;
                }
            }else {
                isOrderModifiable = false;
            }
        }
        return isOrderModifiable;
    }

    /**
     * Sets the Parse "available" flag for the feature, then, after a successful save, reloads both
     * order and availability into the local row through getFeatureFromParse.
     */
    public static void changeAvailableToParse(final boolean pNewAvailability, final JsonFeature pFeature){
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
        query.whereEqualTo("name",pFeature.getmFeatureId());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> assetList, ParseException e) {
                if (e == null) {
                    if (assetList.size() != 0) {
                        assetList.get(0).put(COLUMN_PARSE_AVAILABLE, pNewAvailability);
                        assetList.get(0).saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    getFeatureFromParse(pFeature.getmFeatureId());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Like getOrderFromParse but also copies availability; the local row must already exist, and a
     * failed query or an empty result leaves it unchanged.
     */
    public static void getFeatureFromParse(final String pFeatureId){
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_FEATURE);
        query.whereEqualTo("name",pFeatureId);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> assetList, ParseException e) {
                if (e == null) {
                    if (assetList.size() != 0) {
                        JsonFeature featureFromDB = SugarRecord.find(JsonFeature.class,"featureid = ?", pFeatureId).get(0);
                        featureFromDB.setmOrder(assetList.get(0).getInt(COLUMN_PARSE_ORDER));
                        featureFromDB.setIsAvailable(assetList.get(0).getBoolean(COLUMN_PARSE_AVAILABLE));
                        SugarRecord.save(featureFromDB);
                    }
                }
            }
        });
    }

    /**
     * Leaves out featuresBtn and the image fields.
     */
    @Override
    public String toString() {
        return "JsonFeature{" +
                "mFeatureId='" + mFeatureId + '\'' +
                ", mOrder=" + mOrder +
                ", mActif=" + mActif +
                ", mNameFeature='" + mNameFeature + '\'' +
                ", mDestination='" + mDestination + '\'' +
                ", mAvailable=" + mAvailable +
                '}';
    }

}
