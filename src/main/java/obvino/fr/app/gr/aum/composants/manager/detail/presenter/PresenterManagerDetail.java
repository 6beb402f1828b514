/*
 * Drives the manager detail screen by filling a FragmentManagerDetail with labels, field values
 * and button callbacks, either for one app feature or for the bio/edito text sub-screen, and by
 * reacting to those buttons. A caller first resolves the feature with getFeaturePassed, which
 * stores it in mCurrentFeature. It then calls initFeature, whose switch on the feature id picks
 * one private init method; init builds the BIO_SD or EDITO_SD sub-screen in the same way. Most
 * action buttons are ImplMarkoutProZone objects, whose onClick asks the interactor whether the
 * action is possible and shows a snackbar for no connection or no pro access, otherwise running
 * callbackOnSuccess. Those callbacks hide the keyboard, flag MainActivity that something changed,
 * save the typed order through modifyOrder and push edited text to ParseConfigApi or BioApi.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.IInteractorManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * Manages the logic between the model and the view of the manager detail screen.
 * This includes the following features:
 * news, media, tour, top, stream, photolab, shop, newsletter, bio, lyrics, exclu, crowdfunding, email,
 * website, contest, timeline, artistes, edito, info pratique, billeterie
 */
public class PresenterManagerDetail extends APresenter {

    /**
     * Injected fields are null until InjectorHelper's global component runs inject(this) at the
     * end of the constructor; ParseConfigApi receives the edited text of most single-field feature
     * screens on validate.
     */
    @Inject ParseConfigApi mParseConfigApi;
    /**
     * Supplies the bio sub-screen title, the add/edit button labels of exclu, lyrics and photolab,
     * and all the tour send-dates mail, dialog, clipboard and toast texts.
     */
    @Inject LanguageManager mLanguageManager;
    /**
     * Only used for the OK and Cancel labels of the tour send-dates dialog.
     */
    @Inject LanguageValidateCancel mLanguageValidateCancel;
    /**
     * Gives the mail title and content sent from the artistes screen.
     */
    @Inject LanguageArtiste mLanguageArtiste;
    /**
     * Tells which app flavour runs: isAGMApp and isAECMApp decide which screen BIO, LYRICS and
     * CONTEST open and which header parts become read-only, and isBandInTown adds the tour ticket
     * link.
     */
    @Inject SBLogic mSBLogic;
    /**
     * Only read for the shop URL that both top buttons of the TOP screen open.
     */
    @Inject ConfJsonUrl mConfJsonUrl;

    /**
     * The view this presenter fills through its chained with* setters; each Activity access goes
     * through its getActivity(), cast to MainActivity for loading, navigation and gallery
     * requests.
     */
    private FragmentManagerDetail mFragmentManagerDetail;
    /** interactor contains requetes and translations */
    private IInteractorManagerDetail mIInteractorManagerDetail;
    /**
     * Set only by getFeaturePassed, not by initFeature, so getFeaturePassed must run first;
     * modifyOrder and every read-only order label read it.
     */
    private JsonFeature mCurrentFeature; // feature currently shown in the detail

    public PresenterManagerDetail(FragmentManagerDetail pView) {
        mFragmentManagerDetail = pView;
        mIInteractorManagerDetail = new InteractorDetailManager();
        // Must run before any init method, since those dereference the injected language, logic
        // and API objects.
        InjectorHelper.getGlobalComponent().inject(this);
    }
    /**
     * Nothing is refreshed on resume; the screen is rebuilt only by init or initFeature calls.
     */
    @Override
    public void onResume() {
    }

    /** hides the soft keyboard if a view currently has the focus */
    private void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus; then there is no window token to
        // use and nothing is done.
        View view = mFragmentManagerDetail.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mFragmentManagerDetail.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard without extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Names of the sub-screens; init compares its String argument to name(), so callers pass e.g.
     * SousDetail.BIO_SD.name(), which is "BIO_SD". Only BIO_SD and EDITO_SD are handled by init;
     * PHOTOLAB_SD or LYRICS_SD leave just the cleared screen.
     */
    public enum SousDetail {
        BIO_SD,
        PHOTOLAB_SD,
        EDITO_SD,
        LYRICS_SD
    }

