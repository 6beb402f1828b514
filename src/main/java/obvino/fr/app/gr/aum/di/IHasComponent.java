/*
 * Implemented by hosts that expose a component; BaseFragment casts its activity to it.
 */
package obvino.fr.app.gr.aum.di;

public interface IHasComponent<T> {
    T getComponent();
}
