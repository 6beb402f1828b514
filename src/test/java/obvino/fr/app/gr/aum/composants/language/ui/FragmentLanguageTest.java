package obvino.fr.app.gr.aum.composants.language.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentLanguageTest extends AppTest {

    /** J18: profile → languages → English: the English texts are stored, the choice is saved on the user and the profile names it. */
    @Test
    public void choosingEnglishDownloadsItsTextsAndSavesTheChoice() throws Exception {
        final ParseUser user = newUser(false);
        MainActivity main = startApp();
        main.getFragmentContainer().performClick();                 // initial page → home
        idle();
        main.getIvRightTop().performClick();                        // settings
        idle();
        main.findViewById(R.id.settings_btn_profil).performClick();
        idle();
        main.findViewById(R.id.profil_btn_langues).performClick();
        idle();

        ListView languages = main.findViewById(R.id.languages_lv);
        int english = -1;
        for (int i = 0; i < languages.getAdapter().getCount(); i++) if ("English".equals(languages.getAdapter().getItem(i))) english = i;
        languages.performItemClick(null, english, 0);
        assertEquals("English choisi", ShadowToast.getTextOfLatestToast());

        idleUntil("the English texts", 10000,
                () -> "Settings".equals(SugarRecord.find(LanguageSettings.class, null).get(0).getDefSettings()));
        idleUntil("the choice saved on the user", 10000, () -> "2".equals(
                parseAdmin.find("_User", where("objectId", user.getObjectId())).optJSONObject(0).optString("currentLanguageId")));
        main.onBackPressed();                                       // back to the settings
        idle();
        main.findViewById(R.id.settings_btn_profil).performClick();
        idle();
        assertEquals("English", ((TextView) main.findViewById(R.id.profil_btn_langues)).getText().toString());
    }

    private static JSONObject where(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
