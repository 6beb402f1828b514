/*
 * Builds the OkHttpClient binding from two parts fixed at construction: the NetModule that makes
 * the client, and the provider of the Cache it needs. Each get() pulls a Cache first and then
 * hands it to the module; a null client throws.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient binding of NetModule.provideOkhttpClient(), fed by the providers of
 * its parameters.
 */
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;
  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkhttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache provider is asked again on every get(), so the cache used follows that provider's
    // own scoping.
    OkHttpClient provided = module.provideOkhttpClient(cacheProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }
}
