/*
 * Fragment for the statistics screen. onCreateView inflates the layout, binds the views, injects
 * the language strings and typeface, registers itself as the activity's back handler, fills the
 * rows and sets the toolbar. Values come from the first locally stored Statistique row, which the
 * Statistique fetch methods fill. SBLogic picks the layout variant: the AGM app shows fans,
 * premiums and revenue, while the AECM app shows only the first row, relabelled as users. Back
 * navigation slides to FragmentSettings.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FragmentStatistiques extends Fragment implements IVisuMultiLanguages, IVisuBuild , IBackNavigation{


    /**
     * Log output from this fragment appears under this tag value.
     */
    private static final String TAG = "FragmentSettings" ;
    @BindView(R.id.row_statistiques_1_tv_nbfans) TextView mTvRow1Key ;
    @BindView(R.id.row_statistiques_1_tv_nbfans_value) TextView mTvRow1Value ;
    @BindView(R.id.row_statistiques_2_tv_nbpremium) TextView mTvRow2Key ;
    @BindView(R.id.row_statistiques_2_tv_nbpremium_value) TextView mTvRow2Value ;
    @BindView(R.id.row_statistiques_3_tv_argent) TextView mTvRow3Key ;
    @BindView(R.id.row_statistiques_3_tv_argent_value) TextView mTvRow3Value ;

    @BindView(R.id.description_feature_tv) TextView mTvDescription ;

    @BindView(R.id.row_statistiques_ll_1) LinearLayout row_statistiques_ll_1 ;
    @BindView(R.id.row_statistiques_ll_2) LinearLayout row_statistiques_ll_2 ;
    @BindView(R.id.row_statistiques_ll_3) LinearLayout row_statistiques_ll_3 ;

    /**
     * Filled in onCreateView after ButterKnife binding, so it is null before that call.
     */
    @Inject
    LanguageStatistiques mLanguageStatistiques;
    @Inject
    Typeface mTypeface ;

    public FragmentStatistiques() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.statistiques, container, false);

        // Binding must come before buildIhm, which writes to these views.
        ButterKnife.bind(this, v) ;
        manageMultiLanguages();
        // Injection must precede buildIhm, which reads mTypeface and mLanguageStatistiques.
        InjectorHelper.getGlobalComponent().inject(this);

        ((MainActivity)getActivity()).setBackNavigationImpl(this); // override back navigation
        buildIhm(); // build visual data specific of activity

        // Title
        ((MainActivity)getActivity()).getTvToolbarTitle().setText("STATISTIQUES");

        ((MainActivity)getActivity()).getTvToolbarTitle().setBackgroundColor(Color.BLACK);
        ((MainActivity)getActivity()).hideRightTop();

        return v;
    }

    @Override
    public void buildIhm() {
        // The typeface is applied even when no statistics exist yet.
        mTvDescription.setTypeface(mTypeface);
        // Every branch calls get(0), so nothing is filled in until at least one Statistique row
        // has been saved.
        if(SugarRecord.find(Statistique.class, null).isEmpty()) {
            return;
        }
        // If the app is neither variant, only the typeface is set and the labels keep their layout
        // defaults.
        if(SBLogic.getInstance().isAGMApp()) {
            mTvRow1Key.setText(mLanguageStatistiques.getDefKeyNbFan());
            mTvRow2Key.setText(mLanguageStatistiques.getDefKeyNbPremium());
            mTvRow3Key.setText(mLanguageStatistiques.getDefKeyRevenu());

            mTvDescription.setText(mLanguageStatistiques.getDefStatDescription());

            // The displayed value is the stored count followed by a suffix string, for example 12
            // plus the fan suffix.
            mTvRow1Value.setText(SugarRecord.find(Statistique.class, null).get(0).getmNbFans() + mLanguageStatistiques.getDefNbFan());
            mTvRow2Value.setText(SugarRecord.find(Statistique.class, null).get(0).getmNbPremiums() + mLanguageStatistiques.getDefNbPremium());

            // Two decimals in the default locale, so 7.96 may show as "7.96" or "7,96".
            String revenu = String.format("%.2f", SugarRecord.find(Statistique.class, null).get(0).getRevenuTotaux());
            mTvRow3Value.setText(revenu + mLanguageStatistiques.getDefRevenu());
        }else if(SBLogic.getInstance().isAECMApp()){

            mTvRow1Key.setText(mLanguageStatistiques.getDefKeyNbUser());
            mTvRow1Value.setText(SugarRecord.find(Statistique.class, null).get(0).getmNbFans() + mLanguageStatistiques.getDefNbFan());

            // INVISIBLE keeps row 2's space in the layout, while GONE removes row 3 entirely.
            row_statistiques_ll_2.setVisibility(View.INVISIBLE);
            row_statistiques_ll_3.setVisibility(View.GONE);
            Log.i(TAG, "buildIhm: stat ec : "  + mLanguageStatistiques.getDefStatDescriptionEC());
            mTvDescription.setText(mLanguageStatistiques.getDefStatDescriptionEC());
        }
    }

    @Override
    public void manageMultiLanguages() {

    }

    @Override
    public void backNavigation() {
        // getActivity is null once the fragment is detached, and then the back press does nothing.
        if(getActivity()!=null){
            ((MainActivity)getActivity()).backSlide(new FragmentSettings());
        }
    }

}
