/*
 * Abstract home screen fragment that supplies its layout, toolbar decor and back behaviour, and
 * leaves the feature rendering to subclasses through displayAllGoodFeatures. buildIhm refreshes
 * the current Parse user in the background and registers it with MyIntercom once the refresh
 * succeeds, renders the features, then checks whether to show the changes-detected dialog. That
 * dialog takes its texts from the first row of three Sugar tables. Its buttons either clear the
 * static MainActivity.changes_detected flag or persist a MyFlags row that stops the dialog from
 * being shown again.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.RefreshCallback;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.core.analytics.MyIntercom;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

public abstract class AFragmentHome extends NewAFragment implements IViewHomepage {

  private static final String TAG = "AFragmentHome";
  /**
   * The three bound fields are set by the view binder and reset to null on unbind, so they and the
   * getters below are valid only in between.
   */
  @BindView(R.id.home_iv_separator)
  protected ImageView ivFanZone;
  @BindView(R.id.just_home_gv_fanzone) protected ExpandableHeightGridView mAppsGridFanZone;
  @BindView(R.id.just_home_gv_oblige) protected ExpandableHeightGridView mExpandStandardZone;

  /**
   * The layout returned here must contain the three ids bound above, or binding fails.
   */
  @Override protected int getIdLayout() {
    Log.i(TAG, "getIdLayout: ");
    return R.layout.just_home_layout;
  }



  @Override
  public void buildIhm() {
    Log.i(TAG, "buildIhm: ");
    //Track current intercom user
    if (ParseUser.getCurrentUser() != null) {
      // The refresh runs asynchronously, so registration happens after buildIhm has returned, and
      // the callback reads the current user again rather than using the refreshed object.
      ParseUser.getCurrentUser().refreshInBackground(new RefreshCallback() {
        @Override public void done(ParseObject object, ParseException e) {
          if (e == null) {
            MyIntercom.register(ParseUser.getCurrentUser());
          }
        }
      });
    }
    //Render the proper UI for this use case
    displayAllGoodFeatures();

    //Handle the changes detected if exists.
    // The app type is fixed to AECM in this build; the dialog only applies to AGM builds.
    if ("AECM".equals("AGM") && MainActivity.changes_detected
        && SugarRecord.find(MyFlags.class, null).size() != 0
        && SugarRecord.find(MyFlags.class, null).get(0).getShouldShowChangesDetected()) {
      //Launch ifModificationDialog if one has been catched
      dialogManagerIfModifications();
    } else {
      //Use for debug
      Log.i(TAG, "Constants.TYPE_APP: " + "AECM");
      // This branch only logs the inputs of the condition and changes no state.
      Log.i(TAG, "MainActivity.changes_detected: "+MainActivity.changes_detected);
      Log.i(TAG, "SugarRecord.find(MyFlags.class, null).size(): "+SugarRecord.find(MyFlags.class, null).size());
      // The size check keeps get(0) from throwing on an empty MyFlags table.
      if (SugarRecord.find(MyFlags.class, null).size()!= 0 )
        Log.i(TAG, "flag should show : "+SugarRecord.find(MyFlags.class, null).get(0).getShouldShowChangesDetected());
    }

  }

  //------------------------------------------------------
  //  SUPER METHODS
  //------------------------------------------------------

  @Override public void backNavigation() {
    // Back from the home screen asks to quit the app instead of popping a fragment.
    MessageUiUtils.getInstance().showDialogQuitApp(getActivity());
  }

  /**
   * The MainActivity casts here and in navigateToFragment throw ClassCastException if the fragment
   * is hosted by any other activity.
   */
  @Override public void initializeDecor() {
    Log.i(TAG, "initializeDecor: ");
    withNoRightBot()
        .withLeftTop()
        .withIconTopRight(R.drawable.home_page_ic_settings_mini)
        .withRightBotWhite()
        .withTextToolbar("HOME")
        .withToolbarColor("#00000000")
        .withClientBackground();
    // change the illustration on top
    ((MainActivity) getActivity()).changeCalque(true);
  }

  @Override public void navigateToFragment(Fragment pFragment) {
    ((MainActivity)getActivity()).navigateToFragment(pFragment);
  }

  /**
   * Returns the hosting activity, which is null while the fragment is detached.
   */
  @Override public Context getContext() {
    return getActivity();
  }

  //-----------------------------------------------------
  //  SPECIFIC METHODS
  //-----------------------------------------------------
  public void dialogManagerIfModifications() {

    // retrieve the good Language
    LanguageManager lLanguageManager =  SugarRecord.find(LanguageManager.class, null).get(0);
    // Each of the three get(0) lookups needs at least one row in its table; an empty table throws
    // IndexOutOfBoundsException.
    LanguageValidateCancel lLanguageValidateCancel = SugarRecord.find(LanguageValidateCancel.class,
        null).get(0);
    LanguageShare lLanguageShare = SugarRecord.find(LanguageShare.class, null).get(0);

    AlertDialog.Builder alert = new AlertDialog.Builder(
        getActivity()); // Utilise getActivity() a place de "this"

    alert.setTitle(lLanguageManager.getDefChangesDetected());
    alert.setMessage(lLanguageManager.getDefDoYouWantToNotify());

    // Yes opens the push screen and clears the static flag, so the condition in buildIhm stays
    // false until the flag is set again.
    alert.setPositiveButton(lLanguageValidateCancel.getDefYes() , new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        //Go to push page
        navigateToFragment(new FragmentPush());
        MainActivity.changes_detected = false;

        dialog.dismiss();
      }
    });

    // No clears only the in-memory flag; the stored MyFlags row is untouched, so the dialog can
    // reappear on the next detected change.
    alert.setNegativeButton(lLanguageValidateCancel.getDefNo(), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            // Canceled.
            MainActivity.changes_detected = false;
            dialog.dismiss();
          }
        });


    // Don't-repeat leaves changes_detected as it is but stores shouldShowChangesDetected as false,
    // which makes the condition in buildIhm fail on every later build.
    alert.setNeutralButton(lLanguageShare.getDefDontRepeat(), new DialogInterface.OnClickListener() {

      public void onClick(DialogInterface dialog, int whichButton) {
        // save in DB that the app has been opened to user, and that a popup showed. Do not repeat that.
        MyFlags lFlag = SugarRecord.find(MyFlags.class, null).get(0);
        lFlag.setShouldShowChangesDetected(false);
        SugarRecord.save(lFlag);

        dialog.dismiss();

      }
    });

    // show returns at once; the button handlers run later, when the user taps one.
    alert.show();
  }


  //------------------------------------------------------
  //  SETTERS AND GETTERS
  //------------------------------------------------------


  public ExpandableHeightGridView getExpandStandardZone() {
    return mExpandStandardZone;
  }



  public ExpandableHeightGridView getAppsGridFanZone() {
    return mAppsGridFanZone;
  }

}
