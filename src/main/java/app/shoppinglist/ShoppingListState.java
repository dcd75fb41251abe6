/*
 * Immutable holder that groups a ShoppingList with its locations, a StringResolver and an optional
 * ProductItemStatus. It only stores them and does not override equals, so two holders with equal
 * contents are still unequal.
 */
package app.shoppinglist;

import app.locationtracking.StringResolver;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.product2.ProductItemStatus;

public final class ShoppingListState {
    public final ShoppingList shoppingList;
    public final List locations;
    public final StringResolver resourceProvider;
    /**
     * The only field not passed to z0_2.r in the constructor.
     */
    public final ProductItemStatus extras;

    public ShoppingListState(ShoppingList shoppingList, List locations, StringResolver resourceProvider, ProductItemStatus extras) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("locations", locations);
        z0_2.r("resourceProvider", resourceProvider);
        this.shoppingList = shoppingList;
        this.locations = locations;
        this.resourceProvider = resourceProvider;
        this.extras = extras;
    }
}
