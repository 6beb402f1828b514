/*
 * Dagger field injector for AdapterListFeatures. It runs the injector for the RecyclerView.Adapter
 * supertype, then sets the adapter's SBLogic and ParseConfig fields from their providers.
 * Instances come from the static create factory. The adapter's constructor requests injection from
 * the global component as its last step.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterListFeatures_MembersInjector implements MembersInjector<AdapterListFeatures> {
  private final MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<ParseConfig> mParseConfigProvider;

  public AdapterListFeatures_MembersInjector(MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector, Provider<SBLogic> mSBLogicProvider, Provider<ParseConfig> mParseConfigProvider) {  
    // These null checks only run when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(AdapterListFeatures instance) {  
    // A null instance is rejected explicitly, before the supertype injector or any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Both providers are asked again on every injection.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<AdapterListFeatures> create(MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector, Provider<SBLogic> mSBLogicProvider, Provider<ParseConfig> mParseConfigProvider) {  
      return new AdapterListFeatures_MembersInjector(supertypeInjector, mSBLogicProvider, mParseConfigProvider);
  }
}
