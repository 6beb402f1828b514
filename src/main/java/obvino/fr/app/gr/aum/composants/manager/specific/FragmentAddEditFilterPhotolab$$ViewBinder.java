/*
 * Connects the filter-editing fragment's four views to the inflated layout and routes taps on the
 * plus and minus images to addFilter and removeFilter. bind fills the fields in layout order and
 * keeps the two clickable views in the unbinder so their listeners can be removed later. The
 * unbinder holds the fragment until unbind clears the listeners and fields and then forgets the
 * fragment, so a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentAddEditFilterPhotolab$$ViewBinder<T extends FragmentAddEditFilterPhotolab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.add_edit_filter_iv_center, "field 'mIvCenter'");
    target.mIvCenter = finder.castView(view, R.id.add_edit_filter_iv_center, "field 'mIvCenter'");
    view = finder.findRequiredView(source, R.id.add_edit_filter_btn_plus, "field 'mIvPlus' and method 'addFilter'");
    target.mIvPlus = finder.castView(view, R.id.add_edit_filter_btn_plus, "field 'mIvPlus'");
    unbinder.viewPlus = view;
    // DebouncingOnClickListener drops a tap that follows too soon after one it has already
    // handled, so a quick double tap does not run addFilter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.add_edit_filter_btn_moins, "field 'mIvMoins' and method 'removeFilter'");
    target.mIvMoins = finder.castView(view, R.id.add_edit_filter_btn_moins, "field 'mIvMoins'");
    unbinder.viewMoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.hlistview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.hlistview, "field 'mGridView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentAddEditFilterPhotolab> implements Unbinder {
    private T target;

    View viewPlus;

    View viewMoins;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The clickable views are reached through viewPlus and viewMoins rather than the fragment's
     * fields. Each listener is removed before the matching field is nulled.
     */
    protected void unbind(T target) {
      target.mIvCenter = null;
      viewPlus.setOnClickListener(null);
      target.mIvPlus = null;
      viewMoins.setOnClickListener(null);
      target.mIvMoins = null;
      target.mGridView = null;
    }
  }
}
