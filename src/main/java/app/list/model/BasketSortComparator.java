/*
 * One Comparator class with three modes picked by kind. Mode 0 orders list entries by store
 * location, using a map keyed by numeric product id. Mode 1 compares through a chain of selector
 * functions. Any other kind wraps a comparator so that nulls sort last. The source object is cast
 * to the type the mode needs on every compare call, so it must match kind.
 */
package app.list.model;

import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;
import app.text.StringUtils;

import java.util.Comparator;
import java.util.Map;

public final class BasketSortComparator implements Comparator {
    /**
     * Selects the mode: 0 expects source to be a Map of Integer to Location2, 1 an array of
     * Function1, anything else a Comparator; a mismatch throws ClassCastException on the first
     * compare.
     */
    public final int kind;
    public final Object source;

    public BasketSortComparator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i;
        int i2 = this.kind;
        int i3 = 0;
        Object obj3 = this.source;
        switch (i2) {
            case 0: {
                Map map = (Map) obj3;
                ProductListEntry productListEntry = (ProductListEntry) obj;
                ProductListEntry productListEntry2 = (ProductListEntry) obj2;
                z0_2.r("$locations", map);
                Integer result = null;
                Product2 product;
                if (productListEntry instanceof Product2) {
                    product = (Product2) productListEntry;
                } else {
                    product = null;
                }
                ShoppingListProduct shoppingListProduct;
                String productId;
                Integer num;
                // Only Product2 entries with a detail and a non-null detail.b get a key; the id is
                // parsed as an integer, so a non-numeric id throws NumberFormatException out of
                // compare, and "012" and "12" map to the same key 12.
                if (product != null && (shoppingListProduct = product.detail) != null && (productId = shoppingListProduct.b) != null) {
                    num = Integer.valueOf(Integer.parseInt(productId));
                } else {
                    num = null;
                }
                Product2 product2;
                if (productListEntry2 instanceof Product2) {
                    product2 = (Product2) productListEntry2;
                } else {
                    product2 = null;
                }
                ShoppingListProduct shoppingListProduct2;
                String productId2;
                Integer num2;
                if (product2 != null && (shoppingListProduct2 = product2.detail) != null && (productId2 = shoppingListProduct2.b) != null) {
                    num2 = Integer.valueOf(Integer.parseInt(productId2));
                } else {
                    num2 = null;
                }
                // Entries without a known location sort last.
                Location2 location2 = (Location2) map.get(num);
                // Entries with no key or no map entry get order 9999.0; for example orders 2.0 and
                // 5.0 give a negative result and the first entry sorts earlier, while a real order
                // above 9999.0 sorts after the unknown entries.
                Number order = location2 != null ? Double.valueOf(location2.order) : Double.valueOf(9999.0d);
                Location2 location22 = (Location2) map.get(num2);
                Number order2 = location22 != null ? Double.valueOf(location22.order) : Double.valueOf(9999.0d);
                Location2 location23 = (Location2) map.get(num);
                String str2 = "";
                String str;
                if (location23 == null || (str = location23.aisle) == null) {
                    str = "";
                }
                Location2 location24 = (Location2) map.get(num2);
                if (location24 != null) {
                    String aisle = location24.aisle;
                    if (aisle != null) {
                        str2 = aisle;
                    }
                }
                // Order decides first; only when Double.compare gives 0 are the aisle strings
                // compared with StringUtils.compareText, and a missing aisle counts as the empty
                // string, so two unknown entries fall back to comparing "" with "".
                Integer valueOf = Integer.valueOf(Double.compare(order.doubleValue(), order2.doubleValue()));
                if (valueOf.intValue() == 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    i3 = valueOf.intValue();
                } else {
                    Integer valueOf2 = Integer.valueOf(StringUtils.compareText(str, str2));
                    if (valueOf2.intValue() != 0) {
                        result = valueOf2;
                    }
                    if (result != null) {
                        i3 = result.intValue();
                    }
                }
                return i3;
            }
            case 1:
                Function1[] unaryFunctionArr = (Function1[]) obj3;
                z0_2.r("$selectors", unaryFunctionArr);
                int length = unaryFunctionArr.length;
                int i4 = 0;
                // Tries each selector in array order and returns the first nonzero result; if
                // every selector ties or the array is empty the result is 0.
                while (true) {
                    if (i4 < length) {
                        Function1 unaryFunction = unaryFunctionArr[i4];
                        int w = z0_2.w((Comparable) unaryFunction.invoke(obj), (Comparable) unaryFunction.invoke(obj2));
                        if (w != 0) {
                            i = w;
                            break;
                        }
                        i4++;
                    } else {
                        i = 0;
                        break;
                    }
                }
                return i;
            default:
                Comparator comparator = (Comparator) obj3;
                z0_2.r("$comparator", comparator);
                // Nulls sort after every non-null value: the same reference (including two nulls)
                // gives 0, a null first argument 1, a null second argument -1; only two distinct
                // non-null values reach the wrapped comparator.
                if (obj == obj2) {
                    return 0;
                }
                if (obj == null) {
                    return 1;
                }
                if (obj2 == null) {
                    return -1;
                }
                return comparator.compare(obj, obj2);
        }
    }
}
