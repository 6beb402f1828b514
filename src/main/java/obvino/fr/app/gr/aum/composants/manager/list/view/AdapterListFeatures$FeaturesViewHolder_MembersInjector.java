/*
 * Dagger field injector for FeaturesViewHolder. It first runs the injector of the
 * RecyclerView.ViewHolder supertype, then fills the holder's SBLogic, LanguageManager and Typeface
 * fields from their providers. Instances come from the static create factory. The holder's
 * constructor needs these fields set before it reads the language manager and typeface.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;

public final class AdapterListFeatures$FeaturesViewHolder_MembersInjector implements MembersInjector<AdapterListFeatures.FeaturesViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<Typeface> mTypefaceProvider;

  public AdapterListFeatures$FeaturesViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<SBLogic> mSBLogicProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<Typeface> mTypefaceProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // accepted and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(AdapterListFeatures.FeaturesViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so inherited fields are ready before this class's own.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether holders share one instance depends
    // on how the binding is scoped.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  public static MembersInjector<AdapterListFeatures.FeaturesViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<SBLogic> mSBLogicProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<Typeface> mTypefaceProvider) {  
      return new AdapterListFeatures$FeaturesViewHolder_MembersInjector(supertypeInjector, mSBLogicProvider, mLanguageManagerProvider, mTypefaceProvider);
  }
}
