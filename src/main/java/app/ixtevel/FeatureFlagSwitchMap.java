/*
 * Holds one static int array indexed by FeatureFlag ordinal. It is filled once, in the static
 * initialiser, when the class is first used. The 22 listed flags get case numbers 1 to 22 in the
 * order they appear here. The slot of any flag not listed stays 0.
 */
package app.ixtevel;

import app.featureflags.FeatureFlag;

/* Case numbers used when switching over FeatureFlag values. */
public abstract class FeatureFlagSwitchMap {
    public static final int[] $SwitchMap$app$featureflags$FeatureFlag;

    static {
        // Sized from values() so that every ordinal has a slot, including flags not named below,
        // which keep the default 0.
        int[] cases = new int[FeatureFlag.values().length];
        // Each assignment has its own guard. If the FeatureFlag class present at run time lacks
        // this constant, the NoSuchFieldError is swallowed, only that slot stays 0, and the later
        // flags are still filled.
        try {
            cases[FeatureFlag.OPS_MSG_TEMPORARILY_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.OPS_REQUIRED_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.OPS_OPTIONAL_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.OPS_MONITORING_SENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_MANUAL_NOTIFICATION_HANDLING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_TRANSACTION_DETAILS_SEND_TO_TROLLEY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_TRANSACTION_DETAILS_PAYMENT_META.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_TRANSACTIONS_INCLUDE_TOBACCO_WA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_ORDERS_SMARTER_CNC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_ORDERS_WIDGET_UPLIFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_CATEGORY_ON_SEARCH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_BOUGHT_BEFORE_RESULTS_REFACTOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_BOUGHT_BEFORE_FILTER_AND_SORT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_NATIVE_ADDRESS_MANAGEMENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_SECOND_TO_FIFTH_SHOP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_UPFRONT_SLOT_OCADO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_MULTIPLE_IMAGES_ZOOM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_BULK_ADD_GENERICS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_LISTS_PICKER_UPDATE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_SWAP_A_BOX.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_CHECKOUT_SURVEY.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FeatureFlag.DEV_SORT_BY_SAVINGS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every slot is set. For example, a lookup at
        // OPS_REQUIRED_UPDATE.ordinal() yields 2, and one at DEV_SORT_BY_SAVINGS.ordinal() yields
        // 22.
        $SwitchMap$app$featureflags$FeatureFlag = cases;
    }
}
