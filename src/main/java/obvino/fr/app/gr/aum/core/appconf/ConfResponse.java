/*
 * Holds the ten configuration sections of the app as one object, which Gson fills from JSON
 * through the SerializedName keys, and moves those sections to and from the Sugar database one
 * entity at a time. getSingletonConfResponse reads each section back with its own query and builds
 * a fresh ConfResponse from them. deleteSingletonConfResponse uses that result to remove the
 * stored section rows. persist calls the delete first and then saves the sections of this
 * instance, so each save replaces what was stored before.
 */
package obvino.fr.app.gr.aum.core.appconf;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import obvino.fr.app.gr.aum.core.JsonParsedObject;

/**
 * This entity is the holder of all configuration sections, read from Json through {@link SerializedName}
 * and stored in the database by {@link #persist()}.
 * Every section of configuration corresponds to its own entity ({@link ConfIdentificationAppli}, {@link ConfParse},
 * {@link ConfFeatureApp}, {@link ConfPub}, ...), saved and read separately.
 */
@SuppressWarnings({"unused", "ConstantConditions", "unchecked"})
@Table
public class ConfResponse extends JsonParsedObject implements Serializable {

    // Log tag for the Log calls in this class, except the two url-bit lines in persist, which use
    // their own tag.
    private static String TAG = "ConfResponse";


    // Each annotated field receives the JSON object found under its key, and Gson leaves the field
    // null when the key is absent. persist dereferences mConfFeatureApp, so at least that section
    // must be present before saving.
    @SerializedName("ConfIdentificationAppli")
    private ConfIdentificationAppli mConfIdentificationAppli;


    @SerializedName("ConfParse")
    private ConfParse mConfParse;

    // The JSON key here is ConfFeatures, which matches neither the field name nor the type name.
    // Keep this string in step with the JSON if either side is renamed.
    @SerializedName("ConfFeatures")
    private ConfFeatureApp mConfFeatureApp;

    @SerializedName("ConfPub")
    private ConfPub mConfPub;

    @SerializedName("ConfDivers")
    private ConfDivers mConfDivers;

    @SerializedName("ConfJsonUrl")
    private ConfJsonUrl mConfJsonUrl;

    @SerializedName("ConfGoogleAnalytics")
    private ConfGoogleAnalytics mConfGoogleAnalytics;

    @SerializedName("ConfPoliceCommun")
    private ConfPoliceCommun mConfPoliceCommun;

    @SerializedName("ConfInterfaceCommun")
    private ConfInterfaceCommun mConfInterfaceCommun;

    // This section is read back differently from the others: getSingletonConfResponse takes the
    // first stored row instead of looking it up by id 0. It is also left out of that method's null
    // check, so on its own it cannot make the method return an object.
    @SerializedName("ConfPolicePerso")
    private ConfPolicePerso mConfPolicePerso;

    // Row id returned by getId. Nothing in this class assigns it, so a freshly built instance
    // reports 0.
    private long id;

    // Public no-argument constructor that Gson and Sugar can use to create instances by
    // reflection. Every section starts as null.
    public ConfResponse() {

    }

    ////////////////////////////////////////////////////////////////
    //  CONSTRUCTOR
    ////////////////////////////////////////////////////////////////
    private ConfResponse(ConfIdentificationAppli pConfIdentificationAppli, ConfParse pConfParse, ConfFeatureApp pConfFeatureApp, ConfPub pConfPub, ConfDivers pConfDivers, ConfJsonUrl pConfJsonUrl, ConfGoogleAnalytics pConfGoogleAnalytics, ConfPoliceCommun pConfPoliceCommun, ConfInterfaceCommun pConfInterfaceCommun, ConfPolicePerso pConfPolicePerso) {
        // This private constructor is only called by getSingletonConfResponse, which passes the
        // sections it loaded from the database. Any of those sections may be null.
        this.mConfIdentificationAppli = pConfIdentificationAppli;
        this.mConfParse = pConfParse;
        this.mConfFeatureApp = pConfFeatureApp;
        this.mConfPub = pConfPub;
        this.mConfDivers = pConfDivers;
        this.mConfJsonUrl = pConfJsonUrl;
        this.mConfGoogleAnalytics = pConfGoogleAnalytics;
        this.mConfPoliceCommun = pConfPoliceCommun;
        this.mConfInterfaceCommun = pConfInterfaceCommun;
        this.mConfPolicePerso = pConfPolicePerso;
    }

    ////////////////////////////////////////////////////////////////
    //  GETTERS
    ////////////////////////////////////////////////////////////////

    public long getId() {
        return id;
    }

    public ConfIdentificationAppli getConfIdentificationAppli() {
        return mConfIdentificationAppli;
    }

    public ConfParse getConfParse() {
        return mConfParse;
    }

    public ConfFeatureApp getConfFeature() {
        return mConfFeatureApp;
    }

    public ConfPub getConfPub() {
        return mConfPub;
    }

    public ConfPolicePerso getmConfPolicePerso() {
        return mConfPolicePerso;
    }

    public ConfDivers getConfDivers() {
        return mConfDivers;
    }

