package app.orderconfirm;

import app.shopping6.BrateNixType;

/**
 * Turns a shopping method ordinal into the order confirmation's case number: click and collect is
 * 1, delivery is 2. Any other method keeps 0.
 */
public abstract class OrderConfirmSwitchMaps {
    public static final int[] $SwitchMap$app$shopping6$BrateNixType;

    static {
        int[] brateNixTypes = new int[BrateNixType.values().length];
        try {
            brateNixTypes[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brateNixTypes[BrateNixType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shopping6$BrateNixType = brateNixTypes;
    }
}
