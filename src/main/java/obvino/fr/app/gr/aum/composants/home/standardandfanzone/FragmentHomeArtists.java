/*
 * A home screen with standard and fan zones, backed by a PresenterHomeArtists. initPresenter
 * creates the presenter, every zone adapter receives it, and the fragment's resume and pause are
 * forwarded to it.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists;

public class FragmentHomeArtists extends AFragmentHomeStandardAndFanZone {

    private final  String TAG = "FragmentHomeArtists";


    @Override
    protected void initPresenter() {
        mPresenter = new PresenterHomeArtists(this);
    }

    @Override
    public AdapterHome initAdapter(AdapterHome.TYPE_FEATURE pTypeFeature) {
        // The cast relies on mPresenter having been set by initPresenter above. Each zone gets its
        // own adapter over the same presenter.
        return new AdapterHome (getActivity(), R.layout.home_adapter_btn_feature, pTypeFeature, (PresenterHomeArtists)mPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the forwarded call in case no presenter has been assigned yet.
        if (mPresenter != null)
            mPresenter.onResume();
    }

    /**
     * Stops the repeating refresh that onResume starts, so that each resume runs a single one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null)
            ((PresenterHomeArtists) mPresenter).onPause();
    }
}
