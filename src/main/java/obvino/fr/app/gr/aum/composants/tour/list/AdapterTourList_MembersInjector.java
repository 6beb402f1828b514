/*
 * Fills an AdapterTourList with two kinds of concert lists (ICConcert and BitConcert), the Parse
 * agenda and event lists, an SBLogic and a ConfIdentificationAppli. The RecyclerView.Adapter
 * supertype injector runs first. Each list is obtained from its own provider at injection time, so
 * the adapter holds whatever list objects the bindings return. Whether those lists are shared with
 * other holders depends on the bindings, not on this class.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

/**
 * Fills the injected fields of AdapterTourList: first the RecyclerView.Adapter supertype, then its
 * own fields.
 */
public final class AdapterTourList_MembersInjector implements MembersInjector<AdapterTourList> {
  /**
   * Typed on the adapter's view holder, so it handles the generic RecyclerView.Adapter part of the
   * object.
   */
  private final MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector;
  private final Provider<List<ICConcert>> mListICConcertProvider;
  private final Provider<List<BitConcert>> mListBitConcertProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  /**
   * The splash presenter's ordering requires the stored Conf rows to exist before this provider is
   * queried.
   */
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<List<AgendaParse>> mListAgendaParseProvider;
  private final Provider<List<EventParse>> mListEventParseProvider;

  public AdapterTourList_MembersInjector(
      MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider) {
    // The asserts check the arguments only when assertions are enabled. Otherwise a null provider
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListICConcertProvider != null;
    this.mListICConcertProvider = mListICConcertProvider;
    assert mListBitConcertProvider != null;
    this.mListBitConcertProvider = mListBitConcertProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mListAgendaParseProvider != null;
    this.mListAgendaParseProvider = mListAgendaParseProvider;
    assert mListEventParseProvider != null;
    this.mListEventParseProvider = mListEventParseProvider;
  }

  @Override
  public void injectMembers(AdapterTourList instance) {
    // A null adapter is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, then the subclass fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mListICConcert = mListICConcertProvider.get();
    instance.mListBitConcert = mListBitConcertProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    // The Parse lists come last. If a provider throws, these keep their previous values while the
    // earlier fields are already set.
    instance.mListAgendaParse = mListAgendaParseProvider.get();
    instance.mListEventParse = mListEventParseProvider.get();
  }

  /**
   * Returns a new injector on each call, with the same provider order as the constructor.
   */
  public static MembersInjector<AdapterTourList> create(
      MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider) {
    return new AdapterTourList_MembersInjector(supertypeInjector, mListICConcertProvider, mListBitConcertProvider, mSbLogicProvider, mConfIdentificationAppliProvider, mListAgendaParseProvider, mListEventParseProvider);
  }
}
