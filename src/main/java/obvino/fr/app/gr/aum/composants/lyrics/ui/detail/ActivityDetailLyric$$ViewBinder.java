/*
 * ButterKnife binder for ActivityDetailLyric: bind looks up the required viewpager_container view
 * in the source, casts it into target.pager and returns an unbinder that later sets pager back to
 * null.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class ActivityDetailLyric$$ViewBinder<T extends ActivityDetailLyric> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_container, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager_container, "field 'pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityDetailLyric> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once; target is cleared afterwards, so a second call throws instead
      // of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pager = null;
    }
  }
}
