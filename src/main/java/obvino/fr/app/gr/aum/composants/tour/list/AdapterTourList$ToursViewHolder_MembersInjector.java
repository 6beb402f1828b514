/*
 * Dagger members injector for AdapterTourList.ToursViewHolder: after the RecyclerView.ViewHolder
 * supertype injector runs, it sets mParseConfig from its provider.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterTourList$ToursViewHolder_MembersInjector implements MembersInjector<AdapterTourList.ToursViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;

  public AdapterTourList$ToursViewHolder_MembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ParseConfig> mParseConfigProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(AdapterTourList.ToursViewHolder instance) {
    // A null target throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The holder's constructor reads mParseConfig's app colour right after calling inject, so this
    // field must be set before that read.
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<AdapterTourList.ToursViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ParseConfig> mParseConfigProvider) {  
      return new AdapterTourList$ToursViewHolder_MembersInjector(supertypeInjector, mParseConfigProvider);
  }
}
