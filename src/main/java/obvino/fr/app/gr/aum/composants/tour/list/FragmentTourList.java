/*
 * Shows the tour list in a vertical RecyclerView and keeps it current. onCreateView binds the
 * view, injects the adapter, logic and bus, and resets the row animation. onStart registers on the
 * bus and refreshes at once, and each of the three data events calls refreshTourDatas on the main
 * thread. refreshTourDatas refills the adapter's shared lists in place and then notifies the
 * adapter. onStop unregisters, so events posted while the fragment is stopped are missed, and the
 * refresh in onStart catches up on them.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.AllTourDataRefreshEvent;
import obvino.fr.app.gr.aum.core.events.AgendaParseReadEvent;
import obvino.fr.app.gr.aum.core.events.EventParseReadEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;

/**
 * List of the concerts (or agenda dates) of ActivityListTour, through the injected AdapterTourList.
 * A single instance is shared by the graph (FragmentModule), so its view may be built several
 * times.
 */
public class FragmentTourList extends Fragment {

    private static final String TAG = "FragmentTourList";

    /**
     * Once true, the rows no longer play their entry animation (AdapterTourList).
     */
    public static boolean alreadyAnimated;

    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    SBLogic mSBLogic;
    @Inject
    EventBus mEventBus;

    @BindView(R.id.tour_list_recyclerview)
    RecyclerView mRecyclerView;

    public FragmentTourList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tour_list, container, false);
        // Views are bound before injection, and both must happen before the setup below, which
        // uses mRecyclerView and mAdapter.
        ButterKnife.bind(this, v);
        InjectorHelper.getGlobalComponent().inject(this);

        // Tells the RecyclerView that adapter changes never change its own size, so it skips
        // measuring itself again on each update.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

        // The rows of a new list start their animation offsets from 0 again.
        if (!alreadyAnimated && mAdapter instanceof AdapterTourList) {
            ((AdapterTourList) mAdapter).setLast(0);
        }
        mRecyclerView.setAdapter(mAdapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a second register call from throwing, since EventBus refuses the same
        // subscriber twice.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        // Datas stored while the list was not shown (start-up sync, "download latest").
        refreshTourDatas();
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop ends main-thread deliveries to a fragment that is
        // leaving the screen.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onStop();
    }

    /**
     * Posted by TaskGetJsonResponse (InfoConcert, BandsInTown, EC) once the concerts are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllTourDataRefresh(AllTourDataRefreshEvent pEvent) {
        Log.i(TAG, "onAllTourDataRefresh");
        refreshTourDatas();
    }

    /**
     * AECM + BandsInTown: the agenda dates and their events come from Parse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgendaParseRead(AgendaParseReadEvent pEvent) {
        refreshTourDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventParseRead(EventParseReadEvent pEvent) {
        refreshTourDatas();
    }

    /**
     * AdapterTourList has no method to re-read its lists: they are the graph's singletons
     * (AdapterTourAgendaModule), shared with the tour detail. They are refilled in place by the
     * module's own queries, so that the list shows the new datas and the positions it hands to the
     * detail still name the same concert there.
     */
    private void refreshTourDatas() {
        // When the adapter is any other RecyclerView.Adapter, no list is refilled and only
        // notifyDataSetChanged runs.
        if (mAdapter instanceof AdapterTourList) {
            AdapterTourList adapterTourList = (AdapterTourList) mAdapter;
            // Only the module's provider methods are used here, as the source of the copy.
            AdapterTourAgendaModule module = new AdapterTourAgendaModule();
            replaceContent(adapterTourList.mListICConcert, module.providesICConcertList());
            replaceContent(adapterTourList.mListBitConcert, module.providesBitConcertList());
            replaceContent(adapterTourList.mListAgendaParse, module.providesAgendaParseList());
            replaceContent(adapterTourList.mListEventParse, module.providesEventParseList());
        }
        // Sends a full change notice, because all four lists may have changed length and order at
        // the same time.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null target is left as it is. pNewContent must not be null, or addAll throws. clear
     * followed by addAll keeps the same list object, so every other holder of that list sees the
     * new content.
     */
    private static <T> void replaceContent(List<T> pTarget, List<T> pNewContent) {
        if (pTarget != null) {
            pTarget.clear();
            pTarget.addAll(pNewContent);
        }
    }
}
