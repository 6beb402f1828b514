/*
 * Connects the seven manager buttons of a FragmentManagerIntermediaire to its fields and click
 * methods, and later undoes that link. bind looks up each view in source and stores it, cast, in
 * the matching target field. It also keeps the raw view on the unbinder and installs a listener
 * that calls the target's handler. The returned InnerUnbinder holds those views so unbind can
 * strip each listener and null each field, and it accepts only one unbind call.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerIntermediaire$$ViewBinder<T extends FragmentManagerIntermediaire> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each found view can be recorded on it as
    // binding proceeds; createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, and the
    // description string names the field and method for that error, so the layout must contain all
    // seven of these ids.
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_features, "field 'mBtnManageFeatures' and method 'onClickFeaturesList'");
    target.mBtnManageFeatures = finder.castView(view, R.id.manager_intermediaire_btn_features, "field 'mBtnManageFeatures'");
    unbinder.viewFeatures = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap runs the target's handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeaturesList();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_images, "field 'mBtnChangeImageBackground' and method 'onClickBackground'");
    target.mBtnChangeImageBackground = finder.castView(view, R.id.manager_intermediaire_btn_change_images, "field 'mBtnChangeImageBackground'");
    unbinder.viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_color_app, "field 'mBtnChangeColorApp' and method 'onClickColorApp'");
    target.mBtnChangeColorApp = finder.castView(view, R.id.manager_intermediaire_btn_change_color_app, "field 'mBtnChangeColorApp'");
    unbinder.viewColorApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickColorApp();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_color_features, "field 'mBtnChangeColorFeatures' and method 'onClickColorFeatures'");
    target.mBtnChangeColorFeatures = finder.castView(view, R.id.manager_intermediaire_btn_change_color_features, "field 'mBtnChangeColorFeatures'");
    unbinder.viewColorFeatures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickColorFeatures();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_btn_tuto, "field 'mBtnTutoManager' and method 'onClickTutoManager'");
    target.mBtnTutoManager = finder.castView(view, R.id.manager_btn_tuto, "field 'mBtnTutoManager'");
    unbinder.viewTuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutoManager();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_push, "field 'mBtnPush' and method 'onClickPush'");
    target.mBtnPush = finder.castView(view, R.id.settings_btn_push, "field 'mBtnPush'");
    unbinder.viewPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone' and method 'onClickFreeFanZone'");
    target.mBtnFreeFanZone = finder.castView(view, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone'");
    unbinder.viewFreeFanZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeFanZone();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound target and the raw views so listeners are removed from the views themselves,
   * whatever the target's fields hold at unbind time.
   */
  protected static class InnerUnbinder<T extends FragmentManagerIntermediaire> implements Unbinder {
    private T target;

    View viewFeatures;

    View viewBackground;

    View viewColorApp;

    View viewColorFeatures;

    View viewTuto;

    View viewPush;

    View viewFreeFanZone;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching already cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Called once by unbind with the still-bound target; each view loses its listener before its
     * field is cleared, so no later click can call a handler on a fragment whose buttons have been
     * released.
     */
    protected void unbind(T target) {
      viewFeatures.setOnClickListener(null);
      target.mBtnManageFeatures = null;

      viewBackground.setOnClickListener(null);
      target.mBtnChangeImageBackground = null;

      viewColorApp.setOnClickListener(null);
      target.mBtnChangeColorApp = null;

      viewColorFeatures.setOnClickListener(null);
      target.mBtnChangeColorFeatures = null;

      viewTuto.setOnClickListener(null);
      target.mBtnTutoManager = null;

      viewPush.setOnClickListener(null);
      target.mBtnPush = null;

      viewFreeFanZone.setOnClickListener(null);
      target.mBtnFreeFanZone = null;
    }
  }
}
