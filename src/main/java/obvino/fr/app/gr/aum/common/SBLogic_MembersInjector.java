/*
 * Sets the three configuration fields of an SBLogic, mConfIdentificationAppli, mConfDivers and
 * mConfFeatureApp, from providers stored at construction. No supertype injector is involved here,
 * so injectMembers goes straight to the assignments once it has rejected a null instance.
 */
package obvino.fr.app.gr.aum.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

public final class SBLogic_MembersInjector implements MembersInjector<SBLogic> {
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;

  public SBLogic_MembersInjector(
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider) {
    // These null checks take effect only when assertions are enabled.
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
  }

  @Override
  public void injectMembers(SBLogic instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // isAECMApp treats a null mConfIdentificationAppli as an AECM app, so a provider that returns
    // null changes that answer instead of throwing.
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
  }

  public static MembersInjector<SBLogic> create(
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider) {
    return new SBLogic_MembersInjector(
        mConfIdentificationAppliProvider, mConfDiversProvider, mConfFeatureAppProvider);
  }
}
