/*
 * Immutable AddToListAction holding a product, a ShoppingListItem, a list name and a
 * ListOperationContext named addContext. All four constructor arguments go through z0_2.r before
 * they are stored, so a partly built instance never reaches the fields. The static block only
 * reads the ShoppingListItem and Product companions into locals.
 */
package app.favourites;

import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductAddedToListAction extends AddToListAction {
    public final Product product;
    public final ShoppingListItem shoppingListItem;
    public final String listName;
    public final ListOperationContext addContext;
    public ProductAddedToListAction(Product product, ShoppingListItem shoppingListItem, String listName, ListOperationContext addContext) {
        z0_2.r("product", product);
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listName", listName);
        z0_2.r("addContext", addContext);
        this.product = product;
        this.shoppingListItem = shoppingListItem;
        this.listName = listName;
        this.addContext = addContext;
    }
    static {
        ShoppingListItemCompanion itemCompanion = ShoppingListItem.Companion;
        ProductSerializer productCompanion = Product.Companion;
    }
}
