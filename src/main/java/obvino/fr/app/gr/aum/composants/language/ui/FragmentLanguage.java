/*
 * Shows the available languages in a list and lets the user pick one. onCreateView inflates the
 * layout, binds the list view, injects dependencies and sets the host toolbar. onResume rebuilds
 * the adapter from the injected language list each time the fragment comes back. When the network
 * manager reports a connection, a click stores the chosen language, persists it and asks
 * LanguageApi to fetch that language's file and update the user. Offline, a click only shows a
 * warning snackbar.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * Must be hosted by a MainActivity, since onCreateView casts getActivity() to it to set the
 * toolbar title and hide the top-right control. The injected fields are filled by the global
 * component right after the views are bound.
 */
public class FragmentLanguage extends Fragment {

    // === CONSTANTS ===
    // Log
    private static final String TAG = FragmentLanguage.class.getSimpleName();

    // === ATTRIBUTE ===
    @Inject
    NetworkManager           mNetworkManager;
    /**
     * A list position is also an index into this list: onResume builds the rows in this list's
     * order and callbackClickList reads mListLanguages.get(position). The two must stay in the
     * same order.
     */
    @Inject
    List<Language>           mListLanguages;
    @Inject
    LanguageLoginSignup      mLanguageLoginSignup;
    @Inject
    LanguageWarning          mLanguageWarning;
    /**
     * One persistent record, updated in place and saved again by SugarRecord on each online
     * selection.
     */
    @Inject
    LanguageChosen           mLanguageChosen;

    // views
    @BindView(R.id.languages_lv)
    ListView mLvLanguages;


    // === METHODS ===
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // create view from XML
        View v = inflater.inflate(R.layout.language_choice, container, false);

        //bind views
        ButterKnife.bind(this, v);
        // inject attributes
        InjectorHelper.getGlobalComponent().inject(this);

        ((MainActivity) getActivity()).getTvToolbarTitle().setText("LANGUAGES");
        ((MainActivity) getActivity()).getTvToolbarTitle().setBackgroundColor(Color.BLACK);
        ((MainActivity) getActivity()).hideRightTop();


        return v;
    }

    /**
     * CallBack click list
     * @param position
     */
    @OnItemClick(R.id.languages_lv)
    public void callbackClickList(int position){
        // pre-condition
        if(!mNetworkManager.isConnected()){
            // Offline clicks change nothing; the chosen language, the stored record and the API
            // calls are all left alone.
            MessageUiUtils.getInstance().showSnackbar(getView(),mLanguageWarning.getDefNoInternet(),null);


        }else {

            // current language
            Language currentLanguage = mListLanguages.get(position);

            // inform to user
            Toast.makeText(getActivity(), currentLanguage.getmNameLanguage() + " " + mLanguageLoginSignup.getDefChosen(), Toast.LENGTH_LONG).show();

            // The language is set before the save so the stored record holds the new choice;
            // getLastLanguagesJson then receives that language's file name.
            mLanguageChosen.setAppLanguage(currentLanguage);
            // replace current langage choosen by the new one
            SugarRecord.save(mLanguageChosen);
            // update list languages
            LanguageApi.getInstance().getLastLanguagesJson(currentLanguage.getmFileName());

            LanguageApi.getInstance().updateParseUser();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the rows always mirror the current list; for example, three
        // Language entries give three rows in the same order.
        super.onResume();

        // build list languages view
        // value displaying in listview
        List<String> listViewValues = new ArrayList<>();
        // list languages
        for (Language currentLanguage : mListLanguages){
            // Only the language name is shown per row; the Toast on selection uses the same name.
            listViewValues.add(currentLanguage.getmNameLanguage());
        }
        // create arrayadapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, android.R.id.text1,
                listViewValues.toArray(new String[listViewValues.size()]));

        // set adapter
        mLvLanguages.setAdapter(adapter);

        // set height based on children
        Utils.setListViewHeightBasedOnChildren(mLvLanguages);
    }
}
