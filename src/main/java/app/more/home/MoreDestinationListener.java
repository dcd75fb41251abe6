/*
 * Reacts to navigation changes by updating the More screen's selected item.
 */
package app.more.home;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation3.AppDestination;

import com.dorredor.android.more.home.ui.MoreFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Destination listener of the More screen's detail pane: marks the store finder as the selected
 * item while the pane shows the store search.
 */
public final class MoreDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final MoreFragment fragment;

    public MoreDestinationListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle arguments) {
        // Stays null for every destination except store search, so the view model is only told
        // about a match.
        AppDestination appDestination = null;
        z0_2.r("<anonymous parameter 0>", navController);
        z0_2.r("destination", destination);
        MoreFragment fragment = this.fragment;
        NavHostFragment navHostFragment = fragment.navHostFragment;
        z0_2.n(navHostFragment);
        // Reads the current entry of the fragment's own nav host rather than the controller and
        // destination passed in.
        androidx.navigation.NavBackStackEntry entry = navHostFragment.getNavController().getCurrentBackStackEntry();
        // When there is no current entry, nothing changes.
        if (entry != null) {
            androidx.navigation.NavDestination entryDestination = entry.getDestination();
            if (entryDestination != null) {
                int id = entryDestination.getId();
                z0_2.r("<this>", AppDestination.Companion);
                // Only the store search id maps to a menu item, here STORE_FINDER. Moving to any
                // other destination leaves the earlier selection in place rather than clearing it.
                if (id == R.id.storeSearchFragment) {
                    appDestination = AppDestination.STORE_FINDER;
                }
                if (appDestination != null) {
                    fragment.getViewModel().setSelectedItemType(appDestination);
                }
            }
        }
    }
}
