/*
 * ButterKnife binder for FragmentDetailLyrics: bind resolves six views by id, each one required,
 * and casts them into the fragment's fields. It routes clicks on the edit button and on the
 * bottom-right image to callbackFab and onClickBottomRight. The returned unbinder keeps those two
 * views so it can remove their listeners, and it clears every bound field when unbind is called.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentDetailLyrics$$ViewBinder<T extends FragmentDetailLyrics> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    target.tvTitleLyric = finder.castView(view, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    target.tvContentLyric = finder.castView(view, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    // The raw view is kept in the unbinder, so that unbind can detach the listener from it
    // directly.
    view = finder.findRequiredView(source, R.id.detail_lyrics_fab_edit, "field 'fab' and method 'callbackFab'");
    target.fab = finder.castView(view, R.id.detail_lyrics_fab_edit, "field 'fab'");
    unbinder.fabEditView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a quick double tap opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackFab();
      }
    });
    view = finder.findRequiredView(source, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    target.llToolbar = finder.castView(view, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot' and method 'onClickBottomRight'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    // Same pattern as the edit button: the view is kept for unbind and its clicks are debounced.
    unbinder.rightBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomRight();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentDetailLyrics> implements Unbinder {
    private T target;

    View fabEditView;

    View rightBotView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvToolbarTitle = null;
      target.tvTitleLyric = null;
      target.tvContentLyric = null;
      // The listeners are removed so that the views no longer hold a reference to the fragment
      // through their click handlers.
      fabEditView.setOnClickListener(null);
      target.fab = null;
      target.llToolbar = null;
      rightBotView.setOnClickListener(null);
      target.mIvRightBot = null;
    }
  }
}
