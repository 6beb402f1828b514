package obvino.fr.app.gr.aum.composants.advertising;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.millennialmedia.android.MMAdView;

import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Class qui permet de définir une pub classique
 */
public class BannerAdvertising extends Advertising {

    /*****************************************************************************************
     * <h1>Constantes</h1>
     *******************************************************************************************
     */
    public static final int IAB_LEADERBOARD_WIDTH = 728;
    public static final int IAB_LEADERBOARD_HEIGHT = 90;
    public static final int MED_BANNER_WIDTH = 480;
    public static final int MED_BANNER_HEIGHT = 60;
    public static final int BANNER_AD_WIDTH = 320;
    public static final int BANNER_AD_HEIGHT = 50;

    /*****************************************************************************************
     * <h1>Methods</h1>
     *******************************************************************************************
     */

    /**
     * <br>
     * <h1> Methodes qui détermine la taille de la pub en fonction de la taille de l'écran</h1>
     * <p/> <p> Elle fait la comparaison avec les constantes définies plus haut <li> canFit(728)= grande
     * <li> canFit(480)= moyenne <li> sinon 320 = petite <p/>
     * <hr>
     * @param adView vue de pub Millennial Media
     */
    public static void setSizeAd(MMAdView adView) {

        int adWidth, adHeight;

        // Sizes are tried from largest to smallest, so the widest banner that fits is chosen.
        if (canFit(IAB_LEADERBOARD_WIDTH)) {
            // This ad size will fit on a Leaderboard IAB ad unit.
            adWidth = IAB_LEADERBOARD_WIDTH;
            adHeight = IAB_LEADERBOARD_HEIGHT;
        } else if (canFit(MED_BANNER_WIDTH)) {
            // This ad size will fit on a Medium Rectangle IAB ad unit.
            adWidth = MED_BANNER_WIDTH;
            adHeight = MED_BANNER_HEIGHT;
        } else { // Smallest ad size you want to show
            // Used whatever the screen size, even when 320dp is wider than the screen.
            adWidth = BANNER_AD_WIDTH;
            adHeight = BANNER_AD_HEIGHT;
        }

        // Now that you have the dimensions, you can assign them to the
        // AdView.
        adView.setWidth(adWidth);
        // The dp values are passed through as-is; they are not converted to pixels here.
        adView.setHeight(adHeight);
    }

    /**
     * <br>
     * <h1>Determine si une largeur (en dp) tient dans la largeur de l'écran</h1>
     * <p/> <p/>
     * <hr>
     * @param adWidth largeur de la pub en dp
     * @return boolean true la pub tient, false sinon
     */
    public static boolean canFit(int adWidth) {

        // largeur de la pub convertie en pixels
        int minScreenDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, MyApplication.sContext.getResources().getDisplayMetrics());

        // la taille du device
        DisplayMetrics metrics = MyApplication.sContext.getResources().getDisplayMetrics();

        // Example: 728dp at density 2.0 is 1456px, so it fits only if the screen is at least
        // 1456px wide. The width depends on the current orientation.
        return metrics.widthPixels >= minScreenDimension;
    }
}