    public ConfJsonUrl getConfJsonUrl() {
        return mConfJsonUrl;
    }

    public ConfGoogleAnalytics getConfGoogleAnalytics() {
        return mConfGoogleAnalytics;
    }

    public ConfPoliceCommun getConfPoliceCommun() {
        return mConfPoliceCommun;
    }

    public ConfInterfaceCommun getConfInterfaceCommun() {
        return mConfInterfaceCommun;
    }

    ////////////////////////////////////////////////////////////////
    //  SETTERS
    ////////////////////////////////////////////////////////////////
    public void setConfIdentificationAppli(ConfIdentificationAppli pConfIdentificationAppli) {
        this.mConfIdentificationAppli = pConfIdentificationAppli;
    }

    public void setmConfPolicePerso(ConfPolicePerso mConfPolicePerso) {
        this.mConfPolicePerso = mConfPolicePerso;
    }

    public void setConfParse(ConfParse pConfParse) {
        this.mConfParse = pConfParse;
    }

    public void setmConfFeatureApp(ConfFeatureApp pConfFeatureApp) {
        this.mConfFeatureApp = pConfFeatureApp;
    }

    public void setmConfPub(ConfPub pConfPub) {
        this.mConfPub = pConfPub;
    }

    public void setConfDivers(ConfDivers pConfDivers) {
        this.mConfDivers = pConfDivers;
    }

    public void setConfJsonUrl(ConfJsonUrl pConfJsonUrl) {
        this.mConfJsonUrl = pConfJsonUrl;
    }

    public void setConfGoogleAnalytics(ConfGoogleAnalytics pConfGoogleAnalytics) {
        this.mConfGoogleAnalytics = pConfGoogleAnalytics;
    }

    public void setConfPoliceCommun(ConfPoliceCommun pConfPoliceCommun) {
        this.mConfPoliceCommun = pConfPoliceCommun;
    }

    public void setConfInterfaceCommun(ConfInterfaceCommun pConfInterfaceCommun) {
        this.mConfInterfaceCommun = pConfInterfaceCommun;
    }

    ////////////////////////////////////////////////////////////////
    //  TO STRING
    ////////////////////////////////////////////////////////////////

    @Override
    public String toString() {
        return "ConfResponse{" +
                "mConfIdentificationAppli=" + mConfIdentificationAppli +
                ", mConfParse=" + mConfParse +
                ", mConfFeatureApp=" + mConfFeatureApp +
                ", mConfPub=" + mConfPub +
                ", mConfDivers=" + mConfDivers +
                ", mConfJsonUrl=" + mConfJsonUrl +
                ", mConfGoogleAnalytics=" + mConfGoogleAnalytics +
                ", mConfPoliceCommun=" + mConfPoliceCommun +
                ", mConfInterfaceCommun=" + mConfInterfaceCommun +
                '}';
    }

    ////////////////////////////////////////////////////////////////
    //  SGBD & reflexion method
    ////////////////////////////////////////////////////////////////

