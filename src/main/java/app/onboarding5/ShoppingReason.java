/*
 * Lists four shopping reasons, which ReasonSwitchMap maps to case numbers 1 to 4.
 */
package app.onboarding5;

public enum ShoppingReason {
    ONBOARDING,
    SHOPPING_METHOD_CHANGE,
    STORE_INACTIVE,
    LOCATION_INACTIVE
}
