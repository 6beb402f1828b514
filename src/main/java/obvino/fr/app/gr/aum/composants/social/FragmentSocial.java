package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;

import java.net.URISyntaxException;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.AdsBannerHandler;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.BannerAdvertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentSocial extends Fragment {
	private static final String TAG = "FragmentSocial";
    /**
     * Injected fields stay null until inject runs in onCreateView; every use of them in this class
     * comes after that call.
     */
    @Inject
    Typeface mTypeface;
    @Inject
    LanguageMedia mLanguageMedia;
    @Inject
    LanguageNews mLanguageNews;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    SBLogic mSBLogic;
    @Inject
    ConfPub mConfPub;

    /**
     * Bound views are assigned by ButterKnife.bind from the layout inflated in onCreateView.
     */
    @BindView(R.id.fragment_social_wv)
	WebView myWebView;
	@BindView(R.id.LinearLayout02)
    LinearLayout ll;
    @BindView(R.id.fragment_social_btn1)
    Button btn1;
    @BindView(R.id.fragment_social_btn2)
    Button btn2;
    @BindView(R.id.fragment_social_pb)
    ProgressBar myPB;
    @BindView(R.id.social_rl)
    RelativeLayout mRlParent;
    @BindView(R.id.adView)
    MMAdView mAdView;

    /**
     * Set to true in onCreateView only outside no-data mode and only when the page count is not 1;
     * onResume reads it to decide whether the two buttons appear.
     */
    private boolean btnShouldBeVisible = false;
    /**
     * Type string from the arguments. It may be replaced by NO_DATA during onCreateView, and a
     * value that matches no known type is loaded as a URL itself.
     */
    private String mTypeSocial;
    /**
     * Stays null unless initpub configures a banner, which is why onPause and onResume check it
     * before forwarding.
     */
    private AdsBannerHandler adsBannerHandler;


    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View view  = inflater.inflate(R.layout.social_layout, container, false);
        // Binding must come first because the typeface and animation calls below dereference btn1,
        // btn2 and ll.
        ButterKnife.bind(this, view);
        // Injection has to run before setTypeface, which reads mTypeface.
        InjectorHelper.getGlobalComponent().inject(this);
        btn1.setTypeface(mTypeface);
        btn2.setTypeface(mTypeface);

		 Animation slideInUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
		 slideInUp.setStartOffset(300);
	 	 ll.startAnimation(slideInUp);


	 	 // GETTING DATA PARSE
	 	 String urlFacebook = mParseConfig.getmUrlFacebook();
	 	 String urlTwitter = mParseConfig.getmUrlTwitter();
	 	 String urlYoutube = mParseConfig.getmUrlVideo();
	 	 String urlInstagram = mParseConfig.getmUrlInstagram();
	 	 String urlStream = mParseConfig.getmUrlStream();

	 	 // WEBVIEW
        if(savedInstanceState != null){
            // Restores the history and page that onSaveInstanceState wrote into the same Bundle;
            // the loadUrl calls below still run afterwards.
            myWebView.restoreState(savedInstanceState);
        }

	 	 // JavaScript, a wide viewport and overview mode let the loaded pages run their scripts
	 	 // and scale to the screen width; built-in zoom adds pinch zoom.
	 	 myWebView.getSettings().setJavaScriptEnabled(true);
	 	 myWebView.getSettings().setUseWideViewPort(true);
	 	 myWebView.getSettings().setLoadWithOverviewMode(true);
	 	 myWebView.getSettings().setBuiltInZoomControls(true);

       // Precondition: the arguments come from newInstance, which stores both keys. A missing
       // TYPE_WEB_VIEW would leave mTypeSocial null for the equals calls below.
       mTypeSocial = getArguments().getString("TYPE_WEB_VIEW");
        // getInt returns 0 when NB_PAGES is absent, and 0 counts as several pages below, because
        // only the value 1 hides the buttons for good.
        int nbPagesAffichees = getArguments().getInt("NB_PAGES");

        // initpub runs after mTypeSocial is read because it hides the ad for YOUTUBE. It sees the
        // type before the NO_DATA substitution below.
        initpub();
        Log.d("HOTFIX_SOCIAL", "mTypeSocial = " + mTypeSocial);
        Log.d("HOTFIX_SOCIAL", "nbPagesAffichees = " + nbPagesAffichees);

        // Each optional type is downgraded to NO_DATA when its URL is null or empty, so the
        // no-data panel is shown instead of loading nothing. The CONTEST, CROWDFUNDING and WEBSITE
        // blocks below repeat the same check.
        if (mTypeSocial.equals("SHOP"))
        {
            if (mParseConfig.getmUrlShop() != null)
            {
                if (mParseConfig.getmUrlShop().equals(""))
                {
                    mTypeSocial = "NO_DATA";
                }
            }
            else
            {
                mTypeSocial = "NO_DATA";
            }
        }

        if (mTypeSocial.equals("CONTEST"))
        {
            if (mParseConfig.getmUrlContest() != null)
            {
                if (mParseConfig.getmUrlContest().equals(""))
                {
                    mTypeSocial = "NO_DATA";
                }
            }
            else
            {
                Log.d("FragmentSocial", "== null");
                mTypeSocial = "NO_DATA";
            }
        }
        if(mTypeSocial.equals("CROWDFUNDING"))
        {
            Log.d(TAG, "CROWDFUNDING");
            Log.d(TAG, "data : " + mParseConfig.getmCrowdfundingUrl() );
            if(mParseConfig.getmCrowdfundingUrl() != null)
            {
                Log.d(TAG, "!= null");
                if(mParseConfig.getmCrowdfundingUrl().equals(""))
                {
                    Log.d(TAG, "empty");
                    mTypeSocial = "NO_DATA";
                }
            }else {
                mTypeSocial = "NO_DATA";
            }

        }

        if (mTypeSocial.equals("WEBSITE"))
        {
            if (mParseConfig.getmUrlWebsite() != null)
            {
                if (mParseConfig.getmUrlWebsite().equals(""))
                {
                    mTypeSocial = "NO_DATA";
                }
            }
            else
            {
                mTypeSocial = "NO_DATA";
            }
        }

        Log.d("FragmentSocial", "mTypeSocial = " + mTypeSocial);
        // In no-data mode no URL is loaded and no WebViewClient is installed. The progress bar and
        // both buttons are hidden, and btnShouldBeVisible stays false, so onResume keeps the
        // buttons gone.
        if (mTypeSocial.equals("NO_DATA"))
        {
            myPB.setVisibility(View.INVISIBLE);
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);

            // The nodata layout is inflated without a parent, so its layout params are built here
            // and supplied when it is added.
            LinearLayout LL = (LinearLayout)inflater.inflate(R.layout.nodata, null);

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

            // Matches the parent and is pinned to its top. Being added last to mRlParent, it is
            // drawn over the children added before it.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);


            mRlParent.addView(LL, params);

        }else {

            // With a single page there is nothing to move to, so the buttons are hidden here.
            // Otherwise they are only flagged, and onResume shows them depending on orientation.
            if(nbPagesAffichees==1)
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            }else
            {
                btnShouldBeVisible = true;
            }


            // FACEBOOK/TWITTER and YOUTUBE/INSTAGRAM are paired pages. Both buttons carry the
            // pair's labels, and the button for the current page (btn1 for FACEBOOK and YOUTUBE,
            // btn2 for TWITTER and INSTAGRAM) gets the app color.
            if(mTypeSocial.equals("FACEBOOK"))
            {
                btn1.setText(mLanguageNews.getDefBtnFacebook());
                btn2.setText(mLanguageNews.getDefBtnTwitter());

                // Color.parseColor throws IllegalArgumentException when getmCouleurApp is not a
                // parsable color string.
                btn1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
                // The comparison is exact and case-sensitive. For a #ffffff app color, the active
                // button gets black text on white and the other button white text on black.
                if(mParseConfig.getmCouleurApp().equals("#ffffff")){
                    btn1WhiteTextBlack();
                }

                myWebView.loadUrl(urlFacebook);

            }
            else if(mTypeSocial.equals("TWITTER"))
            {
                btn2.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

                btn1.setText(mLanguageNews.getDefBtnFacebook());
                btn2.setText(mLanguageNews.getDefBtnTwitter());

                if(mParseConfig.getmCouleurApp().equals("#ffffff")){
                    btn2WhiteTextBlack();
                }

                myWebView.loadUrl(urlTwitter);
            }
            else if(mTypeSocial.equals("INSTAGRAM"))
            {
                btn2.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

                btn1.setText(mLanguageMedia.getDefBtnVideo());
                btn2.setText(mLanguageMedia.getDefBtnPictures());

                if(mParseConfig.getmCouleurApp().equals("#ffffff")){
                    btn2WhiteTextBlack();
                }


                myWebView.loadUrl(urlInstagram);
            }
            else if(mTypeSocial.equals("YOUTUBE"))
            {
                btn1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));

                btn1.setText(mLanguageMedia.getDefBtnVideo());
                btn2.setText(mLanguageMedia.getDefBtnPictures());

                if(mParseConfig.getmCouleurApp().equals("#ffffff")){
                    btn1WhiteTextBlack();
                }

                myWebView.loadUrl(urlYoutube);
            }
            else if(mTypeSocial.equals("STREAM"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);

				myWebView.loadUrl(urlStream);
            }

            else if(mTypeSocial.equals("NEWSLETTER"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);

                myWebView.loadUrl(mParseConfig.getmEmailNewsletter());
            }else if (mTypeSocial.equals("OBVINO"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                if (mSBLogic.isAGMApp())
                {
                    myWebView.loadUrl(mConfDivers.getUrlObvino());
                }
                else if (mSBLogic.isAECMApp())
                {
                    myWebView.loadUrl(mConfDivers.getDefUrlSoundeventapp());
                }
            }
            else if(mTypeSocial.equals("SHOP"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);

                myWebView.loadUrl(mParseConfig.getmUrlShop());
            }
            else if(mTypeSocial.equals("CONTEST"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);

                myWebView.loadUrl(mParseConfig.getmUrlContest());
            }else if (mTypeSocial.equals("CROWDFUNDING"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                myWebView.loadUrl(mParseConfig.getmCrowdfundingUrl());
            }
            else if(mTypeSocial.equals("WEBSITE"))
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);

                myWebView.loadUrl(mParseConfig.getmUrlWebsite());
            }
            else
            {
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                myWebView.loadUrl(mTypeSocial);
            }

            // Installed after loadUrl. Page callbacks arrive later on the UI thread that is
            // running this method, so the client is in place for them.
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the spinner after every finished load, including fallback pages and
                    // redirects.
                    myPB.setVisibility(View.INVISIBLE);
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean result = true; // returning true means you override url loading, and it's not loaded in webview
                    if (url.startsWith("intent://")) {
                        try {
                            Context context = view.getContext();
                            Intent intent = new Intent();
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            if (intent != null) {
                                // Adding the BROWSABLE category and clearing component and
                                // selector makes the intent resolve by action, data and category
                                // alone, not by an explicit component named in the URL.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                view.stopLoading();
                                PackageManager packageManager = context.getPackageManager();
                                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                if (info != null) {
                                    context.startActivity(intent);
                                } else {
                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                    view.loadUrl(fallbackUrl);
                                }
                                return true;
                            }
                        } catch (URISyntaxException e) {
                            // After a parse failure, control falls through to the scheme checks
                            // below with the same URL.
                            Log.e(TAG, "Can't resolve intent://", e);
                        }
                    }
                    // market: URLs are sent to an app through ACTION_VIEW; view.getContext() is
                    // cast to Activity to start it.
                    if (Uri.parse(url).getScheme().equals("market"))
                    {
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            Activity host = (Activity) view.getContext();
                            host.startActivity(intent);
                            return true;
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // Google Play app is not installed, open the store page in the webview instead
                            Uri uri = Uri.parse(url);
                            view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                            return false;
                        }
                    }
                    else if (url.startsWith("spotify://"))
                    {
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            Activity host = (Activity) view.getContext();
                            host.startActivity(intent);
                            return true;
                        }
                        catch (ActivityNotFoundException e)
                        {
                            MessageUiUtils.getInstance().showSnackbar(getView(), "Please install Spotify application", null);
                            return false;
                        }
                    }
                    else
                    {
                        // Every other URL, including http and https, stays inside the WebView.
                        result = false;
                    }

                    return result; // return false if you want to load url in webview

                }

            });
        }

        return view;
	}




    /**
     * The banner appears only when FullScreenAdvertising allows ads on the NEWS page and the type
     * is not YOUTUBE. For pro managers the ad view is neither configured nor hidden here, so its
     * visibility is left as the layout set it and adsBannerHandler stays null.
     */
    private void initpub() {

        if (FullScreenAdvertising.isAdvertisingDisplayableOnThisPage(Advertising.ADS_PAGES.NEWS))
        {
            if (mTypeSocial.equals("YOUTUBE")) {
                mAdView.setVisibility(View.GONE);
            }else{
                if(!MUser.isManagerPro()) { //si manager PRO no ads
                    // Size, apid and request are set on the view before AdsBannerHandler wraps it;
                    // onPause and onResume then forward to that handler.
                    BannerAdvertising.setSizeAd(mAdView);
                    MMRequest request = new MMRequest();
                    final MMAdView adView = mAdView;
                    adView.setApid(mConfPub.getIdNews());
                    adView.setMMRequest(request);
                    adsBannerHandler = new AdsBannerHandler(mAdView);
                }
            }
        }else{
            mAdView.setVisibility(View.GONE);
        }
    }


    /**
     * Removes every WebView cookie of the app. From API 22 up, removeAllCookies is followed by
     * flush to persist the change. Below that, the removal is wrapped in a CookieSyncManager
     * session and then synced to storage.
     */
    @SuppressWarnings("deprecation")
    public static void ClearCookies(Context context)
    {
        if (Build.VERSION.SDK_INT >= 22)
        {
            Log.d(TAG, "Using ClearCookies code for API >=" + String.valueOf(22));
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        else
        {
            Log.d(TAG, "Using ClearCookies code for API <" + String.valueOf(22));
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Overwrites each cookie that CookieManager returns for one domain with an empty value. A
     * leading dot, as written in cookie domain attributes, is stripped first, and https selects
     * the scheme of the lookup URL.
     */
    private static void deleteWebViewCookiesForDomain(final Context context, String domain, boolean https) {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();

        if (domain.startsWith(".")) {
            domain = domain.substring(1);
        }

        String urlStyleDomain = "http" + (https ? "s" : "") + "://" + domain;
        String cookieGlob = cookieManager.getCookie(urlStyleDomain);

        if (cookieGlob != null) {
            // getCookie returns pairs joined by "; ". For "a=1; b=2" the split gives "a=1" and "
            // b=2", and the text before "=" gives the names "a" and " b".
            String[] cookies = cookieGlob.split(";");

            for (String cookie : cookies) {
                String[] cookieParts = cookie.split("=");
                cookieManager.setCookie(urlStyleDomain, cookieParts[0] + "=;");
            }

            // The overwritten values are synced only when the domain had at least one cookie.
            cookieSyncManager.sync();
        }
    }



    /**
     * Arguments in the Bundle survive fragment recreation, so the type and page count travel there
     * rather than through a constructor. title becomes the type that onCreateView reads.
     */
    public static FragmentSocial newInstance(String title, int nbPages)
    {
        FragmentSocial f = new FragmentSocial();
        Bundle b = new Bundle();
        b.putString("TYPE_WEB_VIEW", title);
        b.putInt("NB_PAGES", nbPages);

        f.setArguments(b);
        return f;
    }


	@Override
	public void onPause()
	{
		super.onPause();
		// Pauses the WebView's processing while the fragment is not in the foreground; the banner
		// handler, when one exists, is paused too.
		myWebView.onPause();
        if (adsBannerHandler != null) {
            adsBannerHandler.onPause();
        }
	}

    @Override
    public void onResume()
    {
        super.onResume();
        myWebView.onResume();

        // setWeb gives the hosting activity the current WebView. The cast requires the host to be
        // an ActivitySocial.
        if(getActivity()!=null) {
            ((ActivitySocial)getActivity()).setWeb(myWebView);


            // Re-evaluated on every resume: both buttons show only in portrait with
            // btnShouldBeVisible set, and are gone in landscape, in no-data mode and for a single
            // page.
            if(getActivity().getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT && btnShouldBeVisible){
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
            }else{
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            }
        }

        if (adsBannerHandler != null) {
            adsBannerHandler.onResume();
        }

    }

    @Override
    public void onSaveInstanceState (Bundle outState){
        // Writes the WebView history into the Bundle that onCreateView later hands to
        // restoreState.
        myWebView.saveState(outState);
    }

    /**
     * Right button: moves to the next page through ActivitySocial.MoveNext.
     */
    @OnClick(R.id.fragment_social_btn2)
    public void callbackBtnRight(final View view) {
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {

            }
        }
        ((ActivitySocial) getActivity()).MoveNext(view);
    }

    /**
     * Left button: moves to the previous page through ActivitySocial.MovePrevious.
     */
    @OnClick(R.id.fragment_social_btn1)
    public void callbackBtnLeft(final View view) {
        ((ActivitySocial)getActivity()).MovePrevious(view); }

    /**
     * Used when the app color is white and btn1 is the active button. btn1 gets black text on
     * white and btn2 white text on black, replacing the background set just before.
     */
    public void btn1WhiteTextBlack(){
        btn2.setBackgroundColor(Color.parseColor("#000000"));
        btn2.setTextColor(Color.parseColor("#ffffff"));
        btn1.setBackgroundColor(Color.parseColor("#ffffff"));
        btn1.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Mirror of btn1WhiteTextBlack for when btn2 is the active button.
     */
    public void btn2WhiteTextBlack(){
        btn1.setBackgroundColor(Color.parseColor("#000000"));
        btn1.setTextColor(Color.parseColor("#ffffff"));
        btn2.setBackgroundColor(Color.parseColor("#ffffff"));
        btn2.setTextColor(Color.parseColor("#000000"));
    }

}
