package obvino.fr.app.gr.aum.composants.top.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.top.presenter.PresenterTop;

/**
 * Shows every Top as a vertical list with a shuffled order.
 */
public class FragmentTop extends NewAFragment {

    //region VIEW BINDINGS & VAR
    @BindView(R.id.squelette_recyclerview) RecyclerView rvSquelette;

    //endregion

    //region REPOSITORY
    private PresenterTop mPresenterTop;
    //endregion

    //region Lifecycle

    @Override
    protected int getIdLayout() {
        return R.layout.squelette_recyclerview;
    }

    @Override
    public void buildIhm() {

        //RV
        rvSquelette.setHasFixedSize(true);

        //LLM of the RV
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // adapt Layout of each item of the RV according to the X / Y axis
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // layout the RV with the previous LLM described
        rvSquelette.setLayoutManager(llm);

        //ADAPTER
        AdapterTop adapterTop = new AdapterTop(mPresenterTop);
        rvSquelette.setAdapter(adapterTop);
    }

    //MVP
    @Override
    protected void initPresenter(){
        mPresenterTop = new PresenterTop(this);
    }

    @Override
    public void initializeDecor(){

        // Toolbar title and banner id come from the database; either lookup throws if its table is
        // empty.
        super.withTextToolbar(mPresenterTop.getNameToolbar())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withLeftTop()
                .withNoIconTopRight()
                .withAdvertisingBanner(mPresenterTop.getIdAdvertising())
                .withRightBotEqualsSBProperty();
    }

    @Override
    public void backNavigation() {
        ((MainActivity)getActivity()).navigateToFragment(mFragmentHome);
    }

    //endregion

    public RecyclerView getRvSquelette() {
        return rvSquelette;
    }
}
