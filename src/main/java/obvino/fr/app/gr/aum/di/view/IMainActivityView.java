/*
 * Lets callers pop the top fragment without depending on the activity class.
 */
package obvino.fr.app.gr.aum.di.view;

/**
 * View contract of MainActivity.
 */
public interface IMainActivityView {

    void popFragmentFromStack();
}
