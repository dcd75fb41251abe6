/*
 * Static lookup from data-binding property ids to property names, filled once when the class
 * loads. Id 0 maps to _all, and ids 1 to 18 hold names in alphabetical order, so the ids are
 * contiguous.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class BindingPropertyNames
{
    /**
     * The initial capacity of 19 matches the entries for ids 0 through 18, and get on any other id
     * returns null.
     */
    public static final SparseArray<String> idToPropertyName;
    
    static {
        (idToPropertyName = new SparseArray<>(19)).put(0, "_all");
        BindingPropertyNames.idToPropertyName.put(1, "aisleInformation");
        BindingPropertyNames.idToPropertyName.put(2, "canChangeStore");
        BindingPropertyNames.idToPropertyName.put(3, "colesUserProfile");
        BindingPropertyNames.idToPropertyName.put(4, "countryOfOrigin");
        BindingPropertyNames.idToPropertyName.put(5, "lifestyle");
        BindingPropertyNames.idToPropertyName.put(6, "offerContentDescription");
        BindingPropertyNames.idToPropertyName.put(7, "offerText");
        BindingPropertyNames.idToPropertyName.put(8, "offerTextColor");
        BindingPropertyNames.idToPropertyName.put(9, "priceContentDescription");
        BindingPropertyNames.idToPropertyName.put(10, "priceText");
        BindingPropertyNames.idToPropertyName.put(11, "productCode");
        BindingPropertyNames.idToPropertyName.put(12, "productDisclaimer");
        BindingPropertyNames.idToPropertyName.put(13, "productNameContentDescription");
        BindingPropertyNames.idToPropertyName.put(14, "productNameText");
        BindingPropertyNames.idToPropertyName.put(15, "selectedStore");
        BindingPropertyNames.idToPropertyName.put(16, "store");
        BindingPropertyNames.idToPropertyName.put(17, "viewModel");
        BindingPropertyNames.idToPropertyName.put(18, "viewState");
    }
}
