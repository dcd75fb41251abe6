/*
 * Returns the kotlinx KSerializer for PurchaseLimits by delegating to its companion object.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class PurchaseLimitsSerializer {
    public final KSerializer<PurchaseLimits> serializer() {
        return PurchaseLimits.Companion.serializer();
    }
}
