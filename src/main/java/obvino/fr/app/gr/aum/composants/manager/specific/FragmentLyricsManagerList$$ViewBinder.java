/*
 * Binds a FragmentLyricsManagerList layout with ButterKnife. bind looks up the list view and the
 * add button by id, stores them in the target's fields, and routes list item taps and button
 * clicks to the target's callbacks. The returned InnerUnbinder keeps both views so unbind can
 * detach the listeners and null the fields. findRequiredView fails when a view is absent, and the
 * message strings name the affected field and method.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLyricsManagerList$$ViewBinder<T extends FragmentLyricsManagerList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can return its own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_lyrics_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_lyrics_lv, "field 'mListView'");
    unbinder.lyricsListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded, and the parent, row view and row id are dropped. For
        // example, tapping the third row calls onItemClick(2).
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.list_lyrics_fab_add, "field 'mFabAddLyric' and method 'callbackClickFabAddLyric'");
    target.mFabAddLyric = finder.castView(view, R.id.list_lyrics_fab_add, "field 'mFabAddLyric'");
    unbinder.fabAddView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackClickFabAddLyric();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentLyricsManagerList> implements Unbinder {
    private T target;

    View lyricsListView;

    View fabAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // An unbinder works once. Because target is cleared on the line after the unbind call, a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both listeners and then clears the matching fields, using the views saved during
     * bind.
     */
    protected void unbind(T target) {
      ((AdapterView<?>) lyricsListView).setOnItemClickListener(null);
      target.mListView = null;

      fabAddView.setOnClickListener(null);
      target.mFabAddLyric = null;
    }
  }
}
