/*
 * Checks, through the whole app started in the test harness, how the stored language list, the
 * chosen language and the login translation are set up at first start and then refreshed. The
 * three static helpers read the SugarRecord tables again on every call, so the polling lambda sees
 * rows rewritten by background work. The test first reads the state left by startApp. It then
 * marks the English row and the login text as stale and moves the download flag back, so the
 * second startApp has to replace them.
 */
package obvino.fr.app.gr.aum.composants.language;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;

import org.junit.Test;

public class LanguageApiTest extends AppTest {

    private static List<String> storedLabels() {
        List<String> labels = new ArrayList<>();
        // A null where clause reads every Language row, so a second copy of a label would show up
        // as an extra entry in the list.
        for (Language language : SugarRecord.find(Language.class, null)) labels.add(language.getmNameLanguage());
        return labels;
    }

    private static Language stored(String label) {
        // Takes the first row with that label; when none exists, get(0) throws, which fails the
        // test instead of returning null.
        return SugarRecord.find(Language.class, "label = ?", label).get(0);
    }

    private static LanguageLoginSignup loginTexts() {
        return SugarRecord.find(LanguageLoginSignup.class, null).get(0);
    }

    /**
     * The first start stores the bundled language list and chooses French, which the screens show; a start
     * more than 5 minutes after the last download takes the remote list (one row per label) and the chosen
     * translation again from the content host.
     */
    @Test
    public void firstBootChoosesFrenchThenRemoteListAndTranslationReplaceStoredOnes() {
        MainActivity main = startApp();

        assertEquals(Arrays.asList("French", "English"), storedLabels());
        assertEquals("French", SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getmNameLanguage());
        main.getFragmentContainer().performClick();
        idle();
        assertEquals("Se connecter", ((TextView) main.findViewById(R.id.fragment_login_btn_login)).getText().toString());

        Language english = stored("English");
        // Version "0" differs from the "1" the later wait expects, so that wait only ends once the
        // remote row has been written back.
        english.setmVersionFile("0");
        SugarRecord.save(english);
        LanguageLoginSignup texts = loginTexts();
        texts.setDefLogin("old");
        SugarRecord.save(texts);
        MyFlags flags = SugarRecord.find(MyFlags.class, null).get(0);
        // Six minutes back (6 * 60 * 1000 ms) is past the 5-minute threshold, so the next start
        // downloads again.
        flags.setmLastDateLanguagesDownload(new Date(System.currentTimeMillis() - 6 * 60 * 1000));
        SugarRecord.save(flags);

        startApp();
        idleUntil("the remote list and translation", 20000,
                () -> "1".equals(stored("English").getmVersionFile()) && "Se connecter".equals(loginTexts().getDefLogin()));
        // Still exactly two labels after the download: the remote rows replaced the stored ones
        // instead of being added beside them.
        assertEquals(Arrays.asList("French", "English"), storedLabels());
        // A single LanguageChosen row shows the second start kept one choice rather than adding
        // another.
        assertEquals(1, SugarRecord.find(LanguageChosen.class, null).size());
    }
}
