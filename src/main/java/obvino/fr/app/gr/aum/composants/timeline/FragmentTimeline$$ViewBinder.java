/*
 * Binds FragmentTimeline's three views, which are the background image, the bottom-right corner
 * image and the toolbar title. It looks each id up in the source view, casts the view and assigns
 * it. It then returns an unbinder that sets all three fields back to null. Each lookup is
 * required, so a layout missing one of these ids makes bind fail before the later fields are set.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentTimeline$$ViewBinder<T extends FragmentTimeline> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.squelette_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.squelette_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    view = finder.findRequiredView(source, R.id.squelette_toolbar_tv_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.squelette_toolbar_tv_title, "field 'tvToolbarTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentTimeline> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws here, because the first call sets target to null after
      // clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so any newly bound field needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mIvRightBot = null;
      target.tvToolbarTitle = null;
    }
  }
}
