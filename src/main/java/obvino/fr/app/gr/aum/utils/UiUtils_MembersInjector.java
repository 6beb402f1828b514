/*
 * Fills the three injected fields of UiUtils (the Typeface, ConfPolicePerso and ConfDivers) from
 * providers given at construction. UiUtils asks the global component to inject it in its private
 * constructor, and the fields set here are the ones manageToolbar reads. All three providers must
 * be non-null.
 */
package obvino.fr.app.gr.aum.utils;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;

/**
 * Fills the injected fields of UiUtils. Nothing is passed up to a supertype.
 */
public final class UiUtils_MembersInjector implements MembersInjector<UiUtils> {
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<ConfPolicePerso> mConfPolicePersoProvider;
  private final Provider<ConfDivers> mConfDiversProvider;

  public UiUtils_MembersInjector(
      Provider<Typeface> mTypefaceProvider,
      Provider<ConfPolicePerso> mConfPolicePersoProvider,
      Provider<ConfDivers> mConfDiversProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first injectMembers().
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mConfPolicePersoProvider != null;
    this.mConfPolicePersoProvider = mConfPolicePersoProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
  }

  @Override
  public void injectMembers(UiUtils instance) {
    // A null instance fails with this explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, each on every call, so sharing depends on their own
    // scopes.
    instance.mTypeface = mTypefaceProvider.get();
    instance.mConfPolicePerso = mConfPolicePersoProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
  }

  public static MembersInjector<UiUtils> create(
      Provider<Typeface> mTypefaceProvider,
      Provider<ConfPolicePerso> mConfPolicePersoProvider,
      Provider<ConfDivers> mConfDiversProvider) {
    return new UiUtils_MembersInjector(mTypefaceProvider, mConfPolicePersoProvider, mConfDiversProvider);
  }
}
