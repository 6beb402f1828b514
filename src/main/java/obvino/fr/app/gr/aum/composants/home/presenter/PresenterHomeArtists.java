/*
 * Presenter for the artists' home fragment. It builds an InteractorHomeArtists and a NavigatorHome
 * bound to the same fragment, and forwards lifecycle calls and feature-list requests to the
 * interactor. It navigates only after the interactor reports a feature as usable. Blocked features
 * reach the fragment as an error message, with the listener from MessageUiUtils.gotoIAP attached
 * when a premium account is needed.
 */
package obvino.fr.app.gr.aum.composants.home.presenter;

import android.util.Log;
import android.view.View;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.IInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.navigator.NavigatorHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class PresenterHomeArtists extends APresenter {
    public static final String TAG = "PresenterHomeArtists";
    private FragmentHomeArtists mFragmentHomeArtists;
    private IInteractorHome mIInteractorHome;
    private NavigatorHome mNavigatorHome;

    public PresenterHomeArtists(FragmentHomeArtists pviewHomePage) {
        mFragmentHomeArtists = pviewHomePage;
        mIInteractorHome = new InteractorHomeArtists();
        mNavigatorHome = new NavigatorHome(pviewHomePage);
    }

    public void notRememberRateShare() {
        mIInteractorHome.notRememberShareRate();
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
        mIInteractorHome.onResume();
    }

    public void onPause() {
        mIInteractorHome.onPause();
    }

    public List<JsonFeature> getFeaturesFanZone() {
        return mIInteractorHome.getFeaturesFanZone();
    }

    public List<JsonFeature> getFeaturesStandardZone() {
        return mIInteractorHome.getFeaturesStandardZone();
    }

    /**
     * Maps the interactor's code to a boolean and reports errors to the fragment as a side effect;
     * any code other than the three handled constants throws RuntimeException.
     */
    public boolean isFeatureClickable(String pIdFeature) {
        int code = mIInteractorHome.isFeatureClickable(pIdFeature);
        // 0: clickable, 1: no internet connection, 2: premium account needed
        switch (code) {
            case AInteractorHome.SUCCES:
                return true;
            case AInteractorHome.ERROR_NO_INTERNET:
                onError(mIInteractorHome.getNoInternetMessage(), null);
                return false;
            case AInteractorHome.ERROR_NO_PREMIUM:
                onError(mIInteractorHome.getAccountPremiumNeededMessage(),
                        MessageUiUtils.getInstance().gotoIAP(mFragmentHomeArtists.getActivity()));
                return false;
        }
        throw new RuntimeException("Code not found");
    }

    public void onError(String pError, View.OnClickListener callback) {
        mFragmentHomeArtists.displayError(pError, callback);
    }

    public void navigueToFragment(String feature) {
        // For a blocked feature, isFeatureClickable has already shown the error, so naviguate is
        // never called.
        if (isFeatureClickable(feature)) {
            mNavigatorHome.naviguate(feature);
        }
    }

    public List<JsonFeature> getLittleFanZone() {
        // Keeps only the PHOTOLAB and STREAM features from the rows find returns, in their
        // original order; if none match, the result is an empty list.
        List<JsonFeature> list = SugarRecord.find(JsonFeature.class, null);
        List<JsonFeature> returned = new ArrayList<>();
        for (JsonFeature f : list) {
            if (f.getmFeatureId().equals("PHOTOLAB") || f.getmFeatureId().equals("STREAM")) {
                returned.add(f);
            }
        }
        return returned;
    }
}
