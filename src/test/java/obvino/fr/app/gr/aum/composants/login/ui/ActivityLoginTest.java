package obvino.fr.app.gr.aum.composants.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.parse.ParseUser;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityLoginTest extends AppTest {

    /** Started by Android once the app has run, the login screen logs the fan in and opens the app. */
    @Test
    public void loginScreenLogsInAndOpensTheApp() {
        startApp();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        idle();

        logIn(login, FAN, FAN_PASSWORD);

        assertEquals(FAN, ParseUser.getCurrentUser().getEmail());
        assertTrue(login.isFinishing());
        MainActivity main = openNext(login, MainActivity.class);
        assertTrue(main.getCurrentFragment() instanceof AFragmentHome);
    }
}
