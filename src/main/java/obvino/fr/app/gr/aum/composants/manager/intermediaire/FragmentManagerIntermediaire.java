/*
 * Shows the manager menu: seven buttons whose labels come from injected language strings. Their
 * clicks open another fragment through MainActivity, open a web page, or edit a stored color.
 * Dependencies are injected inside buildIhm, which then labels and styles the buttons, so any
 * handler that reads an injected field assumes buildIhm has already run. The two color handlers
 * read the current hex color from ParseConfig and seed a ColorPickerWidget with its red, green and
 * blue parts. On OK they write the new hex back both locally and remotely.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.push.FragmentPush;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ColorPickerWidget;

/**
 * Fragment Intermediaire du MANAGER, avec les diff composants à mettre à jour
 */
public class FragmentManagerIntermediaire extends NewAFragment {


	/*****************
	 ** VARIABLES
	 *****************/

	//BUTTONS
	@BindView(R.id.manager_intermediaire_btn_features)			Button							mBtnManageFeatures;
	@BindView(R.id.manager_intermediaire_btn_change_images)		Button							mBtnChangeImageBackground;
	@BindView(R.id.manager_intermediaire_btn_change_color_app)	Button							mBtnChangeColorApp;
	@BindView(R.id.manager_intermediaire_btn_change_color_features)	Button							mBtnChangeColorFeatures;
	@BindView(R.id.manager_btn_tuto)							Button							mBtnTutoManager;
	@BindView(R.id.settings_btn_push)							Button							mBtnPush;
	@BindView(R.id.manager_free_fan_zone_btn)					Button							mBtnFreeFanZone;

	//DAGGER
	@Inject	LanguageManager			mLanguageManager;
	/**
	 * Holds the current hex color strings that the two color handlers read to seed the picker and
	 * overwrite on OK.
	 */
	@Inject	ParseConfig				mParseConfig;
	@Inject	ParseConfigApi			mParseConfigApi;
	@Inject LanguageWarning			mLanguageWarning;
	@Inject LanguageValidateCancel	mLanguageValidateCancel;


	/*****************
	 *** LAYOUT
	 *****************/

	@Override protected int getIdLayout() {return R.layout.manager_intermediaire;}


	/*****************
	 ** METHODES
	 *****************/

	public void manageMultiLanguages(){
		// Relies on mLanguageManager being injected; buildIhm calls this right after injection, so
		// an earlier call would hit a null manager.
		mBtnManageFeatures.setText(mLanguageManager.getDefManageFeatures());
		mBtnChangeImageBackground.setText(mLanguageManager.getDefChangeBackgroundApp());
		mBtnChangeColorApp.setText(mLanguageManager.getDefChangeColorApp());
		mBtnChangeColorFeatures.setText(mLanguageManager.getDefChangeColorFeatures());
		mBtnPush.setText(mLanguageManager.getDefManagePushSection());
		mBtnTutoManager.setText(mLanguageManager.getDefManagerGuide());
		mBtnFreeFanZone.setText(mLanguageManager.getDefTitleSectionConfFanZone());
	}

	@Override protected void initPresenter() {}

	@Override public void buildIhm() {
		// Injection must come first: manageMultiLanguages below and the click handlers all read
		// the injected fields, which stay null until this call.
		InjectorHelper.getGlobalComponent().inject(this);
		Log.i("PersistInject","buildIhm: mLanguageManager : "+mLanguageManager);
		manageMultiLanguages();
		mBtnManageFeatures.setTypeface(mTypeface);
		mBtnChangeImageBackground.setTypeface(mTypeface);
		mBtnChangeColorApp.setTypeface(mTypeface);
		mBtnChangeColorFeatures.setTypeface(mTypeface);
		mBtnPush.setTypeface(mTypeface);
		mBtnTutoManager.setTypeface(mTypeface);
		mBtnFreeFanZone.setTypeface(mTypeface);
		// For an AECM app the free fan zone entry is hidden with GONE, which also frees its space;
		// otherwise it is explicitly made visible, so the result does not rest on the layout
		// default.
		if(mSBLogic.isAECMApp()){
			mBtnFreeFanZone.setVisibility(View.GONE);
		} else {
			mBtnFreeFanZone.setVisibility(View.VISIBLE);
		}
	}

	@Override public void initializeDecor() {
		// The toolbar title is a fixed text, not taken from mLanguageManager, on a black bar with
		// a home shortcut icon at top right.
		withTextToolbar("MANAGER")
		        .withToolbarColor("#000000")
		        .withIconTopRight(R.drawable.common_ic_shortcut_home)
		        .withRightBotEqualsSBProperty();
    }

    /**
     * Back always leads to a new FragmentSettings via backSlide; like every navigation here, it
     * requires the host activity to be a MainActivity or the cast throws.
     */
    @Override public void backNavigation() {
		((MainActivity)getActivity()).backSlide(new FragmentSettings());
	}


	/*****************
	 ** CLICKS
	 *****************/

