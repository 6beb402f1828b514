/*
 * Sits between the features list fragment and its interactor: it hands callers the managed feature
 * list, exposes the fragment's activity as a context, and forwards navigation requests to the
 * hosting activity.
 */
package obvino.fr.app.gr.aum.composants.manager.list.presenter;

import android.content.Context;

import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.interactor.InteractorListFeaturesManager;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class PresenterListFeaturesManager {

    private FragmentFeaturesListManager mFragmentFeaturesListManager;
    private InteractorListFeaturesManager mInteractorListFeaturesManager;

    public PresenterListFeaturesManager(FragmentFeaturesListManager fragmentFeaturesListManager) {
        mFragmentFeaturesListManager = fragmentFeaturesListManager;
        mInteractorListFeaturesManager = new InteractorListFeaturesManager();
    }

    /**
     * Each call queries the database afresh, so every caller gets its own separate list.
     */
    public List<JsonFeature> getAllFeaturesManagerCanManage() {
        return mInteractorListFeaturesManager.getFeaturesActifsByOrder();
    }

    public Context getContext() {
        return mFragmentFeaturesListManager.getActivity();
    }

    /**
     * The fragment must be hosted by MainActivity, or the cast throws ClassCastException; s is
     * passed through unchanged as the third argument.
     */
    public void navigue(FragmentManagerDetail fragmentManagerDetail, String keyManagerDetail, String s) {
        ((MainActivity) mFragmentFeaturesListManager.getActivity()).navigateToAnotherFragment(fragmentManagerDetail, keyManagerDetail, s);
    }

    public FragmentFeaturesListManager getFragment() {
        return mFragmentFeaturesListManager;
    }
}
