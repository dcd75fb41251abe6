package com.dorredor.android.capp_network.bff_domain.api.models.upfront_slot;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer object for ApiSlotBrateNix and keeps no state.
 */
public final class ApiSlotBrateNixCompanion {
    public final KSerializer serializer() {
        return ApiSlotBrateNix.Companion.serializer();
    }
}
