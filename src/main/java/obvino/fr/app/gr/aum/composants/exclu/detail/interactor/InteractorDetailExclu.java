/*
 * Looks up stored records through SugarRecord queries: the feature row whose featureid is EXCLU
 * supplies the toolbar label, and an exclu is found by exact title. Each call queries storage
 * afresh.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.interactor;

import android.util.Log;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorDetailExclu {

    private static final String TAG = "InteractorDetailExclu" ;

    //get label toolbar
    public String getNameFeatureExclu(){
        List<JsonFeature> listJsonFeature  = SugarRecord.find(JsonFeature.class, "featureid = ?", "EXCLU");
        // Throws IndexOutOfBoundsException when no feature row matches; if several match, the
        // first one is used.
        JsonFeature jFexclu = listJsonFeature.get(0);
        return jFexclu.getNameFeature();
    }

    //get the good exclu with the title
    public MyNewExclu getExcluWithTitle(String pTitle){
        Log.i(TAG,"getExcluWithTitle: "+pTitle);

        MyNewExclu excluPass = null;

        // Returns null when no exclu has this title, so callers must check the result; if titles
        // repeat, the first row found wins.
        if (SugarRecord.find(MyNewExclu.class, "title = ?", pTitle).size() != 0){
            List<MyNewExclu> listExcluPass = SugarRecord.find(MyNewExclu.class, "title = ?", pTitle);
            excluPass = listExcluPass.get(0);
        }else {
            Log.e(TAG,"exclu with title : "+pTitle+" not found");
        }

        Log.i(TAG,"getexcluwithtitle , exclu : "+excluPass);

        return excluPass;
    }

    public String downloadAudio(MyNewExclu pExcluToDownload){
        return null;
    }

}
