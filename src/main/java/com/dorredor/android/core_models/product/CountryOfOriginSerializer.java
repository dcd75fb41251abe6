/*
 * Returns the kotlinx KSerializer for CountryOfOrigin by delegating to its companion object.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class CountryOfOriginSerializer {
    public final KSerializer<CountryOfOrigin> serializer() {
        return CountryOfOrigin.Companion.serializer();
    }
}
