/*
 * Holds everything one edit-mode row for a catalogue product needs: the owning list, the list
 * item, the product, the row's position, the total row count and a selected flag. Every field is
 * final and set once in the constructor. equals, hashCode and toString each cover all six fields
 * in one order, so contents built from equal parts compare equal and hash alike.
 * ListEditProductItem wraps one instance, and ListEditProductDelegate reads it when binding a
 * card.
 */
package listedit;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ListEditProductContent {
    public final int index;
    public final boolean isSelected;
    /**
     * May be null, and hashCode maps a null list to 0. listItem and product are dereferenced
     * directly and must be non-null.
     */
    public final ShoppingList shoppingList;
    public final ShoppingListItem listItem;
    public final ShoppingListProduct product;
    public final int totalNumberOfItems;

    // Touches the companions so their classes get initialised.
    static {
        ShoppingListProductCompanion productCompanion = ShoppingListProduct.Companion;
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
    }

    public ListEditProductContent(ShoppingList shoppingList, ShoppingListItem shoppingListItem, ShoppingListProduct shoppingListProduct, int index, int totalNumberOfItems, boolean isSelected) {
        this.shoppingList = shoppingList;
        this.listItem = shoppingListItem;
        this.product = shoppingListProduct;
        this.index = index;
        this.totalNumberOfItems = totalNumberOfItems;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the field checks.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEditProductContent)) {
            return false;
        }
        ListEditProductContent listEditProductContent = (ListEditProductContent) obj;
        // All six fields must match: the references through z0_2.g, the ints and the boolean
        // through ==.
        return z0_2.g(this.shoppingList, listEditProductContent.shoppingList) && z0_2.g(this.listItem, listEditProductContent.listItem) && z0_2.g(this.product, listEditProductContent.product) && this.index == listEditProductContent.index && this.totalNumberOfItems == listEditProductContent.totalNumberOfItems && this.isSelected == listEditProductContent.isSelected;
    }

    @Override
    public int hashCode() {
        ShoppingList shoppingList = this.shoppingList;
        // Folds the list, item and product hashes with multiplier 31. For example, list 1, item 0
        // and product 0 give (1*31+0)*31+0 = 961, which is then multiplied by 31 before index is
        // folded in.
        int result = a0_2.c(this.totalNumberOfItems, a0_2.c(this.index, (this.product.hashCode() + ((this.listItem.hashCode() + ((shoppingList == null ? 0 : shoppingList.hashCode()) * 31)) * 31)) * 31, 31), 31);
        // The selected flag is added last as 1 or 0, so contents differing only here hash one
        // apart.
        int selected = this.isSelected ? 1 : 0;
        return result + selected;
    }

    @Override
    public String toString() {
        ShoppingList shoppingList = this.shoppingList;
        ShoppingListItem shoppingListItem = this.listItem;
        ShoppingListProduct shoppingListProduct = this.product;
        int index = this.index;
        int totalNumberOfItems = this.totalNumberOfItems;
        boolean isSelected = this.isSelected;
        // Lists the fields in constructor order. A null list prints as "null".
        StringBuilder sb = new StringBuilder("ListEditProductContent(shoppingList=");
        sb.append(shoppingList);
        sb.append(", listItem=");
        sb.append(shoppingListItem);
        sb.append(", product=");
        sb.append(shoppingListProduct);
        sb.append(", index=");
        sb.append(index);
        sb.append(", totalNumberOfItems=");
        sb.append(totalNumberOfItems);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }
}
