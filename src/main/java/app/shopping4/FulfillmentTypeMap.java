/*
 * Fills an int array once at class load so a switch on FulfillmentType can use fixed case numbers:
 * INSTORE gets 1, CLICK_AND_COLLECT 2 and DELIVERY 3, each in its ordinal's slot.
 */
package app.shopping4;

import app.fulfillment.FulfillmentType;

// Maps fulfillment type ordinals to switch case indices
public abstract class FulfillmentTypeMap {

    public static final int[] $SwitchMap$app$fulfillment$FulfillmentType;

    static {
        int[] iArr = new int[FulfillmentType.values().length];
        // A constant missing at run time is caught, so its slot stays 0.
        try {
            iArr[FulfillmentType.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FulfillmentType.CLICK_AND_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FulfillmentType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$app$fulfillment$FulfillmentType = iArr;
    }
}
