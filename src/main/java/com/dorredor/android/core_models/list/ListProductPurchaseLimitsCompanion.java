/*
 * Returns the kotlinx serializer that ListProductPurchaseLimits's companion object supplies,
 * passing it straight through.
 */
package com.dorredor.android.core_models.list;

import kotlinx.serialization.KSerializer;

public final class ListProductPurchaseLimitsCompanion {
    public final KSerializer serializer() {
        return ListProductPurchaseLimits.Companion.serializer();
    }
}
