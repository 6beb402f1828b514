/*
 * Connects FragmentExcluListe's RecyclerView field to its layout view when ButterKnife binds the
 * fragment, and returns an unbinder that clears that field again. The unbinder holds the target
 * until its single unbind call.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the fragment's list view from its layout.
 */
public class FragmentExcluListe$$ViewBinder<T extends FragmentExcluListe> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookup, so one unbinder covers every field bound below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with a message naming the field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.squelette_recyclerview, "field 'rvSquelette'");
    // castView checks the found view against the field's RecyclerView type and fails with the same
    // field name when the type differs.
    target.rvSquelette = finder.castView(view, R.id.squelette_recyclerview, "field 'rvSquelette'");
    return unbinder;
  }

  /**
   * Protected, so a binder for a subclass can return an unbinder that clears extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentExcluListe> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the field lets the fragment drop its view reference.
      target.rvSquelette = null;
    }
  }
}
