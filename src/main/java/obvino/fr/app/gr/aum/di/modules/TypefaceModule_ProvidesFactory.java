/*
 * Adapts TypefaceModule.provides to the Factory interface. It holds the module and a
 * ConfPolicePerso provider, and each get() fetches the config, builds the typeface and checks the
 * result.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.graphics.Typeface;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;

public final class TypefaceModule_ProvidesFactory implements Factory<Typeface> {
  private final TypefaceModule module;
  private final Provider<ConfPolicePerso> pConfPolicePersoProvider;

  public TypefaceModule_ProvidesFactory(
      TypefaceModule module, Provider<ConfPolicePerso> pConfPolicePersoProvider) {
    // These asserts act only when assertions are enabled; create() just forwards to this
    // constructor.
    assert module != null;
    this.module = module;
    assert pConfPolicePersoProvider != null;
    this.pConfPolicePersoProvider = pConfPolicePersoProvider;
  }

  @Override
  public Typeface get() {
    // No instance is kept here, so every get() reads the provider and loads the font file again.
    Typeface provided =
        module.provides(pConfPolicePersoProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(
      TypefaceModule module, Provider<ConfPolicePerso> pConfPolicePersoProvider) {
    return new TypefaceModule_ProvidesFactory(module, pConfPolicePersoProvider);
  }
}
