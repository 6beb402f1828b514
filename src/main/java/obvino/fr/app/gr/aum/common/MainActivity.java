/*
 * Hosts every screen inside one fragment container and routes the results of pickers, purchases
 * and permission prompts to their handlers. onCreate sets the layout, binds the views and injects
 * dependencies, then reads the intent extras to choose the first fragment. Public navigation,
 * toolbar and icon methods let other code drive the shared chrome, and the static sActivity
 * exposes the instance for that. Gallery picks return through onActivityResult, which decodes the
 * image, turns it into a ParseFile and sends it on by request code while a non-cancelable progress
 * dialog covers the work. A rate-and-share overlay is shown and hidden over the content, and back
 * presses go to whichever handler was registered last.
 */
package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.initialpage.FragmentInitialPage;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerLyricCreateUpdate;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.di.view.IMainActivityView;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

public class MainActivity extends AppCompatActivity implements IMainActivityView {

    /***************************************************************************************
     *                                        FIELDS                                       *
     ***************************************************************************************/

    public static MainActivity sActivity;

    /**
     * Request codes passed to requestGallery or pickFromGalleryAndShareImage. onActivityResult has
     * its own branch only for BACKGROUND, TOUR, FILTRE, BIO and EXCLU_BIG; a successful result
     * with any other code just closes the loading dialog.
     */
    public static final int REQUEST_BACKGROUND = 1;
    public static final int REQUEST_TOUR = 2;
    public static final int REQUEST_FILTRE = 3;
    public static final int REQUEST_BIO = 4;
    public static final int REQUEST_DISCO = 5;
    public static final int REQUEST_EXCLU_THUMB = 6;
    public static final int REQUEST_EXCLU_BIG = 7;
    public static final int REQUEST_PLAY = 8;
    public static final int REQUEST_SPONSOR = 9;
    public static final int CODE_AUDIO = 15;

    private static final String TAG = "MainActivity";
    public static boolean changes_detected = false;

    /**
     * Set by startLoading and reset to null by stopLoading. It stays set after the dialog is
     * handed to an upload in onActivityResult.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * The last decoded gallery image. It is recycled before the next decode, so only one full-size
     * bitmap is held at a time.
     */
    private Bitmap mBitmapFromGallery;

    // UTIL
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    SBLogic mSBLogic;
    @Inject
    ConfInterfaceCommun mConfInterfaceCommun;

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;

    @Inject
    AFragmentHome fragmentHome;

    /**
     * Receives back presses. It stays null until a fragment registers through
     * setBackNavigationImpl.
     */
    IBackNavigation mBackNavigationImpl;


    // UI

    @BindView(R.id.squelette_iv_haut_gauche)
    ImageView mIvLeftTop;

