/*
 * Copies one value from each provider into the matching protected field of an APresenter, in this
 * order: network manager, feature configuration, warning translations.
 */
package obvino.fr.app.gr.aum.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

/**
 * Fills the injected fields of APresenter. Nothing is passed up to a supertype.
 */
public final class APresenter_MembersInjector implements MembersInjector<APresenter> {
  /**
   * Each provider decides whether get() returns a shared instance or a new one; this class calls
   * it once per field on each injection.
   */
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;

  public APresenter_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    // The asserts run only when the JVM enables assertions, so otherwise a null provider fails
    // later, inside injectMembers.
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
  }

  @Override
  public void injectMembers(APresenter instance) {
    // A null target fails at once with a clear message, instead of with a bare
    // NullPointerException on the first field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
  }

  /**
   * Static factory used by the component; it only forwards to the constructor.
   */
  public static MembersInjector<APresenter> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    return new APresenter_MembersInjector(mNetworkManagerProvider, mConfFeatureAppProvider, mLanguageWarningProvider);
  }
}
