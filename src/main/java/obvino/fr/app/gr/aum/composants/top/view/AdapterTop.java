/*
 * Shows every stored Top in random order as image cards. The constructor loads and shuffles the
 * list once through the presenter. Each bind loads the image from a local file when a path is set,
 * or else from its URL, and plays a fade-in. Tapping a card opens the store page named by that
 * Top's Play Store field.
 */
package obvino.fr.app.gr.aum.composants.top.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.top.presenter.PresenterTop;

public class AdapterTop extends RecyclerView.Adapter<AdapterTop.TopViewHolder> {

    //region VAR
    private List<Top> mList;
    /**
     * Static so the static view holder's click listener can reach it; each new adapter overwrites
     * it with its presenter's activity.
     */
    private static Context mContext;
    //endregion

    //region REPOSITORY
    private PresenterTop mPresenterTop;
    //endregion

    //region CONSTRUCTOR

    public AdapterTop(PresenterTop presenterTop) {
        this.mPresenterTop = presenterTop;
        this.mContext = mPresenterTop.getContext();

        //retrieve List<Top> from Database
        mList = mPresenterTop.randomSort(mPresenterTop.findAllTop());
        Log.i("TOP","size list top : " + mList.size());
    }

    //endregion

    //region METHODS

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, final int position) {
        //one Top
        Top top = mList.get(position);
        Log.i("TOP","localpath current : " + top.getLocalPathImage());
        // A null or empty local path falls back to the remote URL.
        if ((top.getLocalPathImage() != null) && !top.getLocalPathImage().isEmpty()) {
            //load Image located locally
            Picasso
                    .with(mContext)
                    .load(new File(top.getLocalPathImage()))
                    .into(holder.imageTop);
        }
        else {
            //load Image located remotely
            Picasso
                    .with(mContext)
                    .load(top.getmUrlImage())
                    .into(holder.imageTop);
        }
        Log.i("TOP", "top n : " + top.getmIdTop());

        Animation animation =
                AnimationUtils.loadAnimation(mPresenterTop.getContext(), R.anim.fade_in);
        // Runs on every bind, so recycled cards fade in again as they scroll into view.
        holder.itemView.startAnimation(animation);

    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //Linking xml one item Layout "top_cardview.xml" with parent
        View v = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.top_cardview,viewGroup,false);
        // The holder gets the adapter's list so its click listener can look up the tapped item.
        return new TopViewHolder(v, mList);
    }
    //endregion

    //region VIEW-HOLDER
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        //region VIEW BINDING
        @BindView(R.id.cardview_top_iv)
        ImageView imageTop;
        //endregion

        //region CONSTRUCTOR
        public TopViewHolder(View v, final List<Top> topList) {
            super(v);

            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the item matches the card's
                    // current position rather than the one it was created for; the field is
                    // appended to a market: URI.
                    Uri uri = Uri.parse("market://details?id=" +
                            topList.get(getAdapterPosition()).getmUrlPlaystore());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Uses the static context set by the latest adapter constructor.
                    mContext.startActivity(intent);
                }
            });
        }

        //endregion
    }

    //endregion
}
