/*
 * Shows the signed-in user's profile: name, email with its verification status, account type,
 * photo and localized labels, plus actions to change language, request a password reset and log
 * out. onCreateView inflates and binds the layout, injects dependencies, then fills labels, data
 * and typefaces in that order. It then sets up the MainActivity toolbar and registers the fragment
 * as its back-navigation handler. The toolbar shows the configured label when it is under 12
 * characters; a 12-character label is replaced by the profile title from the first stored
 * LanguageSettings row. Data come from the current ParseUser and from Sugar ORM tables, and
 * several lookups read row 0 of a table, so those tables need at least one row.
 */
package obvino.fr.app.gr.aum.composants.profil.ui;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;

import java.io.File;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.ui.FragmentLanguage;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.settings.FragmentSettings;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Fragment which allows you to access user profile.
 */

public class FragmentProfil extends Fragment implements IVisuMultiLanguages, IVisuDatas, IVisuBuild, IBackNavigation {

    /**
     * Log tag used when a password reset request fails.
     */
    private static final String TAG = "FragmentProfil";

    @BindView(R.id.profil_tv_nom) TextView mTvName;
    @BindView(R.id.profil_tv_email) TextView mTvEmail;
    @BindView(R.id.profil_tv_type_compte) TextView mTvTypeCompte;
    @BindView(R.id.profil_iv_myprofil) ImageView mIvAccount;
    @BindView(R.id.profil_tv_langues_label) TextView mTvLanguesLabel;
    @BindView(R.id.profil_tv_myprofil) TextView mTvTitleMyProfil;
    @BindView(R.id.profil_tv_nom_label) TextView mTvNameLabel;
    @BindView(R.id.profil_tv_email_label) TextView mTvEmailLabel;
    @BindView(R.id.profil_tv_type_compte_label) TextView mTvTypeCompteLabel;
    @BindView(R.id.profil_tv_forgot_pasword) TextView mTvForgotPassword;
    @BindView(R.id.profil_btn_langues) Button mBtnLanguage;
    @BindView(R.id.profil_tv_deconnexion) TextView mTvLogout;
    /**
     * These three fields are set by InjectorHelper in onCreateView and stay null until then.
     */
    @Inject Typeface mTypeFace;
    @Inject ConfIdentificationAppli mConfIdentificationAppli;
    @Inject LanguageLoginSignup mLanguageLoginSignup;

