/*
 * Hosts one or two social-feed pages in a view pager, chosen from a type string passed in the
 * intent and the URLs held by the first locally saved ParseConfig. onCreate reads the type and the
 * config, computes the page count, and then either redirects to the home screen or installs the
 * pager adapter. The adapter builds each page as a FragmentSocial from a network label and the
 * page count. setWeb stores a WebView that the back button first tries to step back in.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public class ActivitySocial extends FragmentActivity {


    @BindView(R.id.viewpager_container)    ViewPager mPager;

    private String mTypeSocial;
    private WebView web;
    private final String TAG = "ActivitySocial";
    private ParseConfig mParseConfig;
    /**
     * Number of pager pages, 1 or 2; it is set in onCreate before the adapter is attached and is
     * returned by getCount.
     */
    private int mCount;

    /**
     * Network labels passed to FragmentSocial; NO_DATA is used when both URLs for the chosen type
     * are empty.
     */
    public final static String FACEBOOK = "FACEBOOK";
    public final static String TWITTER = "TWITTER";
    public final static String INSTAGRAM = "INSTAGRAM";
    public final static String YOUTUBE = "YOUTUBE";
    public final static String NO_DATA = "NO_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.viewpager);
        ButterKnife.bind(this);

        //interception des valeurs passées par l'intent
        mTypeSocial = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTypeSocial = bundle.getString("TYPE_WEB_VIEW" );
        }
        Log.d("HOTFIX_SOCIAL", "type social passé : " + mTypeSocial );

        //récupération de la configuration
        mParseConfig = SugarRecord.find(ParseConfig.class, null).size() != 0 ? SugarRecord.find(ParseConfig.class, null).get(0): null;
        // The redirect fires when the extras exist without a TYPE_WEB_VIEW string, or when no
        // ParseConfig has been saved. Finishing removes this activity, and the pager never gets an
        // adapter.
        if (mTypeSocial == null || mParseConfig == null) {
            Intent goBack = new Intent(ActivitySocial.this, MainActivity.class);
            goBack.putExtra("NAVIGATION_TO", "HOME");
            ActivitySocial.this.startActivity(goBack);
            ActivitySocial.this.finish();

        } else {
            if (mTypeSocial.equals("NEWS") || mTypeSocial.equals("MEDIA")){
                if (mTypeSocial.equals("NEWS")){
                    // There are two pages only when both URLs are non-empty: for example, Facebook
                    // empty and Twitter set gives 1, and both set gives 2.
                    mCount = (mParseConfig.getmUrlFacebook().isEmpty()) || (mParseConfig.getmUrlTwitter().isEmpty()  ) ? 1 : 2 ;
                }
                if (mTypeSocial.equals("MEDIA")){
                    mCount =(mParseConfig.getmUrlVideo().isEmpty()) || (mParseConfig.getmUrlInstagram().isEmpty()  ) ? 1 : 2 ;
                }

            } else {
                mCount = 1;
            }
            mPager.setAdapter(new SocialPagerAdapter(getSupportFragmentManager()));

        }
    }
    public void MoveNext(View view){
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }
    public void MovePrevious(View view){
        mPager.setCurrentItem(mPager.getCurrentItem() -1);
    }
    private class SocialPagerAdapter extends FragmentPagerAdapter {

        public SocialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment newFragment = null;
            // Position 0 shows the first network that has a URL, falls back to the second, and
            // then to NO_DATA. Position 1 is only requested when mCount is 2, which means both
            // URLs exist, so it shows the second network.
            switch(pos) {
                case 0:
                    if (mTypeSocial.equals("NEWS")){
                        String socialToGo;
                        if ((mParseConfig.getmUrlFacebook().equals("")) && (mParseConfig.getmUrlTwitter().equals(""))) {
                            socialToGo = NO_DATA;
                        } else if (!mParseConfig.getmUrlFacebook().equals("")) {
                            socialToGo = FACEBOOK;
                        } else {
                            socialToGo = TWITTER;
                        }
                        Log.d("HOTFIX_SOCIAL", "socialtogo = " + socialToGo);
                        return FragmentSocial.newInstance(socialToGo, mCount);
                    }
                    else if (mTypeSocial.equals("MEDIA")){
                        String socialToGo;
                        if ((mParseConfig.getmUrlVideo().equals(""))&& (mParseConfig.getmUrlInstagram().equals(""))){
                            socialToGo = NO_DATA;
                        } else if (!mParseConfig.getmUrlVideo().equals("")){
                            socialToGo = YOUTUBE;
                        } else {
                            socialToGo = INSTAGRAM;
                        }
                        Log.d("HOTFIX_SOCIAL", "socialtogo = " + socialToGo);
                        return FragmentSocial.newInstance(socialToGo, mCount);
                    }
                    else {
                        // Any other type is passed through as the label, with a count of 1.
                        return FragmentSocial.newInstance(mTypeSocial, mCount);
                    }
                case 1:
                    if (mTypeSocial.equals("NEWS")){
                        Log.d("HOTFIX_SOCIAL", "socialtogo = TWITTER");
                        return FragmentSocial.newInstance(TWITTER, 2);

                    } else if (mTypeSocial.equals("MEDIA")){
                        Log.d("HOTFIX_SOCIAL", "socialtogo = INSTAGRAM");
                        return FragmentSocial.newInstance(INSTAGRAM, 2);
                    }
            }

            // Null is reached only for positions the page count never exposes.
            return newFragment;
        }

        /**
         * nombre de fragment a ouvrir
         * @return
         */
        @Override
        public int getCount() {
            return mCount;
        }
    }



    public void setWeb(WebView web) {
        this.web = web;
    }

    @Override
    public void onBackPressed(){
        if (web != null) {
            if (web.canGoBack()) {
                web.goBack();
            } else {
                // With no earlier web history, back from the second page returns to the first
                // before leaving the activity.
                if (mPager.getCurrentItem() == 1 ){
                    mPager.setCurrentItem(0);
                } else {
                    super.onBackPressed();
                }

            }
        }
    }

    /**
     * methode pour appeler l'activite quiverai le fragment facebook/twiter/ instagram/ youtube
     * @param activity
     * @param valueTypeWV
     */
    public static void navigateToWV(Activity activity, String valueTypeWV){
        // onCreate reads this value back under the same TYPE_WEB_VIEW key, so the two keys must
        // match.
        Intent openActivity = new Intent(activity, ActivitySocial.class);
        openActivity.putExtra("TYPE_WEB_VIEW", valueTypeWV);
        activity.startActivity(openActivity);

    }
}
