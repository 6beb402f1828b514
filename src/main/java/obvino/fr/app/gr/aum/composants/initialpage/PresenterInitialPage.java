/*
 * Decides what the initial page shows from configuration rows stored through SugarRecord: which
 * home button image to use, and whether a sponsor image appears for a configured number of
 * seconds. The first ParseConfig row is read once at construction, while the sponsor and feature
 * rows are queried again each time they are used. manageSponsor always ends by calling the
 * fragment's putCallbackToInitialPage, either at once or after the sponsor image load finishes, so
 * the page can be left only from that point.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.orm.SugarRecord;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.sponsor.Sponsor;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public class PresenterInitialPage extends APresenter implements IPresenterInitialPage {

    private final String TAG = "PresenterInitialPage";
    /**
     * Holds the first stored ParseConfig row, or null if there is none; a null value makes
     * manageButtonHome use the default image.
     */
    ParseConfig       mParseConfig;
    private FragmentInitialPage mFragmentInitialPage;

    public PresenterInitialPage() {

    }

    public PresenterInitialPage(FragmentInitialPage pFragmentInitialPage) {
        mFragmentInitialPage = pFragmentInitialPage;
        this.mParseConfig = SugarRecord.find(ParseConfig.class, null).size() != 0 ? SugarRecord.find(ParseConfig.class, null).get(0) : null;
    }

    @Override
    public void onResume() {

    }


    @Override
    public void manageButtonHome() {
        if (this.mParseConfig != null) {
            // Only a config flagged black selects the black drawable; a missing config and a false
            // flag both give the default image.
            if (this.mParseConfig.isButtonHomeBlack()) {
                Log.i(TAG, "black");
                mFragmentInitialPage.putImageButton(R.drawable.initial_page_btn_home_100x100_black);
            } else {
                Log.i(TAG, "manageButtonHome: white");
                mFragmentInitialPage.putImageButton(R.drawable.initial_page_btn_home_100x100);
            }
        } else {
            mFragmentInitialPage.putImageButton(R.drawable.initial_page_btn_home_100x100);
        }
    }


    @Override
    public void manageSponsor() {
        // If there is no ConfFeatureApp row or the sponsor feature is off, nothing is shown and
        // the tap listener is installed immediately.
        if(SugarRecord.find(ConfFeatureApp.class,null).size()!=0
                && SugarRecord.find(ConfFeatureApp.class, null).get(0).isDefSponsorIsAvailable()) {

            // While a sponsor may be shown, the top-left and bottom-right decorations are removed
            // and the sponsor view starts hidden.
            mFragmentInitialPage
                    .withNoLeftTop()
                    .withNoRightBot();

            mFragmentInitialPage.getIvSponsor().setVisibility(View.GONE);

            // The first Sponsor row must be flagged displayed and have a non-empty image URL. The
            // picture itself is loaded from the row's local file path, not from the URL.
            if(SugarRecord.find(Sponsor.class, null).size()!=0
                    && SugarRecord.find(Sponsor.class, null).get(0).isDisplayed()) {

                if (SugarRecord.find(Sponsor.class, null).get(0).getmUrlImage()!=null
                        && !SugarRecord.find(Sponsor.class, null).get(0).getmUrlImage().isEmpty()) {


                    mFragmentInitialPage.getIvSponsor().setVisibility(View.VISIBLE);

                    Picasso.with(mFragmentInitialPage.getActivity())
                            .load(new File(SugarRecord.find(Sponsor.class, null).get(0).getLocalPathImg()))
                            .fit()
                            .into(mFragmentInitialPage.getIvSponsor(), new Callback() {
                                @Override
                                public void onSuccess() {

                                    // The sponsor image becomes clickable only when the sponsor
                                    // has a non-empty link.
                                    if (SugarRecord.find(Sponsor.class, null).get(0).getmUrlLink()!=null
                                            && !SugarRecord.find(Sponsor.class, null).get(0).getmUrlLink().isEmpty()) {

                                        mFragmentInitialPage.getIvSponsor().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The link is read again at click time, so the web
                                                // view opens whatever the first Sponsor row holds at
                                                // that moment.
                                                ActivitySocial.navigateToWV(mFragmentInitialPage.getActivity(),
                                                        SugarRecord.find(Sponsor.class, null).get(0).getmUrlLink());
                                            }
                                        });
                                    }

                                    // Taps on the page continue only after a successful load,
                                    // while the sponsor is still visible.
                                    mFragmentInitialPage.putCallbackToInitialPage();

                                    // hide the sponsor after the configured delay (in seconds)
                                    Handler h= new Handler();
                                    // The delay setting is in seconds, so 3 becomes 3000
                                    // milliseconds. After it passes, the sponsor is hidden and the
                                    // decorations come back with the white bottom-right variant.
                                    h.postDelayed(new Runnable() {
                                        public void run() {
                                            mFragmentInitialPage.getIvSponsor().setVisibility(View.GONE);

                                            mFragmentInitialPage
                                                    .withLeftTop()
                                                    .withRightBotWhite();
                                        }
                                    }, mConfFeatureApp.getDefSponsorDelay() * 1000L);

                                }

                                @Override
                                public void onError() {

                                    // A failed image load still installs the tap listener, so the
                                    // page can be left.
                                    mFragmentInitialPage.putCallbackToInitialPage();
                                }
                            });
                } else {
                    mFragmentInitialPage.putCallbackToInitialPage();
                }

            } else {
                mFragmentInitialPage.putCallbackToInitialPage();
            }

        } else {
            mFragmentInitialPage.putCallbackToInitialPage();
        }
    }

}
