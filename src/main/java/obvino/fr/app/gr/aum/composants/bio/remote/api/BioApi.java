package obvino.fr.app.gr.aum.composants.bio.remote.api;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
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

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.ModelRemoteApi;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Api for the Bio part, shared through getInstance()
 */
public class BioApi implements ModelRemoteApi<Bio> {

    /**
     * Created lazily by getInstance() with no locking, so the single instance holds only while all
     * calls come from one thread.
     */
    private static BioApi mInstance = null;

    @Inject NetworkManager mNetworkManager;
    @Inject LanguageManager mLanguageManager;


    public BioApi() {
        // The fields marked @Inject are filled here, so they can be used as soon as the
        // constructor returns.
        InjectorHelper.getGlobalComponent().inject(this);
    }



    /**
     * Singleton. Return the instance of this Api
     * @return the instance of this Api
     */
    public static BioApi getInstance() {

        if ( mInstance == null) {
            mInstance = new BioApi();
        }
        return mInstance;
    }


    /**
     * Table of the bio into the parse server
     */
    public static final String TABLE_PARSE_BIO = "Bio";

    /**
     * Colum of the table of the bio, for the Content of the bio
     */
    public static final String COLUMN_PARSE_CONTENT = "Content";

    /**
     * Colum of the table of the bio, for the Picture of the bio
     */
    public static final String COLUMN_PARSE_IMAGE = "Image";


    /**
     * Fetch the bio from the parse server and store it in the local db
     */
    @Override
    public void fetch() {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_BIO);

        query.findInBackground(new FindCallback<ParseObject>() {


            @Override
            public void done(List<ParseObject> objects, ParseException e) {

                if (e == null) {

                    if (objects == null
                            || objects.size() == 0)
                        return;

                    // Only the first row returned by the server is used, and a row without an
                    // image is skipped, so the local bio is never saved without an image URL.
                    ParseFile parseFileImageBio = objects.get(0).getParseFile(COLUMN_PARSE_IMAGE);

                    if (parseFileImageBio == null)
                        return;

                    // At most one local Bio is kept: the first stored row is overwritten, and a
                    // new one is created only when the table is empty.
                    List<Bio> bios = SugarRecord.find(Bio.class, null);

                    if (bios.size() == 0) {
                        putInDatabase(new Bio(), objects.get(0));
                    } else {
                        putInDatabase(bios.get(0), objects.get(0));
                    }
                }
            }
        });
    }



    /**
     * The caller must pass a ParseObject whose image column is set, since getUrl() is called on it
     * directly; fetch() checks this before calling.
     */
    @Override
    public void putInDatabase(Bio bio, ParseObject parseObject) {

        bio.setmBio(parseObject.getString(COLUMN_PARSE_CONTENT));
        bio.setmUrlImage(parseObject.getParseFile(COLUMN_PARSE_IMAGE).getUrl());
        SugarRecord.save(bio);
    }


    /**
     * Update the content of the bio
     * @param pNewContentBio the new content
     * @param progressDialog a progress dialog to show. Can be null
     */
    public void updateContent(final CharSequence pNewContentBio,
                              final ProgressDialog progressDialog) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_BIO);

        query.findInBackground(new FindCallback<ParseObject>() {

            @Override
            public void done(List<ParseObject> objects, ParseException e) {

                // The dialog is dismissed before the result is checked, so it closes whether the
                // query succeeded or failed.
                if( progressDialog != null)
                    progressDialog.dismiss();

                if (e == null) {

                    // The success toast and the change flag depend only on a dialog having been
                    // passed, and they are shown before the save has run.
                    if(progressDialog != null) {
                        Toast.makeText(MyApplication.sContext,
                                mLanguageManager.getDefSuccessfullyModified(),
                                Toast.LENGTH_LONG)
                                .show();
                        MainActivity.changes_detected = true;
                    }

                    // A null list does nothing, while an empty list creates a new row on the
                    // server.
                    if (objects != null) {

                        if (objects.size() != 0) {

                            objects.get(0).put(COLUMN_PARSE_CONTENT, pNewContentBio);
                            // The save callback refetches whatever the error value, so the local
                            // copy is refreshed even when the save fails.
                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    fetch();
                                }
                            });

                        } else {
                            createToParse(pNewContentBio);
                        }
                    }

                }
            }
        });
    }


    /**
     * Update the picture of the Bio
     * @param pNewParseFile the new picture, as parseFile
     */
    public void updateImage(final ParseFile pNewParseFile) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_BIO);

        query.findInBackground(new FindCallback<ParseObject>() {

            @Override
            public void done(List<ParseObject> objects, ParseException e) {

                if( e == null ) {

                    // With no bio row on the server the image is dropped; unlike updateContent, no
                    // row is created here.
                    if( objects == null
                            || objects.size() == 0 )
                        return ;

                    objects.get(0).put(COLUMN_PARSE_IMAGE, pNewParseFile);
                    objects.get(0).saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {

                            // The toast and the refetch happen only when the save succeeds.
                            if( e == null) {
                                Toast.makeText(MyApplication.sContext,
                                        mLanguageManager.getDefSuccessfullyModified(),
                                        Toast.LENGTH_LONG).show();
                                fetch();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Create into the parse server the content of the bio
     * @param pNewContentBio the new content of the bio
     */
    public void createToParse( @NonNull final CharSequence pNewContentBio) {

        // The new row holds only content and no image, so fetch() skips it until an image is set
        // through updateImage.
        ParseObject bio = new ParseObject(TABLE_PARSE_BIO);
        bio.put(COLUMN_PARSE_CONTENT, pNewContentBio);
        bio.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if( e == null )
                    fetch();
            }
        });
    }

}