    public static void printReflectionAllUnderGetters() {

        // Debug helper that walks every declared field of ConfResponse, including the static TAG
        // and id. For each field's type it logs the declared methods whose names look like
        // getters. Because id is a primitive long, its type declares no methods and contributes
        // nothing to the output.
        Field[] fs = ConfResponse.class.getDeclaredFields();
        Method[] m;

        for (Field f : fs) {

            Class subClass = f.getType();

            m = subClass.getDeclaredMethods();

            for (int i = 0; i < m.length; i++) {

                // The check looks only at the name prefix, so any method whose name starts with
                // get or is is picked, whatever parameters it takes.
                if (m[i].getName().startsWith("get") || m[i].getName().startsWith("is")) {

                    try {
                        Log.d(TAG, "returned type : " + m[i].getReturnType() + " and m[i].getName() = " + m[i].getName());
                        Log.d(TAG, "call : " + m[i].getName() + " : " + m[i].invoke(m[i].getReturnType(), null));

                    } catch (IllegalAccessException e) {
                        // Access and invocation failures are printed, and the loop moves on to the
                        // next method.
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Return a singleton of {@link ConfResponse}
     * 1 request in the database for each entity
     * 1 instantiation if one attribute != null
     *
     * @return A new {@link ConfResponse} with each entity hold in database
     */
    public static ConfResponse getSingletonConfResponse() {

        // Stays null unless at least one of the nine sections that are looked up by id is found.
        ConfResponse lConfResponse = null;

        // Each section is fetched by the fixed id 0, with one query per section. A section stored
        // under any other id is not seen here.
        ConfIdentificationAppli lConfIdentificationAppli = SugarRecord.findById(ConfIdentificationAppli.class, 0);
        ConfParse lConfParse = SugarRecord.findById(ConfParse.class, 0);
        ConfFeatureApp lConfFeatureApp = SugarRecord.findById(ConfFeatureApp.class, 0);
        ConfPub lConfPub = SugarRecord.findById(ConfPub.class, 0);
        ConfDivers lConfDivers = SugarRecord.findById(ConfDivers.class, 0);
        ConfJsonUrl lConfJsonUrl = SugarRecord.findById(ConfJsonUrl.class, 0);
        ConfGoogleAnalytics lConfGoogleAnalytics = SugarRecord.findById(ConfGoogleAnalytics.class, 0);
        ConfPoliceCommun lConfPoliceCommun = SugarRecord.findById(ConfPoliceCommun.class, 0);
        ConfInterfaceCommun lConfInterfaceCommun = SugarRecord.findById(ConfInterfaceCommun.class, 0);
        // Queried with no where clause, so all rows of this table come back. An empty list leaves
        // lConfPolicePerso null.
        List<ConfPolicePerso> list = SugarRecord.find(ConfPolicePerso.class, null);
        ConfPolicePerso lConfPolicePerso = null; // the first stored entry is used
        if (list.size() != 0) {
            lConfPolicePerso = list.get(0);
        }

        // ConfPolicePerso is not part of this test, so a database holding only that section yields
        // null. Example: if only ConfPub is found, an object is still built, with the other eight
        // checked sections null and ConfPolicePerso set if a row exists.
        if (lConfIdentificationAppli != null
                || lConfParse != null
                || lConfFeatureApp != null
                || lConfPub != null
                || lConfDivers != null
                || lConfJsonUrl != null
                || lConfGoogleAnalytics != null
                || lConfPoliceCommun != null
                || lConfInterfaceCommun != null) {
            lConfResponse = new ConfResponse(
                    lConfIdentificationAppli,
                    lConfParse,
                    lConfFeatureApp,
                    lConfPub,
                    lConfDivers,
                    lConfJsonUrl,
                    lConfGoogleAnalytics,
                    lConfPoliceCommun,
                    lConfInterfaceCommun,
                    lConfPolicePerso
            );
        }

        // Callers must handle null, which means none of the nine checked sections is stored.
        return lConfResponse;

    }

    public static void deleteSingletonConfResponse() {

        // Reloads from the database instead of using any in-memory instance. What gets deleted is
        // therefore found by the same id 0 and first-row lookups.
        ConfResponse lConfResponse = ConfResponse.getSingletonConfResponse();

        // A null result means none of the nine checked sections is stored. Nothing is deleted in
        // that case, not even a lone ConfPolicePerso row.
        if (lConfResponse != null) {

            // The sections are passed straight from the loaded object, so any section that was not
            // found arrives here as null.
            SugarRecord.delete(lConfResponse.getConfIdentificationAppli());
            SugarRecord.delete(lConfResponse.getConfFeature());
            SugarRecord.delete(lConfResponse.getConfPub());
            SugarRecord.delete(lConfResponse.getConfDivers());
            SugarRecord.delete(lConfResponse.getConfJsonUrl());
            SugarRecord.delete(lConfResponse.getConfGoogleAnalytics());
            SugarRecord.delete(lConfResponse.getConfPoliceCommun());
            SugarRecord.delete(lConfResponse.getConfInterfaceCommun());
            SugarRecord.delete(lConfResponse.getmConfPolicePerso());
        }

    }

    /**
     * Replace the stored configuration: delete the entities in database, then write each separate entity
     * Warning: the sections of this ConfResponse must not be null when saving
     */
    @Override
    @Deprecated
    public void persist() {

        Log.d(TAG, "persist() called with: ");

        // Runs before any save, so the previously stored sections are removed before the new ones
        // are written.
        ConfResponse.deleteSingletonConfResponse();

        SugarRecord.save(mConfIdentificationAppli);

        // copy the two url bits of the list into their own fields before saving
        Log.i("TOUR", "workaround url bit , start url : " + mConfFeatureApp.getUrlBit().get(0));
        Log.i("TOUR", "workaround url bit , end url : " + mConfFeatureApp.getUrlBit().get(1));
        // getUrlBit() must hold at least two entries. Index 0 becomes the start bit and index 1
        // the end bit, so a list [a, b] stores a as start and b as end. This copy happens before
        // mConfFeatureApp is saved so that both fields are written with it. A shorter list makes
        // get throw after the delete and the ConfIdentificationAppli save have already happened.
        mConfFeatureApp.setmStartUrlBit(mConfFeatureApp.getUrlBit().get(0));
        mConfFeatureApp.setmEndUrlBit(mConfFeatureApp.getUrlBit().get(1));

        Log.i(TAG, "persist: conf feature app : " + mConfFeatureApp);

        // Saves run in the order written. A failure partway through leaves the sections saved up
        // to that point in the database.
        SugarRecord.save(mConfFeatureApp);
        SugarRecord.save(mConfParse);
        SugarRecord.save(mConfPub);

        SugarRecord.save(mConfDivers);
        SugarRecord.save(mConfJsonUrl);
        SugarRecord.save(mConfGoogleAnalytics);

        SugarRecord.save(mConfPoliceCommun);
        SugarRecord.save(mConfInterfaceCommun);

        // Saved like the other sections, but read back as the first row of its table rather than
        // by id 0.
        SugarRecord.save(mConfPolicePerso);
    }

}
