/*
 * Returns the kotlinx KSerializer for SearchBySkusRequest by delegating to its companion object.
 */
package com.dorredor.android.core_models.search.results;

import kotlinx.serialization.KSerializer;

public final class SearchBySkusRequestSerializer {
    public final KSerializer<SearchBySkusRequest> serializer() {
        return SearchBySkusRequest.Companion.serializer();
    }
}
