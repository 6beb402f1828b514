/*
 * Connects an ActivityListLyrics to its layout: each required view is looked up by id, cast to the
 * field's type and assigned to the field. The list view also gets an item-click listener that
 * forwards to the activity. The returned unbinder keeps the list view, so unbind can detach that
 * listener and clear the four fields, and it works only once.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the lyrics list views and the row click.
 */
public class ActivityListLyrics$$ViewBinder<T extends ActivityListLyrics> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.lyrics_list_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.lyrics_list_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.lyrics_list_ll_toolbar, "field 'mLlToolbar'");
    target.mLlToolbar = finder.castView(view, R.id.lyrics_list_ll_toolbar, "field 'mLlToolbar'");
    view = finder.findRequiredView(source, R.id.lyrics_list_tv_toolbar, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.lyrics_list_tv_toolbar, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.lyrics_list_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.lyrics_list_lv, "field 'mListView'");
    // Kept on the unbinder so that unbind reaches this exact view through its own reference rather
    // than through the target's field.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on.
        target.onItemClick(p2);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityListLyrics> implements Unbinder {
    private T target;

    View listView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call ends here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      target.mListView = null;
      target.mIvBackground = null;
      target.mLlToolbar = null;
      target.mTvToolbarTitle = null;
    }
  }
}
