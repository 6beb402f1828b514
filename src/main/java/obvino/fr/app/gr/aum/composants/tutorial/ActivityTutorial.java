/*
 * Shows the tutorial as swipeable pages in a ViewPager filled by AdapterTutorial, under a finish
 * button that starts disabled. The pages call setBtnStartVisible or setBtnStartInvisible when they
 * are shown, so the button works only on the last page. A click on it finishes the activity, and
 * the back key is ignored.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import obvino.fr.app.gr.aum.R;

/**
 * Activity dont le rôle est d'afficher le tutorial
 */

public class ActivityTutorial extends FragmentActivity{

    AdapterTutorial mTutoPagerAdapter;
    ViewPager mViewPager;
    Button tuto_button;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_viewpager);

        mTutoPagerAdapter = new AdapterTutorial(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mTutoPagerAdapter);

        tuto_button = (Button) findViewById(R.id.tuto_button);
        // The button stays inert until a shown page enables it.
        tuto_button.setEnabled(false);
        tuto_button.setClickable(false);
        tuto_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callStop();
            }
        });
    }

    private void callStop() {
        Log.i("TutoActivity", "Call Stop");
        finish();
    }

    /**
     * The empty override drops the back press, which would otherwise finish the activity by
     * default.
     */
    @Override
    public void onBackPressed() {
        // On disable le back
    }

    public void setBtnStartVisible(){
        tuto_button.setTextColor(getResources().getColor(R.color.green_obvino));
        tuto_button.setEnabled(true);
        tuto_button.setClickable(true);
    }

    public void setBtnStartInvisible(){
        tuto_button.setTextColor(getResources().getColor(R.color.green_obvino));
        tuto_button.setEnabled(false);
        tuto_button.setClickable(false);
    }

}
