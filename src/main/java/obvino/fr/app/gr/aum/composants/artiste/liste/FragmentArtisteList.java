/*
 * Fragment that lists artists in a vertical RecyclerView, fed by one of two sources chosen by the
 * mSBLogic flags: InfoConcert (ArtisteIC rows) or BandInTown (ArtisteParse). newInstance packs the
 * tour position, origin page and concert code into the arguments, and buildIhm reads them back.
 * From HOME it shows every stored artist of the active source, and from AGENDA only those linked
 * to the concert code. The origin page also drives backNavigation, and PresenterArtisteList hands
 * it to the list items through getFromPage.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FragmentArtisteList extends NewAFragment
{

    /**
     * Bundle keys written by newInstance and read in buildIhm; POSITION is also the extra key
     * onClickInfos uses for the tour detail activity.
     */
    private static final String POSITION = "POSITION";
    private static final String FROM = "FROM";
    private static final String ID_CONCERT = "CODE_CONCERT";

    @BindView(R.id.artist_rv)
    RecyclerView artist_rv;

    /**
     * Filled by the injection at the start of buildIhm and read only in the AGENDA plus BandInTown
     * branch.
     */
    @Inject
    List<EventParse> mListEvent;

    /**
     * mPosAgenda and codeConcert are read from the arguments only for the AGENDA origin; otherwise
     * mPosAgenda keeps its default of 0.
     */
    private int mPosAgenda;
    private String fromPage;

    /**
     * Filled only for BandInTown sources and stays null when no branch sets it.
     */
    private List<ArtisteParse> mListArtisteParse;

    private PresenterArtisteList mPresenterLArtisteList;

    private String codeConcert;


    /* VIEW METHOD */
    public static FragmentArtisteList newInstance(int pNumTour, String pFrom,String pCodeConcert)
    {
        // The values go into the fragment arguments rather than fields, so they are still there
        // when the framework recreates the fragment.
        FragmentArtisteList aArtisteList = new FragmentArtisteList();

        Bundle args = new Bundle();
        args.putInt(POSITION, pNumTour);
        args.putString(FROM, pFrom);
        args.putString(ID_CONCERT, pCodeConcert);

        Log.i("artistelist","code : "+pCodeConcert);

        aArtisteList.setArguments(args);

        return aArtisteList;
    }

    @Override
    protected int getIdLayout()
    {
        return R.layout.artiste_liste; // liste des artiste sur le tour
    }

    @Override
    protected void initPresenter()
    {
        mPresenterLArtisteList = new PresenterArtisteList(this);
    }

    @Override
    public void initializeDecor()
    {

    }

    @Override
    public void backNavigation()
    {
        // AGENDA opens the tour detail screen, MANAGER does nothing, and HOME or a missing origin
        // goes to mFragmentHome; any other value does nothing.
        if(fromPage != null)
        {
            if (fromPage.equals("AGENDA"))
            {
                onClickInfos();
            }
            else if(fromPage.equals("MANAGER"))
            {
                // rien à faire depuis la page manager
            }
            else if(fromPage.equals("HOME"))
            {
                ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
            }

        }
        else
        {
            ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
        }
    }

    @Override
    public void buildIhm()
    {
        // Injection has to come first, because the AGENDA branch below reads mListEvent.
        InjectorHelper.getGlobalComponent().inject(this);

        // fromPage picks both the artist source below and the back behaviour. The toolbar title
        // then comes from the first JsonFeature whose featureid is ARTISTES, and get(0) throws if
        // none is stored.
        fromPage = getArguments().getString(FROM);

        // On fais de suite l'ssentiel
        withClientBackground()
            .withNoIconTopRight()
            .withNoRightBot()
            .withToolbarColor("#000000")
            .withTextToolbar(SugarRecord.find(JsonFeature.class, "featureid = ?", "ARTISTES").get(0).getNameFeature());


        // Starts empty, so the InfoConcert adapter gets an empty list rather than null when no
        // branch fills it.
        List<ArtisteIC> aListArtists = new ArrayList<>();


        // From HOME, find with a null where clause loads every stored row of the active source.
        if(fromPage.equals("HOME"))
        { // avec la home on veut juste les artistes

            if(mSBLogic.isInfoConcert())
            {
                aListArtists = SugarRecord.find(ArtisteIC.class,null);
            }
            else if(mSBLogic.isBandInTown())
            {
                mListArtisteParse = SugarRecord.find(ArtisteParse.class,null);
            }


        }
        else if(fromPage.equals("AGENDA"))
        {
            mPosAgenda = getArguments().getInt(POSITION);
            codeConcert = getArguments().getString(ID_CONCERT);


            // Each MyMap row keyed by the concert code holds an artist code in its value, and the
            // first ArtisteIC with that code is added. For example, three rows where one code has
            // no artist yield two entries.
            if(mSBLogic.isAECMApp() && mSBLogic.isInfoConcert())
            {
                List<MyMap> aMyMapList = SugarRecord.find(MyMap.class, "key = ?", codeConcert);

                Log.i("codeartist","code : " + aMyMapList);

                for (MyMap aMyMap : aMyMapList)
                {

                    if(SugarRecord.find(ArtisteIC.class, "code = ?", aMyMap.getmValue()).size() != 0)
                    {
                        aListArtists.add(SugarRecord.find(ArtisteIC.class, "code = ?", aMyMap.getmValue()).get(0));
                    }
                }
            }
            else if(mSBLogic.isAECMApp() && mSBLogic.isBandInTown())
            {
                // For BandInTown, the concert's artists are worked out from the concert code and
                // the injected event list.
                mListArtisteParse = ArtisteParse.getAllArtistesInThisICConcert(codeConcert, mListEvent);
            }
        }


        /* ADAPTER LISTE ARTISTES */
        artist_rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        // Nested scrolling is disabled only on Lollipop and later; older versions keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            artist_rv.setNestedScrollingEnabled(false);
        }

        artist_rv.setLayoutManager(llm);

        // The shared adapter is switched to artist mode and then given exactly one list.
        // InfoConcert is checked first, as when loading, so the list handed over matches the one
        // filled above.
        AdapterListeExclu aListeAdapter = new AdapterListeExclu();
        aListeAdapter.setAsArtists();

        if(mSBLogic.isInfoConcert())
        {
            aListeAdapter.setListArtistsIC(aListArtists);
        }
        else if(mSBLogic.isBandInTown())
        {
            aListeAdapter.setListArtistsParse(mListArtisteParse);
        }

        // Gives the items a way to navigate and to read the origin page.
        aListeAdapter.setPresenterArtistList(mPresenterLArtisteList);

        artist_rv.setAdapter(aListeAdapter);
    }


    /**
     * Opens the tour detail activity with the agenda position; backNavigation calls this when the
     * origin is AGENDA.
     */
    public void onClickInfos()
    {
        Intent aIntent = new Intent(getActivity(), ActivityDetailTour.class);
        aIntent.putExtra(POSITION, mPosAgenda);

        getActivity().startActivity(aIntent);
    }


    // ACCESSOR

    public String getFromPage()
    {
        // Stays null until buildIhm has read the arguments.
        return fromPage;
    }
}
