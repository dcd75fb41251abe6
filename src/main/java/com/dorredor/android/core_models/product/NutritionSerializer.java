/*
 * Returns the kotlinx KSerializer for Nutrition by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class NutritionSerializer {
    public final KSerializer<Nutrition> serializer() {
        return Nutrition.Companion.serializer();
    }
}
