/*
 * Binds DualPaneActivity's views from a layout source. bind looks up four required views by id,
 * casts them into the target's fields, and attaches a debounced click listener on the settings
 * view that calls navigateToManagerScreen. The returned InnerUnbinder keeps that settings view so
 * unbind can clear the four fields and detach the listener. A second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.dualpane;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

public class DualPaneActivity$$ViewBinder<T extends DualPaneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_home_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.fragment_home_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.fragment_home_gv_oblige, "field 'mAppsGrid'");
    target.mAppsGrid = finder.castView(view, R.id.fragment_home_gv_oblige, "field 'mAppsGrid'");
    view = finder.findRequiredView(source, R.id.fragment_home_gv_fanzone, "field 'mAppsGridFanZone'");
    target.mAppsGridFanZone = finder.castView(view, R.id.fragment_home_gv_fanzone, "field 'mAppsGridFanZone'");
    view = finder.findRequiredView(source, R.id.fragment_home_toolbar_tv_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.fragment_home_toolbar_tv_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.fragment_home_iv_settings, "method 'navigateToManagerScreen'");
    // Kept on the unbinder because the target has no field for this view, and unbind needs it to
    // remove the listener.
    unbinder.viewSettings = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls
    // navigateToManagerScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToManagerScreen();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DualPaneActivity> implements Unbinder {
    private T target;

    View viewSettings;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which makes unbinding one-shot; a repeat
      // call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mAppsGrid = null;
      target.mAppsGridFanZone = null;
      target.tvToolbarTitle = null;

      // Detaches the listener so the anonymous class, which holds the activity, is no longer
      // reachable from the view.
      viewSettings.setOnClickListener(null);
    }
  }
}
