/*
 * Keeps the app's language list and its chosen translation in the Sugar database, from bundled raw
 * JSON files or from files downloaded from the language repository. `readAndStockLocalJson` and
 * `getLastLanguagesJson()` fill the `Language` table, which the other methods then query by label,
 * filename or idlanguage. A translation file is parsed three times: into `LanguageInApp`, into
 * `LanguageVersion` maps, and into a `LanguageChosen` that persists its sections and is saved as
 * the single chosen row. The download methods work on a new thread, and completion is signalled
 * only through EventBus events. `updateParseUser` and `retrieveLanguageParseUser` copy the chosen
 * language id to and from the current Parse user.
 */
package obvino.fr.app.gr.aum.composants.language;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.language.model.AllLanguages;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageVersion;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.EnglishJsonLocalReadEvent;
import obvino.fr.app.gr.aum.core.events.JsonTranslationRemoteReadEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class LanguageApi {
    private static final String TAG = "LanguageApi";
    /**
     * Created on the first `getInstance` call and reused afterwards; the public constructor can
     * still make other instances, each injected on its own.
     */
    private static LanguageApi mInstance = null;

    @Inject
    Gson mGson;

    @Inject
    EventBus mEventBus;

    @Inject
    ConfJsonUrl mConfJsonUrl;

    @Inject
    NetworkManager mNetworkManager;

    public static LanguageApi getInstance() {
        if (mInstance == null) {
            mInstance = new LanguageApi();
        }
        return mInstance;
    }

    public LanguageApi() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Saves the languages of the bundled list whose label is not stored yet, so calling it again
     * (each "download latest") adds no row and keeps the stored, possibly newer, entries.
     */
    public void readAndStockLocalJson(Context pContext) {
        String jsonToLoad = UtilJson.getJsonFlow(pContext, R.raw.languages);
        Language[] allLanguages = mGson.fromJson(jsonToLoad, Language[].class);
        for (int i = 0; i < allLanguages.length; i++) {
            if (SugarRecord.find(Language.class, "label = ?", allLanguages[i].getmNameLanguage()).size() == 0) {
                SugarRecord.save(allLanguages[i]);
            }
        }
    }

    public void getLastLanguagesJson() {
        // Returns at once; the table is updated on the new thread, and no event tells the caller
        // when that ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Needs at least one stored `ConfJsonUrl` row; an empty table makes `get(0)` throw
                // on this thread, outside the try block. The URL is the repository path followed
                // by the language file name.
                ConfJsonUrl confJsonUrl = SugarRecord.find(ConfJsonUrl.class, null).get(0);
                String jsonFromRemoteContainer = NetworkManager.getInstance().downloadDataFromAddress(confJsonUrl.getmNameRepositoryLanguages() + confJsonUrl.getmNameFileLanguage());
                try {
                    // The download gives one character per byte; the file is UTF-8.
                    AllLanguages allLanguages = new AllLanguages(mGson.fromJson(new String(jsonFromRemoteContainer.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), Language[].class));
                    if (allLanguages != null && allLanguages.getAllLanguages() != null) {
                        for (Language language : allLanguages.getAllLanguages()) {
                            Log.d(TAG, "language : " + language);
                            // This is an update or insert keyed by label. A remote "French" entry
                            // that matches a stored "French" row overwrites that row's filename,
                            // label and version. A new label such as "German" is inserted as a new
                            // row.
                            if (SugarRecord.find(Language.class, "label = ?", language.getmNameLanguage()).size() != 0) {
                                // The stored row keeps its own Sugar id and its idLanguage, so the
                                // save updates that row in place and the remote objectId is not
                                // copied.
                                Language sameLanguageFromDB = SugarRecord.find(Language.class, "label = ?", language.getmNameLanguage()).get(0);
                                sameLanguageFromDB.setmFileName(language.getmFileName());
                                sameLanguageFromDB.setmNameLanguage(language.getmNameLanguage());
                                sameLanguageFromDB.setmVersionFile(language.getmVersionFile());
                                SugarRecord.save(sameLanguageFromDB);
                            } else {
                                SugarRecord.save(language);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure stops the whole pass, while rows saved before the failing
                    // entry stay saved.
                    Log.e(TAG, "run: ", e);
                }
            }
        }).start();
    }

    public void chooseLanguageFirstBoot(Context pContext) {
        Log.i(TAG, "chooseLanguageFirstBoot");
        if ("AECM".equals("AECM")) {
            // Needs the "French" row that `readAndStockLocalJson` stores; without it `get(0)`
            // throws before anything is read.
            Language language = SugarRecord.find(Language.class, "label = ?", "French").get(0);
            String jsonFlow = UtilJson.getJsonFlow(pContext, R.raw.french);
            // The global translation holders are rebuilt from the same JSON before it becomes a
            // `LanguageChosen`, so the two agree.
            LanguageInApp.createFromJsonLanguage(jsonFlow);
            LanguageVersion.createMaps(jsonFlow);
            LanguageChosen languageChosen = mGson.fromJson(jsonFlow, LanguageChosen.class);
            Log.i(TAG, "languageChosen: " + languageChosen);
            languageChosen.setAppLanguage(language);
            // `persist` writes the section tables first. The save then adds this object as a
            // chosen-language row, with the `Language` row attached.
            languageChosen.persist();
            SugarRecord.save(languageChosen);
        } else {
            Language language = SugarRecord.find(Language.class, "label = ?", "English").get(0);
            String jsonFlow = UtilJson.getJsonFlow(pContext, R.raw.english);
            LanguageInApp.createFromJsonLanguage(jsonFlow);
            LanguageVersion.createMaps(jsonFlow);
            LanguageChosen languageChosen = mGson.fromJson(jsonFlow, LanguageChosen.class);
            Log.i(TAG, "languageChosen: " + languageChosen);
            languageChosen.setAppLanguage(language);
            languageChosen.persist();
            SugarRecord.save(languageChosen);
        }
        // Posted once a language has been stored, whichever branch ran.
        mEventBus.post(new EnglishJsonLocalReadEvent());
    }


    /**
     * Public entry point; it allows a single retry when parsing or saving fails.
     */
    public void getLastLanguagesJson(final String pFileName) {
        getLastLanguagesJson(pFileName, true);
    }

    private void getLastLanguagesJson(final String pFileName, final boolean pRetryOnFailure) {
        Log.i(TAG, "getLastLanguagesJson: pFileName : " + pFileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the injected `ConfJsonUrl`, so the URL is its repository path followed by
                // `pFileName`.
                String jsonFromRemoteContainer = mNetworkManager.downloadDataFromAddress(mConfJsonUrl.getmNameRepositoryLanguages() + pFileName);
                if (jsonFromRemoteContainer != null) {
                    // The download gives one character per byte; the file is UTF-8.
                    jsonFromRemoteContainer = new String(jsonFromRemoteContainer.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    LanguageInApp.createFromJsonLanguage(jsonFromRemoteContainer);
                    LanguageVersion.createMaps(jsonFromRemoteContainer);
                    try {
                        LanguageChosen languageChosen = mGson.fromJson(jsonFromRemoteContainer, LanguageChosen.class);
                        languageChosen.persist();
                        // Needs a `Language` row whose filename column equals `pFileName`. A
                        // missing row throws into the catch, after `persist` has already rewritten
                        // the section tables.
                        languageChosen.setAppLanguage(SugarRecord.find(Language.class, "filename = ?", pFileName).get(0));
                        // Saved over the stored row 0, which every reader takes, rather than as a
                        // new row.
                        languageChosen.setId(SugarRecord.find(LanguageChosen.class, null).get(0).getId());
                        SugarRecord.save(languageChosen);
                        // Posted only after the chosen row is saved. A null download or a failed
                        // parse posts nothing.
                        mEventBus.post(new JsonTranslationRemoteReadEvent());
                    } catch (Exception e) {
                        Log.e(TAG, "run: ", e);
                        // On a failure this starts one more download thread; a failure of that
                        // second attempt is only logged.
                        if (pRetryOnFailure) {
                            getLastLanguagesJson(pFileName, false);
                        }
                    }
                } else {
                    Log.e(TAG, "run: json from remote container : null");
                }
            }
        }).start();
    }

    //store the id of the chosen language from the sugar record database on the current parse user
    public void updateParseUser() {
        // Needs a logged-in Parse user and a stored `LanguageChosen` row with its language set;
        // otherwise a null or index exception is thrown here. The id is stored as a String, and
        // the upload runs asynchronously.
        ParseUser.getCurrentUser().put("currentLanguageId", String.valueOf(SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getIdLanguage()));
        ParseUser.getCurrentUser().saveInBackground();
    }

    //read the language id of the parse user and download the matching translation file
    public void retrieveLanguageParseUser() {
        // Returns silently when there is no user, when the stored id is empty, or when no local
        // `Language` row has that id.
        if (ParseUser.getCurrentUser() != null) {
            String idLanguage = ParseUser.getCurrentUser().getString("currentLanguageId");
            if (idLanguage != null && !idLanguage.equals("")) {
                if (SugarRecord.find(Language.class, "idlanguage = ?", idLanguage).size() != 0) {
                    Language languageToDownload = SugarRecord.find(Language.class, "idlanguage = ?", idLanguage).get(0);
                    getLastLanguagesJson(languageToDownload.getmFileName());
                }
            }
        }
    }

    /**
     * Re-downloads the file of the language already chosen, which refreshes the stored
     * translation. It does nothing when no chosen row or no language is stored.
     */
    public void getLastLanguageChosen() {
        if (SugarRecord.find(LanguageChosen.class, null).size() != 0) {
            if (SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage() != null) {
                String idLanguage = String.valueOf(SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getIdLanguage());
                // Throws if the chosen language id has no matching row in the `Language` table.
                getLastLanguagesJson(SugarRecord.find(Language.class, "idlanguage = ?", idLanguage).get(0).getmFileName());
            }
        }
    }
}
