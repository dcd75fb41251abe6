/*
 * Fills an int array once at class load, giving each ShoppingReason a case number from 1 to 4 in
 * the slot of its ordinal; for example, STORE_INACTIVE at ordinal 2 holds 3.
 */
package app.onboarding5;

// Maps shopping reason ordinals to switch case indices
public abstract class ReasonSwitchMap {

    public static final int[] $SwitchMap$app$onboarding5$ShoppingReason;

    static {
        int[] iArr = new int[ShoppingReason.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // stays 0 instead of class loading failing.
        try {
            iArr[ShoppingReason.ONBOARDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShoppingReason.SHOPPING_METHOD_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ShoppingReason.STORE_INACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ShoppingReason.LOCATION_INACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$app$onboarding5$ShoppingReason = iArr;
    }
}
