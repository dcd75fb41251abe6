/*
 * Hands out the kotlinx.serialization serializer for ApiReservedSlotDetail through its Companion
 * and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot;

import kotlinx.serialization.KSerializer;

public final class ApiReservedSlotDetailCompanion {
    public final KSerializer serializer() {
        return ApiReservedSlotDetail.Companion.serializer();
    }
}
