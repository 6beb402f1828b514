/*
 * Wires FragmentBio's five view fields to views found by id in the source, and returns an unbinder
 * that clears them again. bind looks up each id as a required view, casts it to the field's type
 * and assigns it. The unbinder holds the target until its first unbind call, then drops it.
 */
package obvino.fr.app.gr.aum.composants.bio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.views.TypeWritter;

public class FragmentBio$$ViewBinder<T extends FragmentBio> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when no view with this id exists.
    view = finder.findRequiredView(source, R.id.bio_iv, "field 'mIvBio'");
    target.mIvBio = finder.castView(view, R.id.bio_iv, "field 'mIvBio'");
    view = finder.findRequiredView(source, R.id.bio_tv, "field 'tvBio'");
    target.tvBio = finder.castView(view, R.id.bio_tv, "field 'tvBio'");
    view = finder.findRequiredView(source, R.id.rl, "field 'mLL'");
    target.mLL = finder.castView(view, R.id.rl, "field 'mLL'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivnodata'");
    target.ivnodata = finder.castView(view, R.id.iv_nodata, "field 'ivnodata'");
    view = finder.findRequiredView(source, R.id.space_bottom, "field 'space'");
    target.space = finder.castView(view, R.id.space_bottom, "field 'space'");
    return unbinder;
  }

  /**
   * bind uses whatever unbinder this returns, so a subclass can supply its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentBio> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets every bound field to null so the fragment keeps no view references after unbinding.
     */
    protected void unbind(T target) {
      target.mIvBio = null;
      target.tvBio = null;
      target.mLL = null;
      target.ivnodata = null;
      target.space = null;
    }
  }
}
