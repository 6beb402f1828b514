/*
 * Feeds one RecyclerView with one of three kinds of card: artists, exclu records or partners,
 * chosen by calling setAsArtists, setAsExclu or setAsPartners. Each of these sets a flag and the
 * card layout. The inner ViewHolder and the bind and count methods branch on those flags, and in
 * artist mode also on whether SBLogic reports InfoConcert or BandInTown. Lists and presenters
 * arrive through setters, except partners, which setAsPartners loads from the Sugar store itself.
 * Clicks open a web view for partners and InfoConcert artists, an artist detail fragment for
 * BandInTown, and go through PresenterListeExclu for exclu cards.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.liste.PresenterArtisteList;
import obvino.fr.app.gr.aum.composants.exclu.liste.presenter.PresenterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.partenaires.Partenaire;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class AdapterListeExclu extends RecyclerView.Adapter<AdapterListeExclu.ViewHolder> {

    private static final String TAG = "AdapterListeExclu";

    @Inject
    ParseConfig mParseConfig;
    @Inject
    SBLogic mSbLogic;

    /**
     * Stored already sorted by MyNewExclu.order, so a card position indexes the sorted order.
     */
    private List<MyNewExclu> mListExclu;
    private List<Partenaire> mListPartners;

    /**
     * Static, so these lists are shared by every adapter instance: setting one on any adapter
     * changes what all of them bind and count.
     */
    private static List<ArtisteIC> mListArtisteIC;
    private static List<ArtisteParse> mListArtisteParse;

    /**
     * The mode flags are tested in the order artists, exclu, partners, so if several are set the
     * first true one wins; with none set the adapter reports zero items.
     */
    private boolean useAsArtists = false;
    private boolean useAsExclu = false;
    private boolean useAsPartners = false;
    /**
     * Stays 0 until a setAs method runs, and onCreateViewHolder inflates whatever value it holds.
     */
    private int mIdLayout = 0;
    /**
     * Context for Picasso in artist and partner modes and for partner web views; exclu mode takes
     * the presenter's context instead.
     */
    private Activity mActivity;

    private PresenterListeExclu mPresenterListeExclu;
    private PresenterArtisteList mPresenterLArtisteList;

    public AdapterListeExclu() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(mIdLayout, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder: pos : " + position);

        if (useAsArtists) {
            // InfoConcert is checked before BandInTown; if SBLogic reports neither, artist rows
            // get only the colours set below.
            if (mSbLogic.isInfoConcert()) {
                holder.title.setText(mListArtisteIC.get(position).getmTitle());
                holder.description.setText(mListArtisteIC.get(position).getResume());
                Picasso.with(mActivity).load(mListArtisteIC.get(position).getPicture()).placeholder(R.mipmap.ic_launcher).into(holder.imageView);
            } else if (mSbLogic.isBandInTown()) {
                holder.title.setText(mListArtisteParse.get(position).getmName());
                holder.description.setText(mListArtisteParse.get(position).getmDescription());
                Picasso.with(mActivity).load(mListArtisteParse.get(position).getmUrlImage()).placeholder(R.mipmap.ic_launcher).into(holder.imageView);
            }
        } else if (useAsExclu) {
            // Exclu cards share exclu_card with partners, so the partner title is hidden and the
            // regular title and description are shown.
            holder.titlePartner.setVisibility(View.GONE);
            holder.title.setText(mListExclu.get(position).getmTitle());
            holder.description.setText(mListExclu.get(position).getmDescription());
            Picasso.with(mPresenterListeExclu.getContext()).load(mListExclu.get(position).getmUrlIcon()).placeholder(R.mipmap.ic_launcher).into(holder.imageView);
        } else if (useAsPartners) {
            holder.title.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);

            // Color.parseColor throws IllegalArgumentException if the configured colour is not a
            // form it accepts, such as "#RRGGBB".
            holder.titlePartner.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));

            Log.i(TAG, "mListPartners.get(position): " + mListPartners.get(position));
            holder.titlePartner.setText(mListPartners.get(position).getmName());
            // A null or empty image URL falls back to loading the launcher icon resource directly.
            if (mListPartners.get(position).getmUrlImage() != null && !mListPartners.get(position).getmUrlImage().isEmpty()) {
                Picasso.with(mActivity).load(mListPartners.get(position).getmUrlImage()).placeholder(R.mipmap.ic_launcher).into(holder.imageView);
            } else {
                Picasso.with(mActivity).load(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(holder.imageView);
            }
        }
        // Runs after every branch, so the arrow and title take the app colour in all modes,
        // including partner mode, where the title is hidden.
        holder.arrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
        holder.title.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
    }


    @Override
    public int getItemCount() {

        // Counts the same list the active mode binds from; for example, artist mode with
        // BandInTown returns mListArtisteParse.size().
        int size = 0;

        if (useAsArtists) {
            if (mSbLogic.isInfoConcert()) {
                size = mListArtisteIC.size();
            } else if (mSbLogic.isBandInTown()) {
                size = mListArtisteParse.size();
            }
        } else if (useAsExclu) {
            size = mListExclu.size();

        } else if (useAsPartners) {
            size = mListPartners.size();
        }
        Log.i(TAG, "getItemCount: size : " + size);
        return size;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Inner rather than static, so it reads the adapter's mode flags, lists and presenters
     * directly; its own injected mSbLogic shadows the adapter's field of the same name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Inject
        ConfFeatureApp mConfFeatureApp;

        @Inject
        SBLogic mSbLogic;

        CardView cv;
        TextView title, description, titlePartner;
        ImageView imageView, arrow;

        ViewHolder(View itemView) {
            super(itemView);
            InjectorHelper.getGlobalComponent().inject(this);

            cv = (CardView) itemView.findViewById(R.id.cardView);
            title = (TextView) itemView.findViewById(R.id.title);
            description = (TextView) itemView.findViewById(R.id.description);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            arrow = (ImageView) itemView.findViewById(R.id.arrow);
            titlePartner = (TextView) itemView.findViewById(R.id.tv_titre_partners);

            // Flags are read once, when the holder is built, so a setAs method must be called
            // before the RecyclerView creates views; holders built earlier keep the old wiring.
            if (useAsArtists) {
                cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickCardArtiste();
                    }
                });
            } else if (useAsExclu) {
                cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickCardExclu();
                    }
                });
            } else if (useAsPartners) {
                cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, so it follows
                        // later moves of the item.
                        onClickCardPartners(getAdapterPosition());
                    }
                });
            }
        }

        private void onClickCardPartners(int adapterPosition) {
            ActivitySocial.navigateToWV(mActivity, mListPartners.get(adapterPosition).getmUrlLink());
        }

        private void onClickCardExclu() {
            Log.i(TAG, "onClickCardExclu: ");
            // In manager mode the presenter opens FragmentManagerExclu; otherwise the fragment
            // shows the detail for this position.
            if (mPresenterListeExclu.isManager()) {
                mPresenterListeExclu.navigate(getAdapterPosition());
            } else {
                mPresenterListeExclu.getFragmentListeExclu().navigateToDetailExclu(getAdapterPosition());
            }
        }

        private void onClickCardArtiste() {
            if (mSbLogic.isBandInTown()) {
                Fragment f = new FragmentArtisteDetail();
                Bundle b = new Bundle();
                // The detail fragment receives the position, the artist's objectId and the
                // presenter's origin under the keys POSITION, OBJECT_ID and FROM.
                b.putInt("POSITION", getAdapterPosition());
                b.putString("OBJECT_ID", mListArtisteParse.get(getAdapterPosition()).getObjectId());

                b.putString("FROM", mPresenterLArtisteList.getFrom());

                f.setArguments(b);


                mPresenterLArtisteList.navigate(f);
            } else if (mSbLogic.isInfoConcert()) {

                // The presenter's context must be an Activity for this cast to succeed.
                ActivitySocial.navigateToWV((Activity) mPresenterLArtisteList.getContext(), mListArtisteIC.get(getAdapterPosition()).getmHref());
            }
        }
    }

    public void setAsPartners() {
        useAsPartners = true;
        mIdLayout = R.layout.exclu_card;

        // Loads partners here, not through a caller's setter, so partner mode has data as soon as
        // this returns.
        setListPartners(SugarRecord.find(Partenaire.class, null));
    }

    public void setAsExclu() {
        useAsExclu = true;
        mIdLayout = R.layout.exclu_card;
    }

    public void setAsArtists() {
        useAsArtists = true;
        mIdLayout = R.layout.adapter_artistes;
    }

    public void setListArtistsIC(List<ArtisteIC> artisteICList) {
        mListArtisteIC = artisteICList;
    }

    public void setListArtistsParse(List<ArtisteParse> artisteParse) {
        mListArtisteParse = artisteParse;
    }

    public void setPresenterArtistList(PresenterArtisteList presenterArtistList) {
        mPresenterLArtisteList = presenterArtistList;
    }

    public void setPresenterListExclu(PresenterListeExclu presenterListExclu) {
        mPresenterListeExclu = presenterListExclu;
        // presenterListExclu must be non-null, since its records are fetched and sorted at once.
        setListExclu(mPresenterListeExclu.getAllExclus());
    }

    public void setListExclu(List<MyNewExclu> mListExclu) {
        this.mListExclu = MyNewExclu.order(mListExclu);
    }

    public void setListPartners(List<Partenaire> mListPartners) {
        Log.i(TAG, "mListPartners: " + mListPartners);

        this.mListPartners = Partenaire.order(mListPartners);
    }

    public void setActivity(Activity pActivity) {
        mActivity = pActivity;
    }

}