    /**
     * Looks the feature up through the interactor and keeps it as mCurrentFeature, the shared
     * state later read by modifyOrder and by the read-only order labels.
     */
    public JsonFeature getFeaturePassed(String pFeatureId) {
        mCurrentFeature = mIInteractorManagerDetail.getFeatureWithId(pFeatureId);
        return mCurrentFeature;
    }

    /**
     * Run first by init and initFeature so buttons, fields and callbacks of the previously shown
     * screen do not stay visible; the top-right icon is reset to the home shortcut each time.
     */
    public void clearView() {
        mFragmentManagerDetail.hideAllViews();
        mFragmentManagerDetail.withIconTopRight(R.drawable.common_ic_shortcut_home);
    }

    /**
     * MARKOUT CALLBACK goes back and hides keyboard
     */
    private View.OnClickListener mCallbackCancel = new View.OnClickListener() {
        // Shared by every Cancel button built here: it goes back first and only then hides the
        // keyboard, looking focus up through the fragment's activity.
        public void onClick(View v) {
            mFragmentManagerDetail.getActivity().onBackPressed();
            hideKeyboard();
        }
    };

    /**
     * ___00___ INIT DETAIL BIO
     */
    public void init(String pSousDetail) {
        // Clearing first matters because the bio and edito feature screens call init from their
        // own top-right button, rebuilding the same fragment as the text sub-screen.
        clearView();
        // pSousDetail must be non-null, since equals is called on it; a value matching neither
        // branch leaves only the cleared screen.
        if (pSousDetail.equals(SousDetail.BIO_SD.name())) {
            mFragmentManagerDetail.withTil1(mLanguageManager.getDefChangeContentBio());
            // find with a null where clause returns every stored Bio row; the size check keeps
            // get(0) from throwing on an empty table, in which case the field stays empty. Only
            // the first row's text is shown.
            if (SugarRecord.find(Bio.class, null).size() != 0) {
                mFragmentManagerDetail.withEt1(SugarRecord.find(Bio.class, null).get(0).getmBio());
            }
            // Cancel goes back, while Validate is a pro-only action that uploads the edited bio
            // text.
            mFragmentManagerDetail.withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                    .withRightBotCallback(new ImplMarkoutProZone() {
                        @Override
                        public boolean isActionNeedsProAcces() {
                            // Pro access is required for saving the bio, unlike the edito save
                            // below.
                            return true;
                        }

                        @Override
                        public void callbackOnSuccess() {
                            // The base callback hides the keyboard and sets
                            // MainActivity.changes_detected before the upload starts.
                            super.callbackOnSuccess();
                            // UPDATE BIO CONTENT
                            ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                            // The text is read from field 1 at click time, not at init time, and
                            // sent with the activity's progress dialog after startLoading.
                            BioApi.getInstance().updateContent(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                        }
                    });
        }

        /**
         * ___11___ INIT DETAIL EDITO
         */
        else if (pSousDetail.equals(SousDetail.EDITO_SD.name())) {
            // Same first-row Bio lookup as the bio branch: the edito sub-screen edits the same
            // stored text and also sends it through BioApi.
            if (SugarRecord.find(Bio.class, null).size() != 0) {
                mFragmentManagerDetail.withEt1(SugarRecord.find(Bio.class, null).get(0).getmBio());
            }
            // The title comes from the interactor here rather than from mLanguageManager as in the
            // bio branch.
            mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationEditoEC())
                    .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                    .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                    .withRightBotCallback(new ImplMarkoutProZone() {
                        @Override
                        public boolean isActionNeedsProAcces() {
                            // No pro access is needed to save the edito, so only the connectivity
                            // check applies.
                            return false;
                        }

                        @Override
                        public void callbackOnSuccess() {
                            // UPDATE EDITO CONTENT
                            super.callbackOnSuccess();
                            ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                            BioApi.getInstance().updateContent(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                        }
                    });
        }
    }

    /**
     * ___22___ INIT DETAIL FEATURE
     */
    public void initFeature(final JsonFeature pFeature) {
        // Common header for every feature: order field with its label, toolbar title, description
        // and availability switch; the per-feature method then adds fields and buttons on top.
        clearView();
        mFragmentManagerDetail.withOrder(pFeature.getOrder(), mIInteractorManagerDetail.getTranslationFeatureOrder()).withToolbarTitle(pFeature.getNameFeature())
                .withDescription(mIInteractorManagerDetail.getTranslationDescription(pFeature)).withSwitchChecked(pFeature.isAvailable())
                .withSwitchCallback(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isSwitchChecked is read when the click happens, so the value sent is the
                        // state after the tap; the listener uses the captured pFeature, not
                        // mCurrentFeature.
                        JsonFeature.changeAvailableToParse(mFragmentManagerDetail.isSwitchChecked(), pFeature);
                    }
                });
        // A String switch: a null id throws NullPointerException, and an id matching no case keeps
        // only the common header.
        switch (pFeature.getmFeatureId()) {
            case "NEWS":
                initNews();
                break;
            case "MEDIA":
                initMedia();
                break;
            case "TOUR":
                initTour();
                break;
            case "TOP":
                initTop();
                break;
            case "STREAM":
                initStream();
                break;
            case "PHOTOLAB":
                initPhotolab();
                break;
            case "SHOP":
                initShop();
                break;
            case "NEWSLETTER":
                initNewsletter();
                break;
            case "BIO":
                // BIO, LYRICS and CONTEST open different screens per flavour: AGM gets bio, lyrics
                // and contest, AECM gets edito, info pratique and ticketing; with neither flavour
                // these cases add nothing.
                if (mSBLogic.isAGMApp()) {
                    initBio();
                } else if (mSBLogic.isAECMApp()) {
                    initEdito();
                }
                break;
            case "LYRICS":
                if (mSBLogic.isAGMApp()) {
                    initLyrics();
                } else if (mSBLogic.isAECMApp()) {
                    initInfoPratique();
                }
                break;
            case "EXCLU":
                initExclu();
                break;
            case "CROWDFUNDING":
                initCrowdfunding();
                break;
            case "EMAIL":
                initEmail();
                break;
            case "WEBSITE":
                initWebsite();
                break;
            case "CONTEST":
                if (mSBLogic.isAGMApp()) {
                    initContest();
                } else if (mSBLogic.isAECMApp()) {
                    initBilleterieEC();
                }
                break;
            case "TIMELINE":
                initTimeline();
                break;
            case "ARTISTES":
                initArtistes();
                break;
        }
    }

    // ___22___ FEATURE with fragment
    private void initTimeline() {
        // Timeline adds no fields or buttons; only the header built by initFeature is hidden.
        mFragmentManagerDetail.hideHeader(); // hide header in detail for timeline
    }

    // __________ INIT FEATURES

    /**
     * ___22___ INIT MEDIA
     */

    private void initMedia() {
        // Field 1 holds the videos value and field 2 the pictures value, matching the order of the
        // two updates made on validate.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationVideos()).withTil2(mIInteractorManagerDetail.getTranslationPictures())
                .withEt1(mIInteractorManagerDetail.getClientVideos()).withEt2(mIInteractorManagerDetail.getClientPictures())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK PARSE MEDIA */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        // The typed order is saved before loading starts and before the remote
                        // updates.
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        // Field 1 goes to the YouTube update and field 2 to the Instagram update;
                        // both calls get the same progress dialog.
                        mParseConfigApi.updateYoutubeToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                        mParseConfigApi.updateInstagramToParse(mFragmentManagerDetail.getTextInEt2(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
        // Without braces this if guards only the next statement: on AGM the order is shown
        // read-only, e.g. label "Order" with order 3 gives "Order 3".
        if (mSBLogic.isAGMApp())
        mFragmentManagerDetail.withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder());
    }

    /**
     * ___22___ INIT NEWS
     */
    private void initNews() {
        // Field 1 is the Facebook value and field 2 the Twitter value, sent in that order on
        // validate.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationFacebook()).withTil2(mIInteractorManagerDetail.getTranslationTwitter())
                .withEt1(mIInteractorManagerDetail.getClientFacebook()).withEt2(mIInteractorManagerDetail.getClientTwitter())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /**
                     * CALLBACK PARSE NEWS
                     */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess(); // first callback superClass
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        // Text is read at click time; field 1 goes to the Facebook update and
                        // field 2 to the Twitter one, both with the same progress dialog.
                        mParseConfigApi.updateFacebookToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                        mParseConfigApi.updateTwitterToParse(mFragmentManagerDetail.getTextInEt2(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
        // AECM locks the availability switch for news, AGM instead shows the order read-only; any
        // other flavour keeps both editable.
        if (mSBLogic.isAECMApp()) {
            mFragmentManagerDetail.withAvailableNonModifiable();
        } else if (mSBLogic.isAGMApp())
            mFragmentManagerDetail.withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder());
    }

    /**
     * ___22___ INIT CONTEST
     */
    private void initContest() {
        // A single-field screen: field 1 holds the contest value and Validate sends it after
        // saving the order.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationContest())
                .withEt1(mIInteractorManagerDetail.getClientContest())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK PARSE CONTEST */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateContestToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ WEBSITE
     */
    private void initWebsite() {
        // Single field for the website value; validate saves the order, starts loading, then sends
        // the text.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationWebsite())
                .withEt1(mIInteractorManagerDetail.getClientWebsite())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /**
                     * CALLBACK PARSE WEBSITE
                     */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateWebsiteToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ INIT EMAIL
     */
    private void initEmail() {
        // Single field for the email value, with the same validate steps as the website screen.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationEmail())
                .withEt1(mIInteractorManagerDetail.getClientEmail()).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK EMAIL ONSUCCESS */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateMailToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ INIT CROWDFUNDING
     */
    private void initCrowdfunding() {
        // Single field for the crowdfunding value, with the same validate steps.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationCrowdfunding()).withEt1(mIInteractorManagerDetail.getClientCrowdfunding())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK PARSE CROWDFUNDING */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateCrowdfundingToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }


    /**
     * ___22___ INIT EXCLU
     * withFullWidthTopBtn = managerExcluBtn
     */
    private void initExclu() {
        // The top button label appends the number of stored MyNewExclu rows, e.g. 4 rows make it
        // end in " (4)"; the count is read once here and only changes when initFeature runs again.
        mFragmentManagerDetail
                .withFullWidthTopBtn(mLanguageManager.getDefAddEditExclu() + " (" + SugarRecord.find(MyNewExclu.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        // Opening the exclu list needs no pro access; only the connectivity check
                        // applies.
                        return false;
                    }

                    /** ___22___ CALLBACK GOTO FRAGMENT EXCLUELIST */
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity) mFragmentManagerDetail.getActivity()).navigateToAnotherFragment(new FragmentExcluListe(), "MANAGER_IN_EXCLU", "true");
                    } // normally should be a callback from presenter but here view navigates to fragment
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK EXCLU VALIDATE */
                    @Override
                    public void callbackOnSuccess() {
                        // This validate does not call super.callbackOnSuccess(), so the keyboard
                        // is left as it is and changes_detected is not set; only the order is
                        // written.
                        modifyOrder();
                    }
                });
    }


    /**
     * ___22___ INIT LYRICS with fragment
     */
    private void initLyrics() {
        // Lyrics content is edited in FragmentLyricsManagerList, so this screen only saves the
        // order on validate; the top button label counts stored Lyric rows.
        mFragmentManagerDetail.withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            @Override
            public void callbackOnSuccess() {
                // Order only, without the base callback's keyboard and change-flag steps.
                modifyOrder();
            }
        }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withFullWidthTopBtn(mLanguageManager.getDefAddEditLyrics() + " (" + SugarRecord.find(Lyric.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }

                    /**
                     * ___22___ navigate to fragment
                     */
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity) mFragmentManagerDetail.getActivity()).navigateToFragment(new FragmentLyricsManagerList());
                    } // normally should be a callback from presenter but here view navigates to fragment
                });
    }

    /**
     * ___22___ INIT BIO
     */
    private void initBio() {
        // Three actions: the top-right button rebuilds this fragment as the BIO_SD sub-screen, the
        // top-left one asks MainActivity for a gallery image under REQUEST_BIO, and validate saves
        // the order.
        mFragmentManagerDetail.withRightTopBtn(mIInteractorManagerDetail.getTranslationManageBio()).withRightTopCallback(new ImplMarkoutProZone() {
            //example of callback from presenter navigates to sousDetail
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            @Override
            public void callbackOnSuccess() {
                // Calls back into init, which clears the feature screen and replaces it with the
                // bio text editor.
                init(SousDetail.BIO_SD.name());
            }
        }).withLeftTopBtn(mIInteractorManagerDetail.getTranslationChangeImageBio()).withLeftTopCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                // Changing the bio image requires pro access, while opening the bio text editor
                // does not.
                return true;
            }

            /**
             * request gallery
             */
            @Override
            public void callbackOnSuccess() {
                ((MainActivity) mFragmentManagerDetail.getActivity()).requestGallery(MainActivity.REQUEST_BIO);
            }
        }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            @Override
            public void callbackOnSuccess() {
                super.callbackOnSuccess();
                // Only the order is saved here; the bio text itself is saved from the BIO_SD
                // sub-screen.
                modifyOrder();
            }
        });
    }

    /**
     * ___22___ INIT NEWSLETTER
     */
    private void initNewsletter() {
        // Single field for the newsletter value; validate saves the order, then sends the text.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationNewsletter()).withEt1(mIInteractorManagerDetail.getClientNewsletter())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK PARSE NEWSLETTER */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateNewsletterToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ INIT SHOP
     */
    private void initShop() {
        // Single field for the shop value, with the same validate steps.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationShop())
                .withEt1(mIInteractorManagerDetail.getClientShop())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK PARSE SHOP */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateShopToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ INIT PHOTOLAB
     *
     * withFullWidthTopBtn = managerPhotolabBtn
     */
    private void initPhotolab() {
        // The label appends the number of stored Filtre rows, read once at build time; the button
        // opens the filter add/edit fragment without a pro check.
        mFragmentManagerDetail.withFullWidthTopBtn(mLanguageManager.getDefAddChangeFilter() + " (" + SugarRecord.find(Filtre.class, null).size() + ")").withFullWidthTopCallback(new ImplMarkoutProZone() {
            //example of callback from presenter navigates to fragment
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            @Override
            public void callbackOnSuccess() {
                ((MainActivity) mFragmentManagerDetail.getActivity()).navigateToFragment(new FragmentAddEditFilterPhotolab());
            }
        }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            /** ___22___ CALLBACK PHOTOLAB VALIDATE DETAIL */
            @Override
            public void callbackOnSuccess() {
                super.callbackOnSuccess();
                modifyOrder();
            }
        });
        // On AECM the photolab availability switch is locked.
        if (mSBLogic.isAECMApp())            mFragmentManagerDetail.withAvailableNonModifiable();

    }

    /**
     * ___22___ INIT STREAM
     */
    private void initStream() {
        // Single field for the stream value, with the same validate steps as the other
        // single-field screens.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationStream()).withEt1(mIInteractorManagerDetail.getClientStream())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }

                    /** ___22___ CALLBACK STREAM */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateStreamToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ INIT TOP
     */
    private void initTop() {
        // TOP has no field and no validate; its order is always shown read-only, whatever the
        // flavour, and both top buttons open the same shop URL.
        mFragmentManagerDetail.withRightTopBtn(mIInteractorManagerDetail.getTranslationNoTop())
                .withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder())
                .withLeftTopBtn(mIInteractorManagerDetail.getTranslationTopInn()).withRightTopCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            /** ___22___ NAVIGATE TO SHOP */
            @Override
            public void callbackOnSuccess() {
                // Opens the shop URL from ConfJsonUrl through ActivitySocial's web-view
                // navigation; no pro access is checked.
                ActivitySocial.navigateToWV(mFragmentManagerDetail.getActivity(), mConfJsonUrl.getDefObviNoShopUrl());
            }
        }).withLeftTopCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            /**
             * ___22___ NAVIGATE TO SHOP
             */
            @Override
            public void callbackOnSuccess() {
                ActivitySocial.navigateToWV(mFragmentManagerDetail.getActivity(), mConfJsonUrl.getDefObviNoShopUrl());
            }
        });
    }

    /**
     * ___22___ INIT TOUR
     */
    private void initTour() {
        // The image label goes on the left top button, whose callback requests the gallery (a
        // full-width button had no callback and hid the send-dates button beside it).
        mFragmentManagerDetail.withEt1(mIInteractorManagerDetail.getClientArtistReference()).withRightTopBtn(mIInteractorManagerDetail.getTranslationSendDates())
                .withLeftTopBtn(mIInteractorManagerDetail.getTranslationChangeImageTour())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel).withRightTopCallback(new ImplMarkoutProZone() {
            // Sending tour dates needs pro access like the other tour actions.
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            /**
             * ___22___ SEND DATES: by mail if the artist uses info-concert,
             * else show a popup to copy the link to the clipboard
             */
            @Override
            public void callbackOnSuccess() {
                // MAIL INFO-CONCERT for TOUR
                if (mIInteractorManagerDetail.isArtistWithInfoConcert()) {
                    // The recipient is the info-concert address of the first ConfFeatureApp row;
                    // get(0) throws if that table is empty.
                    Utils.sendMail(mFragmentManagerDetail.getActivity(), mLanguageManager.getDefSendDatesByMailTitle(), mLanguageManager.getDefSendDatesByMailContent(),
                            SugarRecord.find(ConfFeatureApp.class, null).get(0).getDefEmailInfoConcert());
                } else {
                    // Otherwise a dialog explains the alternative: OK copies a link text from
                    // mLanguageManager to the clipboard and confirms with a long toast, Cancel
                    // just closes it.
                    new AlertDialog.Builder(mFragmentManagerDetail.getActivity()).setTitle(mLanguageManager.getDefSendDateBitTitle())
                            .setMessage(mLanguageManager.getDefSendDateBitContent())
                            .setPositiveButton(mLanguageValidateCancel.getDefOk(), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is dismissed before the clipboard is written and
                                    // the toast shown.
                                    dialog.dismiss();
                                    // COPY LINK TO CLIPBOARD
                                    ClipboardManager _clipboard = (ClipboardManager) mFragmentManagerDetail.getActivity().getSystemService(Context
                                            .CLIPBOARD_SERVICE);
                                    _clipboard.setText(mLanguageManager.getDefUrlBitClipboard());
                                    Toast.makeText(mFragmentManagerDetail.getActivity(), mLanguageManager.getDefClipboardCopied(), Toast.LENGTH_LONG).show();
                                }
                            })
                            .setNegativeButton(mLanguageValidateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            /**
             * ___22___ TOUR VALIDATE
             */
            @Override
            public void callbackOnSuccess() {
                super.callbackOnSuccess();
                // Order first, then loading, then one reference update and possibly the ticket
                // update.
                modifyOrder();
                ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                // UPDATE REFERENCE IN PARSE
                if (SugarRecord.find(ConfFeatureApp.class, null).get(0).isEnableInfoConcert()) {
                    mParseConfigApi.updateRefIc(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                } else {
                    mParseConfigApi.updateRefBit(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                }
                // AGM
                if (mSBLogic.isAGMApp() && mSBLogic.isBandInTown())
                    mParseConfigApi.updateUrlTicket(mFragmentManagerDetail.getTextInEt2(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
            }

        }).withLeftTopCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            /**
             * request gallery
             */
            @Override
            public void callbackOnSuccess() {
                ((MainActivity) mFragmentManagerDetail.getActivity()).requestGallery(MainActivity.REQUEST_TOUR);
            }
        });

        // AECM locks availability and labels field 1 as a festival reference; any other flavour
        // shows the order read-only and labels field 1 as an artist reference.
        if (mSBLogic.isAECMApp()) {
            mFragmentManagerDetail.withAvailableNonModifiable()
                    .withTil1(mIInteractorManagerDetail.getTranslationFestivalReference());
        } else {
            mFragmentManagerDetail.withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder())
                    .withTil1(mIInteractorManagerDetail.getTranslationArtistReference());

        }
        // The send-dates button stays visible only when the first ConfFeatureApp row enables
        // info-concert.
        if (!SugarRecord.find(ConfFeatureApp.class, null).get(0).isEnableInfoConcert()) {
            // hide send dates button
            mFragmentManagerDetail.getBtnRightTop().setVisibility(View.GONE);
        }

        // AGM TICKET LINKS
        if (mSBLogic.isAGMApp() && mSBLogic.isBandInTown()) {
            // Prefills field 2 with the ticket URL of the first stored ParseConfig row and labels
            // it from the first stored LanguageManager row; both lookups expect at least one row.
            mFragmentManagerDetail.withEt2(SugarRecord.find(ParseConfig.class, null).get(0).getmUrlTicket()).withTil2(SugarRecord.find(LanguageManager.class, null).get(0).getDefChangeTicketLink());
        }
    }

    /**
     * ___22___ BILLETERIE EC INIT BILLETERIE EC
     */
    private void initBilleterieEC() {
        // Ticketing screen of the AECM flavour, reached through the CONTEST id; saving it needs no
        // pro access.
        mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationBilleterieEC()).withEt1(mIInteractorManagerDetail.getClientBilleterieEC())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }

                    /** ___22___ CALLBACK PARSE BILLETERIE */
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity) mFragmentManagerDetail.getActivity()).startLoading();
                        // The ticketing text is sent through the same updateContestToParse call
                        // that the AGM contest screen uses.
                        mParseConfigApi.updateContestToParse(mFragmentManagerDetail.getTextInEt1(), ((MainActivity) mFragmentManagerDetail.getActivity()).getProgressDialog());
                    }
                });
    }

    /**
     * ___22___ _____BIO___22___
     * INIT EDITO
     */
    private void initEdito() {
        // AECM mirror of initBio: the top-right button rebuilds the fragment as the EDITO_SD
        // sub-screen, and the image button uses the same REQUEST_BIO gallery code as the bio
        // image.
        mFragmentManagerDetail.withRightTopBtn(mIInteractorManagerDetail.getTranslationManageEditoEC()).withRightTopCallback(new ImplMarkoutProZone() {
            //example of callback from presenter navigates to sousDetail
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            @Override
            public void callbackOnSuccess() {
                init(SousDetail.EDITO_SD.name());
            }
        }).withLeftTopBtn(mIInteractorManagerDetail.getTranslationChangeImageEdito()).withLeftTopCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            /** ___22___ request gallery */
            @Override
            public void callbackOnSuccess() {
                ((MainActivity) mFragmentManagerDetail.getActivity()).requestGallery(MainActivity.REQUEST_BIO);
            }
        }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            @Override
            public void callbackOnSuccess() {
                super.callbackOnSuccess();
                // Only the order is saved; the edito text is saved from the EDITO_SD sub-screen.
                modifyOrder();
            }
        });
    }

    /**
     * ___22___ _____LYRICS___22___
     * INIT INFOPRATIQUE
     */
    private void initInfoPratique() {
        // AECM counterpart of initLyrics: the top button counts Lyric rows and opens the same
        // FragmentLyricsManagerList, and validate needs no pro access and saves only the order.
        mFragmentManagerDetail.withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return false;
            }

            /** ___22___ CALLBACK ADDEDITINFOPRATIQUE-VALIDATE*/
            @Override
            public void callbackOnSuccess() {
                modifyOrder();
            }
        }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withFullWidthTopBtn(mIInteractorManagerDetail.getTranslationAddEditInfoPratique() + " (" + SugarRecord.find(Lyric.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }

                    /**
                     * navigate to fragment
                     */
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity) mFragmentManagerDetail.getActivity()).navigateToFragment(new FragmentLyricsManagerList());
                    } // normally should be a callback from presenter but here view navigates to fragment
                });
    }

    /**
     * _____ARTISTE_____
     * INIT ARTISTES
     */
    private void initArtistes() {
        // Artistes locks availability, saves only the order on validate and offers a mail button;
        // none of its actions need pro access.
        mFragmentManagerDetail.withAvailableNonModifiable().withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate()).withRightBotCallback(
                new ImplMarkoutProZone() {

                    /** ___22___ MANAGER ARTISTES VALIDATE DETAIL */
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }

                    @Override
                    public void callbackOnSuccess() {
                        modifyOrder();
                    }
                }).withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel()).withLeftBotBtnCallback(mCallbackCancel)
                .withRightTopBtn(mIInteractorManagerDetail.getTranslationMailArtistes())
                .withRightTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }

                    /**
                     * MAIL INFO-CONCERT for ARTISTES
                     */
                    @Override
                    public void callbackOnSuccess() {
                        // Sends a mail with the artiste title and content translations to the
                        // info-concert address.
                        Utils.sendMail(mFragmentManagerDetail.getActivity(), mLanguageArtiste.getDefArtisteMailTitle(), mLanguageArtiste.getDefArtisteMailContent(), mConfFeatureApp.getDefEmailInfoConcert());
                    }
                });
    }

    /**
     * Tap on the read-only order: the same pro check as the validates, then modifyOrder.
     */
    public void onClickOrder() {
        // Builds a one-off ImplMarkoutProZone and calls its onClick directly, so the same
        // connectivity and pro checks run as for a button tap; onClick does not use the view it is
        // given.
        new ImplMarkoutProZone() {
            @Override
            public boolean isActionNeedsProAcces() {
                return true;
            }

            @Override
            public void callbackOnSuccess() {
                super.callbackOnSuccess();
                modifyOrder();
            }
        }.onClick(mFragmentManagerDetail.getView());
    }

    /**
     * MARKOUT CALLBACK
     */
    public abstract class ImplMarkoutProZone implements MarkoutProZone {

        /**
         * Entry point for the ImplMarkoutProZone buttons: isActionPossible receives this object,
         * and is asked again for the second comparison when the first result is not 1. Result 1
         * shows the no-internet snackbar with no action, 2 shows the no-pro snackbar whose action
         * opens FragmentInApp, and any other value runs callbackOnSuccess.
         */
        @Override
        public void onClick(View v) {
            // 1 = no internet, 2 = no pro access
            if (mIInteractorManagerDetail.isActionPossible(this) == 1)
                MessageUiUtils.getInstance().showSnackbar(mFragmentManagerDetail.getView(), mIInteractorManagerDetail.getTranslationNoInternet(), null);
            else if (mIInteractorManagerDetail.isActionPossible(this) == 2)
                MessageUiUtils.getInstance().showSnackbar(mFragmentManagerDetail.getView(), mIInteractorManagerDetail.getTranslationNoPro(), mCallbackNaviguateInApp);
            else callbackOnSuccess();
        }

        /**
         * Base success steps that overrides reach through super: hide the keyboard and set the
         * static MainActivity.changes_detected flag; callbacks that skip super leave the flag
         * unchanged.
         */
        public void callbackOnSuccess() {
            hideKeyboard();
            MainActivity.changes_detected = true;
        }


        /**
         * Writes the order typed in the fragment's order field under mCurrentFeature's id, only
         * when JsonFeature.isOrderModifiable allows it for that feature; otherwise the typed value
         * is ignored.
         */
        public void modifyOrder() {
            if (JsonFeature.isOrderModifiable(mCurrentFeature)) {
                JsonFeature.changeOrder(mCurrentFeature.getmFeatureId(), mFragmentManagerDetail.getOrderInEtOrder());
            }
        }
    }

    /**
     * Snackbar action for the no-pro case; it navigates to a new FragmentInApp.
     */
    private View.OnClickListener mCallbackNaviguateInApp = new View.OnClickListener() {
        public void onClick(View v) {
            ((MainActivity) mFragmentManagerDetail.getActivity()).navigateToFragment(new FragmentInApp());
        }
    };

    /**
     * Extends View.OnClickListener so each ImplMarkoutProZone can be passed straight to the view's
     * with*Callback setters.
     */
    public interface MarkoutProZone extends View.OnClickListener {

        /**
         * Answered by each anonymous subclass; true makes the action pro-only.
         */
        boolean isActionNeedsProAcces();

        void callbackOnSuccess();

        void modifyOrder();

    }
}
