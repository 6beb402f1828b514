/*
 * Reads MyNewExclu and JsonFeature rows straight from the Sugar ORM store on each call, with no
 * caching, so every result reflects the database at call time.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.interactor;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class InteractorListeExclu implements IInteractorListeExclu {


    public InteractorListeExclu() {
    }

    @Override
    public List<MyNewExclu> getAllExclus() {
        List<MyNewExclu> listExclu;
        listExclu = SugarRecord.find(MyNewExclu.class, null);

        return listExclu;
    }

    @Override
    public MyNewExclu getExcluWithId(String pId) {
        // Takes the first row whose objectid matches; an id with no match leaves an empty list,
        // and get(0) then throws IndexOutOfBoundsException.
        return SugarRecord.find(MyNewExclu.class, "objectid = ?", pId).get(0);
    }

    @Override
    public String getNameFeatureExclu() {
        // Feature names are looked up by the featureid "EXCLU"; the same empty-result rule
        // applies, and the first row wins if several match.
        return SugarRecord.find(JsonFeature.class, "featureid = ?", "EXCLU").get(0).getNameFeature();
    }

    @Override
    public MyNewExclu getExcluAtPosition(int pPositionClicked) {
        // Re-queries the whole table and indexes it in the order find returns, with no sorting
        // here, so the position must be below the current row count.
        return SugarRecord.find(MyNewExclu.class, null).get(pPositionClicked);
    }

    @Override
    public String getNameFeaturePartenaire() {
        return SugarRecord.find(JsonFeature.class, "featureid = ?", "PARTENAIRES").get(0).getNameFeature();
    }
}
