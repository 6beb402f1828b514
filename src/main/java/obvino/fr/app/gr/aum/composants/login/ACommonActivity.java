/*
 * Base activity for what the app's activities share. onCreate sets the content view from the
 * subclass's getLayoutResourceId. Fragment navigation replaces whatever is in the subclass's
 * getContainerResourceId with the given tagged fragment and records the change on the back stack.
 * It also shows long toasts, returns itself as the Context and picks a background bitmap, so
 * subclasses supply only the two resource ids.
 */
package obvino.fr.app.gr.aum.composants.login;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * cette classe à définir tout ce qui est commun à notre activation
 */
public abstract class ACommonActivity extends AppCompatActivity implements ICommonActivity {


    // === ATTRIBUTES ===
    private static final String TAG = "ACommonActivity";

    protected SharedPreferences prefs = null;

    @Deprecated
    public enum FRAGMENTS_TAGS{
        SPLASH_SCREEN,
        INITIAL_PAGE,
        HOME,
        LOGIN,
        SIGN_IN,
        TOP,
        TOUR_LIST,
        MANAGER_LIST_FEATURES,
        MANAGER_FEATURE_DETAIL
    }

    // === METHODS ===
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set the layout container ui
        setContentView(getLayoutResourceId());

    }

    /**
     * Adds the transaction to the back stack, so Back returns to the previous fragment.
     */
    @Deprecated
    @Override
    public void navigateToFragmentWithBackStack(Fragment pFragment,String pTag){

        // commit only schedules the transaction, so the new fragment is attached later on the main
        // thread; commit throws if the activity's state has already been saved.
        FragmentTransaction tFragmentTransaction = getFragmentManager().beginTransaction();
        tFragmentTransaction.replace(getContainerResourceId(),pFragment,pTag);
        tFragmentTransaction.addToBackStack(null);
        tFragmentTransaction.commit();
    }

    @Deprecated
    public void navigateV4(android.support.v4.app.Fragment pFragment,String pTag){

        // Same sequence as navigateToFragmentWithBackStack, but through the support fragment
        // manager for support-library fragments, into the same container id.
        android.support.v4.app.FragmentTransaction tFragmentTransaction = getSupportFragmentManager().beginTransaction();
        tFragmentTransaction.replace(getContainerResourceId(),pFragment,pTag);
        tFragmentTransaction.addToBackStack(null);
        tFragmentTransaction.commit();
    }


    @Override
    public void showMessage(String pMessage) {
        Toast.makeText(this, pMessage, Toast.LENGTH_LONG).show();
    }

    @Override  public Bitmap getBackgroundToDisplay(){
        Log.d(TAG,"getBackgroundToDisplay() called with: ");

            ParseConfig parseConfig = null;
            String pathImg ="";
            // pathImg stays empty unless a config supplies a local image path; a non-empty path is
            // decoded from the file system below.
            if(parseConfig!=null){
                pathImg = parseConfig.getmLocalPathImageBackground();
                Log.d(TAG,"path image : "+pathImg);
            }

            // no local image: fall back to the bundled background
            if(pathImg==null || pathImg.isEmpty()) return BitmapFactory.decodeResource(getResources(),R.drawable.background_640x1136);

            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so callers may receive null here.
            return BitmapFactory.decodeFile(pathImg);

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public abstract int getContainerResourceId();

    @Override
    public abstract int getLayoutResourceId();

}
