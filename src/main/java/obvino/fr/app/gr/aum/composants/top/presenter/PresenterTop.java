/*
 * Supplies the top screen with data read through SugarRecord: the toolbar title from the feature
 * row keyed "TOP", the advertising id from the first ConfPub row, and the whole Top table, which
 * the adapter shuffles before display. The owning fragment is kept only to hand out its activity
 * as a Context.
 */
package obvino.fr.app.gr.aum.composants.top.presenter;

import android.content.Context;

import com.orm.SugarRecord;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.top.view.FragmentTop;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class PresenterTop {

    //region VAR
    private FragmentTop mFragmentTop;
    //endregion

    //region CONSTRUCTOR

    public PresenterTop(FragmentTop fragmentTop){
        this.mFragmentTop = fragmentTop; }

    //endregion

    //region MISCELLANEOUS METHODS
    //toolbar title
    public String getNameToolbar() {
        // Takes the first matching row, so an empty result throws IndexOutOfBoundsException.
        return SugarRecord.find(JsonFeature.class,
                "featureid = ?",
                "TOP").get(0).getNameFeature();
    }
    //Advertising banner id
    public String getIdAdvertising() {
        return SugarRecord.find(ConfPub.class,
                null).get(0).getIdFriends();
    }

    public Context getContext(){
        return mFragmentTop.getActivity(); }

    //endregion

    //region LOGIC METHODS
    public List<Top> findAllTop() {
        // A null where clause returns every Top row.
        return SugarRecord.find(Top.class, null);
    }

    public List<Top> randomSort(List<Top> allTop) {
        long seed = System.nanoTime();
        // Shuffles in place and returns the same list object; the time-based seed gives a
        // different order on each call.
        Collections.shuffle(allTop, new Random(seed));
        return allTop;
    }

    //endregion
}
