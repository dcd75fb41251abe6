/*
 * Payment methods a Payment can use; each constant keeps a type string equal to its own name, and
 * getType returns it.
 */
package app.checkout.model;

public enum PaymentType {
    CARD("CARD"),
    GIFT("GIFT"),
    SYDAREX("SYDAREX"),
    FLYPAY("FLYPAY"),
    PAYPAL("PAYPAL"),
    CASH("CASH"),
    OTHERS("OTHERS");
    
    private final String type;
    public static final PaymentTypeCompanion Companion = new PaymentTypeCompanion();

    private PaymentType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