    @BindView(R.id.squelette_iv_background)
    ImageView mIvBackground;

    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.squelette_rl_background_opacity)
    RelativeLayout mRlOpacity;

    @BindView(R.id.squelette_iv_btn_haut_droit)
    ImageView mIvRightTop;

    @BindView(R.id.squelette_iv_bas_droit)
    ImageView mIvRightBot;

    @BindView(R.id.squelette_scrollview)
    ScrollView mScrollview;

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    /**
     * Assigned in onCreate. Every navigation method uses it, and navigateToFragment does nothing
     * while it is null.
     */
    FragmentManager mFragmentManager;

    private LinearLayout mainLayout;

    /**
     * Only stored and returned here; callers keep it current through setCurrentFragment.
     */
    private NewAFragment mCurrentFragment;

    /***************************************************************************************
     *                                SHARE AND RATE SECTION                               *
     ***************************************************************************************/
    @BindView(R.id.squelete_rl_share)
    RelativeLayout mRlShare;

    @BindView(R.id.allo_rl_yes)
    RelativeLayout mRlYes;

    @BindView(R.id.allo_rl_no)
    RelativeLayout mRlNo;

    @BindView(R.id.allo_tv_ne_plus_rappeler)
    TextView mTvNeplusRappelerShare;

    @BindView(R.id.allo_tv_do_you_like)
    TextView mTvDoYouLikeThisApp;

    @BindView(R.id.allo_tv_soutenez)
    TextView mTvSoutenezNous;

    @BindView(R.id.allo_tv_notez)
    TextView mTvNotez;

    @BindView(R.id.allo_tv_donnez_avis)
    TextView mTvDonnerAvis;

    @BindView(R.id.allo_tv_remarques)
    TextView mTvRemarques;

    @BindView(R.id.allo_tv_fermer)
    TextView mTvCloseShare;

    /***************************************************************************************
     *                                ACTIVITY LIFE CYCLE                                  *
     ***************************************************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // The layout must be set before ButterKnife.bind, which throws when any bound id is
        // missing.
        setContentView(R.layout.my_new_activity);
        ButterKnife.bind(this);
        // Published after binding, so code that reaches the activity through sActivity sees its
        // views already bound.
        sActivity = this;
        // Injection must come before the mSBLogic checks below and before any navigation to
        // fragmentHome, because both use injected fields.
        InjectorHelper.getGlobalComponent().inject(this);
        // Must be set before getExtrasAndNaviguate runs, since its navigation calls go through
        // this manager.
        mFragmentManager = getFragmentManager();
        setSupportActionBar(toolbar);
        // Picks a splash image by app kind. When neither check holds, no splash is loaded here.
        if (mSBLogic.isAGMApp()) {
            Picasso.with(this).load(R.drawable.splashscreen_sb).into(mIvBackground);
        } else if (mSBLogic.isAECMApp()) {
            Picasso.with(this).load(R.drawable.splashscreen_sea).into(mIvBackground);
        }
        displayClientBackground();
        UiUtils.getInstance().manageToolbar(tvToolbarTitle, null, true);

        // Runs on every onCreate, including recreation, with this activity as the host.
        BillingManager.getInstance().withActivity(this).initialize();
        Bundle extras = getIntent().getExtras();
        // Extras are null when the activity is launched without any, and then this call shows no
        // fragment.
        getExtrasAndNaviguate(extras);
    }

    /**
     * Allows to navigate to a fragment depending on the contents of the extras Bundle.
     *
     *
     * @param extras the intent extras Bundle
     */
    public void getExtrasAndNaviguate(Bundle extras) {
        Log.i(TAG, "getExtrasAndNaviguate: " + extras);
        // Without a NAVIGATION_TO string nothing happens and the container stays empty. An
        // unrecognized value falls to the default branch and shows home with a back-stack entry,
        // whereas the HOME case replaces without one.
        if (extras != null && extras.getString("NAVIGATION_TO") != null) {
            String goTo = extras.getString("NAVIGATION_TO");
            switch (goTo) {
                case "HOME":
                    exitSlideLeftEnterFadeIn(fragmentHome);
                    break;
                case "EXCLU":
                    // Without a POSITION string the EXCLU case goes nowhere. The position is
                    // forwarded as a string argument under the same key.
                    if (extras.getString("POSITION") != null) {
                        Log.i("GOTO", "exclu detail : " + extras.getString("POSITION"));
                        navigateToAnotherFragment(new FragmentExcluDetail(), "POSITION", extras.getString("POSITION"));
                    }
                    break;
                case "ARTIST":
                    // Only an agenda origin is handled. getInt yields 0 when POSITION is absent,
                    // so the list then opens at position 0.
                    if (extras.getString("FROM") != null && extras.getString("FROM").equals("AGENDA")) {
                        navigateToFragment(FragmentArtisteList.newInstance(extras.getInt("POSITION"), "AGENDA", extras.getString("CODE_CONCERT")));
                    }
                    break;
                case "INITIAL_PAGE":
                    displayClientBackground();
                    navigateToFragment(new FragmentInitialPage());
                    break;
                case "LYRICS_AS_MANAGER":
                    // Sent by the manager's edit button of FragmentDetailLyrics with the lyric's
                    // title; the editor takes its position in the stored list (unsorted).
                    List<Lyric> lyrics = SugarRecord.find(Lyric.class, null);
                    // With stored titles [A, B, C] and LYRICS_TO_EDIT set to B, the loop stops at
                    // i = 1 and passes POS_LYRIC "1". When no title matches, including when the
                    // extra is missing, no navigation happens.
                    for (int i = 0; i < lyrics.size(); i++) {
                        if (lyrics.get(i).getmTitle().equals(extras.getString("LYRICS_TO_EDIT"))) {
                            navigateToAnotherFragment(new FragmentManagerLyricCreateUpdate(), "POS_LYRIC", String.valueOf(i));
                            break;
                        }
                    }
                    break;
                default:
                    navigateToFragment(fragmentHome);
            }
        }
    }

    /***************************************************************************************
     *                                    NAVIGATION                                       *
     ***************************************************************************************/

    public void replaceFragmentWithAnimation(Fragment target) {
        // The first two animators apply to this replace, and the two slide_down animators apply
        // when the entry is popped. The entry is named by the fragment's canonical class name.
        // commitAllowingStateLoss lets the change run even after the activity state is saved, but
        // the change is lost if the activity is later restored.
        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.enter_from_left,
                        R.animator.exit_to_right,
                        R.animator.slide_down,
                        R.animator.slide_down
                )
                .replace(R.id.fragment_container, target)
                .addToBackStack(target.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }

    public void backSlide(Fragment target) {
        // Replaces without a back-stack entry, so popping does not bring the replaced fragment
        // back. A plain commit throws if it is called after the activity state is saved.
        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.enter_from_left,
                        R.animator.exit_to_left,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left
                )
                .replace(R.id.fragment_container, target)
                .commit();
    }

    public void exitFadeOutEnterFadeIn(Fragment target) {
        Log.i(TAG, "exitFadeOutEnterFadeIn: mFragmentManager : " + mFragmentManager);
        Log.i(TAG, "exitFadeOutEnterFadeIn: fragment : " + target);
        // Same back-stack and commit behavior as backSlide; only the animators differ.
        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.fade_in,
                        R.animator.fade_out,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left
                )
                .replace(R.id.fragment_container, target)
                .commit();
    }

    public void exitSlideLeftEnterFadeIn(Fragment target) {
        Log.i(TAG, "exitSlideLeftEnterFadeIn: mFragmentManager : " + mFragmentManager);
        Log.i(TAG, "exitSlideLeftEnterFadeIn: fragment : " + target);
        // Used to go home from intent extras and from the home icon. As with backSlide, nothing is
        // pushed on the back stack.
        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.fade_in,
                        R.animator.exit_to_left,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left
                )
                .replace(R.id.fragment_container, target)
                .commit();
    }

    public void exitEnterSlideUp(Fragment target) {
        // Slides the new fragment up. Like backSlide, it adds no back-stack entry.
        mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.animator.slide_up,
                        R.animator.exit_to_left,
                        R.animator.enter_from_left,
                        R.animator.exit_to_left
                )
                .replace(R.id.fragment_container, target)
                .commit();
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();
        mainLayout = new LinearLayout(this);
    }

    public void changeCalque(boolean mCalque) {
        // Skipped while the view is unbound. The opacity percentage becomes a hex string that
        // Utils joins to the base color, forming the string Color.parseColor reads; parseColor
        // throws on a format it does not know. A null base color leaves the current background
        // unchanged.
        if (mRlOpacity != null) {
            if (mCalque) {
                String calQueOpacity = Utils.percentageToHexa(mConfInterfaceCommun.getDefCalqueNoirColorOpaque());
                String calqueNoirColor = mConfInterfaceCommun.getDefCalqueNoirColor();
                if (calqueNoirColor != null) {
                    String calque = Utils.concatColorAndOpacity(calqueNoirColor, calQueOpacity);
                    mRlOpacity.setBackgroundColor(Color.parseColor(calque));
                }
            } else {
                mRlOpacity.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public void displayClientBackground() {
        ImageUtils.putBackground(mIvBackground);
    }

    public void hideRightBot() {
        // Each show/hide helper checks for null, so it can be called before binding without
        // throwing.
        if (mIvRightBot != null) {
            mIvRightBot.setVisibility(View.GONE);
        }
    }

    public void hideRightTop() {
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.GONE);
        }
    }

    public void showRightTop() {
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.VISIBLE);
        }
    }

    public void hideLeftTop() {
        if (mIvLeftTop != null) {
            mIvLeftTop.setVisibility(View.GONE);
        }
    }

    public void showLeftTop() {
        if (mIvLeftTop != null) {
            mIvLeftTop.setVisibility(View.VISIBLE);
        }
    }

    public void showRightBot() {
        if (mIvRightBot != null) {
            mIvRightBot.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void showToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideIconTopRight() {
        // Unlike hideRightTop, this also drops the click listener, so an icon made visible again
        // by showRightTop does nothing when tapped.
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.GONE);
            mIvRightTop.setOnClickListener(null);
        }
    }

    public void showIconTopRight(int pIdResource) {
        if (mIvRightTop != null) {
            mIvRightTop.setVisibility(View.VISIBLE);
            putIconTopRight(pIdResource);
            // Only the home and settings icons get a listener here. Any other resource keeps
            // whatever listener the view already had, so callers that show another icon must set
            // or clear it themselves.
            if (pIdResource == R.drawable.common_ic_shortcut_home) {
                mIvRightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes home without a back-stack entry.
                        exitSlideLeftEnterFadeIn(fragmentHome);
                    }
                });
            } else if (pIdResource == R.drawable.home_page_ic_settings_mini) {
                mIvRightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // LOG CLICK AS EVENT
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("from_page", "Features");
                        // Logged as click_btn_settings with the originating page. The settings
                        // screen then opens with a back-stack entry.
                        Intercom.client().logEvent("click_btn_settings", properties);
                        replaceFragmentWithAnimation(new FragmentSettings());
                    }
                });
            }


        }
    }

    private void putIconTopRight(int pIdResource) {
        if (mIvRightTop != null) {
            // Picasso loads the icon asynchronously, so the image can appear after the view has
            // already become visible.
            Picasso.with(this).load(pIdResource).into(mIvRightTop);
        }
    }

    public void displayAdvertisingBanner(String pIdAdvertising) {

    }

    public void hideAdvertisingBanner() {

    }


    public TextView getTvToolbarTitle() {
        return tvToolbarTitle;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ImageView getIvBackground() {
        return mIvBackground;
    }

    public ImageView getIvRightTop() {
        return mIvRightTop;
    }

    public ImageView getIvRightBot() {
        return mIvRightBot;
    }

    /**
     * Naviage to a destination Fragment, with the implemented Transaction
     *
     * @param pDestination
     */
    public void navigateToFragment(Fragment pDestination) {
        Log.i(TAG, "navigateToFragment: pDestination : " + pDestination);
        Log.i(TAG, "navigateToFragment: mFragmentManager " + mFragmentManager);
        // Each call pushes a back-stack entry named after the fragment's class, so navigating to
        // the same class several times stacks several entries.
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, pDestination)
                    .addToBackStack(pDestination.getClass().getCanonicalName())
                    .commitAllowingStateLoss();
        }
    }

    public void navigateToAnotherFragment(Fragment pFragment, String bundleKey, String bundleValue) {
        Log.i(TAG, "navigateToAnotherFragment: ");
        Bundle b = new Bundle();
        // Arguments are set only when a key is given; with a null key the fragment keeps whatever
        // arguments it already has. setArguments throws if the fragment is already added, so a
        // fresh instance is expected.
        if (bundleKey != null) {
            b.putString(bundleKey, bundleValue);
            pFragment.setArguments(b);
        }
        navigateToFragment(pFragment);
    }

    /**
     * Set the current BackPress implemented methods
     *
     * @param fragment
     */
    public void setBackNavigationImpl(IBackNavigation fragment) {
        Log.i(TAG, "setBackNavigationImpl() called with: " + "fragment = [" + fragment + "]");
        // The last registration wins, and passing null makes back presses do nothing.
        mBackNavigationImpl = fragment;
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: impl :" + mBackNavigationImpl);
        // super is not called, so the default pop and finish never run from here. All back
        // behavior comes from the registered handler.
        if (mBackNavigationImpl != null) {
            mBackNavigationImpl.backNavigation();
        }
    }

    @Override
    public void popFragmentFromStack() {
    }

    public void requestGallery(int pCodeRequest) {
        // Builds the same intent as pickFromGalleryAndShareImage. The chosen content arrives in
        // onActivityResult under pCodeRequest.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pCodeRequest);
    }

    public void startLoading() {
        Log.i(TAG, "startLoading progress dialog: ");
        // Each call builds a new dialog and replaces the field, so stopLoading dismisses only the
        // latest one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("loading...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so it stays until stopLoading runs or the code it was handed to
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * @see #startLoading()
     */
    public void stopLoading() {
        Log.i(TAG, "stopLoading: ");
        if (mProgressDialog != null) {
            Log.i(TAG, "stopLoading progress dialog != null ");

            mProgressDialog.dismiss();
            // Cleared so that a repeated stopLoading only logs.
            mProgressDialog = null;
        } else {
            Log.i(TAG, "stopLoading progress dialog == null");
        }
    }

    public void scrollToTop() {
        if (mScrollview != null) {
            // Jumps the shared scroll view to its top; does nothing while unbound.
            mScrollview.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    /**
     * When the gallery activity is closed
     * Callback after the triggered file selection
     *
     * @param requestCode : code associated
     * @param resultCode  : result of the operation
     * @param data        : contains the result of the file selection
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase (1001) is started on this activity by BillingManager: its result goes to the
        // in-app page, which records it. Cancelled picks skip everything, including the loading
        // dialog. Every other successful result first decodes the picked image, whatever the
        // request code, so unrelated codes also pay the decode cost.
        if (requestCode == 1001) {
            mFragmentManager.findFragmentById(R.id.fragment_container).onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            // Shown before decoding so that it covers both the decode and any upload that follows.
            startLoading();
            try {
                // The previous bitmap is released first. If the new decode fails, the field stays
                // null and no ParseFile is built.
                if (mBitmapFromGallery != null) {
                    mBitmapFromGallery.recycle();
                    mBitmapFromGallery = null;
                }
                if (data != null) {
                    InputStream stream = getContentResolver().openInputStream(data.getData());
                    // decodeStream returns null for content it cannot decode as an image, which
                    // also leaves parseImage null below.
                    mBitmapFromGallery = BitmapFactory.decodeStream(stream);
                    stream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ParseFile parseImage = null;
            if (mBitmapFromGallery != null) {
                // Scaled down before conversion, and the same file name is used for every request
                // code.
                Bitmap resizedBitmap = ImageUtils.scaledownBitmap(mBitmapFromGallery);
                parseImage = new ImageUtils().conversionBitmapParseFile(resizedBitmap, "MyBackground.png");
            }
            switch (requestCode) {

                case REQUEST_BACKGROUND:
                    stopLoading();
                    if (data != null) {
                        // Uses the picked URI rather than the decoded bitmap, and needs
                        // FragmentChangeBackground.mInstance to be set.
                        FragmentChangeBackground.mInstance.updateBackgroundPreview(data.getData());
                    }
                    break;
                case REQUEST_TOUR:
                    // The dialog is handed over so the upload can close it. If no image was built,
                    // it is closed here.
                    if (parseImage != null) {
                        ParseConfigApi.getInstance().setTourImage(parseImage, mProgressDialog);
                    } else stopLoading();
                    break;
                case REQUEST_FILTRE:
                    if (parseImage != null) {
                        Filtre.createToParse(parseImage, mProgressDialog);
                    } else stopLoading();
                    break;
                case REQUEST_BIO:
                    if (parseImage != null) {
                        // The dialog closes right after updateImage returns, instead of being
                        // handed on as in the TOUR and FILTRE cases.
                        BioApi.getInstance().updateImage(parseImage);
                    }
                    stopLoading();
                    break;
                case REQUEST_EXCLU_BIG:
                    stopLoading();
                    if (parseImage != null) {
                        // Stored in a static field for the FragmentManagerExclu opened next. The
                        // navigation happens even when no image was built.
                        FragmentManagerExclu.sExcluIcon = parseImage;
                        Toast.makeText(this, "icon retrieved", Toast.LENGTH_LONG).show();
                    }
                    navigateToFragment(new FragmentManagerExclu());
                    break;
                default:
                    stopLoading();
                    break;
            }

        }
        // Runs for every result, including cancelled picks and purchases.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * SHARE AND RATE SECTION
     */


    public void showRateAndShare() {
        // Reads the first stored row of each language table. get(0) throws if either table is
        // empty, so the translations must be saved before this is called.
        LanguageShare languageShare = SugarRecord.find(LanguageShare.class, null).get(0);
        LanguageValidateCancel languageValidateCancel = SugarRecord.find(LanguageValidateCancel.class, null).get(0);

        mTvNeplusRappelerShare.setText(languageShare.getDefDontRepeat());
        mTvDoYouLikeThisApp.setText(languageShare.getDefDoYouLikeThisApp());
        mTvSoutenezNous.setText(languageShare.getDefSupportUs());
        mTvNotez.setText(languageShare.getDefMarkThisApp());
        mTvDonnerAvis.setText(languageShare.getDefTalkAboutUs());
        mTvRemarques.setText(languageShare.getDefShareThisApp());
        mTvCloseShare.setText(languageValidateCancel.getDefClose());

        mRlShare.setVisibility(View.VISIBLE);
        // While the overlay is up, the settings screen's buttons are disabled, and
        // closeRateAndShare re-enables them.
        if (FragmentSettings.sFragment != null)
            ((FragmentSettings) FragmentSettings.sFragment).getmPresenterSettings().setAllButtonNonClickable();

        Animation UpAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // A single drawable instance, tinted white, is set on both buttons.
        Drawable roundDrawable = this.getResources().getDrawable(R.drawable.xml_shape_round_corners);
        roundDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        mRlYes.setBackgroundDrawable(roundDrawable);
        mRlNo.setBackgroundDrawable(roundDrawable);
        mRlShare.startAnimation(UpAnimation);
        // The bottom-right icon stays unclickable until the overlay is closed.
        mIvRightBot.setClickable(false);
    }

    @OnClick(R.id.allo_rl_yes)
    public void rateApp() {
        // Closes the overlay first, so the screen is restored even if the store cannot be opened.
        closeRateAndShare();
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "rateApp: ", e);
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.allo_rl_no)
    public void shareApp() {
        closeRateAndShare();
        String mSubject = "";
        // The body lists the app label and both store links from the app configuration; the
        // subject and display text are left empty.
        String mTextContent = "I recommend the App of " + mConfIdentificationAppli.getLabel() + " by EXAMPLE STUDIO." + "\n\n" + "You can download android version here : " + "\n\n" + mConfIdentificationAppli.getUrlPlayStore() + "\n\n" + "And you can find ios version here : " + "\n\n" + mConfIdentificationAppli.getDefUrlAppleStore();
        String mDisplay = "";
        Utils.sendMail(this, mSubject, mTextContent, mDisplay);
    }

    @OnClick(R.id.allo_tv_fermer)
    public void closeRateAndShare() {
        // Each step is guarded, so closing while the overlay is already hidden or the views are
        // unbound does not throw. It undoes what showRateAndShare disabled.
        if (mRlShare != null)
            mRlShare.setVisibility(View.GONE);
        if (mIvRightBot != null)
            mIvRightBot.setClickable(true);
        if (FragmentSettings.sFragment != null)
            ((FragmentSettings) FragmentSettings.sFragment).getmPresenterSettings().setAllButtonClickable();
    }

    @OnClick(R.id.allo_tv_ne_plus_rappeler)
    public void nePlusRappelerRateAndShare() {
        // Does the same as closeRateAndShare.
        closeRateAndShare();
    }

    public View getFragmentContainer() {
        return mFragmentContainer;
    }

    /**
     * Launch the gallery activity for an image selection
     * @param pCode : code allowing to detect the context of the calling
     */
    public void pickFromGalleryAndShareImage(int pCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pCode);
    }

    /**
     * Handles the result of a permission request; opens the camera when it is granted
     * @param requestCode : code allowing to detect the context of the calling
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.i("NavigatorHome", "onRequestPermissionsResult() called with: " + "requestCode = [" + requestCode + "], permissions = [" + permissions + "], grantResults = [" + grantResults + "]");

        // Code 1 is the camera request. Only the first result is checked, and an empty array, as
        // delivered when the request is interrupted, counts as denied.
        switch (requestCode) {
            case 1:
                Log.i("NavigatorHome", "MainActivity : case 1");
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.i("NavigatorHome", "MainActivity : Permission granted");

                    // When the camera flag is set, a toast is shown and this activity stays open.
                    if (CustomCameraActivity.failToConnectToCamera)
                        Toast.makeText(this, "Fail to connect to camera service", Toast.LENGTH_LONG).show();
                    else {
                        Intent intent = new Intent(MainActivity.this, CustomCameraActivity.class);
                        startActivity(intent);
                        // This activity finishes after launching the camera, so it is not left
                        // open beneath it.
                        finish();
                    }

                } else {

                    Log.i("NavigatorHome", "MainActivity : Permission denied");
                }
                break;
            default:

                Log.i("NavigatorHome", "MainActivity : Default = " + requestCode);

                break;
        }
    }

    /**
     * Can return a dialog that has already been handed to an upload, or null after stopLoading.
     */
    public ProgressDialog getProgressDialog() {
        return mProgressDialog;
    }

    public NewAFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void setCurrentFragment(NewAFragment CurrentFragment) {
        this.mCurrentFragment = CurrentFragment;
    }

    public RelativeLayout getRlShare() {
        return mRlShare;
    }


}
