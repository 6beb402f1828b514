/*
 * Connects the artist detail fragment's fields and click handlers to views in a layout source, and
 * returns an object that later disconnects them. bind looks up each required view by id, casts it
 * into the matching fragment field and, for the three buttons, also records the view in the
 * unbinder and attaches a debounced click listener that calls the fragment's handler. unbind on
 * the returned object clears every field and button listener and then drops its target, so it can
 * run only once.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/* Generated class from Butter Knife. Do not modify! */
public class FragmentArtisteDetail$$ViewBinder<T extends FragmentArtisteDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    // castView converts the found view to the field's declared type, here ImageView; the
    // description string labels the field in any lookup or cast error.
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.ll_horaires, "field 'll_horaires'");
    target.ll_horaires = finder.castView(view, R.id.ll_horaires, "field 'll_horaires'");
    view = finder.findRequiredView(source, R.id.ll_liens, "field 'll_liens'");
    target.ll_liens = finder.castView(view, R.id.ll_liens, "field 'll_liens'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClickHoraire'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    // The button view is kept on the unbinder because its target field is set to null during
    // unbind, and the listener must still be detached through this reference.
    unbinder.btnLeftView = view;
    // The debouncing listener filters out rapid repeated taps before calling the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHoraire();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_middle, "field 'btn_middle' and method 'onClickDescription'");
    target.btn_middle = finder.castView(view, R.id.btn_middle, "field 'btn_middle'");
    unbinder.btnMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDescription();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClickBtnRight'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    unbinder.btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnRight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    return unbinder;
  }

  /**
   * Subclasses can override this factory to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentArtisteDetail> implements Unbinder {
    private T target;

    View btnLeftView;

    View btnMiddleView;

    View btnRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved button views so that, once unbound, the views keep
     * no handler that refers to the fragment.
     */
    protected void unbind(T target) {
      target.iv = null;
      target.ll_horaires = null;
      target.ll_liens = null;
      btnLeftView.setOnClickListener(null);
      target.btn_left = null;
      btnMiddleView.setOnClickListener(null);
      target.btn_middle = null;
      btnRightView.setOnClickListener(null);
      target.btn_right = null;
      target.tv_description = null;
    }
  }
}
