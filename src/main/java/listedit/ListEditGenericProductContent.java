/*
 * Holds everything one edit-mode row for a generic product needs: the owning list, the list item,
 * the generic product, the row's position, the total row count and a selected flag. All six fields
 * are final and set once in the constructor, so an instance is a fixed value. equals, hashCode and
 * toString each cover all six fields in the same order, so two contents built from equal parts
 * compare equal and hash alike. ListEditGenericProductItem wraps one instance, and
 * ListEditGenericProductDelegate reads its fields when it binds a card.
 */
package listedit;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListGenericProductCompanion;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ListEditGenericProductContent {
    public final ShoppingListGenericProduct genericProduct;
    public final int index;
    public final boolean isSelected;
    /**
     * May be null: hashCode maps a null list to 0. listItem and genericProduct, by contrast, are
     * dereferenced directly in hashCode and must be non-null.
     */
    public final ShoppingList shoppingList;
    public final ShoppingListItem listItem;
    public final int totalNumberOfItems;

    // Touches the companions so their classes get initialised.
    static {
        ShoppingListGenericProductCompanion genericProductCompanion = ShoppingListGenericProduct.Companion;
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
    }

    public ListEditGenericProductContent(ShoppingList shoppingList, ShoppingListItem shoppingListItem, ShoppingListGenericProduct shoppingListGenericProduct, int index, int totalNumberOfItems, boolean isSelected) {
        this.shoppingList = shoppingList;
        this.listItem = shoppingListItem;
        this.genericProduct = shoppingListGenericProduct;
        this.index = index;
        this.totalNumberOfItems = totalNumberOfItems;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, so comparing an instance with itself skips the field checks.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEditGenericProductContent)) {
            return false;
        }
        ListEditGenericProductContent listEditGenericProductContent = (ListEditGenericProductContent) obj;
        // The three references are compared through z0_2.g, and the two ints and the boolean with
        // ==. Every field must match for a true result.
        return z0_2.g(this.shoppingList, listEditGenericProductContent.shoppingList) && z0_2.g(this.listItem, listEditGenericProductContent.listItem) && z0_2.g(this.genericProduct, listEditGenericProductContent.genericProduct) && this.index == listEditGenericProductContent.index && this.totalNumberOfItems == listEditGenericProductContent.totalNumberOfItems && this.isSelected == listEditGenericProductContent.isSelected;
    }

    @Override
    public int hashCode() {
        int shoppingListHash;
        ShoppingList shoppingList = this.shoppingList;
        if (shoppingList == null) {
            shoppingListHash = 0;
        } else {
            shoppingListHash = shoppingList.hashCode();
        }
        // Starts from the list's hash, then multiplies the running value by 31 and adds the next
        // field's hash. For example, list 0, item 2 and product 3 give (0*31+2)*31+3 = 65.
        int productHash = this.genericProduct.hashCode() + ((this.listItem.hashCode() + (shoppingListHash * 31)) * 31);
        // The running value is multiplied by 31 before index is folded in, keeping the same
        // multiplier used for the reference fields.
        int result = a0_2.c(this.totalNumberOfItems, a0_2.c(this.index, productHash * 31, 31), 31);
        // isSelected is added last as 1 or 0. Two contents that differ only in this flag therefore
        // hash exactly one apart.
        int selected = this.isSelected ? 1 : 0;
        return result + selected;
    }

    @Override
    public String toString() {
        ShoppingList shoppingList = this.shoppingList;
        ShoppingListItem shoppingListItem = this.listItem;
        ShoppingListGenericProduct shoppingListGenericProduct = this.genericProduct;
        int index = this.index;
        int totalNumberOfItems = this.totalNumberOfItems;
        boolean isSelected = this.isSelected;
        // Fields appear in constructor order. A null shoppingList is appended as the text "null"
        // by StringBuilder.append(Object).
        StringBuilder sb = new StringBuilder("ListEditGenericProductContent(shoppingList=");
        sb.append(shoppingList);
        sb.append(", listItem=");
        sb.append(shoppingListItem);
        sb.append(", genericProduct=");
        sb.append(shoppingListGenericProduct);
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
