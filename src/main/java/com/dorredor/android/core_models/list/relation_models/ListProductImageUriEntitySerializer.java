/*
 * Returns the kotlinx KSerializer for ListProductImageUriEntity by delegating to its companion
 * object.
 */
package com.dorredor.android.core_models.list.relation_models;

import kotlinx.serialization.KSerializer;

public final class ListProductImageUriEntitySerializer {
    public final KSerializer<ListProductImageUriEntity> serializer() {
        return ListProductImageUriEntity.Companion.serializer();
    }
}
