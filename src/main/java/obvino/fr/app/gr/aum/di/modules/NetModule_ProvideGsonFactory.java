/*
 * Supplies Gson by calling NetModule.provideGson() on each get(). This class holds only the module
 * and keeps no instance itself.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Factory for the Gson binding of NetModule.provideGson().
 */
public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(
      NetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    // A null result throws here rather than at the first use of the Gson.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(
      NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }
}
