/*
 * One listener class serves two clicks on the favourites list fragment, and the action code given
 * at construction picks which one. Action 0 logs an add-products analytics event and opens product
 * search in favourites mode. Any other code shows the refresh spinner and asks the favourites
 * syncer to sync the list currently selected in the view model.
 */
package app.favourites2;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.favourites.FavouritesAddProductsEvent;
import app.list.databinding.FavouritesListBinding;
import app.list.sync.ShoppingListSyncer;
import app.list.sync.SingleList;
import app.navigation.FragmentNavigation;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle$Favourites;
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem;
import com.dorredor.android.list.ui.favourites.FavouritesListFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class FavouritesClickListener implements View.OnClickListener {
    /**
     * 0 selects the add-products path. Every other value, not only 1, selects the refresh path.
     */
    public final int action;
    public final FavouritesListFragment fragment;

    public FavouritesClickListener(FavouritesListFragment favouritesListFragment, int i) {
        this.action = i;
        this.fragment = favouritesListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FavouritesListFragment favouritesListFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FavouritesListFragment.DEFAULT_VALUE;
                z0_2.r("this$0", favouritesListFragment);
                ((AnalyticsTracker) favouritesListFragment.getViewModel().trackingAnalytics).trackAction(new FavouritesAddProductsEvent());
                // Navigation passes the arguments bundle built for a favourites product search,
                // with null for the extra options.
                FragmentNavigation.navigate(favouritesListFragment, R.id.product_search_navigation, new ProductSearchNavigationItem(ProductSearchBundle$Favourites.instance).arguments, null);
                return;
            default:
                z0_2.r("this$0", favouritesListFragment);
                int i3 = FavouritesListFragment.DEFAULT_VALUE;
                // getView is null before the view exists or after it is destroyed, so the binding
                // is touched only while a view is present.
                if (favouritesListFragment.getView() != null) {
                    ((FavouritesListBinding) favouritesListFragment.getViewBinding()).swipeRefresh.setRefreshing(true);
                }
                FavouritesViewModel viewModel = favouritesListFragment.getViewModel();
                ShoppingList shoppingList = (ShoppingList) viewModel.selectedList.getValue();
                // When no list is selected, no sync request is sent and the click ends after the
                // spinner is shown.
                if (shoppingList != null) {
                    ((ShoppingListSyncer) viewModel.favouriteListSyncService).emitSyncRequest(new SingleList(shoppingList));
                    return;
                }
                return;
        }
    }
}
