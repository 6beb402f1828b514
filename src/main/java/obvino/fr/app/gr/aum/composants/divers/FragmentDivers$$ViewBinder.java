/*
 * Connects FragmentDivers to its layout. bind looks up each required view by id on the source and
 * casts it into the matching field of the target. For the seven buttons with handlers, it also
 * attaches a debounced click listener that calls the target's method, and keeps that button view
 * in the unbinder it returns. unbind later uses those views to detach their listeners and to null
 * every field bind set. bind must run before any of those fields are read, and the returned
 * unbinder can be used only once.
 */
package obvino.fr.app.gr.aum.composants.divers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentDivers$$ViewBinder<T extends FragmentDivers> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.divers_ll, "field 'mLLContainer'");
    target.mLLContainer = finder.castView(view, R.id.divers_ll, "field 'mLLContainer'");
    view = finder.findRequiredView(source, R.id.settings_btn_tuto, "field 'mBtnTuto' and method 'clickTuto'");
    target.mBtnTuto = finder.castView(view, R.id.settings_btn_tuto, "field 'mBtnTuto'");
    // The button view is also kept in the unbinder because the listener belongs to the view
    // itself; unbind removes it through this reference after the field has been cleared.
    unbinder.view2131624139 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been released, so a quick double tap calls clickTuto only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTuto();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_userlicence, "field 'mBtnUserlice' and method 'onClickUserLicence'");
    target.mBtnUserlice = finder.castView(view, R.id.settings_btn_userlicence, "field 'mBtnUserlice'");
    unbinder.view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserLicence();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_credits, "field 'mBtnCredits' and method 'onClickCredits'");
    target.mBtnCredits = finder.castView(view, R.id.settings_btn_credits, "field 'mBtnCredits'");
    unbinder.view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCredits();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_obvino, "field 'mBtnObvino' and method 'onClickObvino'");
    target.mBtnObvino = finder.castView(view, R.id.settings_btn_obvino, "field 'mBtnObvino'");
    unbinder.view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickObvino();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_dowload_latest, "field 'mBtnLatestVersion' and method 'onClickDownloadLatest'");
    target.mBtnLatestVersion = finder.castView(view, R.id.settings_btn_dowload_latest, "field 'mBtnLatestVersion'");
    unbinder.view2131624140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownloadLatest();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_support, "field 'mBtnSupport' and method 'onClickSupport'");
    target.mBtnSupport = finder.castView(view, R.id.settings_btn_support, "field 'mBtnSupport'");
    unbinder.view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSupport();
      }
    });
    // The hidden panel and its text view carry no handler, so unlike the buttons nothing of theirs
    // is stored in the unbinder.
    view = finder.findRequiredView(source, R.id.hidden_panel, "field 'mHiddenPanelCredits'");
    target.mHiddenPanelCredits = finder.castView(view, R.id.hidden_panel, "field 'mHiddenPanelCredits'");
    view = finder.findRequiredView(source, R.id.settings_tv_credits, "field 'mHiddenTvCredits'");
    target.mHiddenTvCredits = finder.castView(view, R.id.settings_tv_credits, "field 'mHiddenTvCredits'");
    view = finder.findRequiredView(source, R.id.settings_credits_btn_quit, "field 'mHiddenCreditsBtnQuit' and method 'onClickHideCredits'");
    target.mHiddenCreditsBtnQuit = finder.castView(view, R.id.settings_credits_btn_quit, "field 'mHiddenCreditsBtnQuit'");
    unbinder.view2131624147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHideCredits();
      }
    });
    return unbinder;
  }

  /**
   * Being protected, this step lets a subclass return its own InnerUnbinder with extra cleanup
   * while bind stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seven listener-bearing views from the moment bind returns until
   * unbind runs.
   */
  protected static class InnerUnbinder<T extends FragmentDivers> implements Unbinder {
    private T target;

    View view2131624139;

    View view2131624142;

    View view2131624143;

    View view2131624144;

    View view2131624140;

    View view2131624141;

    View view2131624147;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs before target is set to null. Each listener is removed from its stored view and each
     * field is set to null, so the fragment no longer holds references to these views.
     */
    protected void unbind(T target) {
      target.mLLContainer = null;
      view2131624139.setOnClickListener(null);
      target.mBtnTuto = null;
      view2131624142.setOnClickListener(null);
      target.mBtnUserlice = null;
      view2131624143.setOnClickListener(null);
      target.mBtnCredits = null;
      view2131624144.setOnClickListener(null);
      target.mBtnObvino = null;
      view2131624140.setOnClickListener(null);
      target.mBtnLatestVersion = null;
      view2131624141.setOnClickListener(null);
      target.mBtnSupport = null;
      target.mHiddenPanelCredits = null;
      target.mHiddenTvCredits = null;
      view2131624147.setOnClickListener(null);
      target.mHiddenCreditsBtnQuit = null;
    }
  }
}
