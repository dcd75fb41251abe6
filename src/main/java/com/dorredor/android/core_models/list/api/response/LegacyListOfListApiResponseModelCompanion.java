/*
 * Returns the kotlinx serializer that LegacyListOfListApiResponseModel's companion object
 * supplies, passing it straight through without wrapping.
 */
package com.dorredor.android.core_models.list.api.response;

import kotlinx.serialization.KSerializer;

public final class LegacyListOfListApiResponseModelCompanion {
    public final KSerializer serializer() {
        return LegacyListOfListApiResponseModel.Companion.serializer();
    }
}
