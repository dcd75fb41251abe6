/*
 * Holds the core component and the fragment, and offers a provider that builds a new
 * ErrorDisplayTracker each time get is called.
 */
package listscomponent;

import app.analytics.products.ErrorDisplayTracker;
import app.di.AppComponent;
import app.di.CoreComponent;

import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment;

import javax.inject.Provider;

/**
 * The shopping lists screen's component: what ShoppingListsFragment builds for itself on top of
 * the core component.
 */
public final class ShoppingListsComponent {
    public final CoreComponent coreComponent;
    public final ShoppingListsFragment fragment;
    public final Provider<ErrorDisplayTracker> errorDisplayProvider;

    /**
     * The int argument is ignored.
     */
    public ShoppingListsComponent(CoreComponent coreComponent, ShoppingListsFragment fragment, int unused) {
        this.coreComponent = coreComponent;
        this.fragment = fragment;
        // The lambda runs only on get, so the fragment must be attached then or requireContext
        // throws, and coreComponent must be an AppComponent or the cast fails.
        this.errorDisplayProvider = () -> new ErrorDisplayTracker(((AppComponent) coreComponent).trackingAnalytics(), fragment.requireContext());
    }
}
