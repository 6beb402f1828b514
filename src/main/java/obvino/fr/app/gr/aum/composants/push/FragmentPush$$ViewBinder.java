/*
 * Wires the push screen's views into a FragmentPush: bind looks up each required view in the
 * source by id, casts it into the matching field, and puts debounced click listeners on the two
 * buttons that call clickCancel and clickValidate. The returned InnerUnbinder keeps both clickable
 * views so that unbind can detach their listeners and then null every bound field; it works once,
 * and a second call throws.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentPush$$ViewBinder<T extends FragmentPush> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so all five ids must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.push_til, "field 'til'");
    target.til = finder.castView(view, R.id.push_til, "field 'til'");
    view = finder.findRequiredView(source, R.id.push_btn_left, "field 'left' and method 'clickCancel'");
    target.left = finder.castView(view, R.id.push_btn_left, "field 'left'");
    unbinder.leftView = view;
    // The debouncing base class drops a second tap that arrives before the first has been handled,
    // so a double tap on cancel runs back handling once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.push_btn_right, "field 'right' and method 'clickValidate'");
    target.right = finder.castView(view, R.id.push_btn_right, "field 'right'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.push_et, "field 'et'");
    target.et = finder.castView(view, R.id.push_et, "field 'et'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.description_feature_tv, "field 'tvDescription'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentPush> implements Unbinder {
    private T target;

    View leftView;

    View rightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is cleared after the first unbind, this guard rejects any later call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.til = null;
      leftView.setOnClickListener(null);
      target.left = null;
      rightView.setOnClickListener(null);
      target.right = null;
      target.et = null;
      target.tvDescription = null;
    }
  }
}
