/*
 * Lists the card schemes a payment can carry; each constant stores a type string identical to its
 * own name, returned by getType.
 */
package app.checkout.model;

public enum CardScheme {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    AMEX("AMEX"),
    UNIONPAY("UNIONPAY"),
    DINERS("DINERS");
    
    private final String type;
    public static final CardSchemeCompanion Companion = new CardSchemeCompanion();

    private CardScheme(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
