/*
 * Shows lyrics one per page in a ViewPager, where the page count is the number of local Lyric rows
 * and each page is a FragmentDetailLyrics built from its position. The starting page comes from
 * the intent: POS_LYRIC, or, when OBJECT_ID is set, the index of that lyric in title order. Back
 * always reopens the list screen and passes the manager flag along.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;

public class ActivityDetailLyric extends FragmentActivity {

    private final String TAG = "ActivityDetailLyric";
    String objectId;

    @BindView(R.id.viewpager_container)
    ViewPager pager;

    private boolean isManager;
    private int posLyric; //0 par défaut
    /**
     * The position of the intent is applied once; afterwards the pager keeps the page the user
     * swiped to (also across a re-creation, where it restores its own page).
     */
    private boolean isPositionToApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so isManager() already returns the intent value when the
        // pages call it in buildIhm.
        isManager = getIntent().getBooleanExtra("IS_MANAGER", false);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewpager);
        ButterKnife.bind(this);

        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        isPositionToApply = savedInstanceState == null;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return FragmentDetailLyrics.newInstance(pos);
        }

        @Override
        public int getCount() {
            // Counted from the table on every call. A page position is an index into the
            // title-sorted rows, so it stays valid only while the table size is unchanged.
            return SugarRecord.find(Lyric.class, null).size();
        }
    }

    public boolean isManager() {
        return isManager;
    }

    public ViewPager getPager() {
        return pager;
    }

    @Override
    protected void onResume() {
        // MANAGER
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // récupération de la position du fragment
            posLyric = extras.getInt("POS_LYRIC");
            isManager = extras.getBoolean("IS_MANAGER");
            objectId = extras.getString("OBJECT_ID");

            //si c'est via une notif push le détail vient de l'objectId, sinon (cmd user) de la position du fragment
            if (objectId != null && !objectId.isEmpty()) {
                List<Lyric> mLyricList = SugarRecord.find(Lyric.class, null);
                // Sorted the same way FragmentDetailLyrics sorts, so the index equals the page.
                // With titles "B", "A", "C" and the id of "C", posLyric becomes 2. If nothing
                // matches, posLyric keeps the POS_LYRIC value.
                mLyricList = Lyric.orderByTitle(mLyricList);

                for (Lyric current : mLyricList) {
                    if (current.getObjectId().equals(objectId)) {
                        posLyric = mLyricList.indexOf(current);
                        break;
                    }
                }
            }

            if (isPositionToApply) {
                pager.setCurrentItem(posLyric);
                isPositionToApply = false;
            }
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Starts a fresh list activity and finishes this one instead of returning through the back
        // stack.
        Intent intent = new Intent(this, ActivityListLyrics.class);
        intent.putExtra("IS_MANAGER", this.isManager);
        startActivity(intent);
        finish();

    }
}
