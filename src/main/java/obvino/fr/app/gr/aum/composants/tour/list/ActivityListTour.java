package obvino.fr.app.gr.aum.composants.tour.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.login.ACommonActivity;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * ActivityListTour
 * Manage FragmentTourList, FragmentTourDetail
 */
public class ActivityListTour extends ACommonActivity {

    @Inject
    FragmentTourList mFragmentTourList;

    public static Activity sActivity;
    public static FragmentManager sFragmentManager;
    private static final String TAG = "ActivityListTour";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before injection and navigation so the adapter and its view holders can load
        // animations and start activities from this instance.
        sActivity = this;
        InjectorHelper.getGlobalComponent().inject(this);
        // This transaction adds itself to the back stack, keyed by the fragment class name.
        navigateToFragmentWithBackStack(mFragmentTourList, FRAGMENTS_TAGS.TOUR_LIST.name());

        // Captured after the first transaction is committed; other code reads it through this
        // static field.
        sFragmentManager = getSupportFragmentManager();

    }

    @Override
    public int getLayoutResourceId() {

        return R.layout.linearlayout_vertical;
    }

    @Override
    public int getContainerResourceId() {
        return R.id.linearlayout_vertical_container;
    }


    /*
     * Remplace le fragment par celui passer en parametre
     */
    public void navigateToFragmentWithBackStack(Fragment pFragment, String pTag) {

        // The tag argument is not used; the container id here must match getContainerResourceId or
        // getFragmentV4 will not find the fragment.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(pFragment.getClass().getName())
                .replace(R.id.linearlayout_vertical_container, pFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {

        // Matching is by simple class name, so renaming either fragment class silently disables
        // this branch. Any other fragment makes back do nothing.
        if (getFragmentV4().getClass().getSimpleName().equals("FragmentTourDetail")) {
            // back to the tour list
            navigateToFragmentWithBackStack(mFragmentTourList, FRAGMENTS_TAGS.MANAGER_LIST_FEATURES.name());
        }
        // if we're on tour list, reload the main menu activity
        else if (getFragmentV4().getClass().getSimpleName().equals("FragmentTourList")) {
            // Set so the list items do not replay their entry animation when the list is shown
            // again.
            FragmentTourList.alreadyAnimated = true;
            // Tells main activity to navigate to home after it appears
            Intent i = new Intent(ActivityListTour.this, MainActivity.class);
            // MainActivity reads this extra to go to its home screen once it appears.
            i.putExtra("NAVIGATION_TO", "HOME");
            startActivity(i);
            // Finished so back from MainActivity does not return to this list.
            finish();
        }
    }

    /*
     * Return the current fragment of container
     */
    public Fragment getFragmentV4() {
        // Returns null when the container is empty, which would make onBackPressed throw.
        return this.getSupportFragmentManager().findFragmentById(getContainerResourceId());
    }

}