	@OnClick(R.id.manager_free_fan_zone_btn)
	public void onClickFreeFanZone(){
		((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentFreeFanZone());
	}

	@OnClick(R.id.manager_btn_tuto)
	public void onClickTutoManager(){
		// Without a connection only a snackbar with the translated no-internet warning is shown;
		// otherwise the manager tutorial URL from the language strings opens in a web view.
		if(!mNetworkManager.isConnected()){
			MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(),null);
		} else {
			ActivitySocial.navigateToWV(getActivity(),mLanguageManager.getDefUrlTutorialManager());
		}
	}

	@OnClick(R.id.settings_btn_push)
	public void onClickPush(){
		((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentPush());
	}

	@Deprecated
	@OnClick(R.id.manager_intermediaire_btn_change_color_features)
	public void onClickColorFeatures(){
		if(!mNetworkManager.isConnected()){
			MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(),null);
		} else {
            // Drops the first character, expected to be '#', and parses the rest as hex; "#ff8000"
            // gives 0xff8000, so r=255, g=128, b=0. With eight digits such as "#80ff8000" the int
            // cast keeps all 32 bits and the masked shifts below still pick ff, 80, 00, ignoring
            // the leading alpha byte. A tail that is not valid hex makes parseLong throw.
            int color = (int) Long.parseLong(mParseConfig.getmCouleurFeatures().substring(1), 16);
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;
			final ColorPickerWidget cp = new ColorPickerWidget(getActivity(),r,g,b);
			cp.show();
			// The OK button is fetched from the shown picker, restyled with the shared typeface
			// and relabelled with the translated OK text before its listener is set.
			Button okColor = (Button) cp.findViewById(R.id.okColorButton);
			okColor.setTypeface(mTypeface);
			okColor.setText(mLanguageValidateCancel.getDefOk());
			okColor.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					int selectedColorR = cp.getRed();
					int selectedColorG = cp.getGreen();
					int selectedColorB = cp.getBlue();
					// %02x pads each channel to two lowercase hex digits, so r=5, g=255, b=16
					// becomes "#05ff10", the same form the parse above reads back.
					String hex = String.format("#%02x%02x%02x", selectedColorR,selectedColorG,selectedColorB);
					Toast.makeText(getActivity(), mLanguageManager.getDefColorSelected()+" : "+hex, Toast.LENGTH_LONG).show();
					// Both the remote copy and the local ParseConfig copy are updated, so
					// reopening the picker starts from the chosen color without waiting for a
					// remote refresh.
					mParseConfigApi.updateColorFeatures(hex,null);
					mParseConfig.setmCouleurFeatures(hex);
					cp.dismiss();
				}
			});

		}
	}

	@OnClick(R.id.manager_intermediaire_btn_features)
	public void onClickFeaturesList(){
		((MainActivity)getActivity()).replaceFragmentWithAnimation(new FragmentFeaturesListManager());
	}

	/**
	 * Unlike the other menu entries, this one uses navigateToFragment instead of
	 * replaceFragmentWithAnimation.
	 */
	@OnClick(R.id.manager_intermediaire_btn_change_images)
	public void onClickBackground(){
		((MainActivity)getActivity()).navigateToFragment(new FragmentChangeBackground());
	}


	@Deprecated
	@OnClick(R.id.manager_intermediaire_btn_change_color_app)
	public void onClickColorApp(){
		if(!mNetworkManager.isConnected()){
			MessageUiUtils.getInstance().showSnackbar(getView(), mLanguageWarning.getDefNoInternet(),null);
		} else {
            // Same parsing as in the features color handler, applied to the app color string; the
            // same example values and failure cases hold.
            int color = (int) Long.parseLong(mParseConfig.getmCouleurApp().substring(1), 16);
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;
            final ColorPickerWidget cp = new ColorPickerWidget(getActivity(),r,g,b);
			cp.show();
			Button okColor = (Button) cp.findViewById(R.id.okColorButton);
			okColor.setTypeface(mTypeface);
			okColor.setText(mLanguageValidateCancel.getDefOk());
			okColor.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					int selectedColorR = cp.getRed();
					int selectedColorG = cp.getGreen();
					int selectedColorB = cp.getBlue();
					String hex = String.format("#%02x%02x%02x", selectedColorR,selectedColorG,selectedColorB);
					Toast.makeText(getActivity(), mLanguageManager.getDefColorSelected()+" : "+hex, Toast.LENGTH_LONG).show();
					// Here the local copy changes first. Then MainActivity's loading state starts,
					// and the remote call goes through ParseConfigApi.getInstance() rather than
					// the injected mParseConfigApi and receives the activity's progress dialog.
					mParseConfig.setmCouleurApp(hex);
					((MainActivity)getActivity()).startLoading();
					ParseConfigApi.getInstance().setColorApp(hex,((MainActivity)getActivity()).getProgressDialog());
					cp.dismiss();
				}
			});
		}
	}

}
