/*
 * Returns the kotlinx KSerializer for ProductSearchHistoryItem by delegating to its companion
 * object instance.
 */
package com.dorredor.android.core_models.search.search_history;

import kotlinx.serialization.KSerializer;

public final class ProductSearchHistoryItemSerializer {
    public final KSerializer<ProductSearchHistoryItem> serializer() {
        return ProductSearchHistoryItem.Companion.serializer();
    }
}
