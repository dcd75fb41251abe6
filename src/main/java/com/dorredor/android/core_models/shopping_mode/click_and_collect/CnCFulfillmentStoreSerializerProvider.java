/*
 * Exposes the kotlinx.serialization serializer of CnCFulfillmentStore by returning the one its
 * companion supplies.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect;

import kotlinx.serialization.KSerializer;

public final class CnCFulfillmentStoreSerializerProvider {

    public final KSerializer serializer() {
        return CnCFulfillmentStore.Companion.serializer();
    }

}
