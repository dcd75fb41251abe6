/*
 * Returns the kotlinx KSerializer for NearByStore by delegating to its companion.
 */
package com.dorredor.android.core_models.product;

import kotlinx.serialization.KSerializer;

public final class NearByStoreSerializer {
    public final KSerializer<NearByStore> serializer() {
        return NearByStore.Companion.serializer();
    }
}
