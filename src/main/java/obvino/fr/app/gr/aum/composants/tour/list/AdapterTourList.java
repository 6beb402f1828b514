/*
 * Feeds the tour list's RecyclerView from one of the injected concert lists, chosen by whether the
 * app is the AGM or AECM app and whether the source is InfoConcert or BandInTown. getItemCount and
 * onBindViewHolder make the same four-way choice so the count matches the list being read, and any
 * other combination throws. Each bind fills the row's text through one fillUi method, then
 * uiForAllApps applies shared styling, colours from a locally stored ParseConfig and a staggered
 * entrance animation. Tapping a row opens the tour detail screen with the tapped position and
 * closes the list activity.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * AdapterTourList
 */
public class AdapterTourList extends RecyclerView.Adapter<AdapterTourList.ToursViewHolder> {

    /**
     * Which injected list backs the rows depends on the app and source flags; mListEventParse is
     * only used to look up guest artists for AgendaParse rows.
     */
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    List<AgendaParse> mListAgendaParse;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<EventParse> mListEventParse;

    @Inject
    SBLogic mSbLogic;

    private String TAG = "AdapterTourList";
    /**
     * Start offset in milliseconds for the next row's entrance animation; binding only ever
     * increases it, and setLast is how callers reset it.
     */
    private int last = 0;
    ParseConfig mParseConfig;

    /*
     * new last offset for animation
     */
    public void setLast(int last) {
        this.last = last;
    }

    public AdapterTourList() {
        InjectorHelper.getGlobalComponent().inject(this);
        // Runs the ParseConfig query twice and keeps the first stored row, or null when the table
        // is empty, in which case uiForAllApps leaves the default colours.
        mParseConfig = SugarRecord.find(ParseConfig.class, null).size() == 0 ? null : SugarRecord.find(ParseConfig.class, null).get(0);
    }

    @Override
    public int getItemCount() {
        int sizeToReturn;
        // App type checks go through the SBLogic singleton while the source checks use the
        // injected instance. AECM with BandInTown counts mListAgendaParse, not mListBitConcert.
        if (SBLogic.getInstance().isAGMApp() && mSbLogic.isInfoConcert()) {
            sizeToReturn = mListICConcert.size();
            Log.d(TAG, "size = " + sizeToReturn);
        } else if (SBLogic.getInstance().isAGMApp() && mSbLogic.isBandInTown()) {
            sizeToReturn = mListBitConcert.size();
            Log.d(TAG, "size = " + sizeToReturn);
        } else if (SBLogic.getInstance().isAECMApp() && mSbLogic.isInfoConcert()) {
            sizeToReturn = mListICConcert.size();
            Log.d(TAG, "size = " + sizeToReturn);
        } else if (SBLogic.getInstance().isAECMApp() && mSbLogic.isBandInTown()) {
            sizeToReturn = mListAgendaParse.size();
            Log.d(TAG, "size = " + sizeToReturn);

        } else {
            // Reached for any flag combination not covered above; the adapter throws instead of
            // showing an empty list.
            throw new RuntimeException("Adapter else. AGM APP : " + mSbLogic.isAGMApp() + ", IC : " + mSbLogic.isInfoConcert());
        }

        return sizeToReturn;
    }

    @Override
    public void onBindViewHolder(ToursViewHolder toursViewHolder, int i) {

        if (SBLogic.getInstance().isAGMApp() && mSbLogic.isInfoConcert()) {

            fillUiAGMAndIC(toursViewHolder, mListICConcert.get(i));

        } else if (SBLogic.getInstance().isAGMApp() && mSbLogic.isBandInTown()) {

            fillUiAGMAndBit(toursViewHolder, mListBitConcert.get(i));

        } else if (SBLogic.getInstance().isAECMApp() && mSbLogic.isInfoConcert()) {

            fillUiAECMAndIC(toursViewHolder, mListICConcert.get(i));

        } else if (SBLogic.getInstance().isAECMApp() && mSbLogic.isBandInTown()) {

            fillUiAECMAndBit(toursViewHolder, mListAgendaParse.get(i));

        } else {
            throw new RuntimeException("Adapter else. AGM APP : " + mSbLogic.isAGMApp() + ", IC : " + mSbLogic.isInfoConcert());
        }

        // Runs after every branch, so shared styling and animation apply to each row whatever its
        // source.
        uiForAllApps(toursViewHolder);
    }


