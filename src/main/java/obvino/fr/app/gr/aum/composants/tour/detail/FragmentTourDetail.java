/*
 * Shows one concert of a tour list in detail and handles its four action buttons. onCreateView
 * inflates the layout, injects the shared lists and settings, binds the views, and reads the list
 * position from the arguments. It then picks the concert object that matches the current app and
 * concert source, and builds the screen through buildIhm. At most one of the three concert fields
 * is set for a given app and source pair, and the display, share, calendar, map, ticket and
 * fourth-button handlers branch on similar checks to read it. The host activity must be an
 * ActivityDetailTour, which receives this fragment as its back-navigation handler.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Fragment d'affichage d'une tour
 */

public class FragmentTourDetail extends Fragment implements IVisuBuild, IBackNavigation {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled again by its unbinder. The mTvR*1
     * views hold row labels, and tvWhen, tvName, tvSchedule and tvWhere hold the matching values.
     */
    @BindView(R.id.tour_detail_tv_title_tour) TextView tvTitleTour;
    @BindView(R.id.tour_detail_fab_map) FloatingActionButton fabMap;
    @BindView(R.id.tour_detail_fab_agenda) FloatingActionButton fabAgenda;
    @BindView(R.id.tour_detail_fab_4) FloatingActionButton fab4;
    @BindView(R.id.tour_detail_fab_ticket) FloatingActionButton fabTicket;
    @BindView(R.id.tour_detail_row1_tv1) TextView mTvR11;
    @BindView(R.id.tour_detail_row1_tv2) TextView tvWhen;
    @BindView(R.id.tour_detail_row2_tv1) TextView mTvR21;
    @BindView(R.id.tour_detail_row2_tv2) TextView tvName;
    @BindView(R.id.tour_detail_row3_tv1) TextView mTvR31;
    @BindView(R.id.tour_detail_row3_tv2) TextView tvSchedule;
    @BindView(R.id.tour_detail_row4_tv1) TextView mTvR41;
    @BindView(R.id.tour_detail_row4_tv2) TextView tvWhere;
    @BindView(R.id.tour_detail_iv_imgtoolbar) ImageView iv;
    @BindView(R.id.tour_detail_cl) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tour_detail_ctl) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tour_detail_abl) AppBarLayout appBarLayout;
    @BindView(R.id.tour_detail_ll_container) LinearLayout llContainer;
    @BindView(R.id.tour_detail_ll_toolbar) LinearLayout llToolbar;
    @BindView(R.id.tour_detail_divider1) View divider1;
    @BindView(R.id.tour_detail_divider2) View divider2;
    @BindView(R.id.tour_detail_divider3) View divider3;
    @BindView(R.id.tour_detail_divider4) View divider4;
    @BindView(R.id.ll1) LinearLayout ll1;
    @BindView(R.id.ll2) LinearLayout ll2;
    @BindView(R.id.ll3) LinearLayout ll3;
    @BindView(R.id.ll4) LinearLayout ll4;
    /**
     * Filled by the injector in onCreateView; the three concert lists are indexed by the same
     * position that was passed to newInstance.
     */
    @Inject Typeface mTypeface;
    @Inject List<ICConcert> mListICConcert;
    @Inject List<BitConcert> mListBitConcert;
    @Inject List<AgendaParse> mListAgendaParse;
    @Inject SBLogic mSbLogic;
    @Inject LanguageTour mLanguageTour;
    @Inject ParseConfig mParseConfig;


    /**
     * At most one of these three is non-null, depending on which branch of
     * retrieveConcertToDisplay matched; the others stay null and the handlers test for that.
     */
    private BitConcert mBitConcertToDisplay;
    private ICConcert mIcConcertToDisplay;
    private AgendaParse mAgendaParse;

    /** Position du concert à afficher */
    private int mNumTourDetail;
    /**
     * Tag for the Log.i calls in clickOpenMaps and onClickFab4.
     */
    private final String TAG = "FragmentTourDetail";

    /**
     * Factory
     *
     * @param pNumTour : position du Tour de la liste
     * @return le fragment
     */
    public static FragmentTourDetail newInstance(int pNumTour) {

        FragmentTourDetail fragment = new FragmentTourDetail();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreateView, otherwise getInt returns 0 and the
        // first concert is shown.
        bundle.putInt("POSITION", pNumTour);

        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void backNavigation() {
        // Returns to the tour list by starting ActivityListTour and finishing the current
        // activity, so Back does not come back to this detail screen.
        Intent intent = new Intent(getActivity(), ActivityListTour.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tour_detail, container, false);
        // Injection must come before retrieveConcertToDisplay and buildIhm, which both read
        // injected fields.
        InjectorHelper.getGlobalComponent().inject(this);
        // Views are bound before buildIhm touches them; the unbinder returned here is not kept.
        ButterKnife.bind(this, view);

        // Asks the coordinator layout to receive window insets again so the collapsing toolbar
        // lays out under the status bar.
        ViewCompat.requestApplyInsets(coordinatorLayout);

        // Récupérer le numéro du tour
        mNumTourDetail = getArguments().getInt("POSITION");
        // Needs both mNumTourDetail and the injected lists; a position outside the selected list
        // makes List.get throw IndexOutOfBoundsException.
        retrieveConcertToDisplay();

        // Runs after the concert is chosen because buildIhm fills the text views from it.
        buildIhm();

        return view;

    }

    @Override
    public void buildIhm() {

        // Order matters only partly: uiConcertToDisplayDatas loads the header image before
        // uiParseConfigDatas colours the toolbar, and the FAB images and tints come last.
        animations();
        uiConcertToDisplayDatas();
        uiParseConfigDatas();
        btnsImages();
        // Opens the app bar fully and, from Lollipop on, turns off its nested scrolling so it does
        // not collapse along with the content.
        appBarLayout.setExpanded(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setNestedScrollingEnabled(false);
        }


        ((ActivityDetailTour) getActivity()).setBackNavigationImpl(this);


    }

    private void animations() {
        // Each row needs its own Animation instance because each one gets a different start
        // offset.
        Animation enter_from_left1 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        Animation enter_from_left2 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        Animation enter_from_left3 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        Animation enter_from_left4 = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_left);
        // One Animation instance is shared by the four FABs, so they all slide in together over
        // 800 ms.
        Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        slide.setDuration(800);

        // Offsets of 0, 80, 160 and 240 ms make the four rows enter one after another instead of
        // all at once.
        enter_from_left2.setStartOffset(80);
        enter_from_left3.setStartOffset(80 * 2);
        enter_from_left4.setStartOffset(80 * 3);

        ll1.startAnimation(enter_from_left1);
        ll2.startAnimation(enter_from_left2);
        ll3.startAnimation(enter_from_left3);
        ll4.startAnimation(enter_from_left4);

        fabMap.startAnimation(slide);
        fabAgenda.startAnimation(slide);
        fabTicket.startAnimation(slide);
        fab4.startAnimation(slide);
    }

    /**
     * Recupérer l'objet du concet a afficher. l'objet recuperer depend
     * de l'application (AGM,AECM) ET du cms (infoconcert, bandintown)
     */
    private void retrieveConcertToDisplay() {
        // $$$$$$$$ AGM $$$$$$$$
        // CMS : inforconcert
        if (mSbLogic.isAGMApp() && mSbLogic.isInfoConcert()) {
            // InfoConcert uses the ICConcert list for both apps; the AGM and AECM branches differ
            // only for BandInTown, where AGM uses BitConcert and AECM uses AgendaParse. If no
            // branch matches, all three fields stay null.
            mIcConcertToDisplay = mListICConcert.get(mNumTourDetail);
        }
        // CMS :bandintown
        else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown()) {
            mBitConcertToDisplay = mListBitConcert.get(mNumTourDetail);
        }
        // $$$$$$$$ AECM $$$$$$$$
        // CMS : inforconcert
        else if (mSbLogic.isAECMApp() && mSbLogic.isInfoConcert()) {
            mIcConcertToDisplay = mListICConcert.get(mNumTourDetail);
        }
        // CMS :bandintown
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            mAgendaParse = mListAgendaParse.get(mNumTourDetail);
        }
    }

    /**
     * Gestion des images des FAB
     */
    private void btnsImages() {

        // fab4 gets its image below because its picture depends on the app.
        fabTicket.setImageResource(R.drawable.tour_ic_billet);
        fabMap.setImageResource(R.drawable.tour_ic_map);
        fabAgenda.setImageResource(R.drawable.btn_calendar);


        // All four buttons get the same black tint regardless of the app colour used for the
        // toolbar.
        fabTicket.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        fabMap.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        fabAgenda.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        fab4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));

        // $$$$$$$$ AECM $$$$$$$$
        if (SBLogic.getInstance().isAECMApp()) {
            // Matches onClickFab4, which opens the artist screen in the AECM app and shares the
            // tour in the other app.
            fab4.setImageResource(R.drawable.artist_sans_txt);
        }
        // Autre application
        else {
            fab4.setImageResource(R.drawable.photolab_btn_share_blackwhite);
        }
    }

    /**
     * Informations depuis parseconfig : couleur de fond de la toolbar et des séparateurs
     */
    private void uiParseConfigDatas() {
        // Color.parseColor throws IllegalArgumentException unless the configured app colour is a
        // string it accepts, such as #RRGGBB, so a bad value fails the whole screen build.
        llToolbar.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

        divider1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider2.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider3.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        divider4.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

    }

    private void uiConcertToDisplayDatas() {
        // Ne mettre l'image que si l'url est renseignée
        if (mParseConfig.getmUrlImageTour() != null && !mParseConfig.getmUrlImageTour().isEmpty()) {
            // This general tour image can be replaced later in the AECM BandInTown branch, where a
            // concert-specific image is loaded into the same view.
            Picasso.with(getActivity()).load(mParseConfig.getmUrlImageTour()).into(iv);
        }

        // titre identique pour tt les cms
        mTvR11.setText(mLanguageTour.getDefWhen());
        // Labels are set before the branches so the AECM BandInTown branch can replace the name
        // label with the price label.
        mTvR21.setText(mLanguageTour.getDefName());
        mTvR31.setText(mLanguageTour.getDefSchedule());
        mTvR41.setText(mLanguageTour.getDefWhere());

        // CMS : inforconcert
        if (mIcConcertToDisplay != null && mSbLogic.isInfoConcert()) {
            // The city appears both as the title and, followed by the country, in the place row,
            // for example a city and country joined as "City , Country".
            tvTitleTour.setText(mIcConcertToDisplay.getmCityIC());
            tvWhen.setText(mIcConcertToDisplay.getmLongDate());
            tvWhere.setText(mIcConcertToDisplay.getmCityIC() + " , " + mIcConcertToDisplay.getmCountryIC());
            tvSchedule.setText(mIcConcertToDisplay.getmHour());
            tvName.setText(mIcConcertToDisplay.getmLieuIC());
        }
        // CMS : bandintown / agm
        else if (mBitConcertToDisplay != null && mSbLogic.isAGMApp() && mSbLogic.isBandInTown()) {
            // Same layout as the InfoConcert case, but the venue row shows the BandInTown event
            // name.
            tvTitleTour.setText(mBitConcertToDisplay.getmCityBIT());
            tvWhen.setText(mBitConcertToDisplay.getLongDate());
            tvWhere.setText(mBitConcertToDisplay.getmCityBIT() + " , " + mBitConcertToDisplay.getmCountryBIT());
            tvSchedule.setText(mBitConcertToDisplay.getmHour());
            tvName.setText(mBitConcertToDisplay.getmNameBIT());
        }
        // CMS : bandintown / aecm
        else if (mAgendaParse != null && mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            // Without a date, the when and schedule rows keep whatever the layout gives them,
            // while place and price are still filled.
            tvTitleTour.setText(mAgendaParse.getmName());
            if (mAgendaParse.getmDate() != null) {
                // The when row joins the locale's full day name, the day of month and the full
                // month name with spaces. In the schedule, getHours 21 and getMinutes 5 give
                // "19:05", and %02d pads single-digit minutes.
                tvWhen.setText(DateFormat.format("EEEE", mAgendaParse.getmDate()) + " " + mAgendaParse.getmDate().getDate() + " " + DateFormat.format("MMMM", mAgendaParse.getmDate()));
                // Heure décalée de 2h pour le décalage horaire
                tvSchedule.setText(Integer.toString(mAgendaParse.getmDate().getHours() - 2) + ":" + String.format("%02d", mAgendaParse.getmDate().getMinutes()));
            }
            // The address fills the place row here, instead of city and country as in the other
            // sources.
            tvWhere.setText(mAgendaParse.getmAdress());
            tvName.setText(mAgendaParse.getmPrice());
            // The name row shows the price in this case, so its label is switched to match.
            mTvR21.setText(mLanguageTour.getDefPrice());

            // Ne mettre l'image que si l'url est renseignée
            if (mAgendaParse.getmUrlImage() != null && !mAgendaParse.getmUrlImage().isEmpty()) {
                // Loaded after the tour image from the config, so a concert with its own image
                // shows that one instead.
                Picasso.with(getActivity()).load(mAgendaParse.getmUrlImage()).into(iv);
            }
        }


    }

    private void shareTour() {
        // Logs an Intercom event with the source page before building the share text.
        Map<String, String> event = new HashMap<String, String>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_share", event);

        // Stays null when no branch matches or its concert is null, in which case nothing is
        // shared and no message is shown.
        String shareBody = null;

        // CMS : inforconcert
        if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
            // Joins venue, city and long date with single spaces.
            shareBody = mIcConcertToDisplay.getmLieuIC() + " " + mIcConcertToDisplay.getmCityIC() + " " + mIcConcertToDisplay.getmLongDate();
        }
        // $$$$$$$$ AGM $$$$$$$$
        // CMS : bandintown
        else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null) {
            // The city is added only when a venue object exists; the long date is always appended,
            // so the text is the title followed by an optional city and then the date.
            shareBody = mBitConcertToDisplay.getmTitleBIT();
            if (mBitConcertToDisplay.getmLieuBIT() != null)
                shareBody += " " + mBitConcertToDisplay.getmLieuBIT().getmCityBIT();
            shareBody += " " + mBitConcertToDisplay.getLongDate();
        }
        // $$$$$$$$ AECM $$$$$$$$
        // CMS :bandintown
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            shareBody = mAgendaParse.getmName() + " " + mAgendaParse.getmCity() + " " + mAgendaParse.getmAboutDate();

        }

        // An empty text also cancels the share.
        if (shareBody != null && !shareBody.isEmpty()) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            // The share chooser opens only if at least one app accepts ACTION_SEND with
            // text/plain; otherwise a toast tells the user.
            PackageManager packageManager = getActivity().getPackageManager();
            if (sharingIntent.resolveActivity(packageManager) != null) {//Verify that there is an Activity to receive the Intent
                startActivity(Intent.createChooser(sharingIntent, "send"));
            } else {
                Toast.makeText(getActivity(), "No service found", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.tour_detail_fab_agenda)
    public void onClickCalendar(View view) {
        // Each button handler logs its own Intercom event name with the same from_page value.
        Map<String, String> event = new HashMap<String, String>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_calendar", event);

        // ACTION_EDIT on the calendar event item type opens a calendar app's new-event screen,
        // prefilled from the title, eventLocation and beginTime extras.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");

        // CMS : inforconcert
        if (mSbLogic.isInfoConcert()) {
            intent.putExtra("title", mIcConcertToDisplay.getmLieuIC());
            intent.putExtra("eventLocation", mIcConcertToDisplay.getmLieuIC());

            // beginTime is the concert date in milliseconds since the epoch.
            intent.putExtra("beginTime", mIcConcertToDisplay.getmDate().getTime());
        }
        // $$$$$$$$ AGM $$$$$$$$
        // CMS : bandintown
        else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null) {

            // The location and start time are added only when the venue and the date exist, so the
            // event may open with a title only.
            intent.putExtra("title", mBitConcertToDisplay.getmTitleBIT());
            if (mBitConcertToDisplay.getmLieuBIT() != null)
                intent.putExtra("eventLocation", mBitConcertToDisplay.getmLieuBIT().getmCityBIT());
            if (mBitConcertToDisplay.getmDate() != null)
                intent.putExtra("beginTime", mBitConcertToDisplay.getmDate().getTime());
        }
        // $$$$$$$$ AECM $$$$$$$$
        // CMS :bandintown
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {

            // The AECM event uses the city, not the full address, as its location.
            intent.putExtra("title", mAgendaParse.getmName());
            intent.putExtra("eventLocation", mAgendaParse.getmCity());
            if (mAgendaParse.getmDate() != null)
                intent.putExtra("beginTime", mAgendaParse.getmDate().getTime());
        }

        // Checked for all branches, including when no branch added any extra, in which case the
        // calendar opens an empty event.
        PackageManager packageManager = getActivity().getPackageManager();
        //Verify that there is an Activity to receive the Intent
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "No service found", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Opens a map for the concert location; each source gives its coordinates or address in a
     * different form.
     */
    @OnClick(R.id.tour_detail_fab_map)
    public void clickOpenMaps(View view) {
        Map<String, String> event = new HashMap<String, String>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_plan", event);

        // CMS : inforconcert
        if (mSbLogic.isInfoConcert()) {
            // A null or empty GPS string means no coordinates, so a snackbar is shown instead of
            // opening the map.
            if (mIcConcertToDisplay.getmGpsIC() == null || mIcConcertToDisplay.getmGpsIC().equals("")) {
                // Pas de coordonnées GPS fournies
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageTour.getDefNoGpsBody(), null);
            } else {
                // The stored GPS string is appended as given after loc:, so it must already be in
                // the form the map URL expects.
                String geoUri = "http://maps.google.com/maps?q=loc:" + mIcConcertToDisplay.getmGpsIC();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);
            }
        }
        // $$$$$$$$ AGM $$$$$$$$
        // CMS : bandintown
        else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown() && mBitConcertToDisplay != null) {
            if (mBitConcertToDisplay.getmLieuBIT() != null) {
                float lat = mBitConcertToDisplay.getmLieuBIT().getmLatitudeBIT();
                float lon = mBitConcertToDisplay.getmLieuBIT().getmLongitudeBIT();

                // Latitude 48.85, longitude 2.35 and a title T give a query of loc:48.85,2.35 (T),
                // so the pin is labelled with the event title.
                String geoUri = "http://maps.google.com/maps?q=loc:" + lat + "," + lon + " (" + mBitConcertToDisplay.getmTitleBIT() + ")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);
            } else {
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageTour.getDefNoGpsBody(), null);
            }
        }
        // $$$$$$$$ AECM $$$$$$$$
        // CMS :bandintown
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            Log.i(TAG, "clickOpenMaps adress : " + mAgendaParse.getmAdress());

            // Uses a geo URI with a search query on the address instead of coordinates. For
            // example, an address A gives geo:0,0?q=A.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + mAgendaParse.getmAdress()));
            startActivity(intent);
        }
    }


    @OnClick(R.id.tour_detail_fab_ticket)
    public void clickTicket() {
        Map<String, String> event = new HashMap<String, String>();
        event.put("from_page", "TourDetail");
        Intercom.client().logEvent("click_btn_ticket", event);

        // CMS : inforconcert
        if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
            // A null or empty link shows the no-ticket message; otherwise the link is passed to
            // ActivitySocial.navigateToWV.
            String ticketUrl = mIcConcertToDisplay.getmHrefIC();

            if (ticketUrl == null || ticketUrl.isEmpty()) {
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketUrl);
            }
        }
        // $$$$$$$$ AGM $$$$$$$$
        // CMS : bandintown
        else if (mSbLogic.isBandInTown() && mSbLogic.isAGMApp()) {

            // In the AGM BandInTown case the ticket link comes from the app config, not from the
            // concert, so every concert uses the same link.
            String ticketurl = mParseConfig.getmUrlTicket();

            if (ticketurl.isEmpty()) {
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketurl);
            }
        }
        // $$$$$$$$ AECM $$$$$$$$
        // CMS :bandintown
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown() && mAgendaParse != null) {
            // The AECM BandInTown ticket link is per concert, held by the AgendaParse entry.
            String ticketUrl = mAgendaParse.getmUrlTicket();

            if (ticketUrl == null || ticketUrl.isEmpty()) {
                MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageTour.getDefNoTicketBody(), null);
            } else {
                ActivitySocial.navigateToWV(getActivity(), ticketUrl);
            }
        }
    }


    @OnClick(R.id.tour_detail_fab_4)
    public void onClickFab4() {
        // In the AECM app the fourth button opens MainActivity on the artist screen; in the other
        // app it shares the tour.
        if (mSbLogic.isAECMApp()) {// artiste fiche
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "ARTIST");
            intent.putExtra("FROM", "AGENDA");
            // The extras tell MainActivity where to go, where the user came from and which list
            // position was shown; CODE_CONCERT is added only when a concert is available for the
            // current source.
            intent.putExtra("POSITION", mNumTourDetail);

            // CMS : inforconcert
            if (mSbLogic.isInfoConcert() && mIcConcertToDisplay != null) {
                Log.i(TAG, "code = " + mIcConcertToDisplay.getmCodeIC());
                intent.putExtra("CODE_CONCERT", mIcConcertToDisplay.getmCodeIC());
            }
            // CMS : bandintown
            else if (mSbLogic.isBandInTown() && mAgendaParse != null) {
                Log.i(TAG, "code = " + mAgendaParse.getObjectid());
                intent.putExtra("CODE_CONCERT", mAgendaParse.getObjectid());
            }

            // The detail activity is finished so Back from the artist screen does not come back to
            // it.
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {//AGM , tour share
            // shareTour does nothing when no concert matches the current app and source.
            shareTour();
        }


    }


}
