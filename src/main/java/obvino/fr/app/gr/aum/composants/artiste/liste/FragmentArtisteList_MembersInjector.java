/*
 * Dagger members injector for FragmentArtisteList. On each call, injectMembers first runs the
 * NewAFragment injector for inherited fields, then sets mListEvent from its provider.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

public final class FragmentArtisteList_MembersInjector
  implements MembersInjector<FragmentArtisteList>
{
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<List<EventParse>> mListEventProvider;

  public FragmentArtisteList_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<List<EventParse>> mListEventProvider) {
    // These asserts only check anything when assertions are enabled, so they do not replace the
    // provider contract.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListEventProvider != null;
    this.mListEventProvider = mListEventProvider;
  }

  @Override
  public void injectMembers(FragmentArtisteList instance) {
    // Rejecting null here gives a clear message before any injector touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so inherited dependencies are
    // ready first.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether the same list instance comes back depends on
    // the provider's scope.
    instance.mListEvent = mListEventProvider.get();
  }

  public static MembersInjector<FragmentArtisteList> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<List<EventParse>> mListEventProvider) {
    return new FragmentArtisteList_MembersInjector(
        supertypeInjector, mListEventProvider);
  }
}
