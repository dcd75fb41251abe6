/*
 * Promotion types a Price may carry as its promotionType.
 */
package app.list.model;

public enum DisclaimerConfigsCompanion {
    SPECIAL,
    NEW,
    DOWNDOWN,
    EVERYDAY,
    SYDAREX,
    BIGPACKVALUE;

    DisclaimerConfigsCompanion() {
    }
}
