/*
 * Compares two ShoppingList objects for sorting. ListTypeLookup classifies each list's type, and
 * StringUtils.compareStrings compares the names. One shared stateless instance is exposed.
 */
package shoppinglist.sort;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Comparator;

import app.list.model.ListType;
import app.list.model.ListTypeLookup;
import text.StringUtils;

/**
 * Orders shopping lists so that lists of type SHOPPING_LIST come before all others.
 * Lists within the same group are ordered by name.
 */
public final class ShoppingListComparator implements Comparator {
    public static final ShoppingListComparator instance = new ShoppingListComparator();

    @Override
    public final int compare(Object item1, Object item2) {
        // The casts throw ClassCastException if anything other than a ShoppingList is compared.
        ShoppingList shoppingList1 = (ShoppingList) item1;
        ShoppingList shoppingList2 = (ShoppingList) item2;
        z0_2.r("shoppingList1", shoppingList1);
        z0_2.r("shoppingList2", shoppingList2);

        ListType.Companion.getClass();
        ListType listType1 = ListTypeLookup.fromType(shoppingList1.type);
        ListType listType2 = ListTypeLookup.fromType(shoppingList2.type);
        ListType shoppingListType = ListType.SHOPPING_LIST;
        String str1 = shoppingList1.getName();
        String str2 = shoppingList2.getName();

        if (listType1 == shoppingListType && listType2 == shoppingListType) {
            return StringUtils.compareStrings(str1, str2);
        } else if (listType1 == shoppingListType) {
            return -1;
        } else if (listType2 == shoppingListType) {
            return 1;
        } else {
            return StringUtils.compareStrings(str1, str2);
        }
    }
}
