/*
 * Connects a FragmentTourDetail to the views of an inflated layout and later disconnects it. bind
 * looks up each required view by resource id in the source, casts it to the field's declared type
 * and stores it on the target. It also wires the four floating action buttons to the fragment's
 * click methods through debouncing listeners. The returned InnerUnbinder keeps the target and the
 * four button views, so unbind can later detach those listeners and null every view field. bind
 * must run before any code reads the fields, and each binding can be unbound only once.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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

/**
 * Binds the views and click listeners of {@link FragmentTourDetail}.
 */
public class FragmentTourDetail$$ViewBinder<T extends FragmentTourDetail> implements ViewBinder<T> {
  /**
   * Fills every bound field of target from source in a fixed sequence and returns the object that
   * undoes it. The description string passed with each id is what Butter Knife reports if a view
   * is missing or has the wrong type, so an absent id fails here rather than later with a null
   * field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each button view can be recorded on it as soon as that button is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tour_detail_ctl, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.tour_detail_ctl, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.tour_detail_cl, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.tour_detail_cl, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.tour_detail_abl, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.tour_detail_abl, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.tour_detail_iv_imgtoolbar, "field 'iv'");
    target.iv = finder.castView(view, R.id.tour_detail_iv_imgtoolbar, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tour_detail_tv_title_tour, "field 'tvTitleTour'");
    target.tvTitleTour = finder.castView(view, R.id.tour_detail_tv_title_tour, "field 'tvTitleTour'");
    // The description names both the field and the click method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tour_detail_fab_agenda, "field 'fabAgenda' and method 'onClickCalendar'");
    target.fabAgenda = finder.castView(view, R.id.tour_detail_fab_agenda, "field 'fabAgenda'");
    // The unbinder needs the raw view, not the field, because unbind nulls the field and still has
    // to clear this view's listener.
    unbinder.fabAgendaView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one is handled,
    // so a double tap fires onClickCalendar once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickCalendar(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tour_detail_fab_map, "field 'fabMap' and method 'clickOpenMaps'");
    target.fabMap = finder.castView(view, R.id.tour_detail_fab_map, "field 'fabMap'");
    unbinder.fabMapView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.clickOpenMaps(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tour_detail_fab_ticket, "field 'fabTicket' and method 'clickTicket'");
    target.fabTicket = finder.castView(view, R.id.tour_detail_fab_ticket, "field 'fabTicket'");
    unbinder.fabTicketView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // clickTicket takes no arguments, so the clicked view is not forwarded, unlike the
          // calendar and map handlers.
          target.clickTicket();
        }
      });
    view = finder.findRequiredView(source, R.id.tour_detail_fab_4, "field 'fab4' and method 'onClickFab4'");
    target.fab4 = finder.castView(view, R.id.tour_detail_fab_4, "field 'fab4'");
    unbinder.fab4View = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickFab4();
        }
      });
    view = finder.findRequiredView(source, R.id.tour_detail_ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.tour_detail_ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tour_detail_row1_tv2, "field 'tvWhen'");
    target.tvWhen = finder.castView(view, R.id.tour_detail_row1_tv2, "field 'tvWhen'");
    view = finder.findRequiredView(source, R.id.tour_detail_row2_tv2, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tour_detail_row2_tv2, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tour_detail_row3_tv2, "field 'tvSchedule'");
    target.tvSchedule = finder.castView(view, R.id.tour_detail_row3_tv2, "field 'tvSchedule'");
    view = finder.findRequiredView(source, R.id.tour_detail_row4_tv2, "field 'tvWhere'");
    target.tvWhere = finder.castView(view, R.id.tour_detail_row4_tv2, "field 'tvWhere'");
    view = finder.findRequiredView(source, R.id.tour_detail_row1_tv1, "field 'mTvR11'");
    target.mTvR11 = finder.castView(view, R.id.tour_detail_row1_tv1, "field 'mTvR11'");
    view = finder.findRequiredView(source, R.id.tour_detail_row2_tv1, "field 'mTvR21'");
    target.mTvR21 = finder.castView(view, R.id.tour_detail_row2_tv1, "field 'mTvR21'");
    view = finder.findRequiredView(source, R.id.tour_detail_row3_tv1, "field 'mTvR31'");
    target.mTvR31 = finder.castView(view, R.id.tour_detail_row3_tv1, "field 'mTvR31'");
    view = finder.findRequiredView(source, R.id.tour_detail_row4_tv1, "field 'mTvR41'");
    target.mTvR41 = finder.castView(view, R.id.tour_detail_row4_tv1, "field 'mTvR41'");
    view = finder.findRequiredView(source, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    target.llToolbar = finder.castView(view, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    // The divider fields are declared as plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.tour_detail_divider1, "field 'divider1'");
    target.divider1 = view;
    view = finder.findRequiredView(source, R.id.tour_detail_divider2, "field 'divider2'");
    target.divider2 = view;
    view = finder.findRequiredView(source, R.id.tour_detail_divider3, "field 'divider3'");
    target.divider3 = view;
    view = finder.findRequiredView(source, R.id.tour_detail_divider4, "field 'divider4'");
    target.divider4 = view;
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    // The caller must keep this unbinder to release the views when the fragment's view goes away.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what unbind needs: the target until it is cleared, and the four button views whose
   * listeners must be removed.
   */
  protected static class InnerUnbinder<T extends FragmentTourDetail> implements Unbinder {
    private T target;

    /**
     * Set in bind just before each listener is attached; each one must be non-null by the time
     * unbind runs.
     */
    View fabAgendaView;
    View fabMapView;
    View fabTicketView;
    View fab4View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so subclasses cannot skip the one-shot guard. A second call finds target null and
     * throws IllegalStateException instead of touching the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference marks this binding as used up and stops the unbinder from keeping
      // the fragment reachable.
      target = null;
    }

    /**
     * Detaches the four click listeners before nulling their fields, then nulls every view field
     * so the fragment no longer holds the old view tree.
     */
    protected void unbind(T target) {
      target.collapsingToolbarLayout = null;
      target.coordinatorLayout = null;
      target.appBarLayout = null;
      target.iv = null;
      target.tvTitleTour = null;
      fabAgendaView.setOnClickListener(null);
      target.fabAgenda = null;
      fabMapView.setOnClickListener(null);
      target.fabMap = null;
      fabTicketView.setOnClickListener(null);
      target.fabTicket = null;
      fab4View.setOnClickListener(null);
      target.fab4 = null;
      target.llContainer = null;
      target.tvWhen = null;
      target.tvName = null;
      target.tvSchedule = null;
      target.tvWhere = null;
      target.mTvR11 = null;
      target.mTvR21 = null;
      target.mTvR31 = null;
      target.mTvR41 = null;
      target.llToolbar = null;
      target.divider1 = null;
      target.divider2 = null;
      target.divider3 = null;
      target.divider4 = null;
      target.ll1 = null;
      target.ll2 = null;
      target.ll3 = null;
      target.ll4 = null;
    }
  }
}
