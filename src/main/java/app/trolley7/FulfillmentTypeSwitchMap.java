/*
 * Maps each FulfillmentType ordinal to a switch case number from 1 to 4; any ordinal not assigned
 * below stays 0.
 */
package app.trolley7;

import app.restriction.FulfillmentType;

public abstract class FulfillmentTypeSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FulfillmentType.values().length];
        try {
            // Each assignment is guarded, so a constant missing at run time raises
            // NoSuchFieldError, which is caught and leaves its slot 0 instead of failing class
            // setup.
            iArr[FulfillmentType.ABOVE_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FulfillmentType.LIQUOR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FulfillmentType.AGE_RESTRICTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FulfillmentType.ATTENDED_DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
