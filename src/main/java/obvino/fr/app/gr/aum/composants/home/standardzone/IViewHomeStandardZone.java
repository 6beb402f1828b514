/*
 * Contract a home view meets to show only its standard feature zone.
 */
package obvino.fr.app.gr.aum.composants.home.standardzone;

public interface IViewHomeStandardZone {

    void displayFeaturesStandardZone();
}
