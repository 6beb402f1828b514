/*
 * Connects the layout views of a FragmentManagerDetail to its annotated fields and later clears
 * them. bind looks up each of the nineteen views in the source by resource id, casts it to the
 * field's declared type and assigns it. It then returns an InnerUnbinder holding the fragment.
 * Calling unbind on that object nulls the same nineteen fields and forgets the fragment. The
 * protected hooks createUnbinder and unbind(T) let a derived binder extend both steps.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerDetail$$ViewBinder<T extends FragmentManagerDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is only returned if every required view is
    // found; a missing view makes findRequiredView throw, leaving the fields assigned so far in
    // place.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: findRequiredView fetches the View by id, then castView converts
    // it to the field type. The quoted field name only feeds the error message when either step
    // fails.
    view = finder.findRequiredView(source, R.id.manager_detail_root, "field 'mLLRoot'");
    target.mLLRoot = finder.castView(view, R.id.manager_detail_root, "field 'mLLRoot'");
    view = finder.findRequiredView(source, R.id.manager_detail_LL_header, "field 'mLLHeader'");
    target.mLLHeader = finder.castView(view, R.id.manager_detail_LL_header, "field 'mLLHeader'");
    view = finder.findRequiredView(source, R.id.manager_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.manager_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_detail_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_order, "field 'mEtOrder'");
    target.mEtOrder = finder.castView(view, R.id.manager_detail_et_order, "field 'mEtOrder'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_fullwidth_1, "field 'mBtnFullwidth1'");
    target.mBtnFullwidth1 = finder.castView(view, R.id.manager_detail_btn_fullwidth_1, "field 'mBtnFullwidth1'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_fullwidth_2, "field 'mBtnFullwidth2'");
    target.mBtnFullwidth2 = finder.castView(view, R.id.manager_detail_btn_fullwidth_2, "field 'mBtnFullwidth2'");
    view = finder.findRequiredView(source, R.id.manager_detail_ll_2btns_top, "field 'mLL2BtnsTop'");
    target.mLL2BtnsTop = finder.castView(view, R.id.manager_detail_ll_2btns_top, "field 'mLL2BtnsTop'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_left, "field 'mBtnLeftTop'");
    target.mBtnLeftTop = finder.castView(view, R.id.manager_detail_btn_left, "field 'mBtnLeftTop'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_right, "field 'mBtnRightTop'");
    target.mBtnRightTop = finder.castView(view, R.id.manager_detail_btn_right, "field 'mBtnRightTop'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_1, "field 'mTil1'");
    target.mTil1 = finder.castView(view, R.id.manager_detail_til_1, "field 'mTil1'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.manager_detail_et_1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_2, "field 'mTil2'");
    target.mTil2 = finder.castView(view, R.id.manager_detail_til_2, "field 'mTil2'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.manager_detail_et_2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.manager_detail_ll_2btns_bot, "field 'mLL2BtnsBot'");
    target.mLL2BtnsBot = finder.castView(view, R.id.manager_detail_ll_2btns_bot, "field 'mLL2BtnsBot'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_bottom_left, "field 'mBtnLeftBot'");
    target.mBtnLeftBot = finder.castView(view, R.id.manager_detail_btn_bottom_left, "field 'mBtnLeftBot'");
    view = finder.findRequiredView(source, R.id.manager_detail_btn_bottom_right, "field 'mBtnRightBot'");
    target.mBtnRightBot = finder.castView(view, R.id.manager_detail_btn_bottom_right, "field 'mBtnRightBot'");
    view = finder.findRequiredView(source, R.id.manager_detail_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.manager_detail_tv, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.manager_detail_tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.manager_detail_tv_order, "field 'mTvOrder'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentManagerDetail> implements Unbinder {
    /**
     * Non-null while bindings are live and cleared after the first unbind, which is what the
     * double-call check tests.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so unbind can succeed only once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected even if the unbinder object outlives
      // it.
      target = null;
    }

    /**
     * Nulls exactly the fields assigned in bind. A field added there must be added here too, or
     * the fragment keeps a reference to a view after unbind.
     */
    protected void unbind(T target) {
      target.mLLRoot = null;
      target.mLLHeader = null;
      target.mSwitch = null;
      target.mTilOrder = null;
      target.mEtOrder = null;
      target.mBtnFullwidth1 = null;
      target.mBtnFullwidth2 = null;
      target.mLL2BtnsTop = null;
      target.mBtnLeftTop = null;
      target.mBtnRightTop = null;
      target.mTil1 = null;
      target.mEt1 = null;
      target.mTil2 = null;
      target.mEt2 = null;
      target.mLL2BtnsBot = null;
      target.mBtnLeftBot = null;
      target.mBtnRightBot = null;
      target.mTvDescription = null;
      target.mTvOrder = null;
    }
  }
}
