/*
 * Lets the user pick a background image and a white or black home button, and sends both choices
 * to the server on validate. The fragment owns the views and the pending colour flag, while
 * PresenterChangeBackground reads the stored config, fills the views and keeps the picked image
 * uri. buildIhm uses the presenter, so initPresenter must already have run. The gallery tap asks
 * MainActivity for an image, the chosen uri arrives through updateBackgroundPreview, and validate
 * uploads both the image and the colour flag.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;

/**
 * <b>
 *     The workflow of this class is as following:
 *         <ul>
 *             <li>Tap button back slide to FragmentManagerIntermediaire</li>
 *             <li>Set background to preview: use {@link FragmentChangeBackground#updateBackgroundPreview}</li>
 *             <li>OnClick validate: use {@link FragmentChangeBackground#onClickValidate()} </li>
 *         </ul>
 * </b>
 */
public class FragmentChangeBackground extends NewAFragment
{
    /**
     * Static reference to the fragment that most recently built its views, reachable by code that
     * holds no reference to this screen.
     */
    public static FragmentChangeBackground mInstance;

    @BindView(R.id.tv_tap_background) TextView mTvTapBackground;
    @BindView(R.id.iv_background) ImageView mIvBackgroundPreview;
    @BindView(R.id.iv_btn_center) ImageView mIvBtnCenter;
    @BindView(R.id.btn_validate) Button mBtnValidate;
    @BindView(R.id.btn_cancel) Button mBtnCancel;
    /**
     * Pending button colour: it is seeded from stored config in buildIhm, changed by the white and
     * black taps, and read by the presenter only on validate.
     */
    private boolean isbtnhomeblack;

    private Typeface mTypeFace;
    private PresenterChangeBackground mPresenterChangeBackground;

    @Override
    protected int getIdLayout()
    {
        return R.layout.whole_change_background;
    }

    @Override
    protected void initPresenter()
    {
        mPresenterChangeBackground = new PresenterChangeBackground(this);
    }

    @Override
    public void initializeDecor()
    {
        withNoRightBot().withTextToolbar("Background");
    }

    /**
     * Cancel slides back to the intermediate manager screen without calling the presenter, so an
     * unvalidated image or colour choice is dropped.
     */
    @OnClick(R.id.btn_cancel)
    @Override
    public void backNavigation()
    {
        ((MainActivity)getActivity()).backSlide(new FragmentManagerIntermediaire());
    }

    @Override
    public void buildIhm()
    {
        // Reassigned on every build, so it follows the latest instance rather than the first one.
        mInstance = this;

        // The flag is read from the same stored value the presenter uses to draw the button, so
        // the flag and the displayed button start out in agreement.
        isbtnhomeblack = mPresenterChangeBackground.isBtnHomeBlack();
        mTypeFace = mPresenterChangeBackground.getTypeface();
        mPresenterChangeBackground.displayGoodBtnCenter();
        mPresenterChangeBackground.displayGoodBackground();

        // The typeface comes from the stored font name and is applied only to these three text
        // views.
        mTvTapBackground.setTypeface(mTypeFace);
        mBtnValidate.setTypeface(mTypeFace);
        mBtnCancel.setTypeface(mTypeFace);
        mTvTapBackground.setText(mPresenterChangeBackground.setTextTvTap());
    }

    /**
     * Display the uri's background tapped.
     * This method does not update the real background.
     * @param pUri Uri of background tapped.
     */
    public void updateBackgroundPreview(Uri pUri)
    {
        // Only the preview image changes here; the presenter keeps the uri so that validate can
        // decode and upload it later.
        Picasso.with(getActivity()).load(pUri).into(mIvBackgroundPreview);
        mPresenterChangeBackground.updateBackgroundPreview(pUri);
    }

    @OnClick(R.id.iv_btn_white)
    public void onClickBtnWhite()
    {
        // Only the flag and the displayed icon change; the stored config is untouched until
        // validate.
        isbtnhomeblack = false;
        Picasso.with(getActivity()).load(R.drawable.initial_page_btn_home_100x100).into(mIvBtnCenter);
    }

    @OnClick(R.id.iv_btn_black)
    public void onClickBtnBlack()
    {
        isbtnhomeblack = true;
        Picasso.with(getActivity()).load(R.drawable.initial_page_btn_home_100x100_black).into(mIvBtnCenter);
    }

    /**
     * MainActivity opens the gallery, and REQUEST_BACKGROUND tags this request so the activity can
     * tell this result apart from other requests.
     */
    @OnClick(R.id.iv_background)
    public void onClickChangeBackground()
    {
        ((MainActivity)getActivity()).requestGallery(MainActivity.REQUEST_BACKGROUND);
    }

    @OnClick(R.id.btn_validate)
    public void onClickValidate()
    {
        // Sends the picked image, if any, together with whatever colour flag is current at the
        // moment of the tap.
        mPresenterChangeBackground.updateToServerBackgroundAndBtn();
    }

    /** GETTERS **/

    public ImageView getmIvBtnCenter()
    {
        return mIvBtnCenter;
    }
    public ImageView getmIvBackgroundPreview()
    {
        return mIvBackgroundPreview;
    }
    public boolean isbtnhomeblack()
    {
        return isbtnhomeblack;
    }
}
