/*
 * Hands out the serializer for ApiTrolley through its Companion object and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiTrolleyCompanion {
    public final KSerializer serializer() {
        return ApiTrolley.Companion.serializer();
    }
}
