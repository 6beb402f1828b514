/*
 * Wires FragmentManagerExclu to its layout: bind looks up each required view in source by its id,
 * casts it to the field's type and stores it in the target's field. For the three check boxes and
 * five buttons it also installs a click listener that calls the matching handler on the target.
 * bind hands back an InnerUnbinder holding the target and each clickable view; its unbind may be
 * called once, after bind, and then removes those listeners and nulls every bound field.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerExclu$$ViewBinder<T extends FragmentManagerExclu> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception that quotes the description string when no view has
    // this id, and castView fails when the view is not of the field's type, so a layout without
    // R.id.manager_detail_til_1 cannot be bound.
    view = finder.findRequiredView(source, R.id.manager_detail_til_1, "field 'mTil1'");
    target.mTil1 = finder.castView(view, R.id.manager_detail_til_1, "field 'mTil1'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.manager_detail_et_1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_2, "field 'mTil2'");
    target.mTil2 = finder.castView(view, R.id.manager_detail_til_2, "field 'mTil2'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.manager_detail_et_2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.cb1, "field 'mCb1' and method 'onClickCB1'");
    target.mCb1 = finder.castView(view, R.id.cb1, "field 'mCb1'");
    // The view is kept in the unbinder as well as in mCb1 because unbind nulls the target field
    // and still needs this reference to remove the listener.
    unbinder.viewCb1 = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag among all its instances, so
    // after a click any further click on these views is dropped until the main thread has run its
    // queued reset; the handler is reached through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCB1();
      }
    });
    view = finder.findRequiredView(source, R.id.cb2, "field 'mCb2' and method 'onClickCB2'");
    target.mCb2 = finder.castView(view, R.id.cb2, "field 'mCb2'");
    unbinder.viewCb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCB2();
      }
    });
    view = finder.findRequiredView(source, R.id.cb3, "field 'mCb3' and method 'onClickCB3'");
    target.mCb3 = finder.castView(view, R.id.cb3, "field 'mCb3'");
    unbinder.viewCb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCB3();
      }
    });
    view = finder.findRequiredView(source, R.id.btn1, "field 'mBtn1' and method 'onClickSendImage'");
    target.mBtn1 = finder.castView(view, R.id.btn1, "field 'mBtn1'");
    unbinder.viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendImage();
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "field 'mBtn2' and method 'onClickSendFile'");
    target.mBtn2 = finder.castView(view, R.id.btn2, "field 'mBtn2'");
    unbinder.viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendFile();
      }
    });
    view = finder.findRequiredView(source, R.id.description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    unbinder.viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onDelete'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    unbinder.viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_detail_til_3, "field 'mTil3'");
    target.mTil3 = finder.castView(view, R.id.manager_detail_til_3, "field 'mTil3'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_3, "field 'mEt3'");
    target.mEt3 = finder.castView(view, R.id.manager_detail_et_3, "field 'mEt3'");
    view = finder.findRequiredView(source, R.id.manager_detail_til_4, "field 'mTil4'");
    target.mTil4 = finder.castView(view, R.id.manager_detail_til_4, "field 'mTil4'");
    view = finder.findRequiredView(source, R.id.manager_detail_et_4, "field 'mEt4'");
    target.mEt4 = finder.castView(view, R.id.manager_detail_et_4, "field 'mEt4'");
    // The returned unbinder is the only link to the stored views; without calling its unbind the
    // listeners stay installed.
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to supply an InnerUnbinder subclass that clears
   * more state; it receives the same target that bind fills.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentManagerExclu> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View viewCb1;

    View viewCb2;

    View viewCb3;

    View viewBtn1;

    View viewBtn2;

    View viewBtnSave;

    View viewBtnCancel;

    View viewBtnDelete;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here rather than dereferencing the nulled target, so each unbinder can
      // clear its bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view saved in bind, then the matching field is nulled;
     * views bound without a handler only have their field cleared.
     */
    protected void unbind(T target) {
      target.mTil1 = null;
      target.mEt1 = null;
      target.mTil2 = null;
      target.mEt2 = null;
      viewCb1.setOnClickListener(null);
      target.mCb1 = null;
      viewCb2.setOnClickListener(null);
      target.mCb2 = null;
      viewCb3.setOnClickListener(null);
      target.mCb3 = null;
      viewBtn1.setOnClickListener(null);
      target.mBtn1 = null;
      viewBtn2.setOnClickListener(null);
      target.mBtn2 = null;
      target.mTvDescription = null;
      viewBtnSave.setOnClickListener(null);
      target.mBtnSave = null;
      viewBtnCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      viewBtnDelete.setOnClickListener(null);
      target.mBtnDelete = null;
      target.mTil3 = null;
      target.mEt3 = null;
      target.mTil4 = null;
      target.mEt4 = null;
    }
  }
}
