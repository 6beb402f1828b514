/*
 * Fragment base that fetches a typed component from its host activity, which must implement
 * IHasComponent.
 */
package obvino.fr.app.gr.aum.di.common;

import android.app.Fragment;

import obvino.fr.app.gr.aum.di.IHasComponent;

public abstract class BaseFragment extends Fragment {

    protected <T> T getComponent(Class<T> componentType) {
        return componentType.cast(((IHasComponent<T>) getActivity()).getComponent());
    }
}
