/*
 * Fills the two @Inject fields of AdapterListeExclu.ViewHolder from providers. The constructor
 * stores a supertype injector and one provider per field. injectMembers runs the supertype
 * injector first, so RecyclerView.ViewHolder members are set before this class's own, then assigns
 * each field from a new Provider.get() call. create is a static factory that does the same as the
 * constructor.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;

public final class AdapterListeExclu$ViewHolder_MembersInjector
    implements MembersInjector<AdapterListeExclu.ViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<SBLogic> mSbLogicProvider;

  public AdapterListeExclu$ViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<SBLogic> mSbLogicProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
  }

  @Override
  public void injectMembers(AdapterListeExclu.ViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These direct field writes need mConfFeatureApp and mSbLogic to stay non-private, with this
    // class in the ViewHolder's package.
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
  }

  public static MembersInjector<AdapterListeExclu.ViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<SBLogic> mSbLogicProvider) {
    return new AdapterListeExclu$ViewHolder_MembersInjector(
        supertypeInjector, mConfFeatureAppProvider, mSbLogicProvider);
  }
}
