// Accessor in the fragment library's own package for the package-private view model that a merged copy of its factory creates.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class FragmentManagerViewModelAccess {
    private FragmentManagerViewModelAccess() {
    }

    public static ViewModel create(boolean stateAutomaticallySaved) {
        return new FragmentManagerViewModel(stateAutomaticallySaved);
    }
}
