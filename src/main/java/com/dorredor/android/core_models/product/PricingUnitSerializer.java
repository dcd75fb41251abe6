/*
 * Returns the kotlinx KSerializer for PricingUnit by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class PricingUnitSerializer {
    public final KSerializer<PricingUnit> serializer() {
        return PricingUnit.Companion.serializer();
    }
}
