/*
 * Shows the app's initial page: a centre home button, an optional timed sponsor image and a
 * full-screen advertisement, then waits for a tap on the fragment container. buildIhm hands the
 * sponsor and button decisions to the presenter, which calls back into putImageButton,
 * getIvSponsor and putCallbackToInitialPage. The tap runs callbackInitialPage, which records a
 * first-run flag and opens the home fragment if a user is connected, or the login fragment
 * otherwise. initPresenter must set presenterInitialPage before buildIhm or the tap runs.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.orm.SugarRecord;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentInitialPage extends NewAFragment {

    private static final String TAG = "FragmentInitialPage";
    /**
     * Assigned by FragmentInitialPage$$ViewBinder's bind and set to null by its unbind.
     */
    @BindView(R.id.just_initial_page_ib_button) ImageView mIbCenterButton;
    @BindView(R.id.iv_sponsor) ImageView mIvSponsor;
    private IPresenterInitialPage       presenterInitialPage;


    public FragmentInitialPage() {
        Log.i(TAG, "FragmentInitialPage: ");
    }

    /**
     * Get Layout resources id
     */
    @Override
    protected int getIdLayout() {
        return R.layout.initial_page;
    }

    public void putImageButton(int pResId) {
        // With an attached activity, Picasso loads the drawable into the button asynchronously.
        // Without one, the bitmap is decoded synchronously from this fragment's resources.
        if(getActivity()!=null)
            Picasso.with(getActivity())
                    .load(pResId)
                    .into(mIbCenterButton);

        else
            mIbCenterButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), pResId));
    }

    @Override
    public void buildIhm() {
        Log.i(TAG, "buildIhm: ");
        // Every branch of the presenter's sponsor logic ends by installing the tap listener, so
        // this call is what later lets the user leave the page.
        presenterInitialPage.manageSponsor();
        ((MainActivity)getActivity()).displayClientBackground();

        manageAdvertising();

        ((MainActivity)getActivity()).changeCalque(false);
        // The presenter chooses the black or default button image from the stored ParseConfig and
        // passes it back through putImageButton.
        presenterInitialPage.manageButtonHome();
        ((MainActivity)getActivity()).displayClientBackground();


        // check email verified
        if (ParseUser.getCurrentUser() != null && !ParseUser.getCurrentUser().getBoolean("emailVerified")) {

            // The dialog text comes from stored translation rows; if there is no
            // LanguageLoginSignup row, the dialog is skipped.
            if (getActivity() != null && SugarRecord.find(LanguageLoginSignup.class, null).size() != 0) {

                LanguageLoginSignup languageLoginSignup = SugarRecord.find(LanguageLoginSignup.class, null).get(0);
                LanguageValidateCancel languageValidateCancel = SugarRecord.find(LanguageValidateCancel.class, null).get(0);

                new AlertDialog.Builder(getActivity())
                        .setMessage(languageLoginSignup.getDefEmailNotVerifiedMessageBox() + " \n"
                                + ParseUser.getCurrentUser().getEmail())
                        .setPositiveButton(languageValidateCancel.getDefYes(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Yes assigns the user's current email back to itself and saves in
                                // the background; No only closes the dialog.
                                ParseUser.getCurrentUser().setEmail(ParseUser.getCurrentUser().getEmail());
                                ParseUser.getCurrentUser().saveInBackground();
                            }
                        }).setNegativeButton(languageValidateCancel.getDefNo(), null).show();
            }
        }
    }

    /**
     * Makes the whole fragment container one click target. The presenter calls this once the
     * sponsor step is settled, so no tap can continue before then.
     */
    public void putCallbackToInitialPage() {

        ((MainActivity)getActivity()).getFragmentContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackInitialPage();
            }
        });


    }

    @Deprecated
    private AFragmentHome getFragmentHome() {

        AFragmentHome aFragmentHome;

        // The test compares two different literals, so it is always false and a FragmentHomeEC is
        // always returned.
        if("AECM".equals("AGM"))
            aFragmentHome = new FragmentHomeArtists();
        else
            aFragmentHome = new FragmentHomeEC();

        return aFragmentHome;
    }

    private void callbackInitialPage() {
        // disable callback
        ((MainActivity)getActivity()).getFragmentContainer().setOnClickListener(null);

        Log.i("AFragmentHome", "callbackInitialPage: ");

        // The MyFlags row is created only on the first pass, when none exists yet, with
        // shouldShowChangesDetected set to true; later taps leave it unchanged.
        if (SugarRecord.find(MyFlags.class, null).size() == 0) {
            Log.i("AFragmentHome", "save: ");
            MyFlags myFlags = new MyFlags();
            myFlags.setShouldShowChangesDetected(true);
            SugarRecord.save(myFlags);
        }

        Log.i("AFragmentHome", "after save: ");


        // A connected user is registered with Intercom and its company before the home fragment
        // opens; otherwise the login fragment replaces this page.
        if (presenterInitialPage.isUserConnected()) {

            MyIntercom.register(ParseUser.getCurrentUser());
            MyIntercom.createOrSubscribeCompany();
            ((MainActivity) getActivity()).exitFadeOutEnterFadeIn(getFragmentHome());
        }
        else ((MainActivity)getActivity()).exitFadeOutEnterFadeIn(new FragmentLogin());
    }

    @Override
    protected void initPresenter() {
        // Passes this fragment so the presenter can call back into putImageButton, getIvSponsor
        // and the decor methods.
        presenterInitialPage = new PresenterInitialPage(this);
    }

    @Override
    public void initializeDecor() {
        withClientBackground()
                .withNoToolbar()
                .withNoIconTopRight();
    }

    @Override
    public void backNavigation() {
        // Pressing back on this first page offers to quit the app instead of navigating back.
        MessageUiUtils.getInstance().showDialogQuitApp(getActivity());
    }


    private void manageAdvertising() {
        // If there is no ConfPub row, no interstitial is requested; otherwise the first row's
        // initial-page id is used.
        if (SugarRecord.find(ConfPub.class, null).size() != 0)
            FullScreenAdvertising
                    .getInstance()
                    .manageInterstitial(
                            Advertising.ADS_PAGES.INITIAL,
                            SugarRecord.find(ConfPub.class, null).get(0).getIdInitial()
                    );
    }

    public IPresenterInitialPage getPresenterInitialPage() {
        return presenterInitialPage;
    }

    /**
     * Replaces the presenter that initPresenter built.
     */
    public void setPresenterInitialPage(IPresenterInitialPage presenterInitialPage) {
        this.presenterInitialPage = presenterInitialPage;
    }

    public ImageView getIvSponsor() {
        return mIvSponsor;
    }
}
