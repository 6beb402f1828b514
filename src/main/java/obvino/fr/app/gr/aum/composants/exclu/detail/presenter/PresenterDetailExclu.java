/*
 * Passes the detail fragment's requests straight to an interactor it creates itself, so the
 * toolbar label and the exclu chosen by title both come from stored records.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.presenter;

import obvino.fr.app.gr.aum.composants.exclu.detail.interactor.InteractorDetailExclu;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;

public class PresenterDetailExclu {

    private static final String TAG = "PresenterDetailExclu" ;

    private FragmentExcluDetail mFragmentExcluDetail;
    private InteractorDetailExclu mInteractorDetailExclu;

    public PresenterDetailExclu(FragmentExcluDetail pFragmentExcluDetail){
        this.mFragmentExcluDetail = pFragmentExcluDetail;
        this.mInteractorDetailExclu = new InteractorDetailExclu();
    }

    /**
     * Can throw if no EXCLU feature row exists, since the interactor reads the first match without
     * checking.
     */
    public String getNameToolbar(){
        return mInteractorDetailExclu.getNameFeatureExclu();
    }

    /**
     * Returns null when no exclu has that title.
     */
    public MyNewExclu getExcluPassed(String pTitle){
        return mInteractorDetailExclu.getExcluWithTitle(pTitle);
    }
}
