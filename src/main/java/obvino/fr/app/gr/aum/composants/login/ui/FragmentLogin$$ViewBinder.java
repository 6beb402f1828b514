/*
 * Wires FragmentLogin's views and click handlers. bind looks up each required view by id in
 * source, casts it into the fragment's field, and attaches debounced click listeners that call
 * login, goToSignInView and onClickForgotPassword. The returned InnerUnbinder keeps the three
 * clickable views so that unbind can remove their listeners and null every bound field. An
 * unbinder works only once; a second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLogin$$ViewBinder<T extends FragmentLogin> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field, and the method where one is bound, in that error.
    view = finder.findRequiredView(source, R.id.fragment_login_et_email, "field 'etEmail'");
    // castView casts to the field's declared type; a view of another type fails with the field
    // named.
    target.etEmail = finder.castView(view, R.id.fragment_login_et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.fragment_login_et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.fragment_login_et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.login_iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.login_iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.fragment_login_btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.fragment_login_btn_login, "field 'btnLogin'");
    // The button is kept in the unbinder so its listener can still be cleared after
    // target.btnLogin is nulled.
    unbinder.view2131624312 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap starts
    // only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_login_btn_signup, "field 'btnSignUp' and method 'goToSignInView'");
    target.btnSignUp = finder.castView(view, R.id.fragment_login_btn_signup, "field 'btnSignUp'");
    unbinder.view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goToSignInView();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_login_til_username, "field 'mTilUsername'");
    target.mTilUsername = finder.castView(view, R.id.fragment_login_til_username, "field 'mTilUsername'");
    view = finder.findRequiredView(source, R.id.fragment_login_til_password, "field 'mTilPassword'");
    target.mTilPassword = finder.castView(view, R.id.fragment_login_til_password, "field 'mTilPassword'");
    view = finder.findRequiredView(source, R.id.fragment_login_tv_forgot_password, "field 'mTvForgotPassword' and method 'onClickForgotPassword'");
    target.mTvForgotPassword = finder.castView(view, R.id.fragment_login_tv_forgot_password, "field 'mTvForgotPassword'");
    unbinder.view2131624314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickForgotPassword();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentLogin> implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private T target;

    View view2131624312;

    View view2131624313;

    View view2131624314;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The null target marks bindings already released, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) has run, because that call still needs the target.
      this.target = null;
    }

    /**
     * Removes the click listeners from the stored views as well as nulling the fields, so the
     * views no longer call into the fragment.
     */
    protected void unbind(T target) {
      target.etEmail = null;
      target.etPassword = null;
      target.ivLogo = null;
      view2131624312.setOnClickListener(null);
      target.btnLogin = null;
      view2131624313.setOnClickListener(null);
      target.btnSignUp = null;
      target.mTilUsername = null;
      target.mTilPassword = null;
      view2131624314.setOnClickListener(null);
      target.mTvForgotPassword = null;
    }
  }
}
