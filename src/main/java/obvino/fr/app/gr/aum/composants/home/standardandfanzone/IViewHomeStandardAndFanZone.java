/*
 * Contract a home view meets to show its standard and fan feature zones.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

public interface IViewHomeStandardAndFanZone {

    void displayFeaturesStandardZone();

    void displayFeaturesFanZone();

}
