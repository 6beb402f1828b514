/*
 * Lets a manager browse the stored photo filters in a grid, preview one in the centre, add a new
 * one from the gallery or delete the previewed one. onCreateView inflates the layout, binds the
 * views and click handlers, injects the network manager and typeface, and then calls buildIhm.
 * That order matters because buildIhm needs the grid and addFilter needs the network manager.
 * buildIhm reloads the filters and selects the first one, and callbackRow records the selection in
 * mFilterSelected. removeFilter deletes that selection and calls buildIhm again to refresh the
 * screen.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.photolab.FiltreAdapter;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentAddEditFilterPhotolab extends Fragment implements IVisuBuild {

    private static final String TAG = "FragmentSettings";


    private LayoutInflater mInflater;

    /**
     * Holds the filter last passed to callbackRow. It is null until a filter has been shown and
     * stays null while no filters are stored.
     */
    private Filtre mFilterSelected;

    @Inject
    Typeface mTypeface;


    @Inject
    NetworkManager mNetworkManager;

    @BindView(R.id.add_edit_filter_iv_center)
    ImageView mIvCenter;
    @BindView(R.id.add_edit_filter_btn_plus)
    ImageView mIvPlus;
    @BindView(R.id.add_edit_filter_btn_moins)
    ImageView mIvMoins;
    @BindView(R.id.hlistview)
    GridView mGridView;


    public FragmentAddEditFilterPhotolab() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_edit_filter, container, false);
        mInflater = inflater;
        ButterKnife.bind(this, v);
        InjectorHelper.getGlobalComponent().inject(this);

        buildIhm();

        return v;
    }



    /*==================================================
      ACTION / INTERACTION
    ====================================================*/

    @Override
    public void buildIhm() {



        // Reads every Filtre row (the where clause is null) and passes them through Filtre.order.
        // The list is final because the click listener below captures it.
        final List<Filtre> filtres = Filtre.order(SugarRecord.find(Filtre.class, null));
        mGridView.setAdapter(new FiltreAdapter(getActivity(), R.layout.photolab_filter_adapter));

        // on click listener
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes this snapshot, so this assumes FiltreAdapter shows the rows
                // in the same order. Each buildIhm call replaces this listener with one over the
                // fresh list.
                callbackRow(filtres.get(i));

            }
        });
        // With an empty table nothing is previewed, and mFilterSelected keeps its previous value.
        if(filtres.size() != 0) {
            callbackRow(filtres.get(0));
        }
    }

    /**
     * Previews the tapped filter in the centre and records it as the one the remove button acts on.
     */
    private void callbackRow(Filtre pFiltre) {
        // The downloaded local file, or the remote URL while the download has not finished (as
        // FiltreAdapter does).
        if (pFiltre.getLocalPath() != null) {
            Picasso.with(getActivity()).load(new File(pFiltre.getLocalPath())).into(mIvCenter);
        } else {
            Picasso.with(getActivity()).load(pFiltre.getmUrl()).into(mIvCenter);
        }
        mFilterSelected = pFiltre;
    }

    @OnClick(R.id.add_edit_filter_btn_plus)
    public void addFilter(){
        // Adding needs both a connection and a pro manager account. When offline, the no-internet
        // warning is shown with no action. When online but not pro, the pro-version warning comes
        // with the action that gotoIAP returns.
        if(mNetworkManager.isConnected()) {
            if (MUser.isManagerPro()) {
                ((MainActivity) getActivity()).pickFromGalleryAndShareImage(3);
            } else {
                // Warning texts come from the first stored LanguageWarning row, so at least one
                // such row must exist or get(0) throws.
                MessageUiUtils.getInstance().showSnackbar(getView(),
                        SugarRecord.find(LanguageWarning.class, null).get(0).getDefProVersionNeeded(),
                        MessageUiUtils.getInstance().gotoIAP(getActivity())
                );
            }
        }else{
            MessageUiUtils.getInstance().showSnackbar(getView(),
                    SugarRecord.find(LanguageWarning.class, null).get(0).getDefNoInternet(),null);
        }
    }

    @OnClick(R.id.add_edit_filter_btn_moins)
    public void removeFilter(){

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("Remove filter ?");

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alert.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // buildIhm runs after the delete, so the grid and the preview are reloaded from
                // the table.
                Filtre.deleteFromParse(mFilterSelected);
                dialog.dismiss();
                buildIhm();

            }
        });

        alert.show();

    }

}
