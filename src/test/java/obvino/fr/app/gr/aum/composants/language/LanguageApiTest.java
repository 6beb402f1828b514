package obvino.fr.app.gr.aum.composants.language;

import static org.junit.Assert.assertEquals;

import com.orm.SugarRecord;

import java.util.concurrent.atomic.AtomicInteger;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.events.JsonTranslationRemoteReadEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class LanguageApiTest extends AppTest {

    private final AtomicInteger translations = new AtomicInteger();

    @Subscribe
    public void onTranslation(JsonTranslationRemoteReadEvent pEvent) {
        translations.incrementAndGet();
    }

    /**
     * A downloaded translation (the user's language after a login or a "download latest") becomes the chosen language
     * that every reader takes, row 0, rather than a row after it.
     */
    @Test
    public void downloadedTranslationBecomesTheChosenLanguage() {
        // the local part of the start (as the splash does it): configuration, languages, French on first boot
        UtilJson.getInstance().manageLocalJsons(app);
        LanguageApi languageApi = LanguageApi.getInstance();
        languageApi.readAndStockLocalJson(app);
        languageApi.chooseLanguageFirstBoot(app);
        languageApi.mEventBus.register(this);

        languageApi.getLastLanguagesJson("english.json");
        idleUntil("the English translation", 10000, () -> translations.get() == 1);
        languageApi.mEventBus.unregister(this);

        assertEquals(1, SugarRecord.find(LanguageChosen.class, null).size());
        assertEquals("English", SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getmNameLanguage());
    }
}
