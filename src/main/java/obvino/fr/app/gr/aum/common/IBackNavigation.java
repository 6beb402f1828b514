/*
 * Lets the hosting activity hand the back key to whichever screen registered with it last.
 */
package obvino.fr.app.gr.aum.common;

/**
 * Implemented by every screen that handles the back key itself; MainActivity.onBackPressed
 * delegates to the instance registered with setBackNavigationImpl.
 */
public interface IBackNavigation {

    void backNavigation();
}
