/*
 * Drives the miscellaneous settings screen. The fragment supplies the layout, builds a
 * PresenterDivers for itself and, in buildIhm, asks the presenter to style, label and show or hide
 * its buttons. Each button handler reacts to one tap: tutorial and user licence open web content,
 * credits slides up a hidden panel filled from stored SugarRecord rows, support opens a dialog
 * that composes an email, and download-latest re-fetches remote configuration and content. The
 * tutorial, ObviNo, licence and download handlers check mNetworkManager first and show a
 * translated snackbar when offline. The presenter reads the bound button fields directly, so
 * binding must be done before buildIhm runs.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * Cette classe gère les Paramètres.
 */
public class FragmentDivers extends NewAFragment {

    private static final String TAG = "FragmentDivers";

    @BindView(R.id.divers_ll) LinearLayout mLLContainer;
    @BindView(R.id.settings_btn_tuto) Button mBtnTuto;
    @BindView(R.id.settings_btn_userlicence) Button mBtnUserlice;
    @BindView(R.id.settings_btn_credits) Button mBtnCredits;
    @BindView(R.id.settings_btn_obvino) Button mBtnObvino;
    @BindView(R.id.settings_btn_dowload_latest) Button mBtnLatestVersion;
    @BindView(R.id.settings_btn_support) Button mBtnSupport;
    @BindView(R.id.hidden_panel) ViewGroup mHiddenPanelCredits;
    @BindView(R.id.settings_tv_credits) TextView mHiddenTvCredits;
    @BindView(R.id.settings_credits_btn_quit) Button mHiddenCreditsBtnQuit;

    /** Presenter héritier de APresenter (inject, etc.) */
    private PresenterDivers mPresenterDivers;

    @Override protected int getIdLayout() { return R.layout.divers; }

    /**
     * The presenter is handed this fragment so it can later read the bound buttons and container
     * through it.
     */
    @Override protected void initPresenter() {
        mPresenterDivers = new PresenterDivers(this);
    }

