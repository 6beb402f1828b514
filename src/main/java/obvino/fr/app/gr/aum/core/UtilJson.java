package obvino.fr.app.gr.aum.core;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.orm.SugarRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.top.model.AllTop;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.events.AppConfLocalReadEvent;
import obvino.fr.app.gr.aum.core.features.JsonAllFeatures;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;
import obvino.fr.app.gr.aum.exceptions.ParsingJsonException;
import obvino.fr.app.gr.aum.exceptions.RetrieveJsonException;

public class UtilJson {
    private static final String TAG = "UtilJson";


    /**
     *  Enumération des jsons (pour permettre de ranger par leur type des jsons)
     */
    public enum TypeJson {
        APPCONF,
        AECM_FEATURES,
        AGM_FEATURES,
        TOP
    }


    /**
     * Lazily created in getInstance without synchronisation, so it should be called from a single
     * thread.
     */
    private static UtilJson mInstance = null;

    @Inject
    EventBus mEventBus;

    /**
     * The EventBus field is filled here by injection, so the global component must exist before
     * the first instance is built.
     */
    public UtilJson(){
        // Permet d'injecter les différentes dépendances
        InjectorHelper.getGlobalComponent().inject(this);
    }


    /**
     * Methode permettant de lire un fichier json du disque local
     * (Raw ressource) et d'en récupérer une chaine de caractere
     * @param ctx Context ayant lancé la méthode
     * @param resId int de la ressource R.raw. à lire
     * @return Chaine de caractere représentant le json
     */
    public static String getJsonFlow(Context ctx, int resId) {
        InputStream is = ctx.getResources().openRawResource(resId);
        Writer writer = new StringWriter();

        // Reads in 1024-character chunks; UTF-8 is forced whatever the platform default.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;

            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

        } catch (IOException e) {
            // On read failure the text read so far is returned, possibly empty, instead of an
            // exception.
            e.printStackTrace();
        }

