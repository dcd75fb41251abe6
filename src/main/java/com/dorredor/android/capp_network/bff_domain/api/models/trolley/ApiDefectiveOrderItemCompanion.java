/*
 * Hands out the kotlinx.serialization serializer for ApiDefectiveOrderItem through its Companion
 * and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiDefectiveOrderItemCompanion {
    public final KSerializer serializer() {
        return ApiDefectiveOrderItem.Companion.serializer();
    }
}
