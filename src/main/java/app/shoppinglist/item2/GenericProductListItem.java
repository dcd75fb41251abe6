/*
 * Adapts a shopping list entry backed by a ShoppingListGenericProduct to the ListItemRow
 * interface. Most answers are fixed: the row is always available, is never selectable, editable or
 * a favourite, and has no subtitle. The display name, checked state, row metadata and list-item
 * context are derived on each call from the fields set in the constructor.
 */
package app.shoppinglist.item2;

import app.accessibility.Accessibility;
import app.list.model.CheckState;
import app.locationtracking.StringResolver;
import app.shoppinglist.item.ListItemRow;
import app.ui.support.AppHelper;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListGenericProductCompanion;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.google.android.play.core.assetpacks.z0_2;
import itemvisibility.VisibleItem;
import product.disclaimer.DisclaimerContent;
import shoppinglist.ShoppingListItemContext;
import app.shoppinglist2.ShoppingListItem2;

import java.util.Locale;

public final class GenericProductListItem implements ListItemRow {
    public final ShoppingList shoppingList;
    public final ShoppingListItem listItem;
    public final ShoppingListGenericProduct product;
    /**
     * Passed to RowAccessibility as the flag for the row's metadata.
     */
    public final boolean withQuantity;

    // Reads the companions so that their classes get initialised.
    static {
        ShoppingListGenericProductCompanion genericProductCompanion = ShoppingListGenericProduct.Companion;
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
    }

    public GenericProductListItem(StringResolver context, ShoppingList shoppingList, ShoppingListItem listItem, ShoppingListGenericProduct product, boolean withQuantity) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("listItem", listItem);
        z0_2.r("product", product);
        this.shoppingList = shoppingList;
        this.listItem = listItem;
        this.product = product;
        this.withQuantity = withQuantity;
    }

    @Override
    public final String getDisplayName() {
        String name = this.product.name;
        z0_2.r("<this>", name);
        Locale locale = Locale.getDefault();
        z0_2.q("getDefault()", locale);
        // Only a non-empty name that starts with a lowercase letter is rewritten; empty names and
        // names starting with any other character are returned unchanged.
        if (name.length() > 0 && Character.isLowerCase(name.charAt(0))) {
            StringBuilder sb = new StringBuilder();
            char charAt = name.charAt(0);
            char titleCase = Character.toTitleCase(charAt);
            // Title case differs from upper case only for a few characters, such as the digraph
            // 'ǆ', whose title form 'ǅ' is used instead of the all-capital 'Ǆ'.
            if (titleCase != Character.toUpperCase(charAt)) {
                sb.append(titleCase);
            } else {
                // Otherwise the one-character prefix is upper-cased in the default locale, so
                // "milk" becomes "Milk", while under a Turkish locale "istanbul" becomes
                // "İstanbul".
                String first = name.substring(0, 1);
                z0_2.q("this as java.lang.String…ing(startIndex, endIndex)", first);
                String upperCase = first.toUpperCase(locale);
                z0_2.q("this as java.lang.String).toUpperCase(locale)", upperCase);
                sb.append(upperCase);
            }
            String rest = name.substring(1);
            z0_2.q("this as java.lang.String).substring(startIndex)", rest);
            sb.append(rest);
            name = sb.toString();
            z0_2.q("StringBuilder().apply(builderAction).toString()", name);
        }
        return name;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final DisclaimerContent getPriceDisplay() {
        // A new AppHelper is returned on every call, as in getProductItemState.
        return new AppHelper();
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final boolean isFavourite() {
        return false;
    }

    @Override
    public final Accessibility getItemMetadata() {
        return new RowAccessibility(this.withQuantity);
    }

    @Override
    public final VisibleItem getProductItemState() {
        return new AppHelper();
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        // Checked only when the item's status is exactly CheckState.CHECKED; any other status
        // reads as unchecked.
        return this.listItem.getStatus() == CheckState.CHECKED;
    }

    @Override
    public final ShoppingListItemContext getListItemActions() {
        // A fresh context is built on each call from the list and item this row was created with.
        return new ShoppingListItemContext(this.shoppingList, this.listItem);
    }

    @Override
    public final ShoppingListItem2 getProductActions() {
        // Every generic row shares the same NoPricing.INSTANCE for its product actions.
        return NoPricing.INSTANCE;
    }
}
