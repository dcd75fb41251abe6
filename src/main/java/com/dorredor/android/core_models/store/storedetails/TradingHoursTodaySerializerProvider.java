/*
 * Exposes the kotlinx.serialization serializer of TradingHoursToday by returning the one its
 * companion supplies.
 */
package com.dorredor.android.core_models.store.storedetails;

import kotlinx.serialization.KSerializer;

public final class TradingHoursTodaySerializerProvider {

    public final KSerializer serializer() {
        return TradingHoursToday.Companion.serializer();
    }

}
