package app.checkout7;

import app.delivery.DeliveryPreference;
import app.delivery.SlotAvailability;
import app.fulfilment.FulfilmentType;

/* Ordinal lookup tables used by switch statements over these enums. */
public abstract class EnumSwitchMaps {

    /**
     * Each table maps an enum ordinal to a switch case number starting at 1. Ordinals not assigned
     * stay 0 and fall to the switch default. Arrays are sized from values(), so adding constants
     * cannot overflow them.
     */
    public static final int[] $SwitchMap$app$delivery$SlotAvailability;

    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    public static final int[] $SwitchMap$app$delivery$DeliveryPreference;

    static {
        int[] slotAvailabilityMap = new int[SlotAvailability.values().length];
        slotAvailabilityMap[SlotAvailability.AVAILABLE.ordinal()] = 1;
        slotAvailabilityMap[SlotAvailability.SOLD_OUT.ordinal()] = 2;
        slotAvailabilityMap[SlotAvailability.CLOSED.ordinal()] = 3;
        slotAvailabilityMap[SlotAvailability.NOT_YET_OPEN.ordinal()] = 4;
        $SwitchMap$app$delivery$SlotAvailability = slotAvailabilityMap;
        // Only CLICK_AND_COLLECT gets a case here. Every other FulfilmentType maps to 0 and takes
        // the default branch.
        int[] fulfilmentTypeMap = new int[FulfilmentType.values().length];
        fulfilmentTypeMap[FulfilmentType.CLICK_AND_COLLECT.ordinal()] = 1;
        $SwitchMap$app$fulfilment$FulfilmentType = fulfilmentTypeMap;
        int[] deliveryPreferenceMap = new int[DeliveryPreference.values().length];
        deliveryPreferenceMap[DeliveryPreference.SIGNED.ordinal()] = 1;
        deliveryPreferenceMap[DeliveryPreference.UNATTENDED.ordinal()] = 2;
        deliveryPreferenceMap[DeliveryPreference.ANY.ordinal()] = 3;
        $SwitchMap$app$delivery$DeliveryPreference = deliveryPreferenceMap;
    }
}
