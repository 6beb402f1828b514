/*
 * Fills the injected field of an AdapterHome. injectMembers first runs the BaseAdapter injector on
 * the instance, then sets mParseConfig from its provider. create only wraps the constructor.
 */
package obvino.fr.app.gr.aum.composants.home.adapters;

import android.widget.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterHome_MembersInjector implements MembersInjector<AdapterHome> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;

  public AdapterHome_MembersInjector(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
    // These asserts run only when assertions are enabled, so a null provider can otherwise pass
    // here and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(AdapterHome instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is set after the supertype injection, and the provider is asked again on each
    // call, so whether adapters share one ParseConfig depends on the provider's scope.
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<AdapterHome> create(
      MembersInjector<BaseAdapter> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
    return new AdapterHome_MembersInjector(supertypeInjector, mParseConfigProvider);
  }
}