        return writer.toString();
    }




    /**
     * Getteur pour le singleton
     * @return UtilJson instance
     */
    public static UtilJson getInstance(){
        if(mInstance == null){
            mInstance = new UtilJson();
        }
        return mInstance;
    }

    /**
     * Methode permettant de créer un objet JsonParsedObject à partir d'une chaine json
     * @return
     */
    public static JsonParsedObject jsonToPojo(TypeJson pTypeJson, String pJsonFlowToParse)
            throws RetrieveJsonException, ParsingJsonException {
        // Logs the whole JSON payload.
        Log.d(TAG, "jsonToPojo() called with: pTypeJson = [" + pTypeJson + "], pJsonFlowToParse = [" + pJsonFlowToParse + "]");
        JsonParsedObject objectToReturn = null;
        Gson gson = new Gson();
        switch(pTypeJson){
            case APPCONF:
                objectToReturn = gson.fromJson(pJsonFlowToParse,ConfResponse.class);
                break;
            case AECM_FEATURES:
                objectToReturn = new JsonAllFeatures(gson.fromJson(pJsonFlowToParse, JsonFeature[].class));
                break;
            case AGM_FEATURES:
                objectToReturn = new JsonAllFeatures(gson.fromJson(pJsonFlowToParse, JsonFeature[].class));
                break;
            case TOP:
                objectToReturn = new AllTop(gson.fromJson(pJsonFlowToParse, Top[].class));
                break;
        }
        // Gson returns null for empty input, so APPCONF with an empty string ends here. The array
        // types are wrapped first, so their wrapper is never null here.
        if(objectToReturn == null){
            throw new ParsingJsonException("Le mapping json -> pojo n'a pas été réussi. Type du json : " + pTypeJson );
        } else {
            return objectToReturn;
        }
    }


    /**
     * Methode permettant de parser un json et de le persister dans la base.
     * @param pTypeJson
     * @param pJsonFlow
     */
    public static void parsePersistJson(TypeJson pTypeJson, String pJsonFlow)
            throws BadPersistException, ParsingJsonException, RetrieveJsonException {
        Log.d(TAG, "parsePersistJson() called with: pTypeJson = [" + pTypeJson + "], pJsonFlow = [" + pJsonFlow + "]");
        // Récuperation du pojo
        JsonParsedObject pJsonParsedObject = jsonToPojo(pTypeJson, pJsonFlow);
        // Gestion des types
        if(pTypeJson.equals(TypeJson.TOP)){
            // Tops are fully replaced: every stored row is deleted before the new list is saved,
            // so a failing persist leaves the table partly filled.
            SugarRecord.deleteAll(Top.class);
            for(Top top : ((AllTop) pJsonParsedObject).getAllTops()){
                Log.d(TAG, "pJsonParsedObject : " + top);
                top.persist();
            }
        } else if(pTypeJson.equals(TypeJson.APPCONF)){
            // Persistance de l'objet directement sans jointure
            ((ConfResponse)pJsonParsedObject).persist();
        } else if(pTypeJson.equals(TypeJson.AECM_FEATURES) || pTypeJson.equals(TypeJson.AGM_FEATURES)){
            Log.d(TAG, "type agm...");
            // On va comparer pour synchroniser
            JsonFeature featuredelabd;
            // Première install
            List<JsonFeature> listFeatureFromDB = SugarRecord.find(JsonFeature.class, null);
            Log.d("BUG_FEAT", "size : " + listFeatureFromDB.size());
            // An empty table is taken as first install: every feature from the JSON is saved as
            // is.
            if(listFeatureFromDB.size() == 0){
                // On set et on save tout
                Log.d("BUG_FEAT", "size == 0....");
                for(JsonFeature feature : ((JsonAllFeatures)pJsonParsedObject).getAllFeatures()){
                    Log.d("BUG_FEAT", "save de : " + feature);
                    SugarRecord.save(feature);
                }
            } else {
                // On doit faire les récuperations
                for(JsonFeature featuredujson : ((JsonAllFeatures)pJsonParsedObject).getAllFeatures()){
                    Log.i("JOINTURE", "feature du json : " + featuredujson);
                    // Otherwise features are only updated, matched on the featureid column.
                    // Features missing from the database are logged and never added, and stored
                    // features absent from the JSON are kept.
                    List<JsonFeature> naHakuna = SugarRecord.find(JsonFeature.class, "featureid = ?" ,
                            featuredujson.getmFeatureId());
                    // When several rows share the id, only the first is updated.
                    if(naHakuna.size() != 0 ){
                        featuredelabd = naHakuna.get(0);
                        // Modification de l'activation et du nom si jamais c'est modifié
                        featuredelabd.setActif(featuredujson.isActif());
                        featuredelabd.setNameFeature(featuredujson.getNameFeature());
                        featuredelabd.setFeaturesBtn(featuredujson.getFeaturesBtn());
                        featuredelabd.setmDestination(featuredujson.getmDestination());
                        SugarRecord.save(featuredelabd);
                    } else {
                        Log.e("JOINTURE", "No feature with id : " + featuredujson.getmFeatureId() );
                    }
                }
            }
        }
    }


    /**
     * Reads and persists the local appconf json, then features_aecm.json or features_agm.json
     * depending on the application target, and posts an AppConfLocalReadEvent when done.
     */
    public void manageLocalJsons(Context pContext){
        Log.d(TAG, "manageLocalJsons() called with: pContext = [" + pContext + "]");
        // On commence par récupérer les jsons en local (pour afficher des que possible
        // les features sur le portails avec une variable static...
        String jsonToLoad = UtilJson.getJsonFlow(pContext, R.raw.appconf);
        Log.d(TAG, "jsonAppCOnf = " + jsonToLoad);
        // On le mappe
        try {
            // Appconf is persisted first; parsing and persistence errors are handled here and do
            // not stop loading the features.
            UtilJson.parsePersistJson(UtilJson.TypeJson.APPCONF, jsonToLoad);
        } catch (BadPersistException e) {
            e.manageException(TAG);
        } catch (ParsingJsonException e) {
            e.manageException(TAG);
        } catch (RetrieveJsonException e) {
            e.manageException(TAG);
        }
        // Cible de l'application : "AECM" ou "AGM"
        if("AECM".equals("AECM")){
            Log.d(TAG, "AECM...");
            jsonToLoad = UtilJson.getJsonFlow(pContext, R.raw.features_aecm);
        } else if("AECM".equals("AGM")){
            Log.d(TAG, "AGM...");
            jsonToLoad = UtilJson.getJsonFlow(pContext, R.raw.features_agm);
        }
        try {
            // Goes through the singleton only for the type; this method itself runs on whichever
            // instance it is called on.
            UtilJson.parsePersistJson(UtilJson.getInstance().getTypeFeatureJson(), jsonToLoad);
        } catch (BadPersistException e) {
            e.manageException(TAG);
        } catch (ParsingJsonException e) {
            e.manageException(TAG);
        } catch (RetrieveJsonException e) {
            e.manageException(TAG);
        }
        Log.i(TAG, "manageLocalJsons: end, post appconfread event");
        // The event is posted even when parsing or persistence failed above.
        mEventBus.post(new AppConfLocalReadEvent());
    }

    /**
     * Methode permettant de lancer le download et la récuperation d'un json depuis un serveur OVH
     * @param pNameJsonFileToGet Nom du json
     */
    public static void manageRemoteJson(String pNameJsonFileToGet) throws EmptyFileException {
        Log.d(TAG, "manageRemoteJson() called with: pNameJsonFileToGet = [" + pNameJsonFileToGet + "]");
        // Only the empty name is rejected; a null name throws a NullPointerException here.
        if(pNameJsonFileToGet.equals("")){
            throw new EmptyFileException("Le nom du json à aller récuperer sur ovh est vide");
        }
        // Runs asynchronously; this method returns before the download completes.
        new TaskGetJsonFromRemoteContainer().execute(pNameJsonFileToGet);
    }

    /**
     * Return the type of feature json based on the application target (AECM or AGM)
     * @return Enum TypeJson available
     */
    public TypeJson getTypeFeatureJson(){
        Log.d(TAG, "getTypeFeatureJson() called with: ");
        TypeJson typeJson;
        if("AECM".equals("AECM")) {
            typeJson = TypeJson.AECM_FEATURES;
        } else if("AECM".equals("AGM")) {
            typeJson = TypeJson.AGM_FEATURES;
        } else {
            throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
        }
        return typeJson;
    }

    /**
     * Return the name of json name from typejson (get json from ovh)
     * @param pTypeJson
     * @return
     */
    public static String getNameJsonFileInOvh(TypeJson pTypeJson){
        // Reads the record with id 0; if it is absent, conf is null and the getters below throw.
        ConfJsonUrl conf = SugarRecord.findById(ConfJsonUrl.class, 0);
        String nameFileJson;
        if(pTypeJson.equals(TypeJson.AGM_FEATURES)){
            nameFileJson = conf.getmNameFileFeatureAGM();
        } else if(pTypeJson.equals(TypeJson.AECM_FEATURES)){
            nameFileJson = conf.getmNameFileFeatureEC();
        } else {
            throw new UnsupportedOperationException("Récupération pour l'instant des noms des fichiers juste pour features");
        }
        return nameFileJson;
    }
}
