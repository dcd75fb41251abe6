/*
 * Exposes the kotlinx.serialization serializer of Store by returning the one its companion
 * supplies.
 */
package com.dorredor.android.core_models.store.storedetails;

import kotlinx.serialization.KSerializer;

public final class StoreSerializerProvider {

    public final KSerializer serializer() {
        return Store.Companion.serializer();
    }

}
