/*
 * ButterKnife view binder for FragmentStatistiques. bind looks up each annotated view id in the
 * inflated layout, casts it to its field's type and assigns it to the fragment. It then returns an
 * unbinder that later sets those same ten fields back to null. Unbinding is allowed once, because
 * the unbinder drops its target after clearing.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentStatistiques$$ViewBinder<T extends FragmentStatistiques> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and castView fails on a type
   * mismatch. The field name string is only used in those error messages.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it holds the target regardless of how many fields follow.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.row_statistiques_1_tv_nbfans, "field 'mTvRow1Key'");
    target.mTvRow1Key = finder.castView(view, R.id.row_statistiques_1_tv_nbfans, "field 'mTvRow1Key'");
    view = finder.findRequiredView(source, R.id.row_statistiques_1_tv_nbfans_value, "field 'mTvRow1Value'");
    target.mTvRow1Value = finder.castView(view, R.id.row_statistiques_1_tv_nbfans_value, "field 'mTvRow1Value'");
    view = finder.findRequiredView(source, R.id.row_statistiques_2_tv_nbpremium, "field 'mTvRow2Key'");
    target.mTvRow2Key = finder.castView(view, R.id.row_statistiques_2_tv_nbpremium, "field 'mTvRow2Key'");
    view = finder.findRequiredView(source, R.id.row_statistiques_2_tv_nbpremium_value, "field 'mTvRow2Value'");
    target.mTvRow2Value = finder.castView(view, R.id.row_statistiques_2_tv_nbpremium_value, "field 'mTvRow2Value'");
    view = finder.findRequiredView(source, R.id.row_statistiques_3_tv_argent, "field 'mTvRow3Key'");
    target.mTvRow3Key = finder.castView(view, R.id.row_statistiques_3_tv_argent, "field 'mTvRow3Key'");
    view = finder.findRequiredView(source, R.id.row_statistiques_3_tv_argent_value, "field 'mTvRow3Value'");
    target.mTvRow3Value = finder.castView(view, R.id.row_statistiques_3_tv_argent_value, "field 'mTvRow3Value'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescription'");
    // The three row containers are bound as LinearLayouts so buildIhm can change their visibility.
    view = finder.findRequiredView(source, R.id.row_statistiques_ll_3, "field 'row_statistiques_ll_3'");
    target.row_statistiques_ll_3 = finder.castView(view, R.id.row_statistiques_ll_3, "field 'row_statistiques_ll_3'");
    view = finder.findRequiredView(source, R.id.row_statistiques_ll_2, "field 'row_statistiques_ll_2'");
    target.row_statistiques_ll_2 = finder.castView(view, R.id.row_statistiques_ll_2, "field 'row_statistiques_ll_2'");
    view = finder.findRequiredView(source, R.id.row_statistiques_ll_1, "field 'row_statistiques_ll_1'");
    target.row_statistiques_ll_1 = finder.castView(view, R.id.row_statistiques_ll_1, "field 'row_statistiques_ll_1'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentStatistiques> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because the first call nulls target after clearing the views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind. Any new bound field needs a matching line here.
     */
    protected void unbind(T target) {
      target.mTvRow1Key = null;
      target.mTvRow1Value = null;
      target.mTvRow2Key = null;
      target.mTvRow2Value = null;
      target.mTvRow3Key = null;
      target.mTvRow3Value = null;
      target.mTvDescription = null;
      target.row_statistiques_ll_3 = null;
      target.row_statistiques_ll_2 = null;
      target.row_statistiques_ll_1 = null;
    }
  }
}
