/*
 * ButterKnife view binder for ActivitySocial: bind looks up the view pager by its id in the source
 * and stores it in mPager, returning an unbinder that clears that field.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class ActivitySocial$$ViewBinder<T extends ActivitySocial> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id, using the field description
    // in its message.
    view = finder.findRequiredView(source, R.id.viewpager_container, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager_container, "field 'mPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivitySocial> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any second call throw instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPager = null;
    }
  }
}
