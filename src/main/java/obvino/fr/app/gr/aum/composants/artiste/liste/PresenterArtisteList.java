/*
 * Gives the artist list items access to their hosting fragment: its activity as a context,
 * navigation through MainActivity, and the page the list was opened from.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.app.Fragment;
import android.content.Context;

import obvino.fr.app.gr.aum.common.MainActivity;

public class PresenterArtisteList
{
    private FragmentArtisteList mFragmentArtisteList;

    public PresenterArtisteList(FragmentArtisteList pFragmentArtisteList)
    {
        mFragmentArtisteList = pFragmentArtisteList;
    }

    public Context getContext()
    {
        // Returns null while the fragment is not attached to an activity.
        return mFragmentArtisteList.getActivity();
    }

    public void navigate(Fragment pFragment)
    {
        // Le fragment artiste est directement sur le main activity aussi
        ((MainActivity)mFragmentArtisteList.getActivity()).navigateToFragment(pFragment);
    }

    public String getFrom()
    {
        // Returns null until the fragment's buildIhm has run.
        return mFragmentArtisteList.getFromPage();
    }
}
