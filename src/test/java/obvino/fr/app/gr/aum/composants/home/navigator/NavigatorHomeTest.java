/*
 * Tests the EMAIL and NEWSLETTER home tiles. Each tap should start a chooser whose wrapped
 * ACTION_SEND intent carries the configured recipient and subject, plus a body text for the
 * newsletter. The second test blanks both configured addresses through a NavigatorHome built on
 * the current home fragment, then expects only a toast and no started activity.
 */
package obvino.fr.app.gr.aum.composants.home.navigator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.IViewHomepage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NavigatorHomeTest extends AppTest {

    /** The EMAIL tile writes to the client's address (AppConfig.FeatureEmail), the NEWSLETTER tile asks for the newsletter. */
    @Test
    public void mailTilesOpenAMailToTheClient() {
        MainActivity main = startAtHome();

        tapTile(main, "EMAIL");
        // The tile starts a chooser, so the mail itself is the intent held in EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Message depuis l'application", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tapTile(main, "NEWSLETTER");
        Intent newsletter = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"newsletter@example.com"}, newsletter.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Inscription à la newsletter", newsletter.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Bonjour, je souhaite recevoir la newsletter.", newsletter.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** With no address in the configuration, both tiles only say "No receiver found". */
    @Test
    public void emptyAddressShowsNoReceiverFound() {
        MainActivity main = startAtHome();
        // the app's copy of AppConfig (the injected ParseConfig), as a client without addresses has it
        NavigatorHome navigator = new NavigatorHome((IViewHomepage) main.getCurrentFragment());
        // One address is empty and the other null, so both the empty and the null case must count
        // as no receiver.
        navigator.mParseConfig.setmEmailClient("");
        navigator.mParseConfig.setmEmailNewsletter(null);

        tapTile(main, "EMAIL");
        assertEquals("No receiver found", ShadowToast.getTextOfLatestToast());
        // Resetting clears the first toast, so the next assertion proves that NEWSLETTER showed
        // its own.
        ShadowToast.reset();
        tapTile(main, "NEWSLETTER");
        assertEquals("No receiver found", ShadowToast.getTextOfLatestToast());
        // Neither tap started any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
