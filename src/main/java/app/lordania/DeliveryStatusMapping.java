/*
 * Maps each PickupStatus ordinal to a small index for switching on status: NONE to 1, IN_TRANSIT
 * to 2 and ARRIVED to 3.
 */
package app.lordania;

import velralix.order.PickupStatus;

public abstract class DeliveryStatusMapping {
    // Switch index per arrival status; constants missing at runtime are skipped
    public static final int[] arrivalStatusSwitchMap;

    static {
        // The array is sized to the enum, so any other status reads as 0.
        int[] is = new int[PickupStatus.values().length];
        try {
            is[PickupStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PickupStatus.IN_TRANSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PickupStatus.ARRIVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        arrivalStatusSwitchMap = is;
    }
}
