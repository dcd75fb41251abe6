/*
 * Builds a ShoppingListsViewModel2 from a stored repository and tracker on each create, whatever
 * model class is requested.
 */
package app.lists.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ErrorDisplayTracker;
import app.listsync.ShoppingListRepository;
import app.shoppinglists.ShoppingListsViewModel2;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListsAnalyticsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Field names do not match types: analyticsTracker holds the repository and listsAnalytics
     * holds the tracker.
     */
    public final ShoppingListRepository analyticsTracker;
    public final ErrorDisplayTracker listsAnalytics;

    /**
     * Only the tracker goes to z0_2.r; the repository is stored as given.
     */
    public ListsAnalyticsViewModelFactory(ShoppingListRepository shoppingListRepository, ErrorDisplayTracker errorDisplayTracker) {
        z0_2.r("listsAnalytics", errorDisplayTracker);
        this.analyticsTracker = shoppingListRepository;
        this.listsAnalytics = errorDisplayTracker;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new ShoppingListsViewModel2(this.analyticsTracker, this.listsAnalytics);
    }
}
