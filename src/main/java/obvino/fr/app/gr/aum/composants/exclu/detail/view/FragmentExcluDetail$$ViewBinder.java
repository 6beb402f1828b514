/*
 * Binds a FragmentExcluDetail's view fields to views found in a layout source and attaches click
 * listeners that forward to its handler methods, then returns an unbinder that undoes all of it.
 * bind looks up each id with findRequiredView, casts the result into the matching field and, for
 * the four clickable views, keeps the found view on the unbinder so their listeners can be cleared
 * later. The unbinder holds the target until its first unbind call; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentExcluDetail$$ViewBinder<T extends FragmentExcluDetail> implements ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from the source fails the whole bind; the quoted
   * description names the field and, for clickable views, the handler method, and is used in that
   * failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exclu_detail_wv, "field 'mWvVideo'");
    target.mWvVideo = finder.castView(view, R.id.exclu_detail_wv, "field 'mWvVideo'");
    // This view is both the mIvIcon field and the click source for onClickIcon, so it is also
    // stored on the unbinder, where unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.exclu_detail_iv_icon, "field 'mIvIcon' and method 'onClickIcon'");
    target.mIvIcon = finder.castView(view, R.id.exclu_detail_iv_icon, "field 'mIvIcon'");
    unbinder.iconView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, which forwards
    // to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.mediaControl, "field 'mediaControl'");
    target.mediaControl = finder.castView(view, R.id.mediaControl, "field 'mediaControl'");
    view = finder.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onClickPlay'");
    target.imgPlay = finder.castView(view, R.id.imgPlay, "field 'imgPlay'");
    unbinder.playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.curTime, "field 'curTime'");
    target.curTime = finder.castView(view, R.id.curTime, "field 'curTime'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.exclu_detail_end_timer, "field 'allTime'");
    target.allTime = finder.castView(view, R.id.exclu_detail_end_timer, "field 'allTime'");
    view = finder.findRequiredView(source, R.id.exclu_detail_textInfo, "field 'textInfo'");
    target.textInfo = finder.castView(view, R.id.exclu_detail_textInfo, "field 'textInfo'");
    view = finder.findRequiredView(source, R.id.iv_collapse_extend_exclu, "field 'iv_collapse_extend_exclu' and method 'onClickExtendExclu'");
    target.iv_collapse_extend_exclu = finder.castView(view, R.id.iv_collapse_extend_exclu, "field 'iv_collapse_extend_exclu'");
    unbinder.extendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickExtendExclu();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fullscreen_collapse_extend_exclu, "field 'iv_fullscreen_collapse_extend_exclu' and method 'onClickCollapseExclu'");
    target.iv_fullscreen_collapse_extend_exclu = finder.castView(view, R.id.iv_fullscreen_collapse_extend_exclu, "field 'iv_fullscreen_collapse_extend_exclu'");
    unbinder.collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCollapseExclu();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fullscreen, "field 'iv_fullscreen'");
    target.iv_fullscreen = finder.castView(view, R.id.iv_fullscreen, "field 'iv_fullscreen'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass of the fragment can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target plus the four views that received click listeners, since those views are
   * needed again to detach the listeners.
   */
  protected static class InnerUnbinder<T extends FragmentExcluDetail> implements Unbinder {
    private T target;

    View iconView;

    View playView;

    View extendView;

    View collapseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks the bindings as already cleared, so a repeated call throws rather than
     * clearing fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and sets each stored view's listener to null; the listeners capture
     * the target, so removing them stops those views from referring to the fragment.
     */
    protected void unbind(T target) {
      target.mWvVideo = null;
      iconView.setOnClickListener(null);
      target.mIvIcon = null;
      target.mediaControl = null;
      playView.setOnClickListener(null);
      target.imgPlay = null;
      target.curTime = null;
      target.seekBar = null;
      target.allTime = null;
      target.textInfo = null;
      extendView.setOnClickListener(null);
      target.iv_collapse_extend_exclu = null;
      collapseView.setOnClickListener(null);
      target.iv_fullscreen_collapse_extend_exclu = null;
      target.iv_fullscreen = null;
    }
  }
}
