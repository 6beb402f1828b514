/*
 * Operations the initial-page fragment calls on its presenter: sponsor, home button and current
 * user.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import com.parse.ParseUser;

public interface IPresenterInitialPage {

    void manageSponsor();

    ParseUser getUserConnected();

    boolean isUserConnected();

    void manageButtonHome() ;
}
