/*
 * Wires FragmentLanguage to its layout. bind looks up the required list view, stores it in the
 * fragment's mLvLanguages field and installs an item-click listener that passes the clicked
 * position to callbackClickList. The returned InnerUnbinder keeps that same view, so unbind can
 * detach the listener and clear the field.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLanguage$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the view tree, so the cast and listener setup
    // below can assume a present ListView.
    view = finder.findRequiredView(source, R.id.languages_lv, "field 'mLvLanguages' and method 'callbackClickList'");
    target.mLvLanguages = finder.castView(view, R.id.languages_lv, "field 'mLvLanguages'");
    unbinder.view = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.callbackClickList(p2);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) view).setOnItemClickListener(null);
      target.mLvLanguages = null;
    }
  }
}
