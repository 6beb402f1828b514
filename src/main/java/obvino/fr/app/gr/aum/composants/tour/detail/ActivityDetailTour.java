/*
 * Pages through tour details in a ViewPager, one FragmentTourDetail per index. onCreate binds the
 * pager, injects the flags object and the three concert lists, then attaches the adapter, whose
 * page count depends on which pair of flags is set. onResume jumps once to the index passed in the
 * launching intent. Back presses are forwarded to whatever handler a page registers.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.WindowInsetsCompat;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class ActivityDetailTour extends FragmentActivity {


    private final String TAG = "ActivityTimeline";

    //region VIEW BINDING & VAR
    @BindView(R.id.viewpager_container)
    ViewPager mPager;
    private AdapterTourDetail mAdapter;
    /**
     * Page index read from the intent's "POSITION" extra.
     */
    private int mNumTour;
    private boolean mPositionShown;
    //endregion

    //region DEPENDENCY INJECTION
    @Inject
    SBLogic mSBLogic;
    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    List<AgendaParse> mListAgendaParse;
    //endregion

    //region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

        setContentView(R.layout.viewpager);
        // Binding must follow setContentView, since it looks mPager up in that layout.
        ButterKnife.bind(this);

        //DI
        InjectorHelper.getGlobalComponent().inject(this);

        // Injection must come first: setAdapter makes the pager ask getCount, which reads mSBLogic
        // and the injected lists.
        mAdapter = new AdapterTourDetail(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);

        // adapt padding Layout according to system status
        ViewCompat.setOnApplyWindowInsetsListener(mPager, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                WindowInsetsCompat defaultInsets = ViewCompat.onApplyWindowInsets(v, insets);

                if (defaultInsets.isConsumed()) {
                    return defaultInsets;
                }

                boolean consumed = false;
                // Every page receives the same insets, so one child consuming them does not keep
                // them from the next child.
                for (int i = 0, count = mPager.getChildCount(); i < count; i++) {
                    ViewCompat.dispatchApplyWindowInsets(mPager.getChildAt(i), defaultInsets);
                    if (defaultInsets.isConsumed()) {
                        consumed = true;
                    }
                }
                // Any child reporting consumption makes the returned insets have their system
                // window part consumed; otherwise they pass back unchanged.
                return consumed ? defaultInsets.consumeSystemWindowInsets() : defaultInsets;
            }
        });//end listener
    }//end method

    @Override
    protected void onResume(){

        //retrieve current position of ClickedTour and transmit it
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && !mPositionShown) {
            mNumTour = bundle.getInt("POSITION");
            // Only on the first resume, so returning to this screen keeps the page the user
            // swiped to.
            mPager.setCurrentItem(mNumTour);
            mPositionShown = true;
        }
        super.onResume();
    }

    //endregion

    //region Interface IBackNavigation
    private IBackNavigation mBackNavigationImpl;
    /**
     * Set IBackNavigation implementator
     *
     * @param fragment
     */
    public void setBackNavigationImpl(IBackNavigation fragment) {
        Log.i(TAG,"setBackNavigationImpl() called"+" with: fragment = [" + fragment + "]");
        // Pages call this to take over back handling; the last caller wins.
        this.mBackNavigationImpl = fragment;
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG,"onBackPressed: impl :" + mBackNavigationImpl);
        // super.onBackPressed is never called, so with no handler set the back key does nothing.
        if(mBackNavigationImpl!=null) mBackNavigationImpl.backNavigation();
    }

    //endregion

    // to retrieve the Fragment(FragmentTourDetail) linked to a tour
    // at a given position
    private class AdapterTourDetail extends FragmentPagerAdapter {

        public AdapterTourDetail(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for an index with no fragment in the manager
            // yet; the fragment receives just the index.
            return FragmentTourDetail.newInstance(position);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            int size;
            // The first matching pair decides the list: isInfoConcert with either app flag counts
            // ICConcert entries, isAGMApp with isBandInTown counts BitConcert, and isAECMApp with
            // isBandInTown counts AgendaParse. Example: isAGMApp false, isAECMApp true,
            // isInfoConcert false and isBandInTown true give mListAgendaParse.size().
            if(mSBLogic.isInfoConcert() && mSBLogic.isAGMApp()) {
                Log.i(TAG,"getCount: mSBLogic.isInfoConcert() && mSBLogic.isAGMApp()");
                Log.d(TAG,"size = "+mListICConcert.size());
                size = mListICConcert.size();
            }
            else if (mSBLogic.isAGMApp() && mSBLogic.isBandInTown()) {
                Log.d(TAG,"getCount: mSBLogic.isAGMApp() && mSBLogic.isBandInTown()");
                size = mListBitConcert.size();
            }
            else if (mSBLogic.isAECMApp() && mSBLogic.isInfoConcert()) {
                Log.i(TAG,"getCount: mSBLogic.isAECMApp() && mSBLogic.isInfoConcert()");
                size = mListICConcert.size();
            }
            else if(mSBLogic.isAECMApp() && mSBLogic.isBandInTown())
            {
                Log.i(TAG,"getCount: mSBLogic.isAECMApp() && mSBLogic.isBandInTown()");
                size = mListAgendaParse.size();
            }
            else {
                // When no pair of flags matches this throws, so attaching the adapter fails with
                // this exception.
                throw new RuntimeException("else get Count : ni agm/aecm ni IC/BIT");
            }
            return size;

        }

    }
}
