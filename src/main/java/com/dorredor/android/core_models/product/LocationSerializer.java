/*
 * Returns the kotlinx KSerializer for Location by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class LocationSerializer {
    public final KSerializer<Location> serializer() {
        return Location.Companion.serializer();
    }
}
