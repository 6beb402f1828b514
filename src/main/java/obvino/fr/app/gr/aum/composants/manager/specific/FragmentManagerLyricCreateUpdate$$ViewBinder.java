/*
 * Binds each view field of FragmentManagerLyricCreateUpdate to its view in the inflated layout,
 * wires three click handlers, and returns an InnerUnbinder that undoes the work. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. The
 * three clickable views are also kept on the unbinder so their listeners can be removed later.
 * unbind nulls every field and listener and then drops the target, so it can be called only once
 * per bind, and a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerLyricCreateUpdate$$ViewBinder<T extends FragmentManagerLyricCreateUpdate> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, plus the method for clickable views, so a
   * failure message says which binding the layout lacks. findRequiredView fails at once rather
   * than returning null when the id is absent.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.manager_sociaux_et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.manager_sociaux_et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.manager_sociaux_et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til1, "field 'til1'");
    target.til1 = finder.castView(view, R.id.manager_sociaux_til1, "field 'til1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til2, "field 'til2'");
    target.til2 = finder.castView(view, R.id.manager_sociaux_til2, "field 'til2'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnright, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.manager_detail_btnright, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.feature_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.feature_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    target.mTvDescriptionFeature = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    view = finder.findRequiredView(source, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    target.mEtOrderFeature = finder.castView(view, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    // This view backs both a field and the callbackBtnCreateLyrics handler, so it is also stored
    // on the unbinder, where unbind clears its listener.
    view = finder.findRequiredView(source, R.id.manager_row_change_order_btn_ok, "field 'mBtnModifyFeature' and method 'callbackBtnCreateLyrics'");
    target.mBtnModifyFeature = finder.castView(view, R.id.manager_row_change_order_btn_ok, "field 'mBtnModifyFeature'");
    unbinder.modifyFeatureView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callbackBtnCreateLyrics();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_detail_cancel, "field 'mBtnCancel' and method 'callbackCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_detail_cancel, "field 'mBtnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callbackCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    target.mBtnGetGallery = finder.castView(view, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    // Despite its id, this view is bound to mBtnDelete and clickDelete, so in this layout it acts
    // as the delete button.
    view = finder.findRequiredView(source, R.id.order_description_btn_add_dates, "field 'mBtnDelete' and method 'clickDelete'");
    target.mBtnDelete = finder.castView(view, R.id.order_description_btn_add_dates, "field 'mBtnDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDelete();
      }
    });
    return unbinder;
  }

  /**
   * bind calls this before any lookup; a subclass can override it to supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentManagerLyricCreateUpdate> implements Unbinder {
    /**
     * This is set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Only the three views given click listeners are kept here; the others need only their target
     * field cleared.
     */
    View modifyFeatureView;

    View cancelView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each anonymous listener captures target, so each listener is removed before its field is
     * nulled, and the views stop holding a reference to the fragment.
     */
    protected void unbind(T target) {
      target.et1 = null;
      target.et2 = null;
      target.til1 = null;
      target.til2 = null;
      target.mBtnLeft = null;
      target.mBtnRight = null;
      target.mSwitch = null;
      target.mTvDescriptionFeature = null;
      target.mEtOrderFeature = null;
      modifyFeatureView.setOnClickListener(null);
      target.mBtnModifyFeature = null;
      cancelView.setOnClickListener(null);
      target.mBtnCancel = null;
      target.mTilOrder = null;
      target.mBtnGetGallery = null;
      deleteView.setOnClickListener(null);
      target.mBtnDelete = null;
    }
  }
}
