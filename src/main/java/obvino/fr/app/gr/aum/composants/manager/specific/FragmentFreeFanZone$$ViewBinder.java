/*
 * Connects the fan-zone settings fragment's five views to the inflated layout and routes taps on
 * the switch, cancel and validate buttons to onClickSwitch, onClickCancel and onClickValidate.
 * Each clickable view is looked up once, cast into its field and kept in the unbinder. It is then
 * given a debouncing listener that calls the fragment method. The unbinder holds the fragment
 * until unbind removes the three listeners, nulls every field and forgets the fragment, so a
 * second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentFreeFanZone$$ViewBinder<T extends FragmentFreeFanZone> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescription'");
    // Tapping a Switch toggles it before its click listener runs, so onClickSwitch sees the new
    // checked state.
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone' and method 'onClickSwitch'");
    target.mBtnFreeFanZone = finder.castView(view, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone'");
    // The view is kept here so unbind can detach the listener from the view itself, independently
    // of the fragment's field.
    unbinder.viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel' and method 'onClickCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel'");
    unbinder.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate'");
    unbinder.viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentFreeFanZone> implements Unbinder {
    private T target;

    View viewSwitch;

    View viewCancel;

    View viewValidate;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, so the views no longer hold anonymous
     * listeners that reference the fragment.
     */
    protected void unbind(T target) {
      target.mTvDescription = null;
      viewSwitch.setOnClickListener(null);
      target.mBtnFreeFanZone = null;
      viewCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      viewValidate.setOnClickListener(null);
      target.mBtnValidate = null;
      target.mTvHeader = null;
    }
  }
}
