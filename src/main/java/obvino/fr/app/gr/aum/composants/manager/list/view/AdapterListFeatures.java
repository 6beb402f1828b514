/*
 * Drives the manager's list of features: each row shows the feature's icon, its order number and
 * an availability switch, and a tap opens that feature's detail screen. The adapter takes its list
 * from the presenter once, in the constructor, and fills rows from it in onBindViewHolder. Each
 * FeaturesViewHolder fetches its own copy of the list from the same presenter and reads it by
 * adapter position in its switch and click listeners. SBLogic's isAECMApp and isAGMApp decide
 * which switch listener a holder gets and which feature ids stay switched on. Switch changes go
 * through JsonFeature.changeAvailableToParse.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.presenter.PresenterListFeaturesManager;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class AdapterListFeatures
        extends RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder> {

    private static final String TAG = "AdapterListFeatures";
    @Inject
    SBLogic mSBLogic;
    @Inject
    ParseConfig mParseConfig;
    /**
     * Set once, at construction. Rows are filled from it by position, and it must keep the same
     * order as each holder's own list for the listeners to act on the right feature.
     */
    private List<JsonFeature> mListFeatures;
    private PresenterListFeaturesManager mPresenterListFeaturesManager;
    Context mContext;

    /**
     * Injection runs last, so mSBLogic and mParseConfig are still null during the constructor
     * body; they are first used in onBindViewHolder.
     */
    public AdapterListFeatures(PresenterListFeaturesManager presenterListFeaturesManager) {
        mPresenterListFeaturesManager = presenterListFeaturesManager;
        mListFeatures = presenterListFeaturesManager.getAllFeaturesManagerCanManage();
        for (JsonFeature fe : mListFeatures) {
            Log.i("fee", "1 : " + fe);
        }
        for (JsonFeature fe : mListFeatures) {
            Log.i(TAG, "fe : " + fe);
        }
        mContext = mPresenterListFeaturesManager.getContext();
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public int getItemCount() {
        return mListFeatures.size();
    }

    @Override
    public void onBindViewHolder(FeaturesViewHolder featuresViewHolder, int i) {
        JsonFeature jsonFeature = mListFeatures.get(i);

        Log.i(TAG, " i : " + i + " , feature : " + jsonFeature);
        // The button file name must contain a dot, because its extension is stripped to form a
        // drawable name, e.g. "tour.png" becomes "tour". With no dot, lastIndexOf gives -1 and
        // substring throws.
        String fileName = jsonFeature.getFeaturesBtn();
        fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        // getIdentifier returns 0 when no bundled drawable has that name, which selects the local
        // file path below instead.
        int resID = mContext.getResources().getIdentifier(fileName, "drawable", mContext.getPackageName());

        Log.i(TAG, "initHomePageArtists: resID = " + resID + ", name : " + fileName);
        // we have to differentiate feature's images from apk or from remote
        if (resID != 0) {
            // here it's from apk
            Log.i(TAG, "initHomePageArtists: rendering image feature from apk : " + fileName);
            Picasso.with(mContext)
                    .load(resID)
                    .into(featuresViewHolder.imageFeature);
        } else {
            // here it's from remote
            Log.i(TAG, "initHomePageArtists: rendering image feature from remote : " + fileName);
            Picasso.with(mContext)
                    .load(new File(jsonFeature.getmLocalPathImg()))
                    .into(featuresViewHolder.imageFeature);
        }
        // Each colour is null-checked before it is parsed; parseColor throws on null or bad input.
        if (mParseConfig.getmCouleurFeatures() != null) {
            featuresViewHolder.imageFeatureCircle.setColorFilter(Color.parseColor(mParseConfig.getmCouleurFeatures()));
        }
        if (mParseConfig.getmCouleurApp() != null) {
            featuresViewHolder.ivaArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
        }

        // these features always stay switched on
        String idFeature = mListFeatures.get(i).getmFeatureId();
        // These five ids are shown switched on whatever their stored flag says; other rows show
        // isAvailable and are made clickable.
        if (idFeature.equals("TIMELINE") || idFeature.equals("NEWS") || idFeature.equals("MEDIA") || idFeature.equals("TOUR") || idFeature.equals("TOP")) {
            featuresViewHolder.btnSwitch.setChecked(true);
        } else {
            featuresViewHolder.btnSwitch.setChecked(mListFeatures.get(i).isAvailable());
            featuresViewHolder.btnSwitch.setClickable(true);
            featuresViewHolder.btnSwitch.setVisibility(View.VISIBLE);
        }

        if (jsonFeature.isActif()) {
            featuresViewHolder.backgroundImg.setBackgroundColor(mContext
                    .getResources().getColor(R.color.white80p));
        }

        featuresViewHolder.backgroundImg.setBackgroundColor(mContext
                .getResources().getColor(R.color.white80p));


        // Colours, visibility and order text are set on every bind because RecyclerView reuses
        // holders across rows, so nothing from a previous row may carry over.
        featuresViewHolder.tvOrder.setTextColor(Color.BLACK);
        featuresViewHolder.tvLabelOrder.setTextColor(Color.BLACK);

        featuresViewHolder.btnSwitch.setVisibility(View.VISIBLE);
        featuresViewHolder.tvOrder.setText(String.valueOf(mListFeatures.get(i).getOrder()));

        // For the AECM app this overrides the switch state chosen above with a different locked
        // set. TOUR, ARTISTES, PHOTOLAB and NEWS are forced on, so TIMELINE, for instance, ends up
        // showing its stored isAvailable value.
        if (mSBLogic.isAECMApp()) {

            if (idFeature.equals("TOUR") || idFeature.equals("ARTISTES") || idFeature.equals("PHOTOLAB") || idFeature.equals("NEWS")) {
                featuresViewHolder.btnSwitch.setChecked(true);
            } else {
                featuresViewHolder.btnSwitch.setChecked(jsonFeature.isAvailable());
            }
        }
    }

    @Override
    public FeaturesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.manager_cardview_list_features, viewGroup, false);

        FeaturesViewHolder fragmentHomeViewHolder = new FeaturesViewHolder(itemView, mPresenterListFeaturesManager);
        return fragmentHomeViewHolder;
    }

    /**
     * Holds one row's views and installs its listeners once, at creation. Binding a different
     * feature later only changes which list entry the listeners look up by position.
     */
    public static class FeaturesViewHolder extends RecyclerView.ViewHolder {

        protected View view;
        private PresenterListFeaturesManager mPresenterListFeaturesManager;

        @Inject
        SBLogic mSBLogic;
        @Inject
        LanguageManager mLanguageManager;
        @Inject
        Typeface mTypeface;


        @BindView(R.id.manager_list_tv_order)
        TextView tvOrder;

        @BindView(R.id.cardview_feature_tv_order)
        TextView tvLabelOrder;

        @BindView(R.id.fragment_list_features_manager_iv_feature)
        ImageView imageFeature;

        @BindView(R.id.cardview_list_features_iv_fleche)
        ImageView ivaArrow;

        @BindView(R.id.fragment_home_iv_background)
        ImageView backgroundImg;

        @BindView(R.id.adapter_home_iv_circle)
        ImageView imageFeatureCircle;

        @BindView(R.id.fragment_list_features_manager_switch)
        protected Switch btnSwitch;

        private List<JsonFeature> mListFeature;

        public FeaturesViewHolder(final View v, PresenterListFeaturesManager presenterListFeaturesManager) {
            super(v);
            // Views are bound and fields injected before anything else, because the label below
            // needs tvLabelOrder, mLanguageManager and mTypeface in place.
            ButterKnife.bind(this, v);
            InjectorHelper.getGlobalComponent().inject(this);

            mPresenterListFeaturesManager = presenterListFeaturesManager;
            view = v;

            tvLabelOrder.setText(mLanguageManager.getDefOrderFeature());
            tvLabelOrder.setTypeface(mTypeface);

            // This is a separate database read from the adapter's list; the listeners index it
            // with getAdapterPosition.
            mListFeature = mPresenterListFeaturesManager.getAllFeaturesManagerCanManage();
            for (JsonFeature fe : mListFeature) {
                Log.i("fee", "2 : " + fe);
            }
            // The listener is chosen once, from the app flavour. When neither isAECMApp nor
            // isAGMApp holds, the switch gets no listener and toggles are not saved.
            if (mSBLogic.isAECMApp()) {
                btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        JsonFeature f = mListFeature.get(getAdapterPosition());

                        // Forcing a locked feature back on re-enters this listener with true,
                        // which takes the same branch and stops there, since the state no longer
                        // changes. For example, switching NEWS off snaps it back on without a
                        // save.
                        if (f.getmFeatureId().equals("TOUR") || f.getmFeatureId().equals("ARTISTES") || f.getmFeatureId().equals("PHOTOLAB") || f.getmFeatureId().equals("NEWS")) {
                            btnSwitch.setChecked(true);
                        } else {
                            JsonFeature.changeAvailableToParse(btnSwitch.isChecked(), mListFeature
                                    .get(getAdapterPosition()));
                        }
                    }
                });
            } else if (mSBLogic.isAGMApp()) {
                btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        JsonFeature f = mListFeature.get(getAdapterPosition());
                        // Toggles are only forwarded when a Parse user is logged in; otherwise the
                        // switch just shows its new state.
                        if (ParseUser.getCurrentUser() != null) {
                            if (f.getmFeatureId().equals("TIMELINE") || f.getmFeatureId().equals("NEWS") || f.getmFeatureId().equals("MEDIA") || f.getmFeatureId().equals("TOUR") || f.getmFeatureId().equals("TOP")) {
                                btnSwitch.setChecked(true);
                            } else {
                                JsonFeature.changeAvailableToParse(btnSwitch.isChecked(), f);
                            }

                        }
                    }
                });
            }

            // A tap opens the detail screen under the "manager_detail" key, passing the feature id
            // at the current adapter position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPresenterListFeaturesManager
                            .navigue(new FragmentManagerDetail(), "manager_detail",
                                    mListFeature.get(getAdapterPosition()).getmFeatureId());
                }
            });
        }
    }
}
