/*
 * Returns the first PaymentType, in declaration order, whose getType passes z0_2.g against type,
 * so "visa" gives VISA and anything unmatched gives UNKNOWN.
 */
package app.consent;

import com.google.android.play.core.assetpacks.z0_2;

public final class PaymentTypeLookup {
  public static PaymentType fromType(String type) {
    for (PaymentType paymentType : PaymentType.values()) {
      if (z0_2.g(paymentType.getType(), type)) {
        return paymentType;
      }
    }
    return PaymentType.UNKNOWN;
  }
}
