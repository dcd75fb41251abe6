/*
 * ViewModelProvider.Factory that keeps the three dependencies and gives them to a new
 * ListPropertiesViewModel on each create call.
 */
package app.listproperties;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ErrorDisplayTracker;
import app.coroutine4.ShoppingListFetcher;

import com.google.android.play.core.assetpacks.z0_2;

import listflow.ShoppingListQuery;

public final class ListPropertiesViewModelFactory implements ViewModelProvider.Factory {

  public final ErrorDisplayTracker listsAnalytics;

  public final ShoppingListFetcher createShoppingList;

  public final ShoppingListQuery shoppingLists;

  public ListPropertiesViewModelFactory(
    ShoppingListQuery shoppingLists,
    ShoppingListFetcher createShoppingList,
    ErrorDisplayTracker listsAnalytics) {
    super();
    z0_2.r("listsAnalytics", listsAnalytics);
    this.shoppingLists = shoppingLists;
    this.createShoppingList = createShoppingList;
    this.listsAnalytics = listsAnalytics;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    z0_2.r("modelClass", modelClass);
    // modelClass only goes through z0_2.r and is never compared with the built type, so a request
    // for another class still returns a ListPropertiesViewModel.
    return new ListPropertiesViewModel(this.shoppingLists, this.createShoppingList, this.listsAnalytics);
  }
}
