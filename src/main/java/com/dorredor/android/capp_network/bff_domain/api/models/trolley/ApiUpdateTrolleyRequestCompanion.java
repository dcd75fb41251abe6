/*
 * Hands out the kotlinx.serialization serializer for ApiUpdateTrolleyRequest through its Companion
 * and keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiUpdateTrolleyRequestCompanion {
    public final KSerializer serializer() {
        return ApiUpdateTrolleyRequest.Companion.serializer();
    }
}
