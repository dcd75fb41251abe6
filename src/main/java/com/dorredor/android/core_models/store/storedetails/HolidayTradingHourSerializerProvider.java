/*
 * Exposes the kotlinx.serialization serializer of HolidayTradingHour by returning the one its
 * companion supplies.
 */
package com.dorredor.android.core_models.store.storedetails;

import kotlinx.serialization.KSerializer;

public final class HolidayTradingHourSerializerProvider {

    public final KSerializer serializer() {
        return HolidayTradingHour.Companion.serializer();
    }

}
