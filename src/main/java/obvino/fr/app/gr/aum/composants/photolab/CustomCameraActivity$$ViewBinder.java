/*
 * Connects a CustomCameraActivity to its layout: seven required views are found by id, cast and
 * stored in the activity's fields. The take, gallery and share buttons each get a debouncing click
 * listener that calls the matching activity method. The unbinder keeps the three button views, so
 * unbind can remove their listeners before it clears every field. A second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the photo lab views and the three button clicks.
 */
public class CustomCameraActivity$$ViewBinder<T extends CustomCameraActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The surface view, photo, filter overlay and grid only get fields here, with no listener; the
    // grid's item clicks are wired by the activity itself.
    view = finder.findRequiredView(source, R.id.photolab_surfaceview, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.photolab_surfaceview, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.photolab_iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.photolab_iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.photolab_iv_filter, "field 'mIvFilter'");
    target.mIvFilter = finder.castView(view, R.id.photolab_iv_filter, "field 'mIvFilter'");
    view = finder.findRequiredView(source, R.id.photolab_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.photolab_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.photolab_btn_take, "field 'mBtnTake' and method 'onClickTake'");
    target.mBtnTake = finder.castView(view, R.id.photolab_btn_take, "field 'mBtnTake'");
    // Each button view is saved on the unbinder so that unbind can remove its listener through
    // this reference, independent of the target's field.
    unbinder.takeView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a fast double tap reaches onClickTake only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTake();
      }
    });
    view = finder.findRequiredView(source, R.id.photolab_btn_gallery, "field 'mBtnGallery' and method 'onClickGallery'");
    target.mBtnGallery = finder.castView(view, R.id.photolab_btn_gallery, "field 'mBtnGallery'");
    unbinder.galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
    view = finder.findRequiredView(source, R.id.photolab_btn_share, "field 'mBtnShare' and method 'onClickShare'");
    target.mBtnShare = finder.castView(view, R.id.photolab_btn_share, "field 'mBtnShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CustomCameraActivity> implements Unbinder {
    private T target;

    View takeView;

    View galleryView;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind clears target after the first run, so calling it again fails here rather than
      // touching views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the three listeners drops their captured references to target, so the buttons no
      // longer keep the activity reachable.
      takeView.setOnClickListener(null);
      target.mBtnTake = null;
      galleryView.setOnClickListener(null);
      target.mBtnGallery = null;
      shareView.setOnClickListener(null);
      target.mBtnShare = null;
      // The four views without listeners only need their fields cleared.
      target.mSurfaceView = null;
      target.mIvPhoto = null;
      target.mIvFilter = null;
      target.mGridView = null;
    }
  }
}
