/*
 * Fills the injected fields of a FullScreenAdvertising for Dagger: fields declared in Advertising
 * first through the supertype injector, then mSBLogic from its provider, which is called once per
 * injection.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

public final class FullScreenAdvertising_MembersInjector
        implements MembersInjector<FullScreenAdvertising> {
    private final MembersInjector<Advertising> supertypeInjector;
    private final Provider<SBLogic> mSBLogicProvider;

    public FullScreenAdvertising_MembersInjector(
            MembersInjector<Advertising> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
        // These asserts only run when Java assertions are enabled; otherwise null arguments are
        // stored as they are.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSBLogicProvider != null;
        this.mSBLogicProvider = mSBLogicProvider;
    }

    @Override
    public void injectMembers(FullScreenAdvertising instance) {
        // A null instance throws NullPointerException before either injector or provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mSBLogic = mSBLogicProvider.get();
    }

    public static MembersInjector<FullScreenAdvertising> create(
            MembersInjector<Advertising> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
        return new FullScreenAdvertising_MembersInjector(supertypeInjector, mSBLogicProvider);
    }
}
