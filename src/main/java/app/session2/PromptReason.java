/*
 * Lists five prompt reasons as plain constants with no fields.
 */
package app.session2;

public enum PromptReason {
    VIEWING,
    ONBOARDING,
    SHOPPING_METHOD_CHANGE,
    STORE_INACTIVE,
    LOCATION_INACTIVE;
    ;
    PromptReason() {
    }
}
