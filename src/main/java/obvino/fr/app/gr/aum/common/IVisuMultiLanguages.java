/*
 * Contract for screens that refresh their visible texts from the current language.
 */
package obvino.fr.app.gr.aum.common;

/**
 * A screen that sets its texts from the chosen language.
 */
public interface IVisuMultiLanguages {

    void manageMultiLanguages();
}
