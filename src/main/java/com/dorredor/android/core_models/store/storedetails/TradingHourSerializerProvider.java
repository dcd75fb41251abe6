/*
 * Exposes the kotlinx.serialization serializer of TradingHour by returning the one its companion
 * supplies.
 */
package com.dorredor.android.core_models.store.storedetails;

import kotlinx.serialization.KSerializer;

public final class TradingHourSerializerProvider {

    public final KSerializer serializer() {
        return TradingHour.Companion.serializer();
    }

}
