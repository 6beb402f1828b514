/*
 * Holds a reference to its fragment and supplies the toolbar title: the name of the first stored
 * JsonFeature whose featureid is "ARTISTES".
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class PresenterArtisteDetail {
    private FragmentArtisteDetail mFragmentArtisteDetail;
    public PresenterArtisteDetail(FragmentArtisteDetail fragmentArtisteDetail){
        mFragmentArtisteDetail = fragmentArtisteDetail;
    }

    public CharSequence getNameToolbar() {
        return SugarRecord.find(JsonFeature.class,"featureid = ?", "ARTISTES").get(0).getNameFeature();
    }
}
