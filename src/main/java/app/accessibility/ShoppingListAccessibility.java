/*
 * Answers the accessibility queries for one item on one shopping list. Checked and flagged come
 * from the item, and enabled comes from the list's type. Both references are passed to z0_2.r and
 * stay fixed after construction.
 */
package app.accessibility;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;

import app.list.model.CheckState;
import app.list.model.ListType;
import app.list.model.ListTypeLookup;

public final class ShoppingListAccessibility implements Accessibility {
    public final ShoppingList shoppingList;

    public final ShoppingListItem listItem;

    static {
        ShoppingListItemCompanion companion = ShoppingListItem.Companion;
    }

    public ShoppingListAccessibility(ShoppingList shoppingList, ShoppingListItem listItem) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("listItem", listItem);
        this.shoppingList = shoppingList;
        this.listItem = listItem;
    }

    @Override
    public final boolean isChecked() {
        // Only the CHECKED state counts; any other status gives false.
        return this.listItem.getStatus() == CheckState.CHECKED;
    }

    @Override
    public final boolean isFlagged() {
        return this.listItem.isPendingCheckTransition();
    }

    @Override
    public final boolean isEnabled() {
        ListTypeLookup lookup = ListType.Companion;
        String type = this.shoppingList.type;
        lookup.getClass();
        // The list's type string is mapped to a ListType. The result is true only when it maps to
        // SHOPPING_LIST, so other list kinds report as disabled.
        return ListTypeLookup.fromType(type) == ListType.SHOPPING_LIST;
    }
}
