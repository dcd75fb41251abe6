/*
 * Exposes the kotlinx.serialization serializer of CnCFulfillmentStoreDistance by returning the one
 * its companion supplies.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect;

import kotlinx.serialization.KSerializer;

public final class CnCFulfillmentStoreDistanceSerializerProvider {

    public final KSerializer serializer() {
        return CnCFulfillmentStoreDistance.Companion.serializer();
    }

}
