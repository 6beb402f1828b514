/*
 * Drives the language page from a logged-in user's profile and checks the three effects of picking
 * English: the local texts, the value stored on the user's Parse row, and the label the profile
 * shows.
 */
package obvino.fr.app.gr.aum.composants.language.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentLanguageTest extends AppTest {

    /** Profile → languages → English: the English texts are stored, the choice is saved on the user and the profile names it. */
    @Test
    public void choosingEnglishDownloadsItsTextsAndSavesTheChoice() throws Exception {
        // The returned user's objectId keys the server-side read of the saved choice below.
        final ParseUser user = newUser(false);
        MainActivity main = startApp();
        chooseLanguage(main, "English");
        assertEquals("English choisi", ShadowToast.getTextOfLatestToast());

        idleUntil("the English texts", 10000,
                () -> "Settings".equals(SugarRecord.find(LanguageSettings.class, null).get(0).getDefSettings()));
        // Both waits poll because the text download and the save on the user finish apart from the
        // tap; here "2" is the id stored for English.
        idleUntil("the choice saved on the user", 10000, () -> "2".equals(
                parseAdmin.find("_User", "objectId", user.getObjectId()).optJSONObject(0).optString("currentLanguageId")));
        main.onBackPressed();                                       // back to the settings
        idle();
        main.findViewById(R.id.settings_btn_profil).performClick();
        idle();
        assertEquals("English", ((TextView) main.findViewById(R.id.profil_btn_langues)).getText().toString());
    }
}
