/*
 * Enum of payment methods, each carrying a lowercase type string; UNKNOWN carries null, and
 * PaymentTypeLookup maps strings back to constants.
 */
package app.consent;

public enum PaymentType {
  PAYPAL("paypal"),
  MASTER_CARD("mastercard"),
  VISA("visa"),
  AMEX("amex"),
  FLY_PAY("flypay"),
  UNKNOWN(null);

  private final String type;

  public static final PaymentTypeLookup Companion = new PaymentTypeLookup();

  PaymentType(String type) {
    this.type = type;
  }

  public final String getType() {
    return this.type;
  }
}
