/*
 * Supplies the HTTP Cache by calling NetModule.provideHttpCache() on each get(). That method reads
 * MyApplication.sContext, so get() may only run once that context is set; this class keeps no
 * instance.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import okhttp3.Cache;

/**
 * Factory for the Cache binding of NetModule.provideHttpCache().
 */
public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  public NetModule_ProvideHttpCacheFactory(
      NetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Cache get() {
    Cache provided = module.provideHttpCache();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(
      NetModule module) {
    return new NetModule_ProvideHttpCacheFactory(module);
  }
}
