/*
 * Lists the title of every stored Lyric and sends the user to FragmentManagerLyricCreateUpdate to
 * add or edit one. onCreateView binds the views, fills the list from the database and adjusts its
 * height. It then makes the host MainActivity's top-right icon the add action and hides the
 * floating add button. A tapped row passes its position as a string under "POS_LYRIC". getActivity
 * is cast without a check, so the host must be a MainActivity.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.utils.Utils;

public class FragmentLyricsManagerList extends Fragment implements IVisuDatas {
    private static final String TAG = "FragmentSettings";
    @BindView(R.id.list_lyrics_lv)
    ListView mListView;
    @BindView(R.id.list_lyrics_fab_add)
    FloatingActionButton mFabAddLyric;
    private List<Lyric> mLyricList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.lyric_list_manager, container, false);
        // Must run before fillVisuWithDatas, which uses mListView.
        ButterKnife.bind(this, v);

        fillVisuWithDatas();
        // Runs after the adapter is set, so it sees the filled rows.
        Utils.setListViewHeightBasedOnChildren(mListView);

        ((MainActivity) getActivity()).hideRightBot();
        ((MainActivity) getActivity()).showRightTop();
        ((MainActivity) getActivity()).showIconTopRight(
                R.drawable.common_ic_add);
        ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentManagerLyricCreateUpdate());
            }
        });
        // The button is gone, so its bound click callback cannot fire. The top-right icon takes
        // its place.
        mFabAddLyric.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void fillVisuWithDatas() {
        // A null where clause selects every Lyric. The row order here is the same as in
        // mLyricList, which onItemClick's position relies on.
        mLyricList = SugarRecord.find(Lyric.class, null);
        List<String> listViewValues = new ArrayList<>();
        for (Lyric currentlyric : mLyricList)
            listViewValues.add(currentlyric.getmTitle());
        // Each title is shown in text1 of simple_list_item_1. An empty table gives an empty list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1,
                listViewValues.toArray(new String[listViewValues.size()]));
        mListView.setAdapter(adapter);
    }


    //*******************************************
    // CALLBACKS
    //*******************************************
    @OnClick(R.id.list_lyrics_fab_add)
    public void callbackClickFabAddLyric() {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerLyricCreateUpdate(), null, null);
    }

    /**
     * The position is sent as text. For example, tapping the first row puts "0" under "POS_LYRIC".
     */
    @OnItemClick(R.id.list_lyrics_lv)
    public void onItemClick(int position) {
        //Pass into bundle the position of the clicked lyric (same position into mLyricList)
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerLyricCreateUpdate(),
                "POS_LYRIC", String.valueOf(position));
    }

}
