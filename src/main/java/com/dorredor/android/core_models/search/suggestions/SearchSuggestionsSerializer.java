/*
 * Returns the kotlinx KSerializer for SearchSuggestions by delegating to its companion object.
 */
package com.dorredor.android.core_models.search.suggestions;

import kotlinx.serialization.KSerializer;

public final class SearchSuggestionsSerializer {
    public final KSerializer<SearchSuggestions> serializer() {
        return SearchSuggestions.Companion.serializer();
    }
}
