/*
 * Drives the settings screen by styling, labelling, enabling and hiding the buttons exposed by a
 * FragmentSettings. It uses an injected typeface and translations, plus an InteractorSettings it
 * creates itself for role-specific text and the in-app check. Construction runs field injection
 * first, so the public methods can be called as soon as the constructor returns.
 * manageRoleVisibility reads the current Parse user to choose between the manager and fan layouts.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class PresenterSettings extends APresenter {

    @Inject
    Typeface mTypeface;
    @Inject
    LanguageSettings mLanguageSettings;

    private InteractorSettings mInteractorSettings;
    private FragmentSettings mFragmentSettings;

    @Inject protected ConfJsonUrl mConfJsonUrl;

    public  PresenterSettings(FragmentSettings fragmentSettings){
        //DI
        InjectorHelper.getGlobalComponent().inject(this);
        //DI

        mFragmentSettings = fragmentSettings;
        mInteractorSettings = new InteractorSettings();
    }


    public void manageTypeface(){
        for (Button btn : mFragmentSettings.getAllButtons()){
            btn.setTypeface(mTypeface);
        }
    }

    public void smoothControl(){

    }

    /**
     * With no logged-in Parse user, every button is left as it is. Otherwise a true accountManager
     * flag selects the manager layout and a false one the fan layout. The in-app check runs after
     * the layout, so hiding that button takes effect after its text has been set.
     */
    public void manageRoleVisibility(){
        if (ParseUser.getCurrentUser() != null){
            if (ParseUser.getCurrentUser().getBoolean("accountManager")){
                this.setIHMAsManager();
            } else {
                this.setIHMAsFan();
            }
            if (mInteractorSettings.isIapDisplayable()){
                mFragmentSettings.mBtnInApp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fans lose the manager and statistics buttons; the in-app button keeps its visibility and
     * gets the fan wording.
     */
    private void setIHMAsFan(){
        mFragmentSettings.mBtnManager.setVisibility(View.GONE);
        mFragmentSettings.mBtnStatistiques.setVisibility(View.GONE);
        //inApp
        mFragmentSettings.mBtnInApp.setText(mInteractorSettings.getTranslationInAppFan());
    }

    /**
     * Both buttons are set back to VISIBLE explicitly, so switching from a fan session to a
     * manager session on the same fragment restores them.
     */
    private void setIHMAsManager(){
        mFragmentSettings.mBtnManager.setVisibility(View.VISIBLE);
        mFragmentSettings.mBtnStatistiques.setVisibility(View.VISIBLE);
        //inApp
        mFragmentSettings.mBtnInApp.setText(mInteractorSettings.getTranslationInAppManager());
    }

    /**
     * Clickable state is changed per button across the fragment's list, so any button returned by
     * getAllButtons is covered.
     */
    public void setAllButtonNonClickable(){
        for (Button btn : mFragmentSettings.getAllButtons()){
            btn.setClickable(false);
        }
    }
    public void setAllButtonClickable(){
        for (Button btn : mFragmentSettings.getAllButtons()){
            btn.setClickable(true);
        }
    }
    /**
     * The in-app button is not labelled here; its text comes from the role layout chosen in
     * manageRoleVisibility.
     */
    public void setAllText() {
        mFragmentSettings.mBtnManager.setText(mLanguageSettings.getDefManager());
        mFragmentSettings.mBtnMyProfile.setText(mLanguageSettings.getDefProfile());
        mFragmentSettings.mBtnShare.setText(mLanguageSettings.getDefRateShare());
        mFragmentSettings.mBtnStatistiques.setText(mLanguageSettings.getDefStatistiques());
        mFragmentSettings.mBtnDivers.setText(mLanguageSettings.getDefDivers());
    }


    public ConfJsonUrl getConfJsonUrl(){
        return mConfJsonUrl;
    }


    @Override
    public void onResume() {

    }
}
