/*
 * Turns a feature id picked on the home screen into navigation. Ids served as web pages go to
 * ActivitySocial's web view, some ids swap in a fragment through the IViewHomepage view, others
 * start a new activity and finish the current one, and the EMAIL and NEWSLETTER ids compose a
 * mail. The constructor stores the view and then fills the three injected fields through the
 * global component, so they are set before naviguate runs. ParseConfig supplies the destination
 * addresses and the two language objects supply mail titles and bodies. An id that matches no
 * branch does nothing.
 */
package obvino.fr.app.gr.aum.composants.home.navigator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.orm.query.Condition;
import com.orm.query.Select;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.bio.ui.FragmentBio;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.home.IViewHomepage;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.photolab.CustomCameraActivity;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.top.view.FragmentTop;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.features.JsonFeature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

public class NavigatorHome {

    private static final String TAG = "NavigatorHome";
    /**
     * Request code passed to requestPermissions for the camera; Android hands it back in the
     * permission result so that result can be matched to this request.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    LanguageMail mLanguageMail;
    @Inject
    LanguageNewsletter mLanguageNewsletter;

    private IViewHomepage mIViewHomepage;

    public NavigatorHome(IViewHomepage iViewHomepage) {
        mIViewHomepage = iViewHomepage;
        // Injection runs after mIViewHomepage is set and fills mParseConfig, mLanguageMail and
        // mLanguageNewsletter, which the EMAIL and NEWSLETTER branches read.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public void naviguate(String pIdFeature) {


        // These seven ids are tested before the switch and always open the web view; equals is
        // called on pIdFeature, so a null id throws NullPointerException.
        if (pIdFeature.equals("SHOP")
                || pIdFeature.equals("CONTEST")
                || pIdFeature.equals("CROWDFUNDING")
                || pIdFeature.equals("NEWS")
                || pIdFeature.equals("MEDIA")
                || pIdFeature.equals("STREAM")
                || pIdFeature.equals("WEBSITE")) {
            navigueToWebView(pIdFeature);
        } else {

            // There is no default case: an id outside the listed ones leaves the screen unchanged
            // and shows no message.
            switch (pIdFeature) {
                case "TOP":
                    mIViewHomepage.navigateToFragment(new FragmentTop());
                    break;
                case "BIO":
                    mIViewHomepage.navigateToFragment(new FragmentBio());
                    break;
                case "EXCLU":
                    mIViewHomepage.navigateToFragment(new FragmentExcluListe());
                    break;

                case "TOUR":
                    Intent intent = new Intent(mIViewHomepage.getContext(), ActivityListTour.class);
                    mIViewHomepage.getContext().startActivity(intent);
                    // Finishing removes the home activity from the back stack, so pressing back in
                    // the tour list does not return to it.
                    mIViewHomepage.getActivity().finish();
                    break;
                case "PHOTOLAB":
                    Log.i(TAG, "photolab clicked");
                    //check permission
                    if (ContextCompat.checkSelfPermission(mIViewHomepage.getContext(),
                            android.Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        Log.i(TAG, "permission not granted");
                        // Without the permission, this click only asks for it with
                        // MY_PERMISSIONS_REQUEST_CAMERA; the camera activity is not started on
                        // this path.
                        ActivityCompat.requestPermissions(mIViewHomepage.getActivity(),
                                new String[]{android.Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_CAMERA);

                        Log.i(TAG, "requesting permission");
                    } else {
                        Log.i(TAG, "permission granted");
                        // failToConnectToCamera is a static flag on CustomCameraActivity; while it
                        // is true, a toast is shown instead of opening the camera screen.
                        if (!CustomCameraActivity.failToConnectToCamera) {
                            Intent intentPhotoLab = new Intent(mIViewHomepage.getContext(),
                                    CustomCameraActivity.class);
                            mIViewHomepage.getContext().startActivity(intentPhotoLab);
                            ((Activity) mIViewHomepage.getContext()).finish();
                        } else {
                            Toast.makeText(mIViewHomepage.getActivity(),
                                    "Fail to connect to camera service", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case "LYRICS":
                    Intent intentLyrics = new Intent(mIViewHomepage.getContext(), ActivityListLyrics.class);
                    mIViewHomepage.getContext().startActivity(intentLyrics);
                    ((Activity) mIViewHomepage.getContext()).finish();

                    break;
                case "EMAIL":
                    // A null or empty client address shows a toast instead of a mail; otherwise
                    // the address is the recipient, with the default title and an empty body.
                    if (mParseConfig.getmEmailClient() != null && !mParseConfig.getmEmailClient().isEmpty()) // On vérifie l'email est renseignée
                    {
                        Utils.sendMail(mIViewHomepage.getContext(), mLanguageMail.getDefEmailTitle(),
                                "", mParseConfig.getmEmailClient());

                    } else {
                        Toast.makeText(MyApplication.sContext, "No receiver found", Toast.LENGTH_LONG).show();
                    }
                    break;
                case "NEWSLETTER":
                    // Reads the first stored JsonFeature whose featureid column is NEWSLETTER; its
                    // destination chooses between the web view and a mail.
                    JsonFeature j = Select.from(JsonFeature.class).where(
                            Condition.prop("featureid").eq("NEWSLETTER")).first();
                    // Destination "WebViewAdvancedVC" opens the web view; any other value composes
                    // a mail with the newsletter title and body. Both paths require
                    // getmEmailNewsletter to be non-null and non-empty, otherwise a toast is
                    // shown.
                    if (j.getmDestination().equals("WebViewAdvancedVC")) {
                        if (mParseConfig.getmEmailNewsletter() != null && !mParseConfig.getmEmailNewsletter().isEmpty()) // On vérifie l'email est renseignée
                        {
                            navigueToWebView(pIdFeature);
                        } else {
                            Toast.makeText(MyApplication.sContext, "No url found", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (mParseConfig.getmEmailNewsletter() != null && !mParseConfig.getmEmailNewsletter().isEmpty()) // On vérifie l'email est renseignée
                        {
                            Utils.sendMail(mIViewHomepage.getContext(),
                                    mLanguageNewsletter.getDefEmailNewsletterTitle(),
                                    mLanguageNewsletter.getDefEmailNewsletterBody(),
                                    mParseConfig.getmEmailNewsletter());

                        } else {
                            Toast.makeText(MyApplication.sContext, "No receiver found", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                case "ARTISTES":
                    FragmentArtisteList f = FragmentArtisteList.newInstance(0, "HOME", null);
                    mIViewHomepage.navigateToFragment(f);
                    break;
                case "PARTENAIRES":
                    FragmentExcluListe fragmentExclu = new FragmentExcluListe();
                    Bundle b = new Bundle();
                    // The same fragment class as EXCLU serves partners; the USE_EXCLU_AS_PARTNERS
                    // argument set to true is the only difference from that case.
                    b.putBoolean("USE_EXCLU_AS_PARTNERS", true);
                    fragmentExclu.setArguments(b);
                    mIViewHomepage.navigateToFragment(fragmentExclu);
                    break;
            }
        }
    }

    /**
     * Casts the view's context to Activity and passes on the same feature id string that naviguate
     * received.
     */
    private void navigueToWebView(String pFeatureID) {
        ActivitySocial.navigateToWV((Activity) mIViewHomepage.getContext(),
                pFeatureID);
    }
}
