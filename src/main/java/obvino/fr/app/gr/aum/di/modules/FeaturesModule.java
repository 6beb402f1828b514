/*
 * Declares an empty class that has no @Module annotation and no members.
 */
package obvino.fr.app.gr.aum.di.modules;

public class FeaturesModule {
}
