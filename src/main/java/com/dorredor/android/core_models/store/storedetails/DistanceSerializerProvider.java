/*
 * Exposes the kotlinx.serialization serializer of Distance by returning the one its companion
 * supplies.
 */
package com.dorredor.android.core_models.store.storedetails;

import kotlinx.serialization.KSerializer;

public final class DistanceSerializerProvider {

    public final KSerializer serializer() {
        return Distance.Companion.serializer();
    }

}
