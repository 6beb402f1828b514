/*
 * Contract for screens that copy stored data into their views on demand.
 */
package obvino.fr.app.gr.aum.common;

/**
 * A screen that fills its views with the stored data.
 */
public interface IVisuDatas {

    void fillVisuWithDatas();
}
