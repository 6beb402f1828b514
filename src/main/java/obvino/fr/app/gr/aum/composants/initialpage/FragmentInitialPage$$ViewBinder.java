/*
 * Binds the two image views of FragmentInitialPage from the inflated layout and clears them again.
 * bind looks up each required view by resource id, casts it into the matching target field, and
 * returns an unbinder that holds the target. The unbinder nulls those fields once and refuses a
 * second call.
 */
package obvino.fr.app.gr.aum.composants.initialpage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentInitialPage$$ViewBinder<T extends FragmentInitialPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.just_initial_page_ib_button, "field 'mIbCenterButton'");
    target.mIbCenterButton = finder.castView(view, R.id.just_initial_page_ib_button, "field 'mIbCenterButton'");
    view = finder.findRequiredView(source, R.id.iv_sponsor, "field 'mIvSponsor'");
    target.mIvSponsor = finder.castView(view, R.id.iv_sponsor, "field 'mIvSponsor'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentInitialPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the two fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mIbCenterButton = null;
      target.mIvSponsor = null;
    }
  }
}
