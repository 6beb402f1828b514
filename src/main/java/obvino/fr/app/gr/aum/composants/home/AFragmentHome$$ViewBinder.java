/*
 * Binds three views of a home fragment and returns an object that releases them. bind looks up
 * each view by id in source, casts it to the field's type and stores it on the target.
 * InnerUnbinder keeps the target until unbind, which sets the same three fields back to null and
 * then forgets the target.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

public class AFragmentHome$$ViewBinder<T extends AFragmentHome> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so the layout must hold all three ids; castView then converts the view to the declared field
    // type.
    view = finder.findRequiredView(source, R.id.home_iv_separator, "field 'ivFanZone'");
    target.ivFanZone = finder.castView(view, R.id.home_iv_separator, "field 'ivFanZone'");

    view = finder.findRequiredView(source, R.id.just_home_gv_oblige, "field 'mExpandStandardZone'");
    target.mExpandStandardZone = finder.castView(view, R.id.just_home_gv_oblige, "field 'mExpandStandardZone'");

    view = finder.findRequiredView(source, R.id.just_home_gv_fanzone, "field 'mAppsGridFanZone'");
    target.mAppsGridFanZone = finder.castView(view, R.id.just_home_gv_fanzone, "field 'mAppsGridFanZone'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return its own InnerUnbinder subtype that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Simple unbinder that nulls out the target field's view references. */
  protected static class InnerUnbinder<T extends AFragmentHome> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes a second unbind call hit the IllegalStateException above instead
      // of nulling fields twice.
      target = null;
    }

    protected void unbind(T target) {
      target.ivFanZone = null;
      target.mExpandStandardZone = null;
      target.mAppsGridFanZone = null;
    }
  }
}
