/*
 * Binds the holder's imageTop field to the view with id cardview_top_iv found in the given source,
 * failing with an error naming the field if that view is absent. It returns an unbinder that later
 * clears the field again.
 */
package obvino.fr.app.gr.aum.composants.top.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class AdapterTop$TopViewHolder$$ViewBinder<T extends AdapterTop.TopViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cardview_top_iv, "field 'imageTop'");
    target.imageTop = finder.castView(view, R.id.cardview_top_iv, "field 'imageTop'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdapterTop.TopViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imageTop = null;
    }
  }
}
