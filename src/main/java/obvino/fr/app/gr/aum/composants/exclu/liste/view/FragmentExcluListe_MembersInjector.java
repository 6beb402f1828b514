/*
 * Fills a FragmentExcluListe in two steps: the NewAFragment injector first sets the inherited
 * SBLogic, network manager, typeface and home fragment, then the event bus is taken from its own
 * provider.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.NewAFragment;

/**
 * Fills the injected fields of FragmentExcluListe: first the NewAFragment supertype, then its own
 * fields.
 */
public final class FragmentExcluListe_MembersInjector implements MembersInjector<FragmentExcluListe> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<EventBus> mEventBusProvider;

  public FragmentExcluListe_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<EventBus> mEventBusProvider) {
    // Assertions run only when they are enabled; otherwise a null provider fails later, during
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(FragmentExcluListe instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the supertype fields are filled here too, the injection in buildIhm also assigns
    // SBLogic, the network manager, the typeface and the home fragment again.
    supertypeInjector.injectMembers(instance);
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<FragmentExcluListe> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<EventBus> mEventBusProvider) {
    return new FragmentExcluListe_MembersInjector(supertypeInjector, mEventBusProvider);
  }
}
