package app.analytics.products;

import app.shopping6.BrateNixType;

/**
 * Gives BrateNixType ordinals case numbers 1 to 3. A type that is absent at run time keeps 0
 * instead of failing class initialisation.
 */
public abstract class BrateNixSwitchMap {
    public static final int[] $SwitchMap$bratenix$BrateNixType;

    static {
        int[] iArr = new int[BrateNixType.values().length];
        try {
            iArr[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BrateNixType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BrateNixType.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bratenix$BrateNixType = iArr;
    }
}
