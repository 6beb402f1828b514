/*
 * Reads this screen's starting values from the local Sugar store and pushes the user's choices to
 * the server through ParseConfigApi. Each lookup queries the store again and takes the first row,
 * so at least one ParseConfig, ConfPolicePerso and LanguageManager row must exist. The fragment
 * passes the picked uri in through updateBackgroundPreview. On validate,
 * updateToServerBackgroundAndBtn turns that uri into a scaled PNG ParseFile and sends it along
 * with the fragment's colour flag.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.utils.ImageUtils;

public class PresenterChangeBackground
{
    private FragmentChangeBackground mFragmentChangeBackground;
    private Uri mUriBackgroundToPreview;

    public PresenterChangeBackground(FragmentChangeBackground pFragmentChangeBackground)
    {
        mFragmentChangeBackground = pFragmentChangeBackground;
    }

    public boolean isBtnHomeBlack()
    {
        // A null where clause matches all rows; only the first one is read, and an empty table
        // makes get(0) throw.
        return ((SugarRecord.find(ParseConfig.class, null)).get(0)).isButtonHomeBlack();
    }

    public String getLocalPathImageBackground()
    {
        return ((SugarRecord.find(ParseConfig.class, null)).get(0)).getmLocalPathImageBackground();
    }

    public Typeface getTypeface()
    {
        // The font is loaded from the app assets as the stored font name plus ".otf", so the
        // fragment must be attached to an activity when this runs.
        return Typeface.createFromAsset(
                mFragmentChangeBackground.getActivity().getAssets()
                , ((SugarRecord.find(ConfPolicePerso.class, null)).get(0)).getmPolice() + ".otf"
        );
    }

    public void displayGoodBtnCenter()
    {
        // The choice follows the stored flag, not the fragment's pending flag, so this shows the
        // saved state.
        if(isBtnHomeBlack())
        {
            Picasso.with(mFragmentChangeBackground.getActivity()).load(R.drawable.initial_page_btn_home_100x100_black).into(mFragmentChangeBackground.getmIvBtnCenter());
        }
        else
        {
            Picasso.with(mFragmentChangeBackground.getActivity()).load(R.drawable.initial_page_btn_home_100x100).into(mFragmentChangeBackground.getmIvBtnCenter());
        }
    }

    public void displayGoodBackground()
    {
        // Loads from the local path in the config, so a missing file just leaves the preview
        // empty; with no path stored yet (no background on the server) nothing is loaded.
        if(getLocalPathImageBackground()!=null)
        {
            Picasso.with(mFragmentChangeBackground.getActivity()).load(new File(getLocalPathImageBackground())).into(mFragmentChangeBackground.getmIvBackgroundPreview());
        }
    }

    public CharSequence setTextTvTap()
    {
        return ((SugarRecord.find(LanguageManager.class, null)).get(0)).getDefChangeBackgroundAppEdit();
    }

    /**
     * Returns null when no image was picked or it could not be read, so validate then sends a null file.
     */
    public ParseFile getParseFileFromGallery()
    {
        // Stays null when no image was picked, so that case skips decoding entirely.
        ParseFile metaFile = null;

        if(mUriBackgroundToPreview!=null)
        {
            Bitmap mBitmapFromGallery = null;

            try
            {
                boolean recycle = false;
                if (recycle)
                {
                    mBitmapFromGallery.recycle();
                }

                // If opening or decoding fails the exception is only printed and the bitmap stays
                // null, in which case no file is built.
                InputStream stream = mFragmentChangeBackground.getActivity().getContentResolver().openInputStream(
                        mUriBackgroundToPreview);
                // decodeStream returns null for data it cannot decode as an image, and the null
                // check below also catches that case.
                mBitmapFromGallery = BitmapFactory.decodeStream(stream);
                stream.close();
            }
            catch (FileNotFoundException e1)
            {
                e1.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            if (mBitmapFromGallery == null)
            {
                return null;
            }
            // The decoded bitmap is scaled by ImageUtils first, then wrapped as a ParseFile named
            // MyBackground.png.
            Bitmap scaledFromGallery = ImageUtils.scaledownBitmap(mBitmapFromGallery);
            ImageUtils image = new ImageUtils();
            metaFile = image.conversionBitmapParseFile(scaledFromGallery, "MyBackground.png");
        }
        return metaFile;
    }

    /**
     * Update mUriBackgroundToPreview with the uri passed.
     * @param pUri the uri to use to set
     */
    public void updateBackgroundPreview(Uri pUri)
    {
        // Only stores the uri; the image is not opened or decoded until validate.
        mUriBackgroundToPreview = pUri;
    }

    public void updateToServerBackgroundAndBtn()
    {
        ((MainActivity)mFragmentChangeBackground.getActivity()).startLoading();
        // getParseFileFromGallery is evaluated as an argument, so decoding and scaling run on the
        // calling thread before the upload call starts. The activity's progress dialog, shown by
        // startLoading just above, is handed to that call.
        ParseConfigApi.getInstance().updateBackgroundToParse(
                getParseFileFromGallery(),
                ((MainActivity)mFragmentChangeBackground.getActivity()).getProgressDialog());
        // The colour flag is sent after the background call, whatever the image result was,
        // including a null file.
        ParseConfigApi.getInstance().updateBtnHomeBlackToParse(mFragmentChangeBackground.isbtnhomeblack());
    }

    public void updateRealBackground()
    {
        // Waits 1500 ms and then asks the activity to redraw the client background. A Handler
        // built without a looper binds to the current thread's looper, so this must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                ((MainActivity)mFragmentChangeBackground.getActivity()).displayClientBackground();
            }
        }, 1500);
    }
}
