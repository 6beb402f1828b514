/*
 * Presenter contract: init receives a fragment view of type T.
 */
package obvino.fr.app.gr.aum.di.common;

public abstract interface BaseFragmentPresenter<T> {

     abstract void init(T fragmentView);


}