    @Override public void initializeDecor() {
                withRightBotEqualsSBProperty()
                .withIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    /**
     * Back always builds a fresh FragmentSettings and slides to it through the host. The host
     * activity must therefore be a MainActivity, or the cast fails.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentSettings());
    }

    /**
     * The three presenter steps touch independent properties of the bound views (typeface, label,
     * visibility), but all of them need binding to be complete.
     */
    @Override public void buildIhm() {
        mPresenterDivers.manageTypeface();
        mPresenterDivers.setAllText();
        mPresenterDivers.setIHMAccordingToSB();
    }

    @OnClick(R.id.settings_btn_credits) public void onClickCredits() {
        // Builds the credits text as HTML: three stored credit strings, the app label and the
        // ConfDivers year, followed by a fixed engine name and build id, all in yellow. Each find
        // call reads the first row of its table, so at least one LanguageCredits row and one
        // ConfDivers row must exist. substring(1) drops the first character of the third credit
        // text, so that text must not be empty.
        Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
                R.anim.bottom_up);
        final String strCredit = "<br><br>"
                + "<font color='yellow'>"
                + SugarRecord.find(LanguageCredits.class, null).get(0).getCreditText1() + "<br>"
                + mPresenterDivers.getLabelApp() + "<br>"
                + SugarRecord.find(LanguageCredits.class, null).get(0).getCreditText2()
                + SugarRecord.find(ConfDivers.class, null).get(0).getAnnee() + "."
                + "<br><br>"
                + SugarRecord.find(LanguageCredits.class, null).get(0).getCreditText3().substring(1)
                + "<br><br>"
                + "AUM 3.5.5 1701040945" + "</font>"
                + "<br><br>";
        // Html.fromHtml turns the br and font tags into line breaks and a colour span. Only then
        // is the panel animated from the bottom and made visible.
        mHiddenTvCredits.setText(Html.fromHtml(strCredit));
        mHiddenPanelCredits.startAnimation(bottomUp);
        mHiddenPanelCredits.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.settings_btn_tuto) public void clickTuto() {
        // When offline, the tutorial is not opened; a snackbar with the translated no-internet
        // text is shown instead, with no action attached.
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance()
                    .showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            ActivitySocial.navigateToWV(getActivity(), mPresenterDivers.getUrlTutorialFan());
        }
    }

    @OnClick(R.id.settings_credits_btn_quit) public void onClickHideCredits() {
        // INVISIBLE rather than GONE keeps the panel's layout space. The credit text stays set
        // until the next onClickCredits overwrites it.
        mHiddenPanelCredits.setVisibility(View.INVISIBLE);
    }

    @Deprecated @OnClick(R.id.settings_btn_obvino) public void onClickObvino() {
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance()
                    .showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            // Unlike clickTuto, this passes a fixed key rather than a URL from the presenter; what
            // it opens is decided by navigateToWV.
            ActivitySocial.navigateToWV(getActivity(), "OBVINO");
        }
    }

    @OnClick(R.id.settings_btn_userlicence) public void onClickUserLicence() {
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance()
                    .showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            // The licence is loaded from the privacy URL held in the login/signup translations,
            // under a fixed English title.
            MessageUiUtils.getInstance()
                    .showUserLicence(getActivity(), "User licence", mPresenterDivers.getUrlPrivacy());
        }
    }

    @OnClick(R.id.settings_btn_support) public void onClickSupport() {
        // Only the positive button sends anything. It closes the dialog, then prepares an email to
        // the configured support address. The subject is "Support App" followed by the app label,
        // and the body carries the engine name and build id ahead of an empty message area. The
        // negative button only dismisses.
        new AlertDialog.Builder(getActivity()).setTitle("Support")
                .setMessage(mPresenterDivers.getSupportTextView())
                .setPositiveButton(mPresenterDivers.getTranslationOk(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Utils.sendMail(FragmentDivers.this.getActivity(), "Support App " + mPresenterDivers.getLabelApp(),
                                        "Nom de la version du moteur : " + "AUM 3.5.5" + " \n"
                                                + "Identifiant de la version du moteur : " + "1701040945" + "\n"
                                                + "\n"
                                                + "Votre message :"
                                                + "\n"
                                                + "\n"
                                                + "\n",
                                        mPresenterDivers.getEmailSupport());
                            }
                        })
                .setNegativeButton(mPresenterDivers.getTranslationCancel(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    @OnClick(R.id.settings_btn_dowload_latest) public void onClickDownloadLatest() {
        Log.d(TAG, "onClickDownloadLatest() called with: " + "");
        if (!mNetworkManager.isConnected()) {
            MessageUiUtils.getInstance()
                    .showSnackbar(getView(), mPresenterDivers.getTranslationNoInternet(), null);
        } else {
            // The toast appears before any fetch starts and says nothing about whether the fetches
            // succeed.
            Toast.makeText(getActivity(), "Downloading...", Toast.LENGTH_LONG).show();

            try {
                // An EmptyFileException for the remote configuration file is handled by
                // manageException and does not stop the refreshes that follow.
                UtilJson.manageRemoteJson(mPresenterDivers.getNameFileConf());
            } catch (EmptyFileException e) {
                e.manageException(TAG);
            }


            mPresenterDivers.getParseConfigApi().fetch();
            mPresenterDivers.getParseConfigApi().getImageTourFromParse();

            JsonFeature.getAllFeaturesFromParse();
            LanguageApi.getInstance().readAndStockLocalJson(getActivity());
            LanguageApi.getInstance().retrieveLanguageParseUser();

            mPresenterDivers.getParseConfigApi().getImageBackground();

            LyricApi.getInstance().getAllLyricsFromParse();
            Filtre.getFromParse();
            BioApi.getInstance().fetch();

            // Only one tour source is fetched, checked in this order: an AGM app with
            // isInfoConcert gets INFO_CONCERT, otherwise an AGM app with isBandInTown gets BIT,
            // otherwise an AECM app gets EC. For example, an AGM app flagged for both info-concert
            // and BandInTown fetches INFO_CONCERT only.
            if (mSBLogic.isAGMApp() && mSBLogic.isInfoConcert()) {
                new TaskGetJsonResponse().execute("INFO_CONCERT");
            } else if (mSBLogic.isAGMApp() && mSBLogic.isBandInTown()) {
                new TaskGetJsonResponse().execute("BIT");
            } else if (mSBLogic.isAECMApp()) {
                new TaskGetJsonResponse().execute("EC");
            } else {
                // Any app that is neither AGM nor AECM has no tour source to fetch; the fetches
                // above have already been started.
                Log.w(TAG, "Application pour l'instant destinée qu'aux " +
                        "EC ou GRoupes. ");
            }
        }
    }

    /**
     * Returns only the direct children of mLLContainer, in layout order. Each child must be a
     * Button, or the cast throws a ClassCastException.
     */
    public List<Button> getAllButtons() {
        List<Button> list = new ArrayList<>();
        for (int i = 0; i < mLLContainer.getChildCount(); i++) {
            list.add((Button) mLLContainer.getChildAt(i));
        }
        return list;
    }
}
