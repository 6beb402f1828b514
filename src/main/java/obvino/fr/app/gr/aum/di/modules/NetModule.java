/*
 * Builds the network stack as singletons in dependency order: a Cache in the app's cache dir feeds
 * the OkHttpClient, and Retrofit pairs that client with a Gson converter and the base URL of
 * ConfJsonUrl. The same Gson instance serves both the converter and any other injection point that
 * asks for Gson.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Supplies Gson and the Retrofit client that reads the JSON documents of the content host.
 */
@Module
public class NetModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before it evicts older
     * responses.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides @Singleton
    public Cache provideHttpCache() {
        // MyApplication.sContext must already be set when this binding is first resolved.
        return new Cache(MyApplication.sContext.getCacheDir(), HTTP_CACHE_SIZE);
    }

    @Provides @Singleton
    public OkHttpClient provideOkhttpClient(Cache cache) {
        // Every request made through Retrofit goes through this client, so all of them share the
        // one disk cache.
        return new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    @Provides @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, ConfJsonUrl confJsonUrl) {
        // Relative paths given to Restapi are resolved against the configuration's JSON base URL.
        return new Retrofit.Builder()
                .baseUrl(confJsonUrl.getmBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }
}
