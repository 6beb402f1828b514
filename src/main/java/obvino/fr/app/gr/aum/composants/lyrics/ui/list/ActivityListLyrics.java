/*
 * Shows the stored Lyric rows as a plain one-line list of titles. The list is reloaded on every
 * start and on each LyricsRefreshEvent received while the activity is started. The toolbar text
 * and style come from the JsonFeature row whose featureid is LYRICS, and the toolbar color comes
 * from the first ParseConfig row. Tapping a row opens the detail with the row index and the
 * manager flag and finishes this list; back reopens MainActivity on its home.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.core.events.LyricsRefreshEvent;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

/**
 * Lists the stored lyrics (AGM) or practical infos (AECM) by title; a tap opens
 * ActivityDetailLyric at the same position, since both sort the lyrics by title.
 */
public class ActivityListLyrics extends FragmentActivity implements IVisuBuild, IVisuDatas {

    private static final String TAG = "ActivityListLyrics";

    @Inject
    SBLogic mSBLogic;
    @Inject
    EventBus mEventBus;

    @BindView(R.id.lyrics_list_iv_background)
    ImageView mIvBackground;
    @BindView(R.id.lyrics_list_ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.lyrics_list_tv_toolbar)
    TextView mTvToolbarTitle;
    @BindView(R.id.lyrics_list_lv)
    ListView mListView;

    /**
     * Handed on to the detail, which hands it back when it returns here.
     */
    private boolean isManager;

    private List<Lyric> mLyricList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_list);
        // Views must be bound before buildIhm runs, as it writes to the background image, the
        // toolbar title and the toolbar layout.
        ButterKnife.bind(this);
        InjectorHelper.getGlobalComponent().inject(this);

        // Defaults to false when the launching intent has no IS_MANAGER extra.
        isManager = getIntent().getBooleanExtra("IS_MANAGER", false);

        buildIhm();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus refuses to register the same subscriber twice, so the check guards a repeated
        // onStart.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        // Reloaded on every start because refresh events posted while the activity was stopped
        // never reach it.
        fillVisuWithDatas();
    }

    @Override
    protected void onStop() {
        // Unregistered on stop, so no refresh event is delivered while the activity is hidden; the
        // reload in onStart makes up for that.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onStop();
    }

    @Override
    public void buildIhm() {
        ImageUtils.putBackground(mIvBackground);

        // toolbar styled from the lyrics feature (named "lyrics" or "practical info" by the app)
        JsonFeature feature = Select.from(JsonFeature.class).where(Condition.prop("featureid").eq("LYRICS")).first();
        // With no LYRICS feature row, the title keeps its layout text and manageToolbar receives
        // null.
        if (feature != null) {
            mTvToolbarTitle.setText(feature.getNameFeature());
        }
        UiUtils.getInstance().manageToolbar(mTvToolbarTitle, feature, false);

        // Only the first ParseConfig row counts; an empty table or a null color leaves the
        // layout's background, and Color.parseColor throws on text it cannot parse.
        List<ParseConfig> parseConfigList = SugarRecord.find(ParseConfig.class, null);
        if (parseConfigList.size() != 0 && parseConfigList.get(0).getmCouleurApp() != null) {
            mLlToolbar.setBackgroundColor(Color.parseColor(parseConfigList.get(0).getmCouleurApp()));
        }
    }

    /**
     * Same order as ActivityDetailLyric and FragmentDetailLyrics (by title), so the position of a
     * row is the position of its page there.
     */
    @Override
    public void fillVisuWithDatas() {
        // A null where clause makes find return every Lyric row; an empty table gives an empty
        // list and an adapter with no rows.
        mLyricList = Lyric.orderByTitle(SugarRecord.find(Lyric.class, null));
        List<String> listViewValues = new ArrayList<>();
        for (Lyric currentLyric : mLyricList) {
            listViewValues.add(currentLyric.getmTitle());
        }
        // The titles are copied into a new array for the adapter, so later changes to
        // listViewValues do not show in the list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1,
                listViewValues.toArray(new String[listViewValues.size()]));
        mListView.setAdapter(adapter);
    }

    /**
     * LyricApi posts this after every download of the lyrics, whether or not the table changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLyricsRefresh(LyricsRefreshEvent pEvent) {
        // Runs on the main thread, as the MAIN thread mode asks, because rebuilding the adapter
        // touches views.
        fillVisuWithDatas();
    }

    @OnItemClick(R.id.lyrics_list_lv)
    public void onItemClick(int position) {
        // The detail's back opens this list again, so this one is finished.
        Intent intent = new Intent(this, ActivityDetailLyric.class);
        // The position is only an index into the title-sorted list shown here; no Lyric id is
        // sent.
        intent.putExtra("POS_LYRIC", position);
        intent.putExtra("IS_MANAGER", isManager);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home of MainActivity, which was finished when this list was opened.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "HOME");
        startActivity(intent);
        finish();
    }
}
