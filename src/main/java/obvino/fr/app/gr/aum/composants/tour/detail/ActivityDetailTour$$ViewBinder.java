/*
 * Binds the activity's mPager field to the ViewPager with id viewpager_container, with an error
 * naming the field if no such view exists. It returns an unbinder that clears mPager when called.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class ActivityDetailTour$$ViewBinder<T extends ActivityDetailTour> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_container, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager_container, "field 'mPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityDetailTour> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Only one unbind is allowed; after it target is null and a repeat throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPager = null;
    }
  }
}
