/*
 * Returns the kotlinx serializer that FulfillmentStore's companion object supplies, passing it
 * straight through.
 */
package com.dorredor.android.core_models.delivery;

import kotlinx.serialization.KSerializer;

public final class FulfillmentStoreCompanion {
    public final KSerializer serializer() {
        return FulfillmentStore.Companion.serializer();
    }
}
