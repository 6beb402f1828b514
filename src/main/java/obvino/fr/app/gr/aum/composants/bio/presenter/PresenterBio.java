/*
 * Passes bio data and the toolbar title from InteractorBio to the bio fragment. Nothing is cached,
 * so each call queries the database again.
 */
package obvino.fr.app.gr.aum.composants.bio.presenter;

import obvino.fr.app.gr.aum.composants.bio.interactorBio.InteractorBio;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;

public class PresenterBio {
    private InteractorBio mInteractorBio;
    private FragmentBio mFragmentBio;

    public PresenterBio(FragmentBio pFragmentBio) {
        mFragmentBio=pFragmentBio;
        // Each presenter creates its own interactor, which holds no state between queries.
        mInteractorBio = new InteractorBio();
    }

    public Bio getBio(){
       return mInteractorBio.getBio();
    }

    public String getNameToolbar(){
        return  mInteractorBio.getNameFeatureBio();
    }


}
