/*
 * Returns the kotlinx KSerializer for Breakdown by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class BreakdownSerializer {
    public final KSerializer<Breakdown> serializer() {
        return Breakdown.Companion.serializer();
    }
}
