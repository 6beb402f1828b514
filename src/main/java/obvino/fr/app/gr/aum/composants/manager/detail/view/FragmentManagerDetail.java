/*
 * Shows one detail screen for either a feature or the BIO sub-detail, with chainable setters and
 * getters for the presenter it creates. initPresenter builds a PresenterManagerDetail that holds
 * this fragment. buildIhm reads the "manager_detail" argument and starts the entry animations. It
 * then hands the presenter either the JsonFeature returned by getFeaturePassed or the BIO name.
 * The with* methods fill and reveal single views and return this for chaining, so a caller can
 * collapse the root with hideAllViews and show only what it needs. The getters read the user's
 * input back.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

public class FragmentManagerDetail extends NewAFragment {

    /**
     * Log tag for the input traces in withOrder and withDescription.
     */
    private static final String TAG = "FragmentManagerDetail";

    /**
     * The fields are package-private because the view binder in this package assigns and clears
     * them directly.
     */
    @BindView(R.id.manager_detail_root)
    LinearLayout mLLRoot;
    @BindView(R.id.manager_detail_LL_header)
    LinearLayout mLLHeader;
    @BindView(R.id.manager_detail_switch)
    Switch mSwitch;
    @BindView(R.id.manager_detail_til_order)
    TextInputLayout mTilOrder;
    @BindView(R.id.manager_detail_et_order)
    EditText mEtOrder;

    @BindView(R.id.manager_detail_btn_fullwidth_1)
    Button mBtnFullwidth1;
    @BindView(R.id.manager_detail_btn_fullwidth_2)
    Button mBtnFullwidth2;
    @BindView(R.id.manager_detail_ll_2btns_top)
    LinearLayout mLL2BtnsTop;
    @BindView(R.id.manager_detail_btn_left)
    Button mBtnLeftTop;
    @BindView(R.id.manager_detail_btn_right)
    Button mBtnRightTop;

    @BindView(R.id.manager_detail_til_1)
    TextInputLayout mTil1;
    @BindView(R.id.manager_detail_et_1)
    EditText mEt1;

    @BindView(R.id.manager_detail_til_2)
    TextInputLayout mTil2;
    @BindView(R.id.manager_detail_et_2)
    EditText mEt2;

    @BindView(R.id.manager_detail_ll_2btns_bot)
    LinearLayout mLL2BtnsBot;
    @BindView(R.id.manager_detail_btn_bottom_left)
    Button mBtnLeftBot;
    @BindView(R.id.manager_detail_btn_bottom_right)
    Button mBtnRightBot;

    @BindView(R.id.manager_detail_tv)
    TextView mTvDescription;
    @BindView(R.id.manager_detail_tv_order)
    TextView mTvOrder;

    /**
     * To manage logic of this Fragment
     */
    private PresenterManagerDetail mPresenterManagerDetail;

    /**
     * Current Feature shown by this Fragment
     */
    private JsonFeature mCurrentFeature;

    /**
     * Layout inflated for this screen; it must contain every id bound below, or binding fails.
     */
    @Override
    protected int getIdLayout() {
        return R.layout.manager_detail;
    }

    @Override
    public void buildIhm() {

        // With no arguments an empty string is passed. A null result means the argument did not
        // describe a feature, which the branch below handles.
        mCurrentFeature = mPresenterManagerDetail
                .getFeaturePassed(getArguments() == null ? "" : getArguments().getString("manager_detail"));

        // Four Animation objects: fade_in1 runs on three header views at once, while fade_in2 is
        // kept separate so only the description gets the 600 ms delay.
        Animation animation_enter = AnimationUtils.loadAnimation(getActivity(), R.anim
                .animation_enter);
        Animation slide_down = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        Animation fade_in1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        Animation fade_in2 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);

        mTvOrder.startAnimation(fade_in1);
        mSwitch.startAnimation(fade_in1);
        mTilOrder.startAnimation(fade_in1);

        animation_enter.setStartOffset(100);
        mTil1.startAnimation(animation_enter);

        animation_enter.setStartOffset(200);
        mTil2.startAnimation(animation_enter);

        // One slide_down instance drives all six buttons, so they move together after a 400 ms
        // offset.
        slide_down.setStartOffset(400);
        mBtnLeftBot.startAnimation(slide_down);
        mBtnLeftTop.startAnimation(slide_down);
        mBtnRightBot.startAnimation(slide_down);
        mBtnRightTop.startAnimation(slide_down);
        mBtnFullwidth1.startAnimation(slide_down);
        mBtnFullwidth2.startAnimation(slide_down);

        fade_in2.setStartOffset(600);
        mTvDescription.startAnimation(fade_in2);

        // si cela ne concerne pas une feature => si c'est BIO
        if (mCurrentFeature == null) {
            // Only the exact BIO_SD enum name triggers init. Any other non-feature argument, or no
            // arguments at all, leaves the screen with just its animations.
            if(getArguments() != null && PresenterManagerDetail.SousDetail.BIO_SD.name().equals(getArguments().getString("manager_detail"))){

                mPresenterManagerDetail.init(getArguments().getString("manager_detail"));
            }
        } else {
            // A feature was found, so the presenter fills the screen from it instead of from the
            // argument name.
            mPresenterManagerDetail.initFeature(mCurrentFeature);
        }
    }


    @Override
    protected void initPresenter() {
        // buildIhm dereferences mPresenterManagerDetail, so this must run before buildIhm or that
        // call throws a NullPointerException.
        mPresenterManagerDetail = new PresenterManagerDetail(this);
    }

    @Override
    public void initializeDecor() {
        withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withToolbarColor("#000000")
                .withRightBotEqualsSBProperty();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // helper build ihm
    ///////////////////////////////////////////////////////////////////////////////////
    public void hideAllViews() {
        // Only direct children of the root are hidden. Views nested inside them keep their own
        // visibility, which is why the setters below reveal both a container and its child.
        for (int i = 0; i < mLLRoot.getChildCount(); i++) {
            mLLRoot.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the floating hint and the shared mTypeface, then reveals the input layout; the edit
     * text inside it is filled separately by withEt1.
     */
    public FragmentManagerDetail withTil1(CharSequence s) {
        mTil1.setHint(s);
        mTil1.setTypeface(mTypeface);
        mTil1.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withTil2(CharSequence s) {
        mTil2.setHint(s);
        mTil2.setTypeface(mTypeface);
        mTil2.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withEt1(CharSequence s) {
        mEt1.setText(s);
        mEt1.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withEt2(CharSequence s) {
        mEt2.setText(s);
        mEt2.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The integer is stored as decimal text, so 3 becomes "3", which getOrderInEtOrder parses
     * back. The header container is shown too, so its parent does not hide the field.
     */
    public FragmentManagerDetail withOrder(int order, CharSequence s) {
        Log.i(TAG, "withOrder() called with: order = [" + order + "], s = [" + s + "]");
        mTilOrder.setHint(s);
        mTilOrder.setTypeface(mTypeface);
        mLLHeader.setVisibility(View.VISIBLE);
        mTilOrder.setVisibility(View.VISIBLE);
        mEtOrder.setText(String.valueOf(order));
        mEtOrder.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withToolbarTitle(CharSequence nameFeature) {
        withTextToolbar(nameFeature); // TODO: ici je gere pas si le titre est trop grand ?
        return this;
    }

    public FragmentManagerDetail withDescription(CharSequence s) {
        Log.i(TAG, "withDescription() called with: s = [" + s + "]");
        mTvDescription.setText(s);
        mTvDescription.setVisibility(View.VISIBLE);
        mTvDescription.setTypeface(mTypeface);
        return this;
    }

    /**
     * Both bottom buttons share mLL2BtnsBot, so each bottom setter reveals that row before its own
     * button.
     */
    public FragmentManagerDetail withRightBotBtn(CharSequence s) {
        mLL2BtnsBot.setVisibility(View.VISIBLE);
        mBtnRightBot.setText(s);
        mBtnRightBot.setTypeface(mTypeface);
        mBtnRightBot.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withLeftBotBtn(CharSequence s) {
        mLL2BtnsBot.setVisibility(View.VISIBLE);
        mBtnLeftBot.setText(s);
        mBtnLeftBot.setTypeface(mTypeface);
        mBtnLeftBot.setVisibility(View.VISIBLE);
        return this;
    }

    public FragmentManagerDetail withLeftTopBtn(CharSequence s) {
        mLL2BtnsTop.setVisibility(View.VISIBLE);
        mBtnLeftTop.setText(s);
        mBtnLeftTop.setTypeface(mTypeface);
        mBtnLeftTop.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Revealing the right top button also hides the left top button in the same row.
     */
    public FragmentManagerDetail withRightTopBtn(CharSequence s) {
        mLL2BtnsTop.setVisibility(View.VISIBLE);
        mBtnLeftTop.setVisibility(View.GONE);
        mBtnRightTop.setText(s);
        mBtnRightTop.setTypeface(mTypeface);
        mBtnRightTop.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The full-width button replaces the two-button top row, so that row and its left button are
     * hidden.
     */
    public FragmentManagerDetail withFullWidthTopBtn(CharSequence s) {
        mLL2BtnsTop.setVisibility(View.GONE);
        mBtnLeftTop.setVisibility(View.GONE);
        mBtnFullwidth1.setText(s);
        mBtnFullwidth1.setTypeface(mTypeface);
        mBtnFullwidth1.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * setChecked does not fire the OnClickListener set by withSwitchCallback, so this only updates
     * the display.
     */
    public FragmentManagerDetail withSwitchChecked(boolean b) {
        mSwitch.setChecked(b);
        return this;
    }

    public void hideHeader() {
        mLLHeader.setVisibility(View.GONE);
    }


    /**
     * Callbacks passed in by the concrete presenter.
     */
    public FragmentManagerDetail withLeftBotBtnCallback(View.OnClickListener callback) {
        mBtnLeftBot.setOnClickListener(callback);
        return this;
    }

    public FragmentManagerDetail withRightBotCallback(View.OnClickListener callback) {
        mBtnRightBot.setOnClickListener(callback);
        return this;
    }

    public FragmentManagerDetail withFullWidthTopCallback(View.OnClickListener callback) {
        mBtnFullwidth1.setOnClickListener(callback);
        return this;
    }

    /**
     * Uses a click listener rather than a checked-change listener, so it fires only on user taps;
     * read the new state with isSwitchChecked.
     */
    public FragmentManagerDetail withSwitchCallback(View.OnClickListener callback) {
        mSwitch.setOnClickListener(callback);
        return this;
    }

    public FragmentManagerDetail withRightTopCallback(View.OnClickListener callback) {
        mBtnRightTop.setOnClickListener(callback);
        return this;
    }

    public FragmentManagerDetail withLeftTopCallback(View.OnClickListener callback) {
        mBtnLeftTop.setOnClickListener(callback);
        return this;
    }


    /**
     * Switches the header to edit mode: the read-only order text is hidden, and the switch, input
     * layout and edit text are shown and made clickable.
     */
    public FragmentManagerDetail withOrderModifiable() {
        mTvOrder.setVisibility(View.GONE);
        mSwitch.setVisibility(View.VISIBLE);
        mTilOrder.setVisibility(View.VISIBLE);
        mEtOrder.setVisibility(View.VISIBLE);
        mSwitch.setClickable(true);
        mTilOrder.setClickable(true);
        mEtOrder.setClickable(true);
        return this;
    }

    /**
     * Read-only counterpart of withOrderModifiable: it hides the editable controls, shows s as
     * plain text and routes taps on that text to the presenter's onClickOrder.
     */
    public FragmentManagerDetail withOrderNonModifiable(CharSequence s) {
        mTvOrder.setVisibility(View.VISIBLE);
        mSwitch.setVisibility(View.GONE);
        mEtOrder.setVisibility(View.GONE);
        mTilOrder.setVisibility(View.GONE);

        mTvOrder.setVisibility(View.VISIBLE);
        mTvOrder.setTypeface(mTypeface);
        mTvOrder.setText(s);
        mTvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenterManagerDetail.onClickOrder();
            }
        });
        return this;
    }

    public FragmentManagerDetail withAvailableNonModifiable() {
        mSwitch.setVisibility(View.GONE);
        return this;
    }


    /**
     * The host activity must be a MainActivity, or the cast throws ClassCastException; back
     * navigation always slides to a new FragmentFeaturesListManager.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentFeaturesListManager());
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // getters
    ///////////////////////////////////////////////////////////////////////////////////
    public Button getBtnRightTop() {
        return mBtnRightTop;
    }


    /**
     * Returns a String snapshot of the current text, so later edits do not change the returned
     * value.
     */
    public CharSequence getTextInEt1() {
        return mEt1.getText().toString();
    }

    public CharSequence getTextInEt2() {
        return mEt2.getText().toString();
    }

    /**
     * Parses the field as a decimal int. Empty or non-numeric text such as "" or "12a", or a value
     * outside the int range, throws NumberFormatException.
     */
    public int getOrderInEtOrder() {
        return Integer.parseInt(mEtOrder.getText().toString());
    }

    public boolean isSwitchChecked() {
        return mSwitch.isChecked();
    }

}
