/*
 * Builds one page per drawable in FragmentTutorial.listIntTutorial. Each page is a new
 * FragmentTutorial whose arguments carry its index under ARG_OBJECT.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Adaptateur permettant de déclarer le nombre de page et le contenu du tutoriel
 */

public class AdapterTutorial extends FragmentStatePagerAdapter {
    public AdapterTutorial(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new FragmentTutorial();
        Bundle args = new Bundle();
        // Our object is just an integer :-P
        args.putInt(FragmentTutorial.ARG_OBJECT, i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return FragmentTutorial.listIntTutorial.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String ret = "";
        // Titles are dots counting down to the end. With 6 images, position 0 gets 5 dots and
        // position 5 gets an empty string.
        for (int i = 0; i < FragmentTutorial.listIntTutorial.length - position - 1; i ++){
            ret = ret + ".";
        }
        return ret;
    }
}
