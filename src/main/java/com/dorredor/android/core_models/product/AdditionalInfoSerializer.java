/*
 * Returns the kotlinx KSerializer for AdditionalInfo by delegating to its companion object.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class AdditionalInfoSerializer {
    public final KSerializer<AdditionalInfo> serializer() {
        return AdditionalInfo.Companion.serializer();
    }
}
