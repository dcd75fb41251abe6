/*
 * Hands out the serializer for ApiTrolleySummary through its Companion object and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiTrolleySummaryCompanion {
    public final KSerializer serializer() {
        return ApiTrolleySummary.Companion.serializer();
    }
}
