/*
 * Hands out the kotlinx.serialization serializer for ApiValidationResult through its Companion and
 * keeps no state.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley;

import kotlinx.serialization.KSerializer;

public final class ApiValidationResultCompanion {
    public final KSerializer serializer() {
        return ApiValidationResult.Companion.serializer();
    }
}
