/*
 * Returns the kotlinx KSerializer for ListProductLocationEntity by delegating to its companion
 * object.
 */
package com.dorredor.android.core_models.list.relation_models;

import kotlinx.serialization.KSerializer;

public final class ListProductLocationEntitySerializer {
    public final KSerializer<ListProductLocationEntity> serializer() {
        return ListProductLocationEntity.Companion.serializer();
    }
}
