/*
 * Returns the kotlinx KSerializer for RatingPromptInfo by delegating to its companion object.
 */
package com.dorredor.android.core_models.rating;

import kotlinx.serialization.KSerializer;

public final class RatingPromptInfoSerializer {
    public final KSerializer<RatingPromptInfo> serializer() {
        return RatingPromptInfo.Companion.serializer();
    }
}
