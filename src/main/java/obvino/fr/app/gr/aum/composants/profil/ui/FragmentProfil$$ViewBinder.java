/*
 * Connects a FragmentProfil to the views of its inflated layout. bind looks up each required view
 * by resource id and casts it into the matching field. For the language button, the
 * forgot-password text and the logout text it also installs a click listener that calls the
 * fragment's handler. The returned InnerUnbinder keeps those three clickable views so that unbind
 * can detach their listeners and clear every field. unbind may be called only once per bind.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentProfil$$ViewBinder<T extends FragmentProfil> implements ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all twelve
   * views. The description string names the field in that error message.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.profil_tv_nom, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.profil_tv_nom, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.profil_tv_email, "field 'mTvEmail'");
    target.mTvEmail = finder.castView(view, R.id.profil_tv_email, "field 'mTvEmail'");
    view = finder.findRequiredView(source, R.id.profil_tv_type_compte, "field 'mTvTypeCompte'");
    target.mTvTypeCompte = finder.castView(view, R.id.profil_tv_type_compte, "field 'mTvTypeCompte'");
    view = finder.findRequiredView(source, R.id.profil_iv_myprofil, "field 'mIvAccount'");
    target.mIvAccount = finder.castView(view, R.id.profil_iv_myprofil, "field 'mIvAccount'");
    view = finder.findRequiredView(source, R.id.profil_tv_myprofil, "field 'mTvTitleMyProfil'");
    target.mTvTitleMyProfil = finder.castView(view, R.id.profil_tv_myprofil, "field 'mTvTitleMyProfil'");
    view = finder.findRequiredView(source, R.id.profil_tv_nom_label, "field 'mTvNameLabel'");
    target.mTvNameLabel = finder.castView(view, R.id.profil_tv_nom_label, "field 'mTvNameLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_email_label, "field 'mTvEmailLabel'");
    target.mTvEmailLabel = finder.castView(view, R.id.profil_tv_email_label, "field 'mTvEmailLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_type_compte_label, "field 'mTvTypeCompteLabel'");
    target.mTvTypeCompteLabel = finder.castView(view, R.id.profil_tv_type_compte_label, "field 'mTvTypeCompteLabel'");
    view = finder.findRequiredView(source, R.id.profil_tv_langues_label, "field 'mTvLanguesLabel'");
    target.mTvLanguesLabel = finder.castView(view, R.id.profil_tv_langues_label, "field 'mTvLanguesLabel'");
    view = finder.findRequiredView(source, R.id.profil_btn_langues, "field 'mBtnLanguage' and method 'goLanguages'");
    target.mBtnLanguage = finder.castView(view, R.id.profil_btn_langues, "field 'mBtnLanguage'");
    // The view is kept in the unbinder so its listener can still be removed after the target field
    // has been set to null.
    unbinder.viewBtnLanguage = view;
    // ButterKnife's DebouncingOnClickListener keeps rapid repeated taps from invoking the fragment
    // handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goLanguages();
      }
    });
    view = finder.findRequiredView(source, R.id.profil_tv_forgot_pasword, "field 'mTvForgotPassword' and method 'clickForgotPassword'");
    target.mTvForgotPassword = finder.castView(view, R.id.profil_tv_forgot_pasword, "field 'mTvForgotPassword'");
    unbinder.viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.profil_tv_deconnexion, "field 'mTvLogout' and method 'logout'");
    target.mTvLogout = finder.castView(view, R.id.profil_tv_deconnexion, "field 'mTvLogout'");
    unbinder.viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logout();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three views that carry listeners, which are needed to undo bind.
   */
  protected static class InnerUnbinder<T extends FragmentProfil> implements Unbinder {
    private T target;

    View viewBtnLanguage;

    View viewForgotPassword;

    View viewLogout;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first call, so a second call fails the null check and throws
     * instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached through the stored view, and only then is the matching field
     * cleared. Protected so a subclass can extend the clearing.
     */
    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvEmail = null;
      target.mTvTypeCompte = null;
      target.mIvAccount = null;
      target.mTvTitleMyProfil = null;
      target.mTvNameLabel = null;
      target.mTvEmailLabel = null;
      target.mTvTypeCompteLabel = null;
      target.mTvLanguesLabel = null;
      viewBtnLanguage.setOnClickListener(null);
      target.mBtnLanguage = null;
      viewForgotPassword.setOnClickListener(null);
      target.mTvForgotPassword = null;
      viewLogout.setOnClickListener(null);
      target.mTvLogout = null;
    }
  }
}