    public FragmentProfil() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.profil, container, false);
        // Binding must come before the fill methods below, which dereference the bound views.
        ButterKnife.bind(this, view);
        // Injection must precede manageMultiLanguages, buildIhm and the toolbar code, which read
        // the injected fields.
        InjectorHelper.getGlobalComponent().inject(this);

        manageMultiLanguages();
        fillVisuWithDatas();
        buildIhm();

        // Manage toolbar
        String title = mConfIdentificationAppli.getLabel().length() < 12 ? mConfIdentificationAppli.getLabel() : SugarRecord.find(LanguageSettings.class, null).get(0).getDefProfile();
        ((MainActivity) getActivity()).getTvToolbarTitle().setText(title);
        ((MainActivity) getActivity()).getTvToolbarTitle().setBackgroundColor(Color.TRANSPARENT);
        ((MainActivity) getActivity()).hideRightTop();
        ((MainActivity) getActivity()).setBackNavigationImpl(this);

        return view;
    }

    /**
     * The null check skips navigation when the fragment is no longer attached to an activity.
     * Otherwise it slides back to a new FragmentSettings.
     */
    @Override
    public void backNavigation() {
        if (getActivity() != null)
            ((MainActivity) getActivity()).backSlide(new FragmentSettings());
    }

    /**
     * A fresh FragmentLanguage is created on every tap.
     */
    @OnClick(R.id.profil_btn_langues) public void goLanguages() {
        // Manage Interactions by invoking MainActivity
        ((MainActivity) getActivity()).navigateToFragment(new FragmentLanguage());
    }

    /**
     * Local user rows, the Parse session and the Intercom identity are all cleared before the
     * splash screen starts. The current activity is then finished so Back cannot return to this
     * profile.
     */
    @OnClick(R.id.profil_tv_deconnexion) public void logout() {
        SugarRecord.deleteAll(User.class); // Clear data Local
        ParseUser.logOut(); // Logout user in Parse
        Intercom.client().reset(); //Logout for Intercom
        startActivity(new Intent(getActivity(), SplashActivity.class)); // Redirection to SplashActivity
        getActivity().finish();
    }

    @Override
    public void manageMultiLanguages() {
        // Labels come from the injected LanguageLoginSignup. The button text comes from row 0 of
        // LanguageChosen, and get(0) throws if that table is empty.
        mTvTitleMyProfil.setText(mLanguageLoginSignup.getDefLblProfile());
        mTvNameLabel.setText(mLanguageLoginSignup.getDefUsername());
        mTvEmailLabel.setText(mLanguageLoginSignup.getDefEmail());
        mTvTypeCompteLabel.setText(mLanguageLoginSignup.getDefAccountType());

        // Get Language chosen before
        mBtnLanguage.setText(SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getmNameLanguage());

        mTvLanguesLabel.setText(mLanguageLoginSignup.getDefLblLanguage());
        mTvForgotPassword.setText(mLanguageLoginSignup.getDefForgotPassword());
        mTvLogout.setText(mLanguageLoginSignup.getDefLogOut());
    }

    @Override
    public void fillVisuWithDatas() {
        // With no current Parse user, the name, email and account type keep their layout text, but
        // the photo block below still runs.
        if (ParseUser.getCurrentUser() != null) {
            mTvName.setText(ParseUser.getCurrentUser().getUsername());

            String isVerify;
            // The status word comes from row 0 of the stored LanguageLoginSignup table, not from
            // the injected instance. For example, an unverified user sees their email followed by
            // the not-verified text in parentheses.
            if (ParseUser.getCurrentUser().getBoolean("emailVerified")) {
                isVerify = SugarRecord.find(LanguageLoginSignup.class, null).get(0).getDefEmailVerified();
            }
            else {
                isVerify = SugarRecord.find(LanguageLoginSignup.class, null).get(0).getDefEmailNotVerified();
            }
            mTvEmail.setText(ParseUser.getCurrentUser().getEmail() + " (" + isVerify + ")");

            // Gestion of compte type
            if (ParseUser.getCurrentUser().getBoolean("accountManager")) {
                // The manager flag takes precedence: a manager gets Pro or Standard from
                // MUser.isManagerPro. Otherwise the accountPremium string is used, where "true"
                // gives Premium and "false" gives Standard. A null value or any other string
                // leaves the field unchanged.
                if (MUser.isManagerPro()) {
                    mTvTypeCompte.setText("Manager / Pro");
                }
                else if (!MUser.isManagerPro()) {
                    mTvTypeCompte.setText("Manager / Standard");
                }
            } else if (ParseUser.getCurrentUser().getString("accountPremium") != null) {
                if (ParseUser.getCurrentUser().getString("accountPremium").equals("true")) {
                    mTvTypeCompte.setText("Premium");
                }
                else if (ParseUser.getCurrentUser().getString("accountPremium").equals("false")) {
                    mTvTypeCompte.setText("Standard");
                }
            }
        }

        // Gestion photo
        if (SugarRecord.find(User.class, null).size() != 0) {
            // Runs only when at least one User row exists, and loads the file path stored in row
            // 0. Picasso loads the image asynchronously into mIvAccount.
            Picasso.with(getActivity())
                    .load(new File(SugarRecord.find(User.class, null).get(0).getmLocalPathPhoto()))
                    .into(mIvAccount);
        }
    }

    @Override
    public void buildIhm() {
        // Only titles, labels and action views get the injected typeface; the name, email and
        // account type values keep the layout font.
        mTvTitleMyProfil.setTypeface(mTypeFace);
        mTvNameLabel.setTypeface(mTypeFace);
        mTvEmailLabel.setTypeface(mTypeFace);
        mTvTypeCompteLabel.setTypeface(mTypeFace);
        mBtnLanguage.setTypeface(mTypeFace);
        mTvLanguesLabel.setTypeface(mTypeFace);
        mTvForgotPassword.setTypeface(mTypeFace);
        mTvLogout.setTypeface(mTypeFace);
    }

    @OnClick(R.id.profil_tv_forgot_pasword) public void clickForgotPassword() {
        // The dialog is built on each tap, with a new EditText that receives the email to reset.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final EditText edittext = new EditText(getActivity());

        alert.setTitle("Request password reset");

        String mess;
        // When no LanguageLoginSignup rows are stored, the prompt falls back to the fixed English
        // text. Otherwise it comes from the injected instance.
        if (SugarRecord.find(LanguageLoginSignup.class, null).size() != 0) {
            mess = mLanguageLoginSignup.getDefPasswordReset();
        }
        else {
            mess = "Enter Your Email";
        }

        alert.setMessage(mess);
        alert.setView(edittext);

        alert.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Whatever was typed, including an empty string, is sent to Parse.
                String email = edittext.getText().toString();
                ParseUser.getCurrentUser();
                // The callback runs later, possibly after the fragment has detached, hence the
                // getActivity check before the toast. Failures are only logged.
                ParseUser.requestPasswordResetInBackground(email, new RequestPasswordResetCallback() {
                    public void done(ParseException e) {
                        if (e == null) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "An email was successfully sent with reset instructions.", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Log.e(TAG, "error : " + e.getMessage());
                        }
                    }
                });
                // The dialog closes right away, without waiting for the reset request to finish.
                dialog.dismiss();
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
}
