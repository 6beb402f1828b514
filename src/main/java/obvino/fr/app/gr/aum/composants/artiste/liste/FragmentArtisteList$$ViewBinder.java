/*
 * Binds the fragment's artist_rv field to the view with id artist_rv when bind is called. It
 * returns an unbinder that later sets that field back to null.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentArtisteList$$ViewBinder<T extends FragmentArtisteList> implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time, naming the field in its message, when the layout has no
    // artist_rv view, so the field is never left silently unset.
    view = finder.findRequiredView(source, R.id.artist_rv, "field 'artist_rv'");
    target.artist_rv = finder.castView(view, R.id.artist_rv, "field 'artist_rv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentArtisteList> implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // The target is nulled after the first unbind, so a second call on the same unbinder throws
      // instead of clearing the field again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target)
    {
      target.artist_rv = null;
    }
  }
}
