/*
 * Binds ActivityTimeline's pager field to the view with id viewpager_container and returns an
 * unbinder that later sets that field back to null. bind finds the view in source through the
 * Finder, casts it to the field's type and stores it. The InnerUnbinder it returns can be used
 * once.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class ActivityTimeline$$ViewBinder<T extends ActivityTimeline> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_container, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager_container, "field 'pager'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityTimeline> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pager = null;
    }
  }
}
