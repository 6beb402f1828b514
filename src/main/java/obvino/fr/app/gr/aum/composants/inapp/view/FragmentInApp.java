/*
 * Shows the premium purchase screen. When the view is created it binds views, injects the typeface
 * and SBLogic, styles the toolbar and texts, and fills the texts from MyMap; the premium block is
 * revealed only for fans. Tapping the block asks the shared BillingManager to buy "premium".
 * onResume initializes billing when no service is held, and onDestroy tears it down. When the
 * purchase flow returns with request code 1001, an OK result and productId "premium", the
 * subscription month is sent to the current Parse user and a local MyFlags record is marked as
 * once premium.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

/**
 * view associée au package pour le premium
 */
public class FragmentInApp extends Fragment implements IVisuBuild, IVisuDatas, IBackNavigation {

    private static final String TAG = "FragmentInApp";

    public static final int RESULT_OK = android.app.Activity.RESULT_OK;
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");
    public static final Calendar calendar = Calendar.getInstance();

    @BindView(R.id.inapp_container_premium) RelativeLayout mLLContainerPremium;
    @BindView(R.id.inapp_subscription_header_tv) TextView mTvHeaderSubscription;
    @BindView(R.id.sbinapp_premium_tv_description) TextView mTvDescriptionPremium;
    @BindView(R.id.inapp_premium_iv_center) ImageView mIvPremiumCenter;
    @BindView(R.id.ll_banner_subscription) LinearLayout ll_banner_subscription;

    /**
     * Both injected fields stay null until inject runs inside onCreateView, so buildIhm must come
     * after that call.
     */
    @Inject Typeface mTypeface;
    @Inject SBLogic mSBLogic;

