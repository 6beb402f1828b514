/*
 * Tests of the statistics page and of who may reach it from the settings. Each manager test starts
 * as a non-pro manager, opens the settings and taps the statistics button. Expected labels come
 * from the stored LanguageStatistiques row and the user count from the stored Statistique row, so
 * no count is hard-coded. The fan test checks button visibility instead.
 */
package obvino.fr.app.gr.aum.composants.statistiques;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.AManagerTest;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;

import org.junit.Test;

public class FragmentStatistiquesTest extends AManagerTest {

    /** The manager opens the statistics from the settings: the event app shows the users counted at start-up. */
    @Test
    public void managerSeesUserCount() {
        MainActivity main = startAsManager(false);
        openSettings(main);
        main.findViewById(R.id.settings_btn_statistiques).performClick();
        idle();

        LanguageStatistiques texts = SugarRecord.find(LanguageStatistiques.class, null).get(0);
        int users = SugarRecord.find(Statistique.class, null).get(0).getmNbFans();
        // The server may hold users from other runs, so only a lower bound of two is asserted.
        assertTrue("the seeded fan and this manager at least: " + users, users >= 2);
        assertEquals(texts.getDefKeyNbUser(), text(main, R.id.row_statistiques_1_tv_nbfans));
        // The value is the count followed directly by the translated suffix with no separator: a
        // count of 5 gives "5" plus that suffix.
        assertEquals(users + texts.getDefNbFan(), text(main, R.id.row_statistiques_1_tv_nbfans_value));
        assertEquals(texts.getDefStatDescriptionEC(), text(main, R.id.description_feature_tv));
        // Only the first statistics row is filled here. The second stays invisible but keeps its
        // space, and the third is gone.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.row_statistiques_ll_2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.row_statistiques_ll_3).getVisibility());
    }

    /** Opened before the start-up count is stored, the statistics page shows without its values. */
    @Test
    public void statisticsOpenBeforeTheCountIsStored() {
        MainActivity main = startAsManager(false);
        // Deleting every Statistique row after start-up recreates the case where the page opens
        // before the count is stored. The value text is then expected to be empty.
        SugarRecord.deleteAll(Statistique.class);
        openSettings(main);
        main.findViewById(R.id.settings_btn_statistiques).performClick();
        idle();

        assertEquals("", text(main, R.id.row_statistiques_1_tv_nbfans_value));
    }

    /** Role rule of the settings page: a fan sees neither the statistics nor the manager section. */
    @Test
    public void fanSeesNoStatisticsNorManager() {
        newUser(false);
        MainActivity main = startApp();
        openSettings(main);

        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_statistiques).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.settings_btn_manager).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.settings_btn_profil).getVisibility());
    }
}