    /*
     * UI FOR AECM & BIT
     */
    private void fillUiAECMAndBit(ToursViewHolder toursViewHolder, AgendaParse agendaParse) {

        if (agendaParse.getmDate() != null) {

            // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 4 to 6 are
            // the month abbreviation and 8 to 9 the two-digit day; tvDate shows the day above the
            // month.
            String dateEnLong = agendaParse.getmDate().toString();

            String mois = dateEnLong.substring(4, 7);
            String jour = dateEnLong.substring(8, 10);

            toursViewHolder.tvDate.setText(jour + "\n" + mois);

        }

        toursViewHolder.tvVille.setText(agendaParse.getmCity());

        if (agendaParse.getmDate() != null) {
            // Underlined full weekday name, day of month from the Date's getDate and full month
            // name, formatted in the device locale.
            toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + DateFormat.format("EEEE", agendaParse.getmDate()) + " " + agendaParse.getmDate().getDate() + " " + DateFormat.format("MMMM", agendaParse.getmDate()) + "</u>"));
        }
        toursViewHolder.tvLieuGeneral.setText(Utils.toCamelCase(agendaParse.getmName()));

        String artistesInvites = "";

        // Each guest artist name gets a trailing newline, so non-empty text ends with a line
        // break.
        for(ArtisteParse artisteParse : ArtisteParse.getAllArtistesInThisICConcert(agendaParse.getObjectid(), mListEventParse)){
            artistesInvites = artistesInvites + artisteParse.getmName() + "\n";
        }

        // When there are no artists the text is emptied, so a recycled holder does not keep the
        // previous row's text.
        if (!artistesInvites.equals("")) {
            toursViewHolder.tvLieuDetail.setText(artistesInvites);
        } else {
            toursViewHolder.tvLieuDetail.setText("");
        }
    }

    private void fillUiAECMAndIC(ToursViewHolder toursViewHolder, ICConcert icConcert) {

        toursViewHolder.tvDate.setText(icConcert.getmDay() + " " + icConcert.getmMonth());

        toursViewHolder.tvVille.setText(icConcert.getmCityIC());

        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + icConcert.getmLongDate() + "</u>"));

        // Here the venue goes in tvLieuDetail and the artist list in tvLieuGeneral, the reverse of
        // the AgendaParse layout.
        toursViewHolder.tvLieuDetail.setText(Utils.toCamelCase(icConcert.getmLieuIC()));

        //Récupère tous les artistes de la tournée
        String artistesInvites = "";

        for (ArtisteIC artisteIC : ArtisteIC.getAllArtistesInThisICConcert(icConcert.getmCodeIC())) {
            artistesInvites = artistesInvites + artisteIC.getmTitle() + "\n";
        }

        // substring drops the final newline, so "A\nB\n" becomes "A\nB"; the empty case clears
        // text left by a recycled holder.
        if (!artistesInvites.equals("")) {
            toursViewHolder.tvLieuGeneral.setText(artistesInvites.substring(0, artistesInvites.length() - 1));
        } else {
            toursViewHolder.tvLieuGeneral.setText("");
        }

    }

    /**
     * Ui Elements for all apps
     *
     * @param toursViewHolder
     */
    private void uiForAllApps(ToursViewHolder toursViewHolder) {
        // Typefaces are set on every bind; a null typeface with a style picks the default family
        // in that style.
        toursViewHolder.tvVille.setTypeface(null, Typeface.BOLD);


        toursViewHolder.tvLieuDetail.setTypeface(null, Typeface.ITALIC);

        // If parse config isn't null
        if (mParseConfig != null) {
            // WIDGET COLOR APP
            toursViewHolder.viewDivider.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
            // Color.parseColor throws IllegalArgumentException for a stored colour string it
            // cannot parse.
            toursViewHolder.ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));

            //Text color app color
            toursViewHolder.tvDate.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
            toursViewHolder.tvDateDay.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        }

        /* Animation for each item */
        if (!FragmentTourList.alreadyAnimated) {
            // Runs only while FragmentTourList.alreadyAnimated is false; each bound row starts 90
            // ms after the previous one, so rows bound in order start at 0, 90 and 180 ms. The
            // animation is loaded through the static ActivityListTour.sActivity, which must
            // already be set.
            Animation animation = AnimationUtils.loadAnimation(ActivityListTour.sActivity, R.anim.enter_from_left);
            animation.setStartOffset(last);
            last = last + 90;
            toursViewHolder.itemView.startAnimation(animation);
        }
    }

    /*
     * UI FOR AGM A & IC
     */
    private void fillUiAGMAndIC(ToursViewHolder toursViewHolder, ICConcert icConcert) {
        toursViewHolder.tvDate.setText(icConcert.getmDay() + " " + icConcert.getmMonth());

        toursViewHolder.tvVille.setText(icConcert.getmCityIC());

        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + icConcert.getmLongDate() + "</u>"));

        // Builds "Label @ Venue in Country", with label and venue passed through
        // Utils.toCamelCase.
        toursViewHolder.tvLieuGeneral.setText(Utils.toCamelCase(mConfIdentificationAppli.getLabel()) + " @ " + Utils.toCamelCase(icConcert.getmLieuIC()) + " in " + icConcert.getmCountryIC());

        toursViewHolder.tvLieuDetail.setText(Utils.toCamelCase(icConcert.getmLieuIC()));

    }

    /*
     * UI FOR AGM A & BIT
     */
    private void fillUiAGMAndBit(ToursViewHolder toursViewHolder, BitConcert bitConcert) {
        toursViewHolder.tvDate.setText(bitConcert.getmDay() + " " + bitConcert.getmMonth());
        toursViewHolder.tvVille.setText(bitConcert.getmCityBIT());
        // BandInTown title and name are shown as they come, without toCamelCase.
        toursViewHolder.tvLieuGeneral.setText(bitConcert.getmTitleBIT());
        toursViewHolder.tvLieuDetail.setText(bitConcert.getmNameBIT());
        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + bitConcert.getLongDate() + "</u>"));
    }


    @Override
    public ToursViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_tour_list, viewGroup, false);

        return new ToursViewHolder(viewItem);
    }

    /**
     * The holder
     */

    public static class ToursViewHolder extends RecyclerView.ViewHolder {
        @Inject
        ParseConfig mParseConfig;
        @BindView(R.id.tour_list_tv_date)
        TextView tvDate;
        @BindView(R.id.tour_list_tv_ville)
        TextView tvVille;
        @BindView(R.id.tour_list_tv_dateday)
        TextView tvDateDay;
        @BindView(R.id.tour_list_tv_lieu_general)
        TextView tvLieuGeneral;
        @BindView(R.id.tour_list_tv_lieu_detail)
        TextView tvLieuDetail;
        @BindView(R.id.tour_list_divider)
        View viewDivider;
        @BindView(R.id.tour_list_iv_fleche)
        ImageView ivArrow;
        @BindView(R.id.tour_list_iv_corner_left_top)
        ImageView ivTopLeft;

        public ToursViewHolder(View v) {

            super(v);
            // Order matters: ButterKnife.bind must run before the colour filters use ivArrow and
            // ivTopLeft, and inject before mParseConfig is read.
            ButterKnife.bind(this, v);
            InjectorHelper.getGlobalComponent().inject(this);


            // Arrow and corner icons are tinted once here; uiForAllApps tints the arrow again on
            // each bind when a config is stored.
            ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));

            ivTopLeft.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Reset True because click will start activity detail
                    FragmentTourList.alreadyAnimated = true;

                    // Setting alreadyAnimated first keeps the list from replaying its entrance
                    // animation when shown again. The intent is built from the static sActivity,
                    // so the listener relies on ActivityListTour having been created.
                    Intent intentToDetail = new Intent(ActivityListTour.sActivity, ActivityDetailTour.class);

                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no current position, and that value is passed on unchanged.
                    intentToDetail.putExtra("POSITION", getAdapterPosition());

                    ActivityListTour.sActivity.startActivity(intentToDetail);

                    // The list activity finishes after launching the detail, so it is not kept
                    // underneath.
                    ActivityListTour.sActivity.finish();
                }
            });
        }
    }
}
