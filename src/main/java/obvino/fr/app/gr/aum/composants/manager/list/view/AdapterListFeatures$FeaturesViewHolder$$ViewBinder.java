/*
 * Binds the seven views of a feature row into a FeaturesViewHolder and returns an unbinder that
 * clears them again. bind looks up each id in the source through the Finder, which throws with the
 * field's name when a required view is absent. It then casts the view to the field's type and
 * assigns it. The returned InnerUnbinder keeps the target until unbind is called once; a second
 * call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class AdapterListFeatures$FeaturesViewHolder$$ViewBinder<T extends AdapterListFeatures.FeaturesViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so subclasses can supply their own through
    // createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.manager_list_tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.manager_list_tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.cardview_feature_tv_order, "field 'tvLabelOrder'");
    target.tvLabelOrder = finder.castView(view, R.id.cardview_feature_tv_order, "field 'tvLabelOrder'");
    view = finder.findRequiredView(source, R.id.fragment_list_features_manager_iv_feature, "field 'imageFeature'");
    target.imageFeature = finder.castView(view, R.id.fragment_list_features_manager_iv_feature, "field 'imageFeature'");
    view = finder.findRequiredView(source, R.id.cardview_list_features_iv_fleche, "field 'ivaArrow'");
    target.ivaArrow = finder.castView(view, R.id.cardview_list_features_iv_fleche, "field 'ivaArrow'");
    view = finder.findRequiredView(source, R.id.fragment_home_iv_background, "field 'backgroundImg'");
    target.backgroundImg = finder.castView(view, R.id.fragment_home_iv_background, "field 'backgroundImg'");
    view = finder.findRequiredView(source, R.id.adapter_home_iv_circle, "field 'imageFeatureCircle'");
    target.imageFeatureCircle = finder.castView(view, R.id.adapter_home_iv_circle, "field 'imageFeatureCircle'");
    view = finder.findRequiredView(source, R.id.fragment_list_features_manager_switch, "field 'btnSwitch'");
    target.btnSwitch = finder.castView(view, R.id.fragment_list_features_manager_switch, "field 'btnSwitch'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass return an InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdapterListFeatures.FeaturesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a repeated call fails with
      // IllegalStateException instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets the same seven fields that bind assigned, so the holder no longer references the row
     * views.
     */
    protected void unbind(T target) {
      target.tvOrder = null;
      target.tvLabelOrder = null;
      target.imageFeature = null;
      target.ivaArrow = null;
      target.backgroundImg = null;
      target.imageFeatureCircle = null;
      target.btnSwitch = null;
    }
  }
}
