/*
 * Injects seven fields into FragmentTourDetail. After the base Fragment injector runs, it directly
 * assigns the typeface, the LanguageTour, the flags object, the parse config and the three concert
 * lists, so those fields must be visible in this package. Every injectMembers call asks each
 * provider again, so whether an instance is new or shared depends on that provider.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class FragmentTourDetail_MembersInjector implements MembersInjector<FragmentTourDetail> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<LanguageTour> mLanguageTourProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<List<ICConcert>> mListICConcertProvider;
  private final Provider<List<BitConcert>> mListBitConcertProvider;
  private final Provider<List<AgendaParse>> mListAgendaParseProvider;

  public FragmentTourDetail_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<LanguageTour> mLanguageTourProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider) {  
    // The null checks are asserts, so they only act with assertions enabled; without them a
    // missing provider surfaces as a NullPointerException at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mLanguageTourProvider != null;
    this.mLanguageTourProvider = mLanguageTourProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mListICConcertProvider != null;
    this.mListICConcertProvider = mListICConcertProvider;
    assert mListBitConcertProvider != null;
    this.mListBitConcertProvider = mListBitConcertProvider;
    assert mListAgendaParseProvider != null;
    this.mListAgendaParseProvider = mListAgendaParseProvider;
  }

  @Override
  public void injectMembers(FragmentTourDetail instance) {
    // A null target fails at once, before the supertype injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Fragment-level injection runs first so the base members are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mTypeface = mTypefaceProvider.get();
    instance.mLanguageTour = mLanguageTourProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    // The three lists have the same types ActivityDetailTour receives; they are the same objects
    // only if their providers return one shared instance.
    instance.mListICConcert = mListICConcertProvider.get();
    instance.mListBitConcert = mListBitConcertProvider.get();
    instance.mListAgendaParse = mListAgendaParseProvider.get();
  }

  public static MembersInjector<FragmentTourDetail> create(
      MembersInjector<Fragment> supertypeInjector, 
      Provider<Typeface> mTypefaceProvider,
      Provider<LanguageTour> mLanguageTourProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider) {  
      // Static factory taking the same eight arguments in the same order as the constructor.
      return new FragmentTourDetail_MembersInjector(supertypeInjector, mTypefaceProvider, mLanguageTourProvider, mSbLogicProvider, mParseConfigProvider, mListICConcertProvider, mListBitConcertProvider, mListAgendaParseProvider);
  }
}
