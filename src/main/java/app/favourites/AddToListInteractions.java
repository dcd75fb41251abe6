/*
 * Contract for add-to-list operations on products and generic items, plus two event flows a UI can
 * collect: feedback events and navigation events. Product operations carry a ListOperationContext,
 * while the generic-product methods take a plain string and no context.
 */
package app.favourites;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;

public interface AddToListInteractions {
    public void addProductToList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext);
    /**
     * listId is a boxed Long, so callers may pass null.
     */
    public void addProductToListById(Product product, ListOperationContext listOperationContext, Long listId);
    public void setProductSelected(Product product, ListOperationContext listOperationContext, boolean shouldSelect);
    public kotlinx.coroutines.flow.Flow getFeedbackEvents();
    public void replaceProductInList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext);
    public void addGenericProductToList(String genericProduct, ShoppingListItem shoppingListItem, String listName);
    public void removeGenericProductFromList(String genericProduct, ShoppingListItem shoppingListItem, String listName);
    public kotlinx.coroutines.flow.Flow getNavigationEvents();
    public void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext listOperationContext);
}
