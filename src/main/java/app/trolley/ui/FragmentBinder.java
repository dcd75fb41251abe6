/*
 * Hands a TrolleyViewModel's state flow, the fragment's view lifecycle owner and a ViewObserver
 * built from the fragment, both views and the flag to CoroutineLauncher.collectInLifecycle.
 */
package app.trolley.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.reflect.CoroutineLauncher;

public abstract class FragmentBinder {
    public static final void observeInView(Fragment fragment, TrolleyViewModel trolleyViewModel, View view, View view2, boolean enabled) {
        z0_2.r("<this>", fragment);
        z0_2.r("viewModel", trolleyViewModel);
        z0_2.r("view", view);
        MutableSharedFlow state = trolleyViewModel.getState();
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // call this only once the view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        z0_2.q("viewLifecycleOwner", viewLifecycleOwner);
        CoroutineLauncher.collectInLifecycle(state, viewLifecycleOwner, new ViewObserver(fragment, view, view2, enabled));
    }
}
