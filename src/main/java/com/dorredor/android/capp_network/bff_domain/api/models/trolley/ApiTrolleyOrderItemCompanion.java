/*
 * Hands out the kotlinx.serialization serializer for ApiTrolleyOrderItem through its Companion and
 * keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiTrolleyOrderItemCompanion {
    public final KSerializer serializer() {
        return ApiTrolleyOrderItem.Companion.serializer();
    }
}
