/*
 * Binds the fragment's five layout views by id onto its fields and wires a debounced click on the
 * premium container to clickVersionPremium. It returns an unbinder that later undoes both. bind
 * must run on the inflated layout, since every lookup is required and fails when an id is absent.
 * The unbinder keeps the one clicked view so it can detach its listener, and it can run only once.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentInApp$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be stored on it as soon
    // as it is found; subclasses can supply their own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.inapp_container_premium, "field 'mLLContainerPremium' and method 'clickVersionPremium'");
    target.mLLContainerPremium = (RelativeLayout) finder.castView(view, R.id.inapp_container_premium, "field 'mLLContainerPremium'");
    unbinder.containerPremiumView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap starts one purchase rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVersionPremium();
      }
    });
    view = finder.findRequiredView(source, R.id.inapp_subscription_header_tv, "field 'mTvHeaderSubscription'");
    target.mTvHeaderSubscription = (TextView) finder.castView(view, R.id.inapp_subscription_header_tv, "field 'mTvHeaderSubscription'");
    view = finder.findRequiredView(source, R.id.sbinapp_premium_tv_description, "field 'mTvDescriptionPremium'");
    target.mTvDescriptionPremium = (TextView) finder.castView(view, R.id.sbinapp_premium_tv_description, "field 'mTvDescriptionPremium'");
    view = finder.findRequiredView(source, R.id.inapp_premium_iv_center, "field 'mIvPremiumCenter'");
    target.mIvPremiumCenter = (ImageView) finder.castView(view, R.id.inapp_premium_iv_center, "field 'mIvPremiumCenter'");
    view = finder.findRequiredView(source, R.id.ll_banner_subscription, "field 'll_banner_subscription'");
    target.ll_banner_subscription = (LinearLayout) finder.castView(view, R.id.ll_banner_subscription, "field 'll_banner_subscription'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind; clearing it afterwards makes a second unbind throw instead
   * of nulling the fields again.
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp> implements Unbinder {
    private T target;

    /**
     * Only the view that has a listener is kept, because the other views need nothing detached.
     */
    View containerPremiumView;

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
      // The listener is removed first so a late click cannot call into a fragment whose fields are
      // about to be nulled.
      containerPremiumView.setOnClickListener(null);
      target.mLLContainerPremium = null;
      target.mTvHeaderSubscription = null;
      target.mTvDescriptionPremium = null;
      target.mIvPremiumCenter = null;
      target.ll_banner_subscription = null;
    }
  }
}
