/*
 * Applies the injected font configuration to a toolbar title and picks its text. One shared
 * instance is made on the first getInstance() call, and its constructor asks the global component
 * to fill the Typeface, ConfPolicePerso and ConfDivers fields, so that component must be ready
 * first. manageToolbar reads only those fields and its arguments.
 */
package obvino.fr.app.gr.aum.utils;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Look of the common ui parts (toolbar title), from the font configuration. Shared through
 * getInstance().
 */
public class UiUtils {

    /**
     * Created lazily by getInstance() with no locking: calls are expected from the main thread.
     */
    private static UiUtils mInstance = null;

    /**
     * Custom font applied to the title.
     */
    @Inject Typeface mTypeface;
    /**
     * Gives the title size (mTaille) and vertical offset (mPosY).
     */
    @Inject ConfPolicePerso mConfPolicePerso;
    /**
     * Gives the home page title.
     */
    @Inject ConfDivers mConfDivers;

    private UiUtils() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public static UiUtils getInstance() {
        // No locking: the instance is created on whichever thread calls first.
        if (mInstance == null) {
            mInstance = new UiUtils();
        }
        return mInstance;
    }

    /**
     * Styles the toolbar title with the custom font, its size and its vertical offset
     * (ConfPolicePerso), and sets its text: the name of the feature when one is given, else the
     * title of the home page when pIsHome is true; otherwise the text already there is kept.
     * @param pTvTitle title of the toolbar
     * @param pFeature feature shown, or null
     * @param pIsHome true for the home page
     */
    public void manageToolbar(TextView pTvTitle, JsonFeature pFeature, boolean pIsHome) {
        pTvTitle.setTypeface(mTypeface);
        // setTextSize(float) reads the value in sp, so mTaille is a size in sp.
        pTvTitle.setTextSize(mConfPolicePerso.getmTaille());
        // applyDimension turns dp into pixels: an mPosY of 4 on a density-2.0 screen moves the
        // title 8 px down, and a negative value moves it up.
        pTvTitle.setTranslationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                mConfPolicePerso.getmPosY(), pTvTitle.getResources().getDisplayMetrics()));
        // A feature takes priority over pIsHome; with neither, the text already set is kept.
        if (pFeature != null) {
            pTvTitle.setText(pFeature.getNameFeature());
        } else if (pIsHome) {
            pTvTitle.setText(mConfDivers.getTitleHomePage());
        }
    }
}
