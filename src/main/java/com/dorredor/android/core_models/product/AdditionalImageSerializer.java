/*
 * Returns the kotlinx KSerializer for AdditionalImage by delegating to its companion object.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class AdditionalImageSerializer {
    public final KSerializer<AdditionalImage> serializer() {
        return AdditionalImage.Companion.serializer();
    }
}
