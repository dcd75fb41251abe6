/*
 * Immutable value holder for the add-to-list dialog: a flag, a product, the shopping lists that
 * already hold it, a ListOperationContext, and two callbacks. One callback takes four arguments
 * and the other takes none. equals, hashCode and toString each walk all six fields in declaration
 * order. The callbacks therefore count toward equality and hashing just like the data fields.
 * Nothing here invokes the callbacks; the model only carries them.
 */
package app.favourites;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class AddProductToListDialogModel {
    public final boolean showEnhancedUx;
    public final Product product;
    public final List shoppingListsWithItem;
    public final ListOperationContext listOperationContext;
    public final kotlin.jvm.functions.Function4 onListSelected;
    public final kotlin.jvm.functions.Function0 onMultipleListsSelected;
    /**
     * Only product, shoppingListsWithItem and listOperationContext go through z0_2.r. The boolean
     * is a primitive, and the two callbacks are stored without that check.
     */
    public AddProductToListDialogModel(boolean showEnhancedUx, Product product, List shoppingListsWithItem, ListOperationContext listOperationContext, kotlin.jvm.functions.Function4 onListSelected, kotlin.jvm.functions.Function0 onMultipleListsSelected) {
        z0_2.r("product", product);
        z0_2.r("shoppingListsWithItem", shoppingListsWithItem);
        z0_2.r("listOperationContext", listOperationContext);
        
        this.showEnhancedUx = showEnhancedUx;
        this.product = product;
        this.shoppingListsWithItem = shoppingListsWithItem;
        this.listOperationContext = listOperationContext;
        this.onListSelected = onListSelected;
        this.onMultipleListsSelected = onMultipleListsSelected;
        
    }
    @Override
    public final boolean equals(Object o) {
        // The boolean is compared directly, then the five reference fields go through z0_2.g in
        // declaration order. The first mismatch returns false, so the callbacks must also match
        // for two models to be equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddProductToListDialogModel)) {
            return false;
        }
        AddProductToListDialogModel other = (AddProductToListDialogModel) o;
        boolean otherShowEnhancedUx = other.showEnhancedUx;
        if (showEnhancedUx != otherShowEnhancedUx) {
            return false;
        }
        Product otherProduct = other.product;
        if (!z0_2.g(product, otherProduct)) {
            return false;
        }
        List otherShoppingListsWithItem = other.shoppingListsWithItem;
        if (!z0_2.g(shoppingListsWithItem, otherShoppingListsWithItem)) {
            return false;
        }
        ListOperationContext otherListOperationContext = other.listOperationContext;
        if (!z0_2.g(listOperationContext, otherListOperationContext)) {
            return false;
        }
        kotlin.jvm.functions.Function4 otherOnListSelected = other.onListSelected;
        if (!z0_2.g(onListSelected, otherOnListSelected)) {
            return false;
        }
        kotlin.jvm.functions.Function0 otherOnMultipleListsSelected = other.onMultipleListsSelected;
        if (!z0_2.g(onMultipleListsSelected, otherOnMultipleListsSelected)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        boolean flag = this.showEnhancedUx;
        if (flag) {
            flag = true;
        }
        // The hash starts at 1 or 0 for the flag, and each later field is folded in with a
        // multiplier of 31. For example, with showEnhancedUx true and a product hash of 5, hash5
        // is (31 + 5) * 31 = 1116 before the list step.
        int i = flag ? 1 : 0;
        int result = i * 31;
        int hash5 = (result + this.product.hashCode()) * 31;
        List list2 = this.shoppingListsWithItem;
        int hash13 = a0_2.g(list2, hash5, 31);
        int hash27 = (hash13 + this.listOperationContext.hashCode()) * 31;
        int hash35 = (hash27 + this.onListSelected.hashCode()) * 31;
        // The last callback's hash is added without a further multiplication by 31.
        int hash41 = hash35 + this.onMultipleListsSelected.hashCode();
        return hash41;
    }
    @Override
    public final String toString() {
        String dataString = "AddProductToListDialogModel(showEnhancedUx=" + showEnhancedUx + ", product=" + product + ", shoppingListsWithItem=" + shoppingListsWithItem + ", listOperationContext=" + listOperationContext + ", onListSelected=" + onListSelected + ", onMultipleListsSelected=" + onMultipleListsSelected + ")";
        return dataString;
    }
}
