/*
 * A home screen with only a standard zone. initPresenter makes a PresenterHomeEC for this
 * fragment. initAdapter builds an AdapterHome of the requested feature type over that presenter,
 * so the presenter must already exist when it is cast.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

import android.util.Log;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.home.adapters.AdapterHome;

public class FragmentHomeEC extends AFragmentHomeStandardZone {

    private final String TAG = "FragmentHomeEC";

    @Override
    protected void initPresenter() {
        mPresenter = new PresenterHomeEC(this);
    }

    @Override
    public AdapterHome initAdapter(AdapterHome.TYPE_FEATURE pTypeFeature) {
        Log.i(TAG, "initAdapter: ");
        return new AdapterHome (getActivity(), R.layout.home_adapter_btn_feature, pTypeFeature, (PresenterHomeEC)mPresenter);
    }
}
