/*
 * Builds three int tables at class load. Each is sized to its enum's constant count, indexed by
 * ordinal, and maps chosen constants to small case numbers. Constants that are not assigned keep
 * the default value 0.
 */
package app.checkout7;

import app.ordering.model.AvailabilityStatus;
import app.ordering.model.FulfillmentType;
import app.shopping6.BrateNixType;

/* Ordinal lookup tables used by switch statements over these enums. */
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$app$delivery$SlotAvailability;

    public static final int[] $SwitchMap$app$fulfilment$FulfilmentType;

    public static final int[] $SwitchMap$app$delivery$DeliveryPreference;

    static {
        // This table is indexed by AvailabilityStatus ordinals whatever the field name says. For
        // example, a lookup at SOLD_OUT's ordinal yields 2, wherever SOLD_OUT sits in the enum.
        int[] slotAvailabilityMap = new int[AvailabilityStatus.values().length];
        slotAvailabilityMap[AvailabilityStatus.AVAILABLE.ordinal()] = 1;
        slotAvailabilityMap[AvailabilityStatus.SOLD_OUT.ordinal()] = 2;
        slotAvailabilityMap[AvailabilityStatus.CLOSED.ordinal()] = 3;
        slotAvailabilityMap[AvailabilityStatus.NOT_YET_OPEN.ordinal()] = 4;
        $SwitchMap$app$delivery$SlotAvailability = slotAvailabilityMap;
        // Only CLICK_AND_COLLECT is mapped, to 1, so every other BrateNixType constant reads 0.
        int[] fulfilmentTypeMap = new int[BrateNixType.values().length];
        fulfilmentTypeMap[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        $SwitchMap$app$fulfilment$FulfilmentType = fulfilmentTypeMap;
        // FulfillmentType ordinals map SIGNED to 1, UNATTENDED to 2 and ANY to 3. Because the
        // table is sized from values(), it still fits if the enum gains constants, and any new
        // constant reads 0.
        int[] deliveryPreferenceMap = new int[FulfillmentType.values().length];
        deliveryPreferenceMap[FulfillmentType.SIGNED.ordinal()] = 1;
        deliveryPreferenceMap[FulfillmentType.UNATTENDED.ordinal()] = 2;
        deliveryPreferenceMap[FulfillmentType.ANY.ordinal()] = 3;
        $SwitchMap$app$delivery$DeliveryPreference = deliveryPreferenceMap;
    }
}
