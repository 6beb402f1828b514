/*
 * Keeps one static GlobalComponent, built when the class loads and rebuilt on demand.
 */
package obvino.fr.app.gr.aum.di.common;

import obvino.fr.app.gr.aum.di.components.DaggerGlobalComponent;
import obvino.fr.app.gr.aum.di.components.GlobalComponent;

/**
 * Holds the app level global component.
 */
public class InjectorHelper {
    private static GlobalComponent sGlobalComponent;

    static {
        initModules();
    }

    private static void initModules() {
        sGlobalComponent = DaggerGlobalComponent
                .create();
    }

    public static GlobalComponent getGlobalComponent() {
        if (sGlobalComponent == null) {
            initModules();
        }
        return sGlobalComponent;
    }

    /**
     * Recreates the global component.
     */
    public static void recreate() {
        // Each call builds a fresh component with new @Singleton instances; objects injected
        // earlier keep the old ones.
        initModules();
    }
}
