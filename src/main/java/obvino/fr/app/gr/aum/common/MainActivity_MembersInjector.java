/*
 * Assigns MainActivity's injected fields from their providers. The AppCompatActivity injector runs
 * first, so the inherited members are filled before the activity's own configuration objects,
 * SBLogic, language manager and home fragment. One instance is built with every provider and is
 * reused for each injection, and every call asks each provider again.
 */
package obvino.fr.app.gr.aum.common;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;

/**
 * Fills the injected fields of MainActivity: first the AppCompatActivity supertype, then its own
 * fields.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Injector for the inherited part; the activity's own fields are assigned only after it returns.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<ConfInterfaceCommun> mConfInterfaceCommunProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  /**
   * Called on every injection, so whether the home fragment is shared or new depends on how this
   * provider is bound; MainActivity keeps whatever it returns.
   */
  private final Provider<AFragmentHome> fragmentHomeProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfInterfaceCommun> mConfInterfaceCommunProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<AFragmentHome> fragmentHomeProvider) {
    // Assertions run only when they are enabled, so otherwise a null provider surfaces later as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mConfInterfaceCommunProvider != null;
    this.mConfInterfaceCommunProvider = mConfInterfaceCommunProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert fragmentHomeProvider != null;
    this.fragmentHomeProvider = fragmentHomeProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target before the supertype injector ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mConfInterfaceCommun = mConfInterfaceCommunProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    // Each get() runs at injection time, so the fields hold what the providers return at that
    // moment, not what they held when this injector was built.
    instance.fragmentHome = fragmentHomeProvider.get();
  }

  /**
   * Static factory the component uses; it only forwards to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ConfInterfaceCommun> mConfInterfaceCommunProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<AFragmentHome> fragmentHomeProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mConfIdentificationAppliProvider, mConfInterfaceCommunProvider, mSBLogicProvider, mLanguageManagerProvider, fragmentHomeProvider);
  }
}
