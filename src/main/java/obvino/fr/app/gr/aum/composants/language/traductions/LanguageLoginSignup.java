/*
 * Holds the login, signup, account and legal-page strings for one language in an object that Gson
 * fills from JSON and Sugar ORM stores as a table. Gson sets each field from the JSON key named in
 * its @SerializedName. persist then writes the values so the table keeps a single row: it
 * overwrites the first existing row field by field, or saves this object when the table is empty.
 * Reads go through plain getters, and toString renders most of the fields for logging.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageLoginSignup implements Serializable {

    @SerializedName("defLblProfile")
    private String defLblProfile;

    @SerializedName("defAccountType")
    private String defAccountType;

    @SerializedName("defLogOut")
    private String defLogOut;

    @SerializedName("defEmail")
    private String defEmail;

    @SerializedName("defPassword")
    private String defPassword;

    @SerializedName("defPseudo")
    private String defPseudo;

    @SerializedName("defUsername")
    private String defUsername;

    @SerializedName("defSignup")
    private String defSignup;

    @SerializedName("defLogin")
    private String defLogin;

    @SerializedName("defNoAccountCreateOne")
    private String defNoAccountCreateOne;

    @SerializedName("defForgotPassword")
    private String defForgotPassword;

    @SerializedName("defSuccessfullyLoggedIn")
    private String defSuccessfullyLoggedIn;

    @SerializedName("defNoSuchUserPlsSignUp")
    private String defNoSuchUserPlsSignUp;

    @SerializedName("defSuccessfullySignUp")
    private String defSuccessfullySignUp;

    @SerializedName("defErrorSignUp")
    private String defErrorSignUp;

    @SerializedName("defCreateAccount")
    private String defCreateAccount;

    @SerializedName("defReadAndAcceptLicence")
    private String defReadAndAcceptLicence;

    @SerializedName("defLblLanguage")
    private String defLblLanguage;

    @SerializedName("defReadLicenceBefore")
    private String defReadLicenceBefore;

    @SerializedName("defChosen")
    private String defChosen;

    @SerializedName("defPlaceholderCountry")
    private String defPlaceholderCountry;

    @SerializedName("defPlaceholderState")
    private String defPlaceholderState;

    @SerializedName("defPasswordReset")
    private String defPasswordReset;

    /**
     * defUrlLegal and defUrlPrivacy are stored as plain strings like the labels around them;
     * nothing in this class checks their format.
     */
    @SerializedName("defUrlLegal")
    private String defUrlLegal;

    @SerializedName("defTitleLegal")
    private String defTitleLegal;

    @SerializedName("defUrlPrivacy")
    private String defUrlPrivacy;

    /**
     * The three email-verification strings are persisted like every other field, but they do not
     * appear in toString.
     */
    @SerializedName("defEmailVerified")
    private String defEmailVerified;

    @SerializedName("defEmailNotVerified")
    private String defEmailNotVerified;

    @SerializedName("defEmailNotVerifiedMessageBox")
    private String defEmailNotVerifiedMessageBox;

    /**
     * The public no-argument constructor gives Gson and Sugar ORM an empty instance to create
     * before they fill its fields by reflection.
     */
    public LanguageLoginSignup(){}

    /**
     * persist data into SugarORM
     */
    public void persist() {
        // find with a null where clause returns every stored row. A non-empty result means a
        // translation row already exists, so it is updated rather than a second row being added.
        // The same query runs again on the next line, so the table is read twice per call.
        if(SugarRecord.find(LanguageLoginSignup.class, null).size() != 0) {
            // Only the first row returned is changed; if several rows exist, the others keep their
            // old values.
            LanguageLoginSignup languageLoginSignup = SugarRecord.find(LanguageLoginSignup.class, null).get(0);
            // Every field is copied, nulls included. For example, if the incoming JSON lacked
            // defChosen, this object holds null there, and the stored row's defChosen becomes null
            // after the save. A field added to the class needs its own setter call in this list,
            // or an update never writes it.
            languageLoginSignup.setDefLblProfile(defLblProfile);
            languageLoginSignup.setDefAccountType(defAccountType);
            languageLoginSignup.setDefLogOut(defLogOut);
            languageLoginSignup.setDefEmail(defEmail);
            languageLoginSignup.setDefPassword(defPassword);
            languageLoginSignup.setDefPseudo(defPseudo);
            languageLoginSignup.setDefUsername(defUsername);
            languageLoginSignup.setDefSignup(defSignup);
            languageLoginSignup.setDefLogin(defLogin);
            languageLoginSignup.setDefNoAccountCreateOne(defNoAccountCreateOne);
            languageLoginSignup.setDefForgotPassword(defForgotPassword);
            languageLoginSignup.setDefSuccessfullyLoggedIn(defSuccessfullyLoggedIn);
            languageLoginSignup.setDefNoSuchUserPlsSignUp(defNoSuchUserPlsSignUp);
            languageLoginSignup.setDefSuccessfullySignUp(defSuccessfullySignUp);
            languageLoginSignup.setDefErrorSignUp(defErrorSignUp);
            languageLoginSignup.setDefCreateAccount(defCreateAccount);
            languageLoginSignup.setDefReadAndAcceptLicence(defReadAndAcceptLicence);
            languageLoginSignup.setDefLblLanguage(defLblLanguage);
            languageLoginSignup.setDefReadLicenceBefore(defReadLicenceBefore);
            languageLoginSignup.setDefChosen(defChosen);
            languageLoginSignup.setDefPlaceholderCountry(defPlaceholderCountry);
            languageLoginSignup.setDefPlaceholderState(defPlaceholderState);
            // defPasswordReset through defEmailNotVerifiedMessageBox are written here even though
            // toString leaves them out, so the database holds all 29 values.
            languageLoginSignup.setDefPasswordReset(defPasswordReset);
            languageLoginSignup.setDefUrlLegal(defUrlLegal);
            languageLoginSignup.setDefTitleLegal(defTitleLegal);
            languageLoginSignup.setDefUrlPrivacy(defUrlPrivacy);
            languageLoginSignup.setDefEmailVerified(defEmailVerified);
            languageLoginSignup.setDefEmailNotVerified(defEmailNotVerified);
            languageLoginSignup.setDefEmailNotVerifiedMessageBox(defEmailNotVerifiedMessageBox);
            // The stored row is saved, not this object, so this instance itself is not written on
            // the update path.
            SugarRecord.save(languageLoginSignup);
        } else {
            // When the table is empty, this object becomes the first row, and later calls take the
            // update branch above.
            SugarRecord.save(this);
        }
    }

    /**
     * Getters and setters are plain field accessors in no particular order; persist relies on the
     * setters to copy values onto the stored row.
     */
    public String getDefEmailNotVerifiedMessageBox() {
        return defEmailNotVerifiedMessageBox;
    }

    public void setDefEmailNotVerifiedMessageBox(String defEmailNotVerifiedMessageBox) {
        this.defEmailNotVerifiedMessageBox = defEmailNotVerifiedMessageBox;
    }

    public String getDefEmailNotVerified() {
        return defEmailNotVerified;
    }

    public void setDefEmailNotVerified(String defEmailNotVerified) {
        this.defEmailNotVerified = defEmailNotVerified;
    }

    public String getDefPasswordReset() {
        return defPasswordReset;
    }

    public void setDefPasswordReset(String defPasswordReset) {
        this.defPasswordReset = defPasswordReset;
    }

    public String getDefEmailVerified() {
        return defEmailVerified;
    }

    public void setDefEmailVerified(String defEmailVerified) {
        this.defEmailVerified = defEmailVerified;
    }

    public String getDefUrlPrivacy() {
        return defUrlPrivacy;
    }

    public void setDefUrlPrivacy(String defUrlPrivacy) {
        this.defUrlPrivacy = defUrlPrivacy;
    }

    public String getDefUrlLegal() {
        return defUrlLegal;
    }

    public void setDefUrlLegal(String defUrlLegal) {
        this.defUrlLegal = defUrlLegal;
    }

    public String getDefTitleLegal() {
        return defTitleLegal;
    }

    public void setDefTitleLegal(String defTitleLegal) {
        this.defTitleLegal = defTitleLegal;
    }

    public String getDefLogOut() {
        return defLogOut;
    }

    public void setDefLogOut(String defLogOut) {
        this.defLogOut = defLogOut;
    }

    public String getDefChosen() {
        return defChosen;
    }

    public void setDefChosen(String defChosen) {
        this.defChosen = defChosen;
    }

    public String getDefLblProfile() {
        return defLblProfile;
    }

    public void setDefLblProfile(String defLblProfile) {
        this.defLblProfile = defLblProfile;
    }

    public String getDefEmail() {
        return defEmail;
    }

    public void setDefEmail(String defEmail) {
        this.defEmail = defEmail;
    }

    public String getDefPlaceholderCountry() {
        return defPlaceholderCountry;
    }

    public void setDefPlaceholderCountry(String defPlaceholderCountry) {
        this.defPlaceholderCountry = defPlaceholderCountry;
    }

    public String getDefPlaceholderState() {
        return defPlaceholderState;
    }

    public void setDefPlaceholderState(String defPlaceholderState) {
        this.defPlaceholderState = defPlaceholderState;
    }

    public String getDefPassword() {
        return defPassword;
    }

    public void setDefPassword(String defPassword) {
        this.defPassword = defPassword;
    }

    public String getDefAccountType() {
        return defAccountType;
    }

    public void setDefAccountType(String defAccountType) {
        this.defAccountType = defAccountType;
    }

    public String getDefPseudo() {
        return defPseudo;
    }

    public void setDefPseudo(String defPseudo) {
        this.defPseudo = defPseudo;
    }

    public String getDefUsername() {
        return defUsername;
    }

    public String getDefReadLicenceBefore() {
        return defReadLicenceBefore;
    }

    public void setDefReadLicenceBefore(String defReadLicenceBefore) {
        this.defReadLicenceBefore = defReadLicenceBefore;
    }

    public void setDefUsername(String defUsername) {
        this.defUsername = defUsername;
    }

    public String getDefSignup() {
        return defSignup;
    }

    public void setDefSignup(String defSignup) {
        this.defSignup = defSignup;
    }

    public String getDefLogin() {
        return defLogin;
    }

    public void setDefLogin(String defLogin) {
        this.defLogin = defLogin;
    }

    public String getDefNoAccountCreateOne() {
        return defNoAccountCreateOne;
    }

    public void setDefNoAccountCreateOne(String defNoAccountCreateOne) {
        this.defNoAccountCreateOne = defNoAccountCreateOne;
    }

    public String getDefForgotPassword() {
        return defForgotPassword;
    }

    public void setDefForgotPassword(String defForgotPassword) {
        this.defForgotPassword = defForgotPassword;
    }

    public String getDefLblLanguage() {
        return defLblLanguage;
    }

    public void setDefLblLanguage(String defLblLanguage) {
        this.defLblLanguage = defLblLanguage;
    }

    public String getDefSuccessfullyLoggedIn() {
        return defSuccessfullyLoggedIn;
    }

    public void setDefSuccessfullyLoggedIn(String defSuccessfullyLoggedIn) {
        this.defSuccessfullyLoggedIn = defSuccessfullyLoggedIn;
    }

    public String getDefNoSuchUserPlsSignUp() {
        return defNoSuchUserPlsSignUp;
    }

    public void setDefNoSuchUserPlsSignUp(String defNoSuchUserPlsSignUp) {
        this.defNoSuchUserPlsSignUp = defNoSuchUserPlsSignUp;
    }

    public String getDefSuccessfullySignUp() {
        return defSuccessfullySignUp;
    }

    public void setDefSuccessfullySignUp(String defSuccessfullySignUp) {
        this.defSuccessfullySignUp = defSuccessfullySignUp;
    }

    public String getDefErrorSignUp() {
        return defErrorSignUp;
    }

    public void setDefErrorSignUp(String defErrorSignUp) {
        this.defErrorSignUp = defErrorSignUp;
    }

    public String getDefCreateAccount() {
        return defCreateAccount;
    }

    public void setDefCreateAccount(String defCreateAccount) {
        this.defCreateAccount = defCreateAccount;
    }

    public String getDefReadAndAcceptLicence() {
        return defReadAndAcceptLicence;
    }

    public void setDefReadAndAcceptLicence(String defReadAndAcceptLicence) {
        this.defReadAndAcceptLicence = defReadAndAcceptLicence;
    }

    /**
     * Prints 22 of the 29 fields, in declaration order up to defPlaceholderState; the
     * password-reset, legal, privacy and email-verification strings are not shown. Each value is
     * wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "LanguageLoginSignup{" +
                "defLblProfile='" + defLblProfile + '\'' +
                ", defAccountType='" + defAccountType + '\'' +
                ", defLogOut='" + defLogOut + '\'' +
                ", defEmail='" + defEmail + '\'' +
                ", defPassword='" + defPassword + '\'' +
                ", defPseudo='" + defPseudo + '\'' +
                ", defUsername='" + defUsername + '\'' +
                ", defSignup='" + defSignup + '\'' +
                ", defLogin='" + defLogin + '\'' +
                ", defNoAccountCreateOne='" + defNoAccountCreateOne + '\'' +
                ", defForgotPassword='" + defForgotPassword + '\'' +
                ", defSuccessfullyLoggedIn='" + defSuccessfullyLoggedIn + '\'' +
                ", defNoSuchUserPlsSignUp='" + defNoSuchUserPlsSignUp + '\'' +
                ", defSuccessfullySignUp='" + defSuccessfullySignUp + '\'' +
                ", defErrorSignUp='" + defErrorSignUp + '\'' +
                ", defCreateAccount='" + defCreateAccount + '\'' +
                ", defReadAndAcceptLicence='" + defReadAndAcceptLicence + '\'' +
                ", defLblLanguage='" + defLblLanguage + '\'' +
                ", defReadLicenceBefore='" + defReadLicenceBefore + '\'' +
                ", defChosen='" + defChosen + '\'' +
                ", defPlaceholderCountry='" + defPlaceholderCountry + '\'' +
                ", defPlaceholderState='" + defPlaceholderState + '\'' +
                '}';
    }
}
