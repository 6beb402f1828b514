/*
 * Runs off the main thread and handles one file per run. It looks up the first stored ConfJsonUrl
 * and matches the requested name against its three known file names to pick a TypeJson. It then
 * builds the address, downloads the text, decodes it again as UTF-8 and hands it to
 * UtilJson.parsePersistJson. Each attempt that gets past the lookup and the name match ends with a
 * success event or, through postError, an error event of the same family. A missing configuration
 * or an unknown name only logs through manageException and posts nothing.
 */
package obvino.fr.app.gr.aum.core.network;

import android.os.AsyncTask;
import android.util.Log;

import com.orm.SugarRecord;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.AppConfRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.FeaturesJsonRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.error.AppConfRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.FeaturesJsonRemoteErrorEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;
import obvino.fr.app.gr.aum.exceptions.ParsingJsonException;
import obvino.fr.app.gr.aum.exceptions.RetrieveJsonException;

/**
 * Background task started by UtilJson.manageRemoteJson: downloads one JSON document of the app's
 * container on the content host (ConfJsonUrl base + container name + "/" + file name), then
 * parses and stores it with UtilJson.parsePersistJson. The file is the application configuration
 * (ConfJsonUrl conf name) or a features file (AECM or AGM name). Posts AppConfRemoteReadEvent /
 * FeaturesJsonRemoteReadEvent when stored, AppConfRemoteErrorEvent /
 * FeaturesJsonRemoteErrorEvent otherwise.
 */
public class TaskGetJsonFromRemoteContainer extends AsyncTask<String, Void, Void> {

    public static final String TAG = "TaskGetJsonFromRemote";

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    EventBus mEventBus;

    public TaskGetJsonFromRemoteContainer() {
        // Injection runs in the constructor, so the fields are set before execute is called.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * @param pParams the first parameter is the name of the JSON file in the container
     */
    @Override
    protected Void doInBackground(String... pParams) {
        // Needs at least one parameter; any extra parameters are ignored.
        String nameJsonFile = pParams[0];
        Log.d(TAG, "doInBackground() called with: nameJsonFile = [" + nameJsonFile + "]");

        // A null where clause makes Sugar return every row, and only row 0 is used when there are
        // several.
        List<ConfJsonUrl> confJsonUrls = SugarRecord.find(ConfJsonUrl.class, null);
        if (confJsonUrls.size() == 0) {
            new RetrieveJsonException("No ConfJsonUrl stored, " + nameJsonFile + " not fetched").manageException(TAG);
            return null;
        }
        ConfJsonUrl confJsonUrl = confJsonUrls.get(0);

        UtilJson.TypeJson typeJson;
        // The conf name is tested first, so a features file with the same name would be treated as
        // APPCONF.
        if (nameJsonFile.equals(confJsonUrl.getNameFileConf())) {
            typeJson = UtilJson.TypeJson.APPCONF;
        } else if (nameJsonFile.equals(confJsonUrl.getmNameFileFeatureEC())) {
            typeJson = UtilJson.TypeJson.AECM_FEATURES;
        } else if (nameJsonFile.equals(confJsonUrl.getmNameFileFeatureAGM())) {
            typeJson = UtilJson.TypeJson.AGM_FEATURES;
        } else {
            new RetrieveJsonException("Unknown json of the container : " + nameJsonFile).manageException(TAG);
            return null;
        }

        // Base URL and container name are joined with no separator, so the base must end with a
        // slash. For example, base "b/", container "c" and file "f.json" give "b/c/f.json".
        String url = confJsonUrl.getmBaseUrl() + mConfIdentificationAppli.getNameConteneur() + "/" + nameJsonFile;
        Log.i(TAG, "url to download : " + url);
        try {
            String jsonFlow = NetworkManager.getInstance().downloadDataFromAddress(url);
            if (jsonFlow == null) {
                // A null download covers every network failure and every non-2xx answer, and all
                // of them are reported as RetrieveJsonException.
                throw new RetrieveJsonException("No json retrieved from " + url);
            }
            // The text comes back one character per byte; the documents are UTF-8.
            jsonFlow = new String(jsonFlow.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            UtilJson.parsePersistJson(typeJson, jsonFlow);
            if (typeJson == UtilJson.TypeJson.APPCONF) {
                mEventBus.post(new AppConfRemoteReadEvent());
            } else {
                mEventBus.post(new FeaturesJsonRemoteReadEvent());
            }
        } catch (RetrieveJsonException e) {
            // Each checked failure is logged by its own manageException, then reported with its
            // message to the matching error family.
            e.manageException(TAG);
            postError(typeJson, e.getMessage());
        } catch (ParsingJsonException e) {
            e.manageException(TAG);
            postError(typeJson, e.getMessage());
        } catch (BadPersistException e) {
            e.manageException(TAG);
            postError(typeJson, e.getMessage());
        } catch (RuntimeException e) {
            // Malformed JSON (Gson) or a document missing a section (persist).
            Log.e(TAG, "doInBackground: " + nameJsonFile, e);
            // getMessage may be null here, and the error event then carries null.
            postError(typeJson, e.getMessage());
        }
        return null;
    }

    /**
     * APPCONF maps to the configuration error event, and both features types share
     * FeaturesJsonRemoteErrorEvent.
     */
    private void postError(UtilJson.TypeJson pTypeJson, String pMessage) {
        if (pTypeJson == UtilJson.TypeJson.APPCONF) {
            mEventBus.post(new AppConfRemoteErrorEvent(pMessage));
        } else {
            mEventBus.post(new FeaturesJsonRemoteErrorEvent(pMessage));
        }
    }
}
