/*
 * Lists the checkout variants, each paired with the string key that getType returns, such as
 * "default" for DEFAULT.
 */
package app.checkout7;

public enum CheckoutVariant {
    COLES_PLUS("colesPlus"),
    DEFAULT("default");

    public static final CheckoutVariantCompanion Companion = new CheckoutVariantCompanion();
    private final String type;

    CheckoutVariant(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
