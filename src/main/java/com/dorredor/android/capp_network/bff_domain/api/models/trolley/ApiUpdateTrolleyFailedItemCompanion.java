/*
 * Hands out the kotlinx.serialization serializer for ApiUpdateTrolleyFailedItem through its
 * Companion and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiUpdateTrolleyFailedItemCompanion {
    public final KSerializer serializer() {
        return ApiUpdateTrolleyFailedItem.Companion.serializer();
    }
}
