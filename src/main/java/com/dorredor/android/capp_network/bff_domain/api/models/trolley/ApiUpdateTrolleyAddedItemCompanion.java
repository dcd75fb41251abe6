/*
 * Hands out the kotlinx.serialization serializer for ApiUpdateTrolleyAddedItem through its
 * Companion and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiUpdateTrolleyAddedItemCompanion {
    public final KSerializer serializer() {
        return ApiUpdateTrolleyAddedItem.Companion.serializer();
    }
}
