package obvino.fr.app.gr.aum.core.network;

import java.util.List;

import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.features.JsonFeature;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service of the JSON documents on the content host. Each address is a path relative to
 * the Retrofit base URL (ConfJsonUrl base), such as "<container>/<file>", or an absolute URL.
 */
public interface Restapi {

    /**
     * The features JSON of the app type.
     */
    @GET
    Call<List<JsonFeature>> getPosts(@Url String pUrl);

    /**
     * The application configuration JSON (appconf).
     */
    @GET
    Call<ConfResponse> getAppConf(@Url String pUrl);

    /**
     * The top list of recommended apps.
     */
    @GET
    Call<List<Top>> getListTop(@Url String pUrl);
}
