/*
 * Mirrors the remote Partners table into the local Partenaire table. fetch queries every remote
 * row in the background. Once the query answers, it clears the local table and hands each row,
 * with a fresh Partenaire, to putInDatabase, which copies the fields and saves the record. A
 * single shared instance is reached through getInstance.
 */
package obvino.fr.app.gr.aum.composants.partenaires;

import android.util.Log;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import obvino.fr.app.gr.aum.common.ModelRemoteApi;

/**
 * Implementation of ModelRemoteApi backed by the Parse API
 */
public class PartenaireParseApi implements ModelRemoteApi<Partenaire>
{
    public static final String TAG = "PartenaireParseApi";

    // Remote fields
    public static final String TABLE = "Partners";
    /**
     * Remote column names read in putInDatabase; they must match the columns of the Partners
     * table.
     */
    public static final String COLUMN_IMAGE = "Image";
    public static final String COLUMN_ORDER= "Order";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_URL = "Url";

    private static PartenaireParseApi mInstance = null;

    /**
     * Gets the instance
     * @return the shared instance, created on first call
     */
    public static PartenaireParseApi getInstance()
    {
        // Created on the first call; every later call returns the same object.
        if(mInstance == null) mInstance = new PartenaireParseApi();

        return mInstance;
    }

    @Override
    public void fetch()
    {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE);

        // fetch returns at once; this callback runs when the query finishes. A failed query or a
        // null list leaves the local rows untouched, while an empty list clears them all.
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException e)
            {
                // If the query succeeded...
                if (e == null)
                {
                    // If a list was returned...
                    if (parseObjects != null)
                    {
                        // Deletes all
                        SugarRecord.deleteAll(Partenaire.class);

                        // Stores each
                        if(parseObjects.size()!=0) for(ParseObject parseObject : parseObjects)
                        {
                            Partenaire partenaire = new Partenaire();

                            putInDatabase(partenaire, parseObject);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void putInDatabase(Partenaire partenaire, ParseObject parseObject)
    {
        // Fills informations
        partenaire.setmObjectId(parseObject.getObjectId());
        partenaire.setmName(parseObject.getString(COLUMN_NAME));
        partenaire.setmOrder(parseObject.getInt(COLUMN_ORDER));
        partenaire.setmUrlLink(parseObject.getString(COLUMN_URL));
        // The image is optional: without a file, mUrlImage stays null; with one, only the file's
        // URL is stored.
        if(parseObject.getParseFile(COLUMN_IMAGE) != null) partenaire.setmUrlImage(parseObject.getParseFile(COLUMN_IMAGE).getUrl());

        Log.i(TAG, "partenaire: "+partenaire);

        // Saves
        SugarRecord.save(partenaire);
    }
}
