/*
 * Returns the kotlinx serializer that ListProductPricingUnit's companion object supplies, passing
 * it straight through.
 */
package com.dorredor.android.core_models.list;

import kotlinx.serialization.KSerializer;

public final class ListProductPricingUnitCompanion {
    public final KSerializer serializer() {
        return ListProductPricingUnit.Companion.serializer();
    }
}
