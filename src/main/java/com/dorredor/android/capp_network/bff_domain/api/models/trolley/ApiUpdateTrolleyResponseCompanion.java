/*
 * Hands out the kotlinx.serialization serializer for ApiUpdateTrolleyResponse through its
 * Companion and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiUpdateTrolleyResponseCompanion {
    public final KSerializer serializer() {
        return ApiUpdateTrolleyResponse.Companion.serializer();
    }
}
