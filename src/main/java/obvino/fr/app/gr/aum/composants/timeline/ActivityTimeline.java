package obvino.fr.app.gr.aum.composants.timeline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import java.util.Iterator;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Hosts a ViewPager whose pages come from MyPagerAdapter; a true GO_TIMELINE extra asks the pager
 * to open on page 1 instead of page 0 (there is one page, the timeline, so page 0 stays shown).
 */
public class ActivityTimeline extends FragmentActivity {

    private final String TAG = "ActivityTimeline";

    @BindView(R.id.viewpager_container)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewpager);

        // Binding must come after setContentView because the pager is looked up in the inflated
        // layout; the pager field is null until this call.
        ButterKnife.bind(this);

        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        Bundle extras;
        // Extras are null when the activity is started without any, and then the default page is
        // kept.
        if ((extras = getIntent().getExtras()) != null) {
            boolean gotimeline = extras.getBoolean("GO_TIMELINE");
            if (gotimeline) {
                pager.setCurrentItem(1);
            }
        }
    }

    public ViewPager getPager() {
        return pager;
    }

    @Deprecated
    public Bitmap getBackgroundToDisplay() {
        Bitmap _result;
        Iterator<ParseConfig> it = SugarRecord.findAll(ParseConfig.class);
        String pathImg = "";
        if (it.hasNext()) {
            ParseConfig p = it.next();
            Log.d(TAG, "parseconfig : " + p);

            pathImg = p.getmLocalPathImageBackground();
        }
        Log.d(TAG, "path local vers l'image background : " + pathImg);
        if (pathImg == null) {
            _result = BitmapFactory.decodeResource(getResources(), R.drawable.background_640x1136);
        } else {
            _result = BitmapFactory.decodeFile(pathImg);
        }

        return _result;
    }


    @Override
    public void onBackPressed() {
        Fragment f;
        // Back from a page other than page 0 whose fragment class is FragmentTimeline returns to
        // page 0; back from any other page asks whether to quit the app.
        if ((f = getFragmentDisplayedInViewPager()).getClass().getSimpleName().equals("FragmentTimeline") && pager.getCurrentItem() != 0) {
            pager.setCurrentItem(0);
        } else {
            MessageUiUtils.getInstance().showDialogQuitApp(this);
        }
    }

    public Fragment getFragmentDisplayedInViewPager() {
        // This tag follows FragmentPagerAdapter's naming, "android:switcher:<container id>:<item
        // id>", and matches the current page only while item ids equal positions.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_container + ":" + pager.getCurrentItem());
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment fragment = null;

            // The only page (getCount() is 1) is the timeline, at position 0.
            switch (pos) {
                case 0:
                    fragment = FragmentTimeline.newInstance();
                    break;

                default:
                    break;
            }

            return fragment;
        }
    }

}
