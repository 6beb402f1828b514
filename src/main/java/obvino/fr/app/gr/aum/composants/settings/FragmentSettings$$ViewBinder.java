/*
 * Wires the settings screen's views into a FragmentSettings: bind finds the container and six
 * buttons by id, casts them into the fragment's fields, and gives each button a debounced click
 * listener that calls the matching fragment handler. The returned InnerUnbinder records each
 * button view as it is bound. unbind removes all six listeners and nulls the seven fields. After
 * that its target is cleared, so a second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentSettings$$ViewBinder<T extends FragmentSettings> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each button can be stored on it right after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: if the layout lacks any of these ids, binding fails with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.settings_ll, "field 'mLLContainer'");
    target.mLLContainer = finder.castView(view, R.id.settings_ll, "field 'mLLContainer'");
    view = finder.findRequiredView(source, R.id.settings_btn_profil, "field 'mBtnMyProfile' and method 'onClickProfil'");
    target.mBtnMyProfile = finder.castView(view, R.id.settings_btn_profil, "field 'mBtnMyProfile'");
    unbinder.profilView = view;
    // The listener captures the final target, so each click reaches the fragment that was passed
    // to bind; taps in quick succession are collapsed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickProfil();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_manager, "field 'mBtnManager' and method 'onClickManagerSection'");
    target.mBtnManager = finder.castView(view, R.id.settings_btn_manager, "field 'mBtnManager'");
    unbinder.managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickManagerSection();
      }
    });
    // Share is bound before in-app, which differs from the field order in FragmentSettings; the
    // binding order decides only which absent id is reported first.
    view = finder.findRequiredView(source, R.id.settings_btn_share, "field 'mBtnShare' and method 'onClickRateShare'");
    target.mBtnShare = finder.castView(view, R.id.settings_btn_share, "field 'mBtnShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRateShare();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_inapp, "field 'mBtnInApp' and method 'onClickInApp'");
    target.mBtnInApp = finder.castView(view, R.id.settings_btn_inapp, "field 'mBtnInApp'");
    unbinder.inAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInApp();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_statistiques, "field 'mBtnStatistiques' and method 'clickStatistiques'");
    target.mBtnStatistiques = finder.castView(view, R.id.settings_btn_statistiques, "field 'mBtnStatistiques'");
    unbinder.statistiquesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStatistiques();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_divers, "field 'mBtnDivers' and method 'onClickDivers'");
    target.mBtnDivers = finder.castView(view, R.id.settings_btn_divers, "field 'mBtnDivers'");
    unbinder.diversView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDivers();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentSettings> implements Unbinder {
    private T target;

    /**
     * These six views are kept only so unbind can detach their click listeners; the fragment's
     * fields are nulled separately.
     */
    View profilView;

    View managerView;

    View shareView;

    View inAppView;

    View statistiquesView;

    View diversView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second call, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the fragment's fields, so this
     * step does not depend on those fields still being set.
     */
    protected void unbind(T target) {
      target.mLLContainer = null;
      profilView.setOnClickListener(null);
      target.mBtnMyProfile = null;
      managerView.setOnClickListener(null);
      target.mBtnManager = null;
      shareView.setOnClickListener(null);
      target.mBtnShare = null;
      inAppView.setOnClickListener(null);
      target.mBtnInApp = null;
      statistiquesView.setOnClickListener(null);
      target.mBtnStatistiques = null;
      diversView.setOnClickListener(null);
      target.mBtnDivers = null;
    }
  }
}
