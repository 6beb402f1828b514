/*
 * Fills and clears the fragment's mRecyclerView field from an inflated layout. bind looks the view
 * up by id, casts it into the target and returns an unbinder that keeps the target until unbind
 * sets the field back to null.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the tour list's RecyclerView from its layout.
 */
public class FragmentTourList$$ViewBinder<T extends FragmentTourList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the layout has no
    // tour_list_recyclerview, so a renamed id stops binding outright instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.tour_list_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.tour_list_recyclerview, "field 'mRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentTourList> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
    }
  }
}
