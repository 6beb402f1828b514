/*
 * Fills the injectable fields of ActivityDetailTour. It runs the FragmentActivity injector first,
 * then assigns the flags object and the three concert lists, each taken from its provider on every
 * injectMembers call. create is a static factory taking the same five dependencies as the
 * constructor.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;

public final class ActivityDetailTour_MembersInjector implements MembersInjector<ActivityDetailTour> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<List<ICConcert>> mListICConcertProvider;
  private final Provider<List<BitConcert>> mListBitConcertProvider;
  private final Provider<List<AgendaParse>> mListAgendaParseProvider;

  public ActivityDetailTour_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException once injection uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mListICConcertProvider != null;
    this.mListICConcertProvider = mListICConcertProvider;
    assert mListBitConcertProvider != null;
    this.mListBitConcertProvider = mListBitConcertProvider;
    assert mListAgendaParseProvider != null;
    this.mListAgendaParseProvider = mListAgendaParseProvider;
  }

  @Override
  public void injectMembers(ActivityDetailTour instance) {
    // Rejects a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    // Whether repeated calls share one SBLogic depends on how the provider is scoped.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mListICConcert = mListICConcertProvider.get();
    instance.mListBitConcert = mListBitConcertProvider.get();
    instance.mListAgendaParse = mListAgendaParseProvider.get();
  }

  public static MembersInjector<ActivityDetailTour> create(
      MembersInjector<FragmentActivity> supertypeInjector, 
      Provider<SBLogic> mSBLogicProvider,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider) {  
      return new ActivityDetailTour_MembersInjector(supertypeInjector, mSBLogicProvider, mListICConcertProvider, mListBitConcertProvider, mListAgendaParseProvider);
  }
}
