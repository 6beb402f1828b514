/*
 * Declares a Dagger module with no providers, so it adds no bindings.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;

@Module
public class MainActivityModule {
}
