/*
 * Connects the features-list fragment's RecyclerView field to the inflated layout and clears it
 * again. bind looks up the required view by id, casts it into rvSquelette and returns an unbinder
 * that holds the fragment. Calling unbind nulls the field and drops the fragment, so a second
 * unbind throws.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentFeaturesListManager$$ViewBinder<T extends FragmentFeaturesListManager>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // The quoted text names the field in the error raised when the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.squelette_recyclerview, "field 'rvSquelette'");
        target.rvSquelette = finder.castView(view, R.id.squelette_recyclerview, "field 'rvSquelette'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends FragmentFeaturesListManager> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rvSquelette = null;
        }
    }
}
