package obvino.fr.app.gr.aum.composants.home.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.home.presenter.PresenterHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.PresenterHomeEC;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Grid adapter for the home features; exactly one of the two presenters is set, chosen by the
 * constructor used.
 */
public class AdapterHome extends BaseAdapter {

    //------------------------------------------------------
    //	VARIABLES
    //------------------------------------------------------

  @Inject ParseConfig mParseConfig;
  private final String TAG = "AdapterHome";
  @NonNull public List<JsonFeature> mFeatures = new ArrayList<>(); // list of features to display in the page
  @NonNull private Context mContext;
  @NonNull private TYPE_FEATURE mType;
  @NonNull private int mIdResLayout;
  private PresenterHomeEC mPresenterHomeEC ;
  private PresenterHomeArtists mPresenterHomeArtists;

  /**
   * With this constructor only the EC presenter is set, so the type must be STANDARD; FAN would
   * dereference the null artists presenter.
   */
  public AdapterHome(Activity context, int layoutResourceId, TYPE_FEATURE pType,PresenterHomeEC mPresenter ) {
    this.mContext = context;
    this.mType = pType;
    this.mIdResLayout = layoutResourceId;
    this.mPresenterHomeEC = mPresenter;
    //Dagger Injector
    InjectorHelper.getGlobalComponent().inject(AdapterHome.this);
    retrieveFeatureInThisAdapter();

  }

  public AdapterHome(Context context, int layoutResourceId, TYPE_FEATURE pType,
      PresenterHomeArtists pPresenterHome) {

    this.mContext = context;
    this.mType = pType;
    this.mIdResLayout = layoutResourceId;
    this.mPresenterHomeArtists=pPresenterHome;
    //Dagger Injector
    InjectorHelper.getGlobalComponent().inject(AdapterHome.this);
    retrieveFeatureInThisAdapter();



}

  /**
   * Replaces mFeatures with the presenter's list for the type; NONE keeps the current list, which
   * is empty right after construction.
   */
  public void retrieveFeatureInThisAdapter() {

    // filling the list
    // first, we look if the feature is part of the Standard Zone
    if (mType.equals(TYPE_FEATURE.STANDARD)) {
      Log.i(TAG, "retrieveFeatureInThisAdapter: " );
      if(mPresenterHomeArtists!=null){
        Log.i(TAG, "retrieveFeatureInThisAdapter:mPresenterHomeArtists " );
        mFeatures=mPresenterHomeArtists.getFeaturesStandardZone();
      }else {
        Log.i(TAG, "retrieveFeatureInThisAdapter: mPresenterHomeEC");
        mFeatures = mPresenterHomeEC.getFeaturesStandardZone();
      }
    } else if (mType.equals(TYPE_FEATURE.FAN)) {
      // user blocked in his home, he is a fan, not a pro
      if (!MUser.isManagerPro()) {
        mFeatures = mPresenterHomeArtists.getLittleFanZone();
      } else // we launch the features
      {
        mFeatures = mPresenterHomeArtists.getFeaturesFanZone();
      }
    }
  }

  public int getCount() {
    return mFeatures.size();
  }

  public Object getItem(int position) {
    return mFeatures.get(position);
  }

  /**
   * All ids are 0, so stable ids cannot be used with this adapter.
   */
  public long getItemId(int position) {
    return 0;
  }

  //------------------------------------------------------
  //  SUPER METHODS
  //------------------------------------------------------

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    // inflate
    LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
    // A new row is inflated on every call and convertView is never reused.
    View row = inflater.inflate(mIdResLayout, parent, false);

    initHomePageArtists(row, position);

    row.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(mPresenterHomeArtists!=null) {
          // The position is captured when the row is built, so the click uses mFeatures as it
          // stands at click time.
          mPresenterHomeArtists.navigueToFragment(mFeatures.get(position).getmFeatureId());
        }else{
          mPresenterHomeEC.navigueToFragment(mFeatures.get(position).getmFeatureId());
        }
      }
    });
    return row;
  }






  //------------------------------------------------------
  //  SPECIFIC METHODS
  //------------------------------------------------------

  //Home Page Artists rendering

  private void initHomePageArtists(final View row, final int position) {

    ImageView imageView = (ImageView) row.findViewById(R.id.adapter_home_iv_feature);
    ImageView ivCircle = (ImageView) row.findViewById(R.id.adapter_home_iv_circle);
    TextView view = (TextView) row.findViewById(R.id.adapter_home_tv_title_feature);

    //Search for base image for a given feature in the APK drawable resources
    int resID = 0;
    // A drawable packaged in the APK is used first; the name is reduced to a resource name, for
    // example "star.png" becomes "star".
    String fileName = mFeatures.get(position).getFeaturesBtn();
    if (fileName != null&& !fileName.isEmpty()) {
      // strip the file extension, if any
      int dotIndex = fileName.lastIndexOf('.');
      if (dotIndex >= 0) {
        fileName = fileName.substring(0, dotIndex);
      }

      // getIdentifier returns 0 when no drawable has that name, and then the local file or URL
      // fallbacks are tried.
      resID = mContext.getResources()
          .getIdentifier(fileName, "drawable", mContext.getPackageName());
    }
    Log.i(TAG, "initHomePageArtists: resID = " + resID+ ", name : "+fileName);

    //If there is an image available, we load it locally through Picasso
    if (resID != 0) {
      Log.i(TAG, "initHomePageArtists: rendering image feature from apk : " + fileName);
      Picasso.with(mContext).load(resID).into(imageView);
    }
    //Otherwise, we load the image from its local path
    else if (mFeatures.get(position).getmLocalPathImg() != null && !mFeatures.get(position).getmLocalPathImg().isEmpty()) {

      Log.i(TAG, "initHomePageArtists: rendering image feature from remote : " + fileName);
      Picasso.with(mContext).load(new File(mFeatures.get(position).getmLocalPathImg()))
          .into(imageView);
    }else if (mFeatures.get(position).getmUrlImage() != null && !mFeatures.get(position).getmUrlImage().isEmpty()) {

      Log.i(TAG, "initHomePageArtists: rendering image feature from url bitmap : " + mFeatures.get(position).getmUrlImage());
      // The URL value is loaded as a remote URL string.
      Picasso.with(mContext).load(mFeatures.get(position).getmUrlImage())
          .into(imageView);
    }

    //Render the proper color for the meta feature background draw, according to the current artist color theme indicated in Parse
    Log.d(TAG, "parseconfig : "+mParseConfig);
    // parseColor throws IllegalArgumentException on a malformed colour string; a null colour
    // leaves the circle untinted.
    if (mParseConfig.getmCouleurFeatures() != null) {
      ivCircle.setColorFilter(Color.parseColor(mParseConfig.getmCouleurFeatures()));

    }
  }



  //------------------------------------------------------
  //  INNER ENUM AND CLASSES
  //------------------------------------------------------

  public enum TYPE_FEATURE {
    STANDARD,
    FAN,
    NONE
  }
}
