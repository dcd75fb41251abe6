/*
 * Exposes the kotlinx.serialization serializer of StoreSearchHistoryItem by returning the one its
 * companion supplies.
 */
package com.dorredor.android.core_models.store.search.search_history;

import kotlinx.serialization.KSerializer;

public final class StoreSearchHistoryItemSerializerProvider {

    public final KSerializer serializer() {
        return StoreSearchHistoryItem.Companion.serializer();
    }

}
