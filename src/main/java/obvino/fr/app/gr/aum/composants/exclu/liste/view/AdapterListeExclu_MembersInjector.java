/*
 * Fills AdapterListeExclu's mParseConfig and mSbLogic from providers. injectMembers rejects a null
 * instance and lets the supertype injector set RecyclerView.Adapter members first. It then calls
 * each provider once per injection and writes the result straight into the field, so both fields
 * must stay non-private in this package.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterListeExclu_MembersInjector
    implements MembersInjector<AdapterListeExclu> {
  private final MembersInjector<
          RecyclerView.Adapter<AdapterListeExclu.ViewHolder>>
      supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<SBLogic> mSbLogicProvider;

  public AdapterListeExclu_MembersInjector(
      MembersInjector<
              RecyclerView.Adapter<AdapterListeExclu.ViewHolder>>
          supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<SBLogic> mSbLogicProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise goes unnoticed
    // until injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
  }

  @Override
  public void injectMembers(AdapterListeExclu instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
  }

  /**
   * A static factory that does exactly what the constructor does, taking the same arguments in the
   * same order.
   */
  public static MembersInjector<AdapterListeExclu> create(
      MembersInjector<
              RecyclerView.Adapter<AdapterListeExclu.ViewHolder>>
          supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<SBLogic> mSbLogicProvider) {
    return new AdapterListeExclu_MembersInjector(
        supertypeInjector, mParseConfigProvider, mSbLogicProvider);
  }
}
