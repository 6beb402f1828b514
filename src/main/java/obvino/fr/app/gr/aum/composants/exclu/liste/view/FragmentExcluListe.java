/*
 * Builds the list screen in the base class's order. The presenter is created with the manager
 * flag, the decor is chosen by that same flag, and then buildIhm sets up the RecyclerView and its
 * adapter and subscribes to the event bus. Later fetch events reload the adapter from the
 * presenter, except in partners mode, and the subscription is dropped when the view is destroyed.
 * Back and detail navigation go through the hosting activity, which the navigation methods cast
 * from getActivity to MainActivity.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.liste.presenter.PresenterListeExclu;
import obvino.fr.app.gr.aum.composants.exclu.model.MyNewExclu;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentManagerExclu;
import obvino.fr.app.gr.aum.core.events.ExcluFetchedEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Vertical list of the exclusive items (sorted by MyNewExclu.order), reused for the partners
 * (argument USE_EXCLU_AS_PARTNERS) and by the manager (argument MANAGER_IN_EXCLU = "true", a tap
 * opens the item's editor).
 */
public class FragmentExcluListe extends NewAFragment {

    private static final String TAG = "FragmentExcluListe";

    /**
     * A boolean argument; when it is absent or false, the screen shows the exclusive items.
     */
    public static final String USE_EXCLU_AS_PARTNERS = "USE_EXCLU_AS_PARTNERS";
    /**
     * A string argument compared with "true"; Bundle.getString returns null for a boolean stored
     * under this key, so such a value reads as not manager.
     */
    public static final String MANAGER_IN_EXCLU = "MANAGER_IN_EXCLU";

    /**
     * Filled only by the injection in buildIhm, so it is null before that; this is why
     * onDestroyView checks it.
     */
    @Inject
    EventBus mEventBus;

    @BindView(R.id.squelette_recyclerview)
    RecyclerView rvSquelette;

    private PresenterListeExclu mPresenterListeExclu;
    private AdapterListeExclu mAdapterListeExclu;

    @Override
    protected int getIdLayout() {
        return R.layout.squelette_recyclerview;
    }

    @Override
    protected void initPresenter() {
        // Reads the fragment arguments here, so they must be set before the fragment is added.
        mPresenterListeExclu = new PresenterListeExclu(this, isManager());
    }

    @Override
    public void initializeDecor() {
        // The toolbar title is the name of the EXCLU (or PARTENAIRES) feature.
        if (isManager()) {
            withTextToolbar(mPresenterListeExclu.getNameToolbar())
                    .withClientBackground()
                    .withToolbarColor("#000000")
                    .withLeftTop()
                    .withIconTopRight(R.drawable.common_ic_add)
                    .withRightBotEqualsSBProperty();
            // The add icon opens an empty editor (arguments without MANAGER_EXCLU).
            ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManagerExclu fragmentManagerExclu = new FragmentManagerExclu();
                    // The editor gets an empty Bundle, so its getArguments is never null.
                    fragmentManagerExclu.setArguments(new Bundle());
                    ((MainActivity) getActivity()).navigateToFragment(fragmentManagerExclu);
                }
            });
        } else {
            withTextToolbar(mPresenterListeExclu.getNameToolbar())
                    .withClientBackground()
                    .withToolbarColor("#000000")
                    .withLeftTop()
                    .withNoIconTopRight()
                    .withRightBotEqualsSBProperty();
        }
    }

    @Override
    public void buildIhm() {
        // Own field (the EventBus): the base class only fills its own fields.
        InjectorHelper.getGlobalComponent().inject(this);

        // Lets the list skip measuring itself again when its items change, since its size does not
        // depend on its content.
        rvSquelette.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSquelette.setLayoutManager(llm);

        // The mode has to be set before the adapter builds its first holder.
        mAdapterListeExclu = new AdapterListeExclu();
        mAdapterListeExclu.setActivity(getActivity());
        if (isUseAsPartners()) {
            mAdapterListeExclu.setAsPartners();
        } else {
            mAdapterListeExclu.setAsExclu();
            mAdapterListeExclu.setPresenterListExclu(mPresenterListeExclu);
        }
        rvSquelette.setAdapter(mAdapterListeExclu);

        // buildIhm runs on every view creation, and EventBus throws when the same subscriber
        // registers twice, so this check avoids that error.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // mEventBus may still be null when the view is destroyed before buildIhm ran.
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * ExcluApiParse posts this after every fetch (after a manager's add, update or delete too).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExcluFetched(ExcluFetchedEvent pEvent) {
        // Does nothing in partners mode or before buildIhm has created the adapter; otherwise the
        // whole list is replaced and redrawn.
        if (mAdapterListeExclu != null && !isUseAsPartners()) {
            mAdapterListeExclu.setListExclu(mPresenterListeExclu.getAllExclus());
            mAdapterListeExclu.notifyDataSetChanged();
        }
    }

    @Override
    public void backNavigation() {
        if (isManager()) {
            // back to the manager detail of the EXCLU feature
            FragmentManagerDetail fragmentManagerDetail = new FragmentManagerDetail();
            Bundle b = new Bundle();
            // The key "manager_detail" with the value "EXCLU" tells FragmentManagerDetail which
            // feature to show.
            b.putString("manager_detail", "EXCLU");
            fragmentManagerDetail.setArguments(b);
            ((MainActivity) getActivity()).backSlide(fragmentManagerDetail);
        } else {
            ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
        }
    }

    /**
     * Opens the detail of the item at this position of the sorted list (the adapter's position).
     */
    public void navigateToDetailExclu(int position) {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentExcluDetail(), "POSITION", String.valueOf(position));
    }

    /**
     * Opens the detail of the first item with this title; FragmentExcluDetail takes the position in
     * the sorted list.
     */
    public void navigateToDetailExclu(String title) {
        // Sorted with the same MyNewExclu.order used for POSITION, so the index matches; for
        // example, a first match at sorted index 2 opens POSITION 2.
        List<MyNewExclu> excluList = MyNewExclu.order(SugarRecord.find(MyNewExclu.class, null));
        // Null titles are skipped, and when no title matches, nothing opens.
        for (int i = 0; i < excluList.size(); i++) {
            if (excluList.get(i).getmTitle() != null && excluList.get(i).getmTitle().equals(title)) {
                navigateToDetailExclu(i);
                return;
            }
        }
    }

    public boolean isUseAsPartners() {
        // Missing arguments read as false, so an instance created without arguments shows the
        // exclusive list.
        return getArguments() != null && getArguments().getBoolean(USE_EXCLU_AS_PARTNERS, false);
    }

    public boolean isManager() {
        return getArguments() != null && "true".equals(getArguments().getString(MANAGER_IN_EXCLU));
    }

    public RecyclerView getRvSquelette() {
        return rvSquelette;
    }
}
