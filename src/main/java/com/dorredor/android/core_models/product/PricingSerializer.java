/*
 * Returns the kotlinx KSerializer for Pricing by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class PricingSerializer {
    public final KSerializer<Pricing> serializer() {
        return Pricing.Companion.serializer();
    }
}
