/*
 * Runs a camera preview on a SurfaceView with the chosen filter image laid over it, and lets the
 * user take a photo or pick one from the gallery. The photo is then saved through Utils.putInFs
 * with the filter drawn on top, and can be shared. The camera is opened in onResume and released
 * in onPause, while the surface callbacks start and stop the preview. The preview runs only when
 * the camera is open, the surface exists and no photo is shown. mPhoto switches the screen between
 * the live preview and the still image, and the take button toggles between them. If the camera
 * cannot be opened, a static flag is set and the app returns to the home.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguagePhotolab;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

/**
 * Photo lab: camera preview with the chosen filter (Sugar Filtre, shown by FiltreAdapter) drawn
 * over it; a photo taken (or picked from the gallery) is combined with the filter, saved, and can
 * be shared.
 */
public class CustomCameraActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = "CustomCameraActivity";

    /**
     * Request code that onActivityResult matches to recognise the result of the gallery pick.
     */
    public static final int REQUEST_GALLERY = 1;

    /**
     * Set when the camera cannot be opened; the home then no longer opens this activity.
     */
    public static boolean failToConnectToCamera = false;

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    LanguageManager mLanguageManager;
    @Inject
    ParseConfig mParseConfig;

    @BindView(R.id.photolab_surfaceview)
    SurfaceView mSurfaceView;
    @BindView(R.id.photolab_iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.photolab_iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.photolab_gridview)
    GridView mGridView;
    @BindView(R.id.photolab_btn_take)
    Button mBtnTake;
    @BindView(R.id.photolab_btn_gallery)
    Button mBtnGallery;
    @BindView(R.id.photolab_btn_share)
    Button mBtnShare;

    /**
     * Non-null only between a successful openCamera and releaseCamera; every use checks it for
     * null first.
     */
    private Camera mCamera;
    /**
     * True between surfaceCreated and surfaceDestroyed; whichever of openCamera and surfaceCreated
     * runs second starts the preview.
     */
    private boolean mSurfaceReady = false;

    private List<Filtre> mFiltres;
    /**
     * Stays null until a grid item is tapped; until then composeWithFiltre draws no filter.
     */
    private Filtre mFiltreSelected;

    /**
     * The photo taken or picked, without the filter; null while the preview is shown.
     */
    private Bitmap mPhoto;
    /**
     * Local path of the last saved photo (with its filter).
     */
    private String mPathPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photolab_camera);
        ButterKnife.bind(this);
        // Injection must come before buildIhm, which reads the app color from mParseConfig.
        InjectorHelper.getGlobalComponent().inject(this);

        mSurfaceView.getHolder().addCallback(this);

        buildIhm();
    }

    private void buildIhm() {
        // The gallery text comes from the stored translation (first LanguagePhotolab row).
        List<LanguagePhotolab> languagePhotolabList = SugarRecord.find(LanguagePhotolab.class, null);
        if (languagePhotolabList.size() != 0 && languagePhotolabList.get(0).getDefChooseImageFromGallery() != null) {
            mBtnGallery.setText(languagePhotolabList.get(0).getDefChooseImageFromGallery());
        } else {
            mBtnGallery.setText("Gallery");
        }
        // Only the gallery label is translated; the other two labels are fixed.
        mBtnTake.setText("Photo");
        mBtnShare.setText("Share");

        if (mParseConfig.getmCouleurApp() != null) {
            int colorApp = Color.parseColor(mParseConfig.getmCouleurApp());
            // MULTIPLY tints each button's existing background with the app color rather than
            // replacing it; Color.parseColor throws on text it cannot parse.
            mBtnTake.getBackground().setColorFilter(colorApp, PorterDuff.Mode.MULTIPLY);
            mBtnGallery.getBackground().setColorFilter(colorApp, PorterDuff.Mode.MULTIPLY);
            mBtnShare.getBackground().setColorFilter(colorApp, PorterDuff.Mode.MULTIPLY);
        }

        // The adapter reads and sorts the filters; the clicks index that same list.
        FiltreAdapter filtreAdapter = new FiltreAdapter(this, R.layout.photolab_filter_adapter);
        mFiltres = filtreAdapter.getListPhotoCollection();
        mGridView.setAdapter(filtreAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectFiltre(mFiltres.get(i));
            }
        });
    }

    /***************************************************************************************
     *                                      CAMERA                                          *
     ***************************************************************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened here and released in onPause, so it is held only while this
        // activity is in the foreground.
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        // Already open: returning here keeps a second call from opening the camera again.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is in use or unavailable; that
            // case is handled the same way as a null result.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "openCamera: ", e);
            mCamera = null;
        }
        // Camera.open() returns null when the device has no back camera.
        if (mCamera == null) {
            failToConnectToCamera = true;
            Toast.makeText(this, "Fail to connect to camera service", Toast.LENGTH_LONG).show();
            // goHome finishes this activity, so the return skips the preview setup below.
            goHome();
            return;
        }
        // If the surface already exists, for example after a pause, the preview starts here; while
        // a photo is shown it stays off.
        if (mSurfaceReady && mPhoto == null) {
            startPreview();
        }
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            // The display must be set before startPreview; if setting it throws, startPreview is
            // never reached and no preview appears.
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPreview: ", e);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "releaseCamera: ", e);
            }
            mCamera.release();
            // Reset to null so the next openCamera opens the camera afresh instead of returning
            // early.
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        // While a photo is shown the preview stays stopped until the take button clears the photo.
        if (mPhoto == null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // On a format or size change the preview is stopped and restarted on the same holder,
        // unless there is no camera or a photo is shown.
        if (mCamera != null && mPhoto == null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "surfaceChanged: ", e);
            }
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so openCamera does not start a preview on a surface that no longer exists.
        mSurfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "surfaceDestroyed: ", e);
            }
        }
    }

    /**
     * takePicture gives the JPEG bytes to this callback, and the preview is stopped by then; if
     * the bytes are missing or cannot be decoded, the preview is restarted to return to the live
     * view.
     */
    private final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap photo = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (photo == null) {
                Log.e(TAG, "onPictureTaken: no picture");
                startPreview();
                return;
            }
            showAndSavePhoto(photo);
        }
    };

    /***************************************************************************************
     *                                      FILTERS                                         *
     ***************************************************************************************/

    private void selectFiltre(Filtre pFiltre) {
        mFiltreSelected = pFiltre;
        // The no-filter type clears the overlay; otherwise a local file wins over the remote URL,
        // and a filter with neither leaves the previous overlay image in place.
        if (Filtre.PHOTO_NO_IMAGE_FILTER.equals(pFiltre.getmType())) {
            mIvFilter.setImageDrawable(null);
        } else if (pFiltre.getLocalPath() != null && !pFiltre.getLocalPath().isEmpty()) {
            Picasso.with(this).load(new File(pFiltre.getLocalPath())).into(mIvFilter);
        } else if (pFiltre.getmUrl() != null && !pFiltre.getmUrl().isEmpty()) {
            Picasso.with(this).load(pFiltre.getmUrl()).into(mIvFilter);
        }
    }

    /**
     * The photo with the selected filter stretched over it, as the overlay shows it.
     */
    private Bitmap composeWithFiltre(Bitmap pPhoto) {
        // A mutable ARGB_8888 copy is needed for the Canvas; mPhoto itself stays unfiltered, so a
        // later share can apply a different filter.
        Bitmap result = pPhoto.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap filtre = null;
        if (mFiltreSelected != null && !Filtre.PHOTO_NO_IMAGE_FILTER.equals(mFiltreSelected.getmType())
                && mFiltreSelected.getLocalPath() != null && !mFiltreSelected.getLocalPath().isEmpty()) {
            // decodeFile returns null for a file it cannot read or decode, and then no filter is
            // drawn.
            filtre = BitmapFactory.decodeFile(mFiltreSelected.getLocalPath());
        } else if (mFiltreSelected != null && !Filtre.PHOTO_NO_IMAGE_FILTER.equals(mFiltreSelected.getmType())
                && mIvFilter.getDrawable() instanceof BitmapDrawable) {
            // Filter with only a remote URL: use the image the overlay has loaded.
            filtre = ((BitmapDrawable) mIvFilter.getDrawable()).getBitmap();
        }
        if (filtre != null) {
            Canvas canvas = new Canvas(result);
            // With a null source rect the whole filter is drawn, scaled to the photo's full size;
            // for example, a 500×500 filter over a 4000×3000 photo is stretched 8 times wide and 6
            // times high.
            canvas.drawBitmap(filtre, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        return result;
    }

    private void showAndSavePhoto(Bitmap pPhoto) {
        // Setting mPhoto switches from the preview to the still image; from then on the resume and
        // surface callbacks leave the preview stopped.
        mPhoto = pPhoto;
        mIvPhoto.setImageBitmap(mPhoto);
        mIvPhoto.setVisibility(View.VISIBLE);
        // Saved at once with the filter selected at this moment; the time in milliseconds gives
        // each save a new file name.
        mPathPhoto = Utils.putInFs("photolab_" + System.currentTimeMillis(), composeWithFiltre(mPhoto));
        Log.i(TAG, "photo saved : " + mPathPhoto);
    }

    /***************************************************************************************
     *                                      ACTIONS                                         *
     ***************************************************************************************/

    @OnClick(R.id.photolab_btn_take)
    public void onClickTake() {
        if (mPhoto != null) {
            // A photo is shown: back to the preview for a new one.
            mPhoto = null;
            mIvPhoto.setImageDrawable(null);
            mIvPhoto.setVisibility(View.GONE);
            startPreview();
        } else if (mCamera != null) {
            try {
                // The picture arrives later in mPictureCallback; a RuntimeException thrown by
                // takePicture is only logged, and the screen stays on the preview.
                mCamera.takePicture(null, null, mPictureCallback);
            } catch (RuntimeException e) {
                Log.e(TAG, "onClickTake: ", e);
            }
        }
    }

    @OnClick(R.id.photolab_btn_gallery)
    public void onClickGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chosen image comes back in onActivityResult under REQUEST_GALLERY.
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @OnClick(R.id.photolab_btn_share)
    public void onClickShare() {
        if (mPhoto == null) {
            Toast.makeText(this, "No photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Composed again from the unfiltered photo, so the shared image carries the filter
        // selected now, which may differ from the one in the saved file.
        Bitmap photoWithFiltre = composeWithFiltre(mPhoto);
        // Used both as the media store description and as the share text; it is empty when no
        // configuration was injected.
        String label = mConfIdentificationAppli != null ? mConfIdentificationAppli.getLabel() : "";

        // The image goes through the media store so that the receiving app can read it; the file
        // saved by the app is the fallback.
        Uri uriImage = null;
        try {
            // insertImage returns null when the media store insert fails; a null result and an
            // exception both leave uriImage null.
            String uriStr = MediaStore.Images.Media.insertImage(getContentResolver(), photoWithFiltre, "photolab_" + System.currentTimeMillis(), label);
            if (uriStr != null) {
                uriImage = Uri.parse(uriStr);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "onClickShare: ", e);
        }
        if (uriImage == null) {
            // A file is written here only if none was saved yet; if there is still no path
            // afterwards, the share carries only the text.
            if (mPathPhoto == null) {
                mPathPhoto = Utils.putInFs("photolab_" + System.currentTimeMillis(), photoWithFiltre);
            }
            if (mPathPhoto != null) {
                uriImage = Uri.fromFile(new File(mPathPhoto));
            }
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        if (uriImage != null) {
            share.putExtra(Intent.EXTRA_STREAM, uriImage);
        }
        share.putExtra(Intent.EXTRA_TEXT, label);
        try {
            // The chooser lets the user pick the receiving app; a failure to start it is only
            // logged.
            startActivity(Intent.createChooser(share, "Share"));
        } catch (RuntimeException e) {
            Log.e(TAG, "onClickShare: ", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick that returns a content URI is handled; a cancel leaves
        // the screen as it was.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap picked = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                // decodeStream returns null for data that is not an image, and then nothing below
                // changes.
                picked = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "onActivityResult: ", e);
            }
            if (picked != null) {
                // onPause released the camera before the gallery opened, and onActivityResult runs
                // before onResume, so mCamera is usually null here; setting mPhoto is then what
                // keeps openCamera from restarting the preview.
                if (mCamera != null) {
                    try {
                        mCamera.stopPreview();
                    } catch (RuntimeException e) {
                        Log.e(TAG, "onActivityResult: ", e);
                    }
                }
                showAndSavePhoto(picked);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier activity on the stack; it always goes through the home.
        goHome();
    }

    /**
     * MainActivity was finished when this activity was opened: back reopens it on the home.
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "HOME");
        startActivity(intent);
        finish();
    }
}
