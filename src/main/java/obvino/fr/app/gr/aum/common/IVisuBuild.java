/*
 * NewAFragment calls buildIhm once per view creation, after creating the presenter and setting the
 * decor.
 */
package obvino.fr.app.gr.aum.common;

/**
 * A screen that builds its interface (views, listeners, adapters) in one step.
 */
public interface IVisuBuild {

    void buildIhm();
}
