/*
 * Supplies NetworkManager by calling the no-argument NetworkManagerModule.provides() on every
 * get(). The factory depends on nothing but the module, so it never pulls other bindings, and a
 * null result throws NullPointerException.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

/**
 * Factory for the NetworkManager binding of NetworkManagerModule.provides().
 */
public final class NetworkManagerModule_ProvidesFactory implements Factory<NetworkManager> {
  private final NetworkManagerModule module;

  public NetworkManagerModule_ProvidesFactory(
      NetworkManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkManager get() {
    NetworkManager provided = module.provides();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkManager> create(
      NetworkManagerModule module) {
    return new NetworkManagerModule_ProvidesFactory(module);
  }
}
