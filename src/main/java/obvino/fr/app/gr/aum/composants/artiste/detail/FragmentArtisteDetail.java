/*
 * Shows one artist loaded from the local Sugar database: image, name in the toolbar, a row per
 * performance, a description and a list of outbound links. Three buttons act as tabs; each handler
 * highlights its own button, hides the other two sections and shows its own. buildIhm runs the
 * setup: it injects dependencies, reads the "FROM" and "OBJECT_ID" arguments, builds all rows,
 * labels the buttons and then clicks the left button so the schedule tab is open at start.
 * listHoraires holds the schedule rows for the tab toggles, and mFromPage decides where
 * backNavigation goes.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FragmentArtisteDetail extends NewAFragment {
    private static final String TAG = "FragmentArtisteDetail";

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.ll_horaires)
    LinearLayout ll_horaires;
    @BindView(R.id.ll_liens)
    LinearLayout ll_liens;

    @Inject
    LanguageTour mLanguageTour;
    @BindView(R.id.btn_left)
    Button btn_left;
    @BindView(R.id.btn_middle)
    Button btn_middle;

    @BindView(R.id.btn_right)
    Button btn_right;

    @Inject
    ParseConfig mParseConfig;

    /**
     * Set in buildIhm from the first database row whose objectid matches the "OBJECT_ID" argument;
     * every section reads from it.
     */
    private ArtisteParse mArtisteParse;
    private PresenterArtisteDetail mPresenterArtisteDetail;


    /**
     * Holds each inflated schedule row so the tab handlers can hide or show them one by one, while
     * the ll_horaires container itself stays visible.
     */
    private List<RelativeLayout> listHoraires = new ArrayList<RelativeLayout>();

    /**
     * Value of the "FROM" argument, naming the screen that opened this one; backNavigation matches
     * it against "AGENDA", "ARTISTES" and "HOME".
     */
    private String mFromPage;

    @Override
    protected int getIdLayout() {
        return R.layout.artiste_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenterArtisteDetail = new PresenterArtisteDetail(this);
    }

    @Override
    public void initializeDecor() {
        withClientBackground()
                .withNoIconTopRight()
                .withNoRightBot()
                .withToolbarColor("#000000")
                .withTextToolbar(mPresenterArtisteDetail.getNameToolbar());
    }

    /**
     * With null or any other value, no branch matches and nothing happens. For "HOME", the artist
     * list is opened with index 0, the origin string and this artist's object id.
     */
    @Override
    public void backNavigation() {
        if (mFromPage!= null &&mFromPage.equals("AGENDA")) {
            Intent intent = new Intent(getActivity(), ActivityListTour.class);
            getActivity().startActivity(intent);
        } else if (mFromPage!= null&&mFromPage.equals("ARTISTES")) {
            ((MainActivity) getActivity())
                    .navigateToFragment(new FragmentArtisteList());
        } else if (mFromPage!= null && mFromPage.equals("HOME")){
            Fragment f = FragmentArtisteList.newInstance(0, mFromPage, String.valueOf(mArtisteParse.getObjectId()));
            ((MainActivity) getActivity())
                    .navigateToFragment(f);
        }
    }

    @Override
    public void buildIhm() {
        // Injection must come before any UI work, because uiWithDataArtist and the button labels
        // read mLanguageTour and mParseConfig.
        InjectorHelper.getGlobalComponent().inject(this);
        Bundle extras = getArguments();
        if (extras != null) {
            mFromPage = extras.getString("FROM");
            // The query can match several rows; only the first is used.
            mArtisteParse = SugarRecord.find(ArtisteParse.class, "objectid = ?", extras.getString("OBJECT_ID")).get(0);
        }
        uiWithDataArtist();
        btn_left.setText(mLanguageTour.getDefSchedule());
        btn_middle.setText(mLanguageTour.getDefBtnDescription());
        btn_right.setText(mLanguageTour.getDefBtnLink());
        // performClick goes through the bound listener to onClickHoraire, which highlights the
        // left button and leaves only the schedule rows visible.
        btn_left.performClick();
    }

    private void uiWithDataArtist() {
        Picasso.with(getActivity())
                .load(mArtisteParse.getmUrlImage())
                .into(iv);

        withTextToolbar(mArtisteParse.getmName());

        // Events are sorted before rows are built, and rows are appended in that sequence, so the
        // on-screen order follows EventParse.order.
        List<EventParse> eventParseListOrdered = EventParse.order(EventParse.getAllEventsForArtist(mArtisteParse));
        Log.i(TAG, "uiWithDataArtist: eventparse list ordered : " + eventParseListOrdered);
        for (EventParse eventParse : eventParseListOrdered) {
            addHoraireArtisteParse(AgendaParse.getAgendaWithEvent(eventParse), eventParse);
        }

        // A link row is added only for a non-null, non-empty URL, and the order of these checks
        // sets the row order. For example, if only YouTube and the website are set, two rows
        // appear, YouTube above the website.
        if (mArtisteParse.getmYoutube() != null && !mArtisteParse.getmYoutube().isEmpty())
            addLink(mArtisteParse.getmYoutube(), mLanguageTour.getDefGoYoutube());

        if (mArtisteParse.getmBandcamp() != null && !mArtisteParse.getmBandcamp().isEmpty())
            addLink(mArtisteParse.getmBandcamp(), mLanguageTour.getDefGoBandcamp());

        if (mArtisteParse.getmFacebook() != null && !mArtisteParse.getmFacebook().isEmpty())
            addLink(mArtisteParse.getmFacebook(), mLanguageTour.getDefGoFacebook());

        if (mArtisteParse.getmTwitter() != null && !mArtisteParse.getmTwitter().isEmpty())
            addLink(mArtisteParse.getmTwitter(), mLanguageTour.getDefGoTwitter());

        if (mArtisteParse.getmInstagram() != null && !mArtisteParse.getmInstagram().isEmpty())
            addLink(mArtisteParse.getmInstagram(), mLanguageTour.getDefGoInstagram());

        if (mArtisteParse.getmStream() != null && !mArtisteParse.getmStream().isEmpty())
            addLink(mArtisteParse.getmStream(), mLanguageTour.getDefGoStream());

        if (mArtisteParse.getmWebsite() != null && !mArtisteParse.getmWebsite().isEmpty())
            addLink(mArtisteParse.getmWebsite(), mLanguageTour.getDefGoWebsite());


    }

    /**
     * The buttons are recoloured first, then the sections are swapped.
     */
    @OnClick(R.id.btn_left)
    public void onClickHoraire(){
        btnAndTextOnLeft();
        hideDescription();
        hideLinks();
        showHoraires();
    }
    @OnClick(R.id.btn_middle)
    public void onClickDescription(){
        btnAndTextOnMiddle();
        hideHoraires();
        hideLinks();
        showDescription();
    }
    @OnClick(R.id.btn_right)
    public void onClickBtnRight(){
        btnAndTextOnRight();
        hideHoraires();
        hideDescription();
        showLinks();
    }

    /**
     * All three btnAndTextOn methods give the chosen button the app colour, read each time from
     * the first stored ParseConfig row, and give the other two a black background; text stays
     * white in every case.
     */
    public void btnAndTextOnMiddle() {
        btn_left.setBackgroundColor(Color.parseColor("#000000"));
        btn_left.setTextColor(Color.parseColor("#ffffff"));
        btn_right.setBackgroundColor(Color.parseColor("#000000"));
        btn_right.setTextColor(Color.parseColor("#ffffff"));
        btn_middle.setBackgroundColor(Color.parseColor(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));

    }

    public void btnAndTextOnLeft() {
        btn_left.setBackgroundColor(Color.parseColor(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()));
        btn_left.setTextColor(Color.parseColor("#ffffff"));

        btn_middle.setBackgroundColor(Color.parseColor("#000000"));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));

        btn_right.setBackgroundColor(Color.parseColor("#000000"));
        btn_right.setTextColor(Color.parseColor("#ffffff"));

    }

    public void btnAndTextOnRight(){
        btn_left.setBackgroundColor(Color.parseColor("#000000"));
        btn_left.setTextColor(Color.parseColor("#ffffff"));

        btn_middle.setBackgroundColor(Color.parseColor("#000000"));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));

        btn_right.setBackgroundColor(Color.parseColor(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()));
        btn_right.setTextColor(Color.parseColor("#ffffff"));
    }

    private void addHoraireArtisteParse(final AgendaParse agendaParse, EventParse eventParse) {
        Log.i(TAG, "addHoraireArtisteParse: agenda : " + agendaParse.getObjectid() + ", event : " + eventParse.getmObjectId());
        // Inflated without a parent; the row is attached to ll_horaires at the end of this method.
        RelativeLayout row = (RelativeLayout) mInflater.inflate(R.layout.artiste_horaire_row, null);

        TextView tour_detail_row1_tv1 = (TextView) row.findViewById(R.id.tour_detail_row1_tv1);
        TextView tour_detail_row1_tv2 = (TextView) row.findViewById(R.id.tour_detail_row1_tv2);
        TextView tour_detail_row2_tv1 = (TextView) row.findViewById(R.id.tour_detail_row2_tv1);
        TextView tour_detail_row2_tv2 = (TextView) row.findViewById(R.id.tour_detail_row2_tv2);
        TextView tour_detail_row3_tv1 = (TextView) row.findViewById(R.id.tour_detail_row3_tv1);
        TextView tour_detail_row3_tv2 = (TextView) row.findViewById(R.id.tour_detail_row3_tv2);
        View tour_detail_divider1 = row.findViewById(R.id.tour_detail_divider1);
        // The divider uses the injected mParseConfig colour, while the tab buttons read the colour
        // from the database.
        tour_detail_divider1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

        tour_detail_row1_tv1.setText(mLanguageTour.getDefDate());
        tour_detail_row2_tv1.setText(mLanguageTour.getDefVenue());
        tour_detail_row3_tv1.setText(mLanguageTour.getDefSchedule());

        // Built as weekday name, day of month and month name separated by spaces; the two names
        // come from the device locale through DateFormat.
        tour_detail_row1_tv2.setText(DateFormat.format("EEEE", agendaParse.getmDate()) + " " + agendaParse.getmDate().getDate() + " " + DateFormat.format("MMMM", agendaParse.getmDate()));
        tour_detail_row2_tv2.setText(eventParse.getmVenue());
        tour_detail_row3_tv2.setText(eventParse.getmHHMM());

        // Tapping a row opens the agenda entry's ticket URL through ActivitySocial.navigateToWV.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySocial.navigateToWV(getActivity(), agendaParse.getmUrlTicket());
            }
        });
        Log.i(TAG, "row : " + row);
        row.setVisibility(View.VISIBLE);
        Log.i(TAG, "list horaires : " + listHoraires.size());
        // Registered here so the tab handlers can toggle this row's visibility later.
        listHoraires.add(row);

        Log.i(TAG, "list horaires size : " + listHoraires.size());

        ll_horaires.addView(row);

    }

    /**
     * Builds one tappable link row whose text and arrow are tinted in the app colour. The link
     * parameter is final so the click listener can capture it and open it with
     * ActivitySocial.navigateToWV.
     */
    public void addLink(final String link, String textGoOn) {
        RelativeLayout rl = (RelativeLayout) mInflater.inflate(R.layout.raw_link_artist, null);
        TextView tv = (TextView) rl.findViewById(R.id.raw_link_tv);
        ImageView iv = (ImageView) rl.findViewById(R.id.raw_link_arrow);

        tv.setText(textGoOn);
        tv.setTypeface(mTypeface);

        tv.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        iv.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySocial.navigateToWV(getActivity(), link);

            }
        });

        ll_liens.addView(rl);
    }
    /**
     * Links are shown and hidden as a whole container, unlike the schedule rows, which are toggled
     * one by one.
     */
    public void hideLinks(){
        ll_liens.setVisibility(View.GONE);
    }
    public void showLinks(){
        ll_liens.setVisibility(View.VISIBLE);
    }

    private void showDescription() {
        tv_description.setVisibility(View.VISIBLE);
        // The description text is set again each time this tab is shown, not once during setup.
        tv_description.setText(mArtisteParse.getmDescription());
    }

    private void hideDescription() {
        tv_description.setVisibility(View.GONE);

    }

    private void showHoraires() {
        for (RelativeLayout layout : listHoraires ) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void hideHoraires()  {
        for (RelativeLayout layout : listHoraires ) {
            layout.setVisibility(View.GONE);
        }

    }
}
