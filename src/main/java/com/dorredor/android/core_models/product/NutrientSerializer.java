/*
 * Returns the kotlinx KSerializer for Nutrient by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class NutrientSerializer {
    public final KSerializer<Nutrient> serializer() {
        return Nutrient.Companion.serializer();
    }
}
