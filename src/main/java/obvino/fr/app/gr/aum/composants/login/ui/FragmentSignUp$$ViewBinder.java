/*
 * Wires FragmentSignUp's widgets and click handlers from its inflated layout, and returns an
 * object that undoes that wiring. bind looks up each required view by id and casts it into the
 * matching fragment field. For the four clickable views it also installs a debouncing listener
 * that calls a fragment method. Those four views are kept on the InnerUnbinder so unbind can
 * detach their listeners after the fragment fields are nulled. bind must run before the fragment
 * reads any bound field, and each result may be unbound once.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * A view binder specific for an instance of the fragment.
 */
public class FragmentSignUp$$ViewBinder<T extends FragmentSignUp> implements ViewBinder<T>
{
  /**
   * The description string passed with each id only feeds the error ButterKnife raises when a view
   * is absent or of the wrong type. A layout missing any of these ids therefore fails here, not
   * later through a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source)
  {
    // Created first so that each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.signup_iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.signup_iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.fragment_signup_et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.fragment_signup_et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.fragment_signup_et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.signup_tv_create_account, "field 'mTvCreateAccount'");
    target.mTvCreateAccount = finder.castView(view, R.id.signup_tv_create_account, "field 'mTvCreateAccount'");
    view = finder.findRequiredView(source, R.id.signup_checkbox_licence, "field 'mCheckboxLicence' and method 'clickCheckboxLicence'");
    target.mCheckboxLicence = finder.castView(view, R.id.signup_checkbox_licence, "field 'mCheckboxLicence'");
    // Kept separately because unbind clears the listener through this reference, while it also
    // nulls target.mCheckboxLicence.
    unbinder.checkboxLicenceView = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind removes the listener. The debouncing base ignores a second tap that arrives before
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickCheckboxLicence();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_btn_login, "field 'mBtnLogin' and method 'goToLoginView'");
    target.mBtnLogin = finder.castView(view, R.id.fragment_signup_btn_login, "field 'mBtnLogin'");
    unbinder.btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.goToLoginView();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_btn_signup, "field 'mBtnSignup' and method 'signIn'");
    target.mBtnSignup = finder.castView(view, R.id.fragment_signup_btn_signup, "field 'mBtnSignup'");
    unbinder.btnSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_signup_til_username, "field 'mTilUsername'");
    target.mTilUsername = finder.castView(view, R.id.fragment_signup_til_username, "field 'mTilUsername'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_email, "field 'mTilEmail'");
    target.mTilEmail = finder.castView(view, R.id.fragment_signup_til_email, "field 'mTilEmail'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_password, "field 'mTilPassword'");
    target.mTilPassword = finder.castView(view, R.id.fragment_signup_til_password, "field 'mTilPassword'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_cp2, "field 'mTilCp2'");
    target.mTilCp2 = finder.castView(view, R.id.fragment_signup_til_cp2, "field 'mTilCp2'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_cp2, "field 'mEtCp2'");
    target.mEtCp2 = finder.castView(view, R.id.fragment_signup_et_cp2, "field 'mEtCp2'");
    view = finder.findRequiredView(source, R.id.fragment_signup_et_cp1, "field 'mEtCp1'");
    target.mEtCp1 = finder.castView(view, R.id.fragment_signup_et_cp1, "field 'mEtCp1'");
    view = finder.findRequiredView(source, R.id.fragment_signup_til_cp1, "field 'mTilCp1'");
    target.mTilCp1 = finder.castView(view, R.id.fragment_signup_til_cp1, "field 'mTilCp1'");
    view = finder.findRequiredView(source, R.id.tv_mentions_legales, "field 'mTvMentionsLegales' and method 'onClickMentionsLegales'");
    target.mTvMentionsLegales = finder.castView(view, R.id.tv_mentions_legales, "field 'mTvMentionsLegales'");
    unbinder.tvMentionsLegalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClickMentionsLegales();
      }
    });
    // The caller keeps this and calls unbind to release the fragment's view fields and click
    // listeners.
    return unbinder;
  }

  /**
   * Overridable, so a subclass of this binder can return its own InnerUnbinder whose unbind(T)
   * clears further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the four views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends FragmentSignUp> implements Unbinder {
    private T target;

    View checkboxLicenceView;
    View btnLoginView;
    View btnSignupView;
    View tvMentionsLegalesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check cannot be skipped. Because target is set to null after the
     * first call, any second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and removes the four click listeners, which drops the
     * reference from each view to the fragment.
     */
    protected void unbind(T target) {
      target.ivLogo = null;
      target.mEtUsername = null;
      target.mEtPassword = null;
      target.mEtEmail = null;
      target.mTvCreateAccount = null;
      checkboxLicenceView.setOnClickListener(null);
      target.mCheckboxLicence = null;
      btnLoginView.setOnClickListener(null);
      target.mBtnLogin = null;
      btnSignupView.setOnClickListener(null);
      target.mBtnSignup = null;
      target.mTilUsername = null;
      target.mTilEmail = null;
      target.mTilPassword = null;
      target.mTilCp2 = null;
      target.mEtCp2 = null;
      target.mEtCp1 = null;
      target.mTilCp1 = null;
      tvMentionsLegalesView.setOnClickListener(null);
      target.mTvMentionsLegales = null;
    }
  }
}
