/*
 * Builds the Retrofit binding. The NetModule and the providers of Gson, OkHttpClient and
 * ConfJsonUrl are fixed at construction, and each get() pulls one value from each provider and
 * passes them to provideRetrofit(). Resolving the client can in turn pull the Cache, so a single
 * get() may set off the building of the client and its cache.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;

/**
 * Factory for the Retrofit binding of NetModule.provideRetrofit(), fed by the providers of its
 * parameters.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;
  /**
   * Gson instance handed to the converter factory.
   */
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Source of the base URL that Retrofit resolves relative paths against.
   */
  private final Provider<ConfJsonUrl> confJsonUrlProvider;

  public NetModule_ProvideRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfJsonUrl> confJsonUrlProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert confJsonUrlProvider != null;
    this.confJsonUrlProvider = confJsonUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: Gson first, then the client, then ConfJsonUrl.
    Retrofit provided = module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), confJsonUrlProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfJsonUrl> confJsonUrlProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, confJsonUrlProvider);
  }
}