    private LayoutInflater mInflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sbinapp, container, false);
        // Binding must happen before buildIhm and fillVisuWithDatas, because both write into the
        // bound views.
        ButterKnife.bind(this,v);
        mInflater = inflater;
        // Injection comes after binding but before buildIhm, which reads mTypeface and mSBLogic.
        InjectorHelper.getGlobalComponent().inject(this);
        buildIhm();
        fillVisuWithDatas();
        return v;
    }

    @Override
    public void buildIhm() {
        // The toolbar setup, the iap_fan.png image from the first stored ConfJsonUrl's one-shots
        // folder and the typefaces are skipped when the fragment is detached, but the fan check
        // below still runs.
        if (getActivity() != null) {

            ((MainActivity)getActivity()).getTvToolbarTitle().setText("PURCHASES");
            ((MainActivity)getActivity()).getToolbar().setBackgroundColor(Color.BLACK);
            ((MainActivity)getActivity()).hideRightTop();
            ((MainActivity)getActivity()).hideRightBot();
            UiUtils.getInstance().manageToolbar(((MainActivity)getActivity()).getTvToolbarTitle(),null,false);

            // image premium chargée depuis le dossier des one shots
            Picasso.with(getActivity())
                    .load(SugarRecord.find(ConfJsonUrl.class,null).get(0).getDefUrlFolderOneShots()+"iap_fan.png")
                    .into(mIvPremiumCenter);
            mTvHeaderSubscription.setTypeface(mTypeface);
            mTvDescriptionPremium.setTypeface(mTypeface);
        }

        // affichage du bloc premium pour les fans
        if (mSBLogic.isCurrentUserFan()) {
            // This is the only place the block's visibility is set, and it is never hidden here,
            // so the layout's default visibility decides what non-fans see.
            mLLContainerPremium.setVisibility(View.VISIBLE);
        }
    }

    // --------------------------------------------------------------------------------------------- Override

    @Override
    public void onResume() {
        super.onResume();
        // The fragment registers itself on every resume so the activity sends back presses to
        // backNavigation while this screen is shown.
        if (getActivity() != null) {
            ((MainActivity)getActivity()).setBackNavigationImpl(this);
        }
        // Billing is initialized with the current activity only when the shared manager holds no
        // service, so repeated resumes do not initialize it twice.
        if (getActivity() != null && BillingManager.getInstance().getService() == null) {
            BillingManager.getInstance().withActivity(getActivity()).initialize();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared BillingManager when this fragment goes away; a later FragmentInApp
        // initializes it again in onResume if its service is null.
        BillingManager.getInstance().destroy();
    }



    /**
     * Call from the activity's result.
     * @param requestCode request code
     * @param resultCode result code
     * @param data result data to parse
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult: ");
        // variables utiles dans le cas de la premium subscription
        int thisYear = calendar.get(Calendar.YEAR);
        // The "MM" pattern gives a two-digit month, so month 7 yields "07" and date becomes
        // "<year>-07".
        String thisMonth = month_date.format(calendar.getTime());
        String date = thisYear+"-"+thisMonth;
        Log.i(TAG, "thisYear : "+thisYear);
        Log.i(TAG, "@ thisMonth : "+thisMonth);
        Log.i(TAG, "date : "+date);

        // Only results with request code 1001 are handled; any other result ends after the log
        // lines above.
        if (requestCode == 1001) {
            Log.i(TAG, "onActivityResult: requestCode 1001");
            if (data != null) {
                Log.i(TAG, "onActivityResult: data != null");
                data.getIntExtra("RESPONSE_CODE", 0);
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                data.getStringExtra("INAPP_DATA_SIGNATURE");

                // A null intent or a result code other than OK ends the method without any update
                // or message.
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "onActivityResult: result code ok");
                    try {
                        // Malformed JSON or a missing productId throws JSONException, which is
                        // caught below.
                        JSONObject jo = new JSONObject(purchaseData);
                        String sku = jo.getString("productId");

                        // Any other product id is accepted without touching Parse or MyFlags.
                        if (sku.equals("premium")) {
                            Log.i(TAG, "onActivityResult: product id = premium");
                            // penser à prévenir parse
                            if (ParseUser.getCurrentUser() != null) {
                                Log.i(TAG, "onActivityResult: sending premium date sub to parse : "+date+"-01 20:39:04 +0000");
                                // The stored value is the first day of the current month with a
                                // fixed time and +0000 offset, for example "<year>-07-01 20:39:04
                                // +0000".
                                ParseUser.getCurrentUser().put("premiumDateSub", date+"-01 20:39:04 +0000");
                                // The save runs off the UI thread, and the local flag below is
                                // written whether or not it succeeds.
                                ParseUser.getCurrentUser().saveInBackground();
                            }
                            // sauvegardons que nous étions une fois premium, même si maintenant nous ne le sommes plus
                            Log.i(TAG, "onActivityResult: changing was premium to true");
                            // The first stored MyFlags row is reused when one exists, otherwise a
                            // new one is created, so repeated purchases update that row instead of
                            // adding more.
                            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).size() != 0 ? SugarRecord.find(MyFlags.class, null).get(0) : new MyFlags();
                            myFlags.setWasPremium(true);
                            SugarRecord.save(myFlags);
                        }

                    } catch (JSONException e) {
                        // On a parse failure the user only sees a toast; neither Parse nor MyFlags
                        // is updated.
                        Toast.makeText(getActivity(), "Failed to parse purchase data.", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------- listeners

    @OnClick(R.id.inapp_container_premium)
    public void clickVersionPremium() {
        // lancemement du service de payement
        BillingManager.getInstance().tryToPurchase("premium");
    }

    // --------------------------------------------------------------------------------------------- implementations

    @Override
    public void fillVisuWithDatas() {
        // Both texts are looked up by key in MyMap each time the view is created.
        mTvDescriptionPremium.setText(MyMap.getValueAtKey("defDescriptionCompletePremium").getmValue());
        mTvHeaderSubscription.setText(MyMap.getValueAtKey("defHeaderSubscription").getmValue());
    }

    @Override
    public void backNavigation() {
        // When attached, the activity replaces this screen with a new FragmentSettings; when
        // detached, back navigation does nothing.
        if (getActivity() != null) {
            ((MainActivity)getActivity()).navigateToFragment(new FragmentSettings());
        }
    }
}
