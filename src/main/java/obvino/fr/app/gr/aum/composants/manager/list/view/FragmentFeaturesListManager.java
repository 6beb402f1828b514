/*
 * Shows the manager's features as a vertical scrolling list on a screen with a black toolbar
 * titled FEATURES. initPresenter creates the presenter that buildIhm later hands to the list
 * adapter, so the presenter must exist before buildIhm runs. rvSquelette is filled from the layout
 * that getIdLayout returns. Back navigation slides to the intermediate manager screen.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.presenter.PresenterListFeaturesManager;

public class FragmentFeaturesListManager extends NewAFragment {

    @BindView(R.id.squelette_recyclerview)
    RecyclerView rvSquelette;

    private PresenterListFeaturesManager mPresenterListFeaturesManager;






    @Override
    protected void initPresenter(){
        mPresenterListFeaturesManager = new PresenterListFeaturesManager(this);
    }
    @Override
    protected int getIdLayout(){
        return R.layout.squelette_recyclerview;
    }
    @Override
    public void initializeDecor() {
        withTextToolbar("FEATURES").
                withClientBackground().
                withToolbarColor("#000000").
                withIconTopRight(R.drawable.common_ic_shortcut_home).
                withLeftTop().
                withRightBotEqualsSBProperty();
    }

    @Override
    public void buildIhm() {

        // The list may skip re-measuring itself when items change, because item changes are taken
        // not to alter its size.
        this.rvSquelette.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvSquelette.setLayoutManager(llm);
        // A new adapter is built on every buildIhm call, and it receives the presenter rather than
        // a list of items.
        this.rvSquelette.setAdapter(new AdapterListFeatures(mPresenterListFeaturesManager));

    }

    @Override
    public void backNavigation() {
        ((MainActivity)getActivity()).backSlide(new FragmentManagerIntermediaire());
    }

}
