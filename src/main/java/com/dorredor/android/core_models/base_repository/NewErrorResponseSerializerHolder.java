/*
 * Returns the kotlinx serializer provided by the NewErrorResponse companion object.
 */
package com.dorredor.android.core_models.base_repository;

import kotlinx.serialization.KSerializer;

public final class NewErrorResponseSerializerHolder {
    public final KSerializer serializer() {
        return NewErrorResponse.Companion.serializer();
    }
}
