/*
 * Checks that manageLocalJsons, run on the test application, stores the app's local JSON documents
 * in the Sugar ORM database: one identification record, a parse configuration with application id
 * "aumAppId", and at least one feature.
 */
package obvino.fr.app.gr.aum.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.AppTest;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import org.junit.Test;

public class UtilJsonTest extends AppTest {

    @Test
    public void localDocumentsArePersisted() {
        UtilJson.getInstance().manageLocalJsons(app);

        List<ConfIdentificationAppli> ident = SugarRecord.find(ConfIdentificationAppli.class, null);
        assertEquals(1, ident.size());
        List<ConfParse> parse = SugarRecord.find(ConfParse.class, null);
        // Only the first ConfParse row is read, so this throws rather than fails cleanly if none
        // was stored.
        assertEquals("aumAppId", parse.get(0).getApplicationId());
        List<JsonFeature> features = SugarRecord.find(JsonFeature.class, null);
        assertFalse(features.isEmpty());
    }
}
