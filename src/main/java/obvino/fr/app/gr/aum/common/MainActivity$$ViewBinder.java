/*
 * Connects MainActivity's layout views to its fields and click handlers, and later undoes that
 * connection. bind looks up each view in the source by id, casts it to the field's type and
 * assigns it on the target. Four of those views also get a click listener that calls a method on
 * the target. The InnerUnbinder it returns keeps those four views, so unbind can detach their
 * listeners and null every field bind set. bind needs the layout to be in place already, and each
 * unbinder can be used only once.
 */
package obvino.fr.app.gr.aum.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * The type bound lets a subclass of MainActivity reuse these bindings, and the protected
 * createUnbinder lets a subclass binder supply its own unbinder.
 */
public class MainActivity$$ViewBinder<T extends obvino.fr.app.gr.aum.common.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener-bearing view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, naming the quoted field, so a layout that
    // lacks any of these ids stops binding at that point. castView likewise throws if the view is
    // not of the field's declared type.
    view = finder.findRequiredView(source, R.id.squelette_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.squelette_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.main_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.squelette_rl_background_opacity, "field 'mRlOpacity'");
    target.mRlOpacity = finder.castView(view, R.id.squelette_rl_background_opacity, "field 'mRlOpacity'");
    view = finder.findRequiredView(source, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    target.mIvRightTop = finder.castView(view, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    view = finder.findRequiredView(source, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    target.mIvLeftTop = finder.castView(view, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    view = finder.findRequiredView(source, R.id.squelette_scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.squelette_scrollview, "field 'mScrollview'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mFragmentContainer'");
    target.mFragmentContainer = finder.castView(view, R.id.fragment_container, "field 'mFragmentContainer'");
    view = finder.findRequiredView(source, R.id.squelete_rl_share, "field 'mRlShare'");
    target.mRlShare = finder.castView(view, R.id.squelete_rl_share, "field 'mRlShare'");
    // For views that carry a handler, the description names both the field and the method, so a
    // missing view reports both. The view is stored on the unbinder before its listener is
    // attached.
    view = finder.findRequiredView(source, R.id.allo_rl_yes, "field 'mRlYes' and method 'rateApp'");
    target.mRlYes = finder.castView(view, R.id.allo_rl_yes, "field 'mRlYes'");
    unbinder.rateAppView = view;
    // The debouncing listener drops rapid repeated taps, so rateApp runs once per burst rather
    // than once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateApp();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_rl_no, "field 'mRlNo' and method 'shareApp'");
    target.mRlNo = finder.castView(view, R.id.allo_rl_no, "field 'mRlNo'");
    unbinder.shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_tv_ne_plus_rappeler, "field 'mTvNeplusRappelerShare' and method 'nePlusRappelerRateAndShare'");
    target.mTvNeplusRappelerShare = finder.castView(view, R.id.allo_tv_ne_plus_rappeler, "field 'mTvNeplusRappelerShare'");
    unbinder.nePlusRappelerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nePlusRappelerRateAndShare();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_tv_do_you_like, "field 'mTvDoYouLikeThisApp'");
    target.mTvDoYouLikeThisApp = finder.castView(view, R.id.allo_tv_do_you_like, "field 'mTvDoYouLikeThisApp'");
    view = finder.findRequiredView(source, R.id.allo_tv_soutenez, "field 'mTvSoutenezNous'");
    target.mTvSoutenezNous = finder.castView(view, R.id.allo_tv_soutenez, "field 'mTvSoutenezNous'");
    view = finder.findRequiredView(source, R.id.allo_tv_notez, "field 'mTvNotez'");
    target.mTvNotez = finder.castView(view, R.id.allo_tv_notez, "field 'mTvNotez'");
    view = finder.findRequiredView(source, R.id.allo_tv_donnez_avis, "field 'mTvDonnerAvis'");
    target.mTvDonnerAvis = finder.castView(view, R.id.allo_tv_donnez_avis, "field 'mTvDonnerAvis'");
    view = finder.findRequiredView(source, R.id.allo_tv_remarques, "field 'mTvRemarques'");
    target.mTvRemarques = finder.castView(view, R.id.allo_tv_remarques, "field 'mTvRemarques'");
    view = finder.findRequiredView(source, R.id.allo_tv_fermer, "field 'mTvCloseShare' and method 'closeRateAndShare'");
    target.mTvCloseShare = finder.castView(view, R.id.allo_tv_fermer, "field 'mTvCloseShare'");
    unbinder.closeRateAndShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeRateAndShare();
      }
    });
    // Reached only when every required view was found; otherwise the exception leaves no unbinder
    // for the caller.
    return unbinder;
  }

  /**
   * Hook for subclasses, which can return an InnerUnbinder subclass that also clears their own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.common.MainActivity> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind removes the listener from the same view instance bind attached it to,
     * even after the target's field has been nulled.
     */
    View rateAppView;

    View shareAppView;

    View nePlusRappelerView;

    View closeRateAndShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second call throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields so that this unbinder no longer references the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.mIvBackground = null;
      target.toolbar = null;
      target.tvToolbarTitle = null;
      target.mRlOpacity = null;
      target.mIvRightTop = null;
      target.mIvRightBot = null;
      target.mIvLeftTop = null;
      target.mScrollview = null;
      target.mFragmentContainer = null;
      target.mRlShare = null;
      // These four views are non-null here because bind returns only after assigning all of them.
      rateAppView.setOnClickListener(null);
      target.mRlYes = null;
      shareAppView.setOnClickListener(null);
      target.mRlNo = null;
      nePlusRappelerView.setOnClickListener(null);
      target.mTvNeplusRappelerShare = null;
      target.mTvDoYouLikeThisApp = null;
      target.mTvSoutenezNous = null;
      target.mTvNotez = null;
      target.mTvDonnerAvis = null;
      target.mTvRemarques = null;
      closeRateAndShareView.setOnClickListener(null);
      target.mTvCloseShare = null;
    }
  }
}
