/*
 * Connects a FragmentSocial's annotated fields to the views in its layout and wires its two
 * buttons' clicks to the fragment's navigation callbacks. bind looks up each id through the Finder
 * and casts the result into the target field. It returns an InnerUnbinder that keeps the two
 * clickable views; a later unbind nulls every bound field and removes both click listeners.
 * findRequiredView makes every id mandatory, and the description strings name the field involved
 * when a lookup or cast fails.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.millennialmedia.android.MMAdView;

import obvino.fr.app.gr.aum.R;

public class FragmentSocial$$ViewBinder<T extends FragmentSocial> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each button view can be stored in it as it is found,
        // which lets unbind detach that view's listener later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.fragment_social_wv, "field 'myWebView'");
        target.myWebView = (WebView) finder.castView(view, R.id.fragment_social_wv, "field 'myWebView'");
        view = (View) finder.findRequiredView(source, R.id.LinearLayout02, "field 'll'");
        target.ll = (LinearLayout) finder.castView(view, R.id.LinearLayout02, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.fragment_social_btn1, "field 'btn1' and method 'callbackBtnLeft'");
        target.btn1 = (Button) finder.castView(view, R.id.fragment_social_btn1, "field 'btn1'");
        unbinder.btn1View = view;
        // The click is forwarded through doClick to the fragment's left-button callback; the right
        // button below is wired the same way to callbackBtnRight.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.callbackBtnLeft(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_social_btn2, "field 'btn2' and method 'callbackBtnRight'");
        target.btn2 = (Button) finder.castView(view, R.id.fragment_social_btn2, "field 'btn2'");
        unbinder.btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.callbackBtnRight(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_social_pb, "field 'myPB'");
        target.myPB = (ProgressBar) finder.castView(view, R.id.fragment_social_pb, "field 'myPB'");
        view = (View) finder.findRequiredView(source, R.id.social_rl, "field 'mRlParent'");
        target.mRlParent = (RelativeLayout) finder.castView(view, R.id.social_rl, "field 'mRlParent'");
        view = (View) finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
        target.mAdView = (MMAdView) finder.castView(view, R.id.adView, "field 'mAdView'");
        return unbinder;
    }

    /**
     * Kept separate from bind so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FragmentSocial> implements Unbinder {
        View btn1View;
        View btn2View;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Single use: target is set to null after the first call, so a second call throws
         * IllegalStateException and leaves the views alone.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.myWebView = null;
            target.ll = null;
            // Listeners are removed through the views stored at bind time, because the button
            // fields on the target are nulled in this same method.
            this.btn1View.setOnClickListener(null);
            target.btn1 = null;
            this.btn2View.setOnClickListener(null);
            target.btn2 = null;
            target.myPB = null;
            target.mRlParent = null;
            target.mAdView = null;
        }
    }
}
