/*
 * Binds the change-background fragment's views and click handlers. bind looks up each required
 * view in the source by id, casts it into the matching fragment field, and attaches click
 * listeners that call the fragment's handlers. The returned InnerUnbinder keeps every clickable
 * view so that unbind can detach those listeners and null the fields. unbind may be called only
 * once after bind; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentChangeBackground$$ViewBinder<T extends FragmentChangeBackground> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded on it as
    // soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_tap_background, "field 'mTvTapBackground'");
    target.mTvTapBackground = finder.castView(view, R.id.tv_tap_background, "field 'mTvTapBackground'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackgroundPreview' and method 'onClickChangeBackground'");
    target.mIvBackgroundPreview = finder.castView(view, R.id.iv_background, "field 'mIvBackgroundPreview'");
    // The same view fills the preview field and takes the gallery click, so it is kept here for
    // unbind to clear its listener.
    unbinder.viewChangeBackground = view;
    // The debouncing listener drops a click that follows the previous one too closely, so a quick
    // double tap reaches the fragment handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    target.mIvBtnCenter = finder.castView(view, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'");
    unbinder.viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'backNavigation'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backNavigation();
      }
    });
    // The white and black buttons have no fragment field; only their handlers are bound, so the
    // unbinder holds the views themselves.
    view = finder.findRequiredView(source, R.id.iv_btn_white, "method 'onClickBtnWhite'");
    unbinder.viewBtnWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnWhite();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_black, "method 'onClickBtnBlack'");
    unbinder.viewBtnBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBlack();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentChangeBackground> implements Unbinder {
    View viewChangeBackground;
    View viewValidate;
    View viewCancel;
    View viewBtnWhite;
    View viewBtnBlack;
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Reverses bind: it detaches each listener that bind attached and nulls each field that bind
     * set. The white and black views have no field, so they only lose their listeners.
     */
    protected void unbind(final T target) {
      target.mTvTapBackground = null;
      viewChangeBackground.setOnClickListener(null);
      target.mIvBackgroundPreview = null;
      target.mIvBtnCenter = null;
      viewValidate.setOnClickListener(null);
      target.mBtnValidate = null;
      viewCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      viewBtnWhite.setOnClickListener(null);
      viewBtnBlack.setOnClickListener(null);
    }
  }
}
