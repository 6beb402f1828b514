/*
 * Gives every hosted screen the same creation sequence and a set of chainable calls that change
 * the host activity's shared chrome. Each view creation registers the screen again as the
 * activity's back handler and current fragment, so the screen created most recently receives the
 * back key. Subclasses supply the layout and the three hooks. The base class fills its injected
 * fields before the hooks run, so the hooks can use SBLogic, the network manager, the typeface and
 * the home fragment. Each decor call looks up the host again and does nothing when the fragment is
 * not inside a MainActivity.
 */
package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Base of the screens hosted in MainActivity's fragment_container. onCreateView inflates
 * getIdLayout(), binds the views, injects the common fields, registers the screen with
 * MainActivity (back key and current fragment), then calls initPresenter(), initializeDecor() and
 * buildIhm() in that order. The with...() methods set MainActivity's shared decor (toolbar,
 * corner icons, background, banner) and can be chained.
 * Not a di.common.BaseFragment: that class only serves activities implementing IHasComponent,
 * which MainActivity does not.
 */
public abstract class NewAFragment extends Fragment implements IBackNavigation, IVisuBuild {

    /**
     * Filled by the injection in onCreateView, so these fields stay null until the view is first
     * created.
     */
    @Inject
    protected SBLogic mSBLogic;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected Typeface mTypeface;
    @Inject
    protected AFragmentHome mFragmentHome;

    /**
     * Not assigned in this class; a subclass may set it in initPresenter or keep its own typed
     * presenter instead.
     */
    protected APresenter mPresenter;
    /**
     * Kept from onCreateView so that subclasses can inflate extra views later with the same
     * inflater.
     */
    protected LayoutInflater mInflater;

    /**
     * @return the layout of the screen
     */
    protected abstract int getIdLayout();

    /**
     * Creates the presenter; runs before initializeDecor and buildIhm, which use it.
     */
    protected abstract void initPresenter();

    /**
     * Sets the shared decor through the with...() methods.
     */
    public abstract void initializeDecor();

    @Override
    public abstract void buildIhm();

    @Override
    public abstract void backNavigation();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getIdLayout(), container, false);
        // Binding comes before the hooks, so buildIhm finds its @BindView fields already set.
        ButterKnife.bind(this, view);
        // Runs on every view creation, so these fields are assigned again each time the view is
        // recreated.
        InjectorHelper.getGlobalComponent().inject(this);

        MainActivity mainActivity = getMainActivity();
        // Skipped when the host is another activity; the screen then gets neither the back key nor
        // the current-fragment role.
        if (mainActivity != null) {
            mainActivity.setBackNavigationImpl(this);
            mainActivity.setCurrentFragment(this);
        }

        // initializeDecor and buildIhm may read the presenter, so it is created first.
        initPresenter();
        initializeDecor();
        buildIhm();
        return view;
    }

    /**
     * Shows pMessage in a snackbar; with pCallback, the snackbar's button runs it.
     */
    public void displayError(String pMessage, View.OnClickListener pCallback) {
        // getView is null before onCreateView returns and after the view is destroyed, so the
        // activity's fragment container shows the snackbar instead; with neither view available,
        // the message is dropped.
        View view = getView();
        if (view == null && getMainActivity() != null) {
            view = getMainActivity().getFragmentContainer();
        }
        if (view != null) {
            MessageUiUtils.getInstance().showSnackbar(view, pMessage, pCallback);
        }
    }

    //------------------------------------------------------
    //  DECOR (each does nothing once the fragment has left MainActivity)
    //------------------------------------------------------

    public NewAFragment withTextToolbar(CharSequence pText) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showToolbar();
            // showToolbar comes first, so a toolbar hidden by a previous screen reappears with the
            // new title.
            mainActivity.getTvToolbarTitle().setText(pText);
        }
        return this;
    }

    /**
     * @param pColor "#rrggbb" or "#aarrggbb"
     */
    public NewAFragment withToolbarColor(String pColor) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showToolbar();
            // Color.parseColor throws IllegalArgumentException on an unknown format, for example
            // "000000" without the hash; "#000000" gives opaque black.
            mainActivity.getToolbar().setBackgroundColor(Color.parseColor(pColor));
        }
        return this;
    }

    public NewAFragment withNoToolbar() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.hideToolbar();
        }
        return this;
    }

    public NewAFragment withClientBackground() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.displayClientBackground();
        }
        return this;
    }

    public NewAFragment withLeftTop() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showLeftTop();
        }
        return this;
    }

    public NewAFragment withNoLeftTop() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.hideLeftTop();
        }
        return this;
    }

    public NewAFragment withNoRightBot() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.hideRightBot();
        }
        return this;
    }

    /**
     * Shows the bottom-right corner of the app (see withRightBotEqualsSBProperty) in white, for the
     * screens drawn on the client background.
     */
    public NewAFragment withRightBotWhite() {
        ImageView rightBot = showRightBotOfTheApp();
        if (rightBot != null && rightBot.getBackground() != null) {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the drawable; SRC_ATOP keeps the drawable's alpha, so the shape
            // stays and only its colour turns white.
            rightBot.getBackground().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        return this;
    }

    /**
     * Shows the bottom-right corner of the app: empty when the configuration hides SB (defNoSb),
     * else the AECM or AGM corner.
     */
    public NewAFragment withRightBotEqualsSBProperty() {
        ImageView rightBot = showRightBotOfTheApp();
        if (rightBot != null && rightBot.getBackground() != null) {
            // Removes any white tint left by withRightBotWhite, since both methods work on the
            // same corner view of the activity.
            rightBot.getBackground().mutate().clearColorFilter();
        }
        return this;
    }

    /**
     * The resource id is passed unchanged to the activity, which owns the top-right icon view.
     */
    public NewAFragment withIconTopRight(int pIdResource) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.showIconTopRight(pIdResource);
        }
        return this;
    }

    public NewAFragment withNoIconTopRight() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.hideIconTopRight();
        }
        return this;
    }

    /**
     * The id is passed unchanged to the activity, which owns the banner view.
     */
    public NewAFragment withAdvertisingBanner(String pIdAdvertising) {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.displayAdvertisingBanner(pIdAdvertising);
        }
        return this;
    }

    /**
     * Makes MainActivity's bottom-right corner visible with the corner image chosen by the no-SB
     * property and the app type (the rule of FragmentTimeline.manageNoSbIvRightBot).
     *
     * @return the corner view, or null when the fragment is not in MainActivity
     */
    private ImageView showRightBotOfTheApp() {
        MainActivity mainActivity = getMainActivity();
        // Returns null before showing anything when the corner view is missing, so the callers'
        // single null check covers both cases.
        if (mainActivity == null || mainActivity.getIvRightBot() == null) {
            return null;
        }
        mainActivity.showRightBot();
        // Sets the corner image before the view is returned, so the caller's tint or clear applies
        // to the final picture.
        FragmentTimeline.manageNoSbIvRightBot(mainActivity.getIvRightBot());
        return mainActivity.getIvRightBot();
    }

    /**
     * @return the hosting MainActivity, or null when the fragment is detached or hosted elsewhere
     */
    private MainActivity getMainActivity() {
        // getActivity is null once the fragment is detached, and instanceof is false for null, so
        // one test covers both cases.
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }
}
