package obvino.fr.app.gr.aum.composants.dualpane;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

/**
 * L'activité qui contient le dual pane
 */
public class DualPaneActivity extends AppCompatActivity {
    /**
     * Static references to the live activity and its fragment manager, which other code uses for
     * dual pane actions. They are set again on every onCreate, so they always point to the latest
     * instance.
     */
    public static AppCompatActivity sActivity;
    public static FragmentManager sFragmentManager;

    private static final String TAG = "DualPaneActivity";

    @BindView(R.id.fragment_home_gv_oblige)
    ExpandableHeightGridView mAppsGrid;

    @BindView(R.id.fragment_home_gv_fanzone)
    ExpandableHeightGridView mAppsGridFanZone;

    @BindView(R.id.fragment_home_iv_background)
    ImageView mIvBackground;

    @BindView(R.id.fragment_home_toolbar_tv_title)
    TextView tvToolbarTitle;

    @OnClick(R.id.fragment_home_iv_settings)
    public void navigateToManagerScreen()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind has to come after setContentView, because it looks up the views by id
        // in the layout that was just set.
        setContentView(R.layout.activity_dualpane);
        ButterKnife.bind(this);

        //store the activity and the fragment manager for DualPane action
        sActivity = this;
        sFragmentManager = getSupportFragmentManager();

        ImageUtils.putBackground(mIvBackground);

        //on recup l'entity de base de donnée
        ConfDivers confDivers = SugarRecord.find(ConfDivers.class, null).get(0);
        ConfPolicePerso confPolicePerso = SugarRecord.find(ConfPolicePerso.class, null).get(0);

        tvToolbarTitle.setTextSize(confPolicePerso.getmTaille());
        // The font is read from assets under the stored name plus ".otf". For example, a stored
        // name "Roboto" loads the asset "Roboto.otf". A missing asset makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), confPolicePerso.getmPolice()+".otf");
        tvToolbarTitle.setTypeface(typeface);

        //on met le titre
        tvToolbarTitle.setText(confDivers.getTitleHomePage());

        //MISE EN EXPANDED POUR LE CONTENU SANS GRID WEIGHT
        assert mAppsGrid != null;
        // This runs on both grids. The assert only checks the first grid, and only when assertions
        // are enabled.
        mAppsGrid.setExpanded(true);
        mAppsGridFanZone.setExpanded(true);

        //on instancie la premiere fragment au lancement du dual pane => timeline
        FragmentTimeline fragment = new FragmentTimeline();
        // The first onCreate puts a fresh FragmentTimeline into the right container; after a
        // configuration change the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_dualpane_fl_container, fragment).commit();
        }
    }//fin onCreate

    /**
     * Récupérer le fragment qui est affiché dans la container de droite
     */
    public Fragment getFragmentInRightContainer()
    {
        // Returns null when nothing has been added to the container yet. onBackPressed calls
        // getClass on this result without a null check.
        return getSupportFragmentManager().findFragmentById(R.id.activity_dualpane_fl_container);
    }

    /**
     * retourner dans le splitscreen dans l'état le plus précédent
     *
     */
    @Override
    public void onBackPressed()
    {
        //si fragment tour détail displayé
        if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourDetail"))
        {
            //on remplace par un fragment vide
            Fragment fragmentTourList = new Fragment();
            // Create new transaction
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replace whatever is in the container view with this fragment
            transaction.replace(R.id.activity_dualpane_fl_container, fragmentTourList);
            // Commit the transaction
            transaction.commit();
        }
        //si fragment tour list alors retour à timeline
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourList"))
        {
            //on instancie la premiere fragment au lancement du dual pane => timeline
            FragmentTimeline fragment = new FragmentTimeline();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_dualpane_fl_container, fragment).commit();
        }
        /////////////////////////////////////////////////////
        //retour au timeline a partir du fragment social
        /////////////////////////////////////////////////////
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentSocial"))
        {
            //on instancie la premiere fragment au lancement du dual pane => timeline
            FragmentTimeline fragment = new FragmentTimeline();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_dualpane_fl_container, fragment).commit();
        }
        ///////////////////////////////////////////////////
        //retour au timeline a partir du fragment top
        ///////////////////////////////////////////////////
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTop"))
        {
            //on instancie la premiere fragment au lancement du dual pane => timeline
            FragmentTimeline fragment = new FragmentTimeline();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_dualpane_fl_container, fragment).commit();
        }
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeatureDetailManager"))
		{
            //rien à faire depuis le détail d'une feature
        }

        //si je reviens vers le fragment de liste des features
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeaturesListManager"))
        {
            FragmentTimeline fragment = new FragmentTimeline();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_dualpane_fl_container, fragment).commit();
        }

        //sinon c la timeline qui est chargée; du coup, si on clique une deuxieme fois je propose
        //de quitter l'application
        else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTimeline"))
        {
            //PROPOSER DE QUITTER L'APPLICATION
            MessageUiUtils.getInstance().showDialogQuitApp(DualPaneActivity.this);
        }
    }

    public ExpandableHeightGridView getAppsGridFanZone()
    {return  mAppsGridFanZone;}
}//fin class
