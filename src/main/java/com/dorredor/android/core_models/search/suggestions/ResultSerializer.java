/*
 * Returns the kotlinx KSerializer for Result by delegating to its companion.
 */
package com.dorredor.android.core_models.search.suggestions;

import kotlinx.serialization.KSerializer;

public final class ResultSerializer {
    public final KSerializer<Result> serializer() {
        return Result.Companion.serializer();
    }
}
