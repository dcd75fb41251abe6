/*
 * Looks up a DeliveryPeriod by its string key.
 */
package app.checkout7;

import app.strings.StringUtils;

public final class TimePeriodCompanion {
    public static DeliveryPeriod findByPeriod(String str) {
        DeliveryPeriod[] values = DeliveryPeriod.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            DeliveryPeriod deliveryPeriod = values[i];
            // The first constant in declaration order whose key matches wins, and no match returns
            // null; for example "morning" gives MORNING and "noon" gives null.
            if (StringUtils.equalsIgnoreCase(deliveryPeriod.getPeriod(), str, true)) {
                return deliveryPeriod;
            }
        }
        return null;
    }
}
