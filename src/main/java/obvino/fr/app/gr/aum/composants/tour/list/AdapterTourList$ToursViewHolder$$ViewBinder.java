/*
 * Butter Knife binder for AdapterTourList.ToursViewHolder: bind looks up each annotated view by id
 * in the source and assigns it to the holder's field. It returns an InnerUnbinder that later nulls
 * those same fields.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class AdapterTourList$ToursViewHolder$$ViewBinder<T extends AdapterTourList.ToursViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is absent, using the quoted field description in its
    // message, so each of these ids must exist in the row layout; castView then casts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.tour_list_tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tour_list_tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_ville, "field 'tvVille'");
    target.tvVille = finder.castView(view, R.id.tour_list_tv_ville, "field 'tvVille'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_dateday, "field 'tvDateDay'");
    target.tvDateDay = finder.castView(view, R.id.tour_list_tv_dateday, "field 'tvDateDay'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_lieu_general, "field 'tvLieuGeneral'");
    target.tvLieuGeneral = finder.castView(view, R.id.tour_list_tv_lieu_general, "field 'tvLieuGeneral'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_lieu_detail, "field 'tvLieuDetail'");
    target.tvLieuDetail = finder.castView(view, R.id.tour_list_tv_lieu_detail, "field 'tvLieuDetail'");
    view = finder.findRequiredView(source, R.id.tour_list_divider, "field 'viewDivider'");
    // The divider field is a plain View, so no cast is needed.
    target.viewDivider = view;
    view = finder.findRequiredView(source, R.id.tour_list_iv_fleche, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.tour_list_iv_fleche, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tour_list_iv_corner_left_top, "field 'ivTopLeft'");
    target.ivTopLeft = finder.castView(view, R.id.tour_list_iv_corner_left_top, "field 'ivTopLeft'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdapterTourList.ToursViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is cleared after the first; unbinding drops the holder's
     * view references.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that nulls exactly the eight fields bound above; it must stay in step with
     * bind when fields are added.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvVille = null;
      target.tvDateDay = null;
      target.tvLieuGeneral = null;
      target.tvLieuDetail = null;
      target.viewDivider = null;
      target.ivArrow = null;
      target.ivTopLeft = null;
    }
  }
}
