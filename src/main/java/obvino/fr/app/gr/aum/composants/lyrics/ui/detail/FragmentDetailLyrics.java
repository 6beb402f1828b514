/*
 * Shows one lyric as a page of ActivityDetailLyric, chosen by the page position stored in the
 * fragment's arguments. onCreateView binds the views, injects the dependencies, styles the screen
 * from stored configuration in buildIhm, then fills in the title and content in fillVisuWithDatas.
 * In manager mode, as reported by the host activity, an edit button opens MainActivity on the
 * editor for this lyric. The bottom-right image opens a shop page in a web view.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

public class FragmentDetailLyrics extends Fragment implements IVisuDatas, IVisuBuild {

    private static final String TAG = "FragmentDetailLyrics";

    /**
     * Both injected fields are set in onCreateView and are read by buildIhm and
     * onClickBottomRight.
     */
    @Inject
    SBLogic mSBLogic;

    @Inject
    Typeface mTypeface;

    @BindView(R.id.detail_lyrics_title)
    TextView tvTitleLyric;
    @BindView(R.id.detail_lyrics_content)
    TextView tvContentLyric;
    @BindView(R.id.detail_lyrics_fab_edit)
    FloatingActionButton fab;
    @BindView(R.id.fragment_timeline_tv_toolbar)
    TextView tvToolbarTitle;
    @BindView(R.id.tour_detail_ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.squelette_iv_bas_droit)
    ImageView mIvRightBot;

    private Lyric mCurrentLyric;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.lyrics_detail, container,
                false);
        ButterKnife.bind(this, v);
        // Binding comes first because buildIhm and fillVisuWithDatas write to the views, and
        // injection comes before buildIhm because buildIhm reads mTypeface and mSBLogic.
        InjectorHelper.getGlobalComponent().inject(this);

        buildIhm();

        fillVisuWithDatas();

        return v;
    }

    /**
     * Create a new instance of FragmentDetailLyrics, providing the lyric position
     * as an argument.
     */

    public static FragmentDetailLyrics newInstance(int pos) {

        FragmentDetailLyrics f = new FragmentDetailLyrics();
        // Supply the position as an argument.

        Bundle b = new Bundle();
        // Kept in the arguments so the position survives re-creation of the fragment;
        // fillVisuWithDatas reads it back under the same key.
        b.putInt("POSITION", pos);
        f.setArguments(b);
        return f;
    }

    @OnClick(R.id.detail_lyrics_fab_edit)
    public void callbackFab() {

        // navigate to the lyrics editing as manager
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "LYRICS_AS_MANAGER");
        // The editor receives the lyric's title, not its object id; mCurrentLyric is set in
        // fillVisuWithDatas during onCreateView.
        intent.putExtra("LYRICS_TO_EDIT", mCurrentLyric.getmTitle());

        startActivity(intent);
        // The detail activity is finished, so it is not left behind MainActivity.
        getActivity().finish();
    }


    @Override
    public void fillVisuWithDatas() {
        int posLyric = getArguments().getInt("POSITION");

        List<Lyric> mLyricList = SugarRecord.find(Lyric.class, null);
        Log.i("INFO_PRATIQUE", "mlyrics : " + mLyricList);
        if (mLyricList != null) {
            if (!mLyricList.isEmpty()) {
                // This comparator matches Lyric.orderByTitle, which ActivityDetailLyric uses to
                // turn an OBJECT_ID into a page index; if the two orders differed, that intent
                // would open the wrong lyric. For example, "beta" and "Alpha" sort as "Alpha",
                // "beta".
                Collections.sort(mLyricList, new Comparator<Lyric>() {
                    @Override
                    public int compare(Lyric object1, Lyric object2) {
                        return object1.getmTitle().compareTo(object2.getmTitle());
                    }
                });
            }
            // posLyric must be below the list size. The pager's count is the size of the same
            // table, so positions stay in range as long as no rows are removed between counting
            // and this read.
            mCurrentLyric = mLyricList.get(posLyric);

            tvTitleLyric.setText(mCurrentLyric.getmTitle());
            tvContentLyric.setText(mCurrentLyric.getmContent());
        }

    }

    @Override
    public void buildIhm() {
        tvContentLyric.setTypeface(mTypeface);
        tvTitleLyric.setTypeface(mTypeface);

        // toolbar styled from the lyrics feature
        JsonFeature feature = Select.from(JsonFeature.class).where(Condition.prop("featureid").eq("LYRICS")).first();
        UiUtils.getInstance().manageToolbar(tvToolbarTitle, feature, false);

        //color of toolbar
        llToolbar.setBackgroundColor(Color.parseColor(SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp()));
        // This is an exact string match: only lowercase "#ffffff" switches the lyric title to
        // black, so "#FFFFFF" leaves it unchanged.
        if (SugarRecord.find(ParseConfig.class, null).get(0).getmCouleurApp().equals("#ffffff")) {
            tvTitleLyric.setTextColor(Color.parseColor("#000000"));
        }

        // Picks the bottom-right image in three cases: the empty corner when ismNoObvino is set,
        // otherwise the ec corner when isAECMApp is true, otherwise the sb corner. Picasso loads
        // it when an activity is attached; otherwise the bitmap is decoded synchronously from
        // resources.
        if (SugarRecord.find(ConfFeatureApp.class, null).get(0).ismNoObvino()) {
            if (getActivity() != null) {
                Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_droit_empty_319x201).into(mIvRightBot);
            } else {
                mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.common_coin_inferieur_droit_empty_319x201));
            }
        } else {
            if (mSBLogic.isAECMApp()) {
                if (getActivity() != null) {
                    Picasso.with(getActivity()).load(R.drawable.coin_inferieur_droit_ec).into(mIvRightBot);
                } else {
                    mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.coin_inferieur_droit_ec));
                }
            } else {
                if (getActivity() != null) {
                    Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_sb).into(mIvRightBot);
                } else {
                    mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.common_coin_inferieur_sb));
                }
            }
        }

        // Casts the host, so this fragment only works inside ActivityDetailLyric; outside manager
        // mode the button is hidden and made unclickable.
        if (((ActivityDetailLyric) getActivity()).isManager()) {
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white_obvino)));
            fab.setClickable(true);
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setClickable(false);
            fab.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.squelette_iv_bas_droit)
    public void onClickBottomRight() {
        // AGM apps open the ObviNo shop URL, all others open the SoundEvent app shop URL.
        if (mSBLogic.isAGMApp()) {
            // Both branches read the URL from the first ConfJsonUrl row.
            ActivitySocial.navigateToWV(getActivity(), SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefObviNoShopUrl());
        } else {
            ActivitySocial.navigateToWV(getActivity(), SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefSoundEventAppShopUrl());
        }
    }
}
