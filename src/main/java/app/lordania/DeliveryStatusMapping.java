package app.lordania;

import arrival.ArrivalStatus;

public abstract class DeliveryStatusMapping {
    // Switch index per arrival status; constants missing at runtime are skipped
    public static final int[] arrivalStatusSwitchMap;

    static {
        // Entries start at 0; the listed statuses get 1 to 3.
        int[] is = new int[ArrivalStatus.values().length];
        try {
            is[ArrivalStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArrivalStatus.IN_TRANSIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ArrivalStatus.ARRIVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        arrivalStatusSwitchMap = is;
    }
}
