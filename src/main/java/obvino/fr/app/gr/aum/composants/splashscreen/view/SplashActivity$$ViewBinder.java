/*
 * Looks up the splash image view and the application name view by id in the given source and
 * assigns them to the activity's fields. It returns an unbinder that later clears both fields.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the image and the application name views of the splash layout.
 */
public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message. castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.splash_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.splash_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.splash_tv_app_name, "field 'mTvAppName'");
    target.mTvAppName = finder.castView(view, R.id.splash_tv_app_name, "field 'mTvAppName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mTvAppName = null;
    }
  }
}
