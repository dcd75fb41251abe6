/*
 * Immutable record of one payment: amount, payment type, optional card scheme, display label and
 * optional metadata list. The constructor passes amount, paymentType and displayLabel through
 * z0_2.r, while scheme and metadata are stored without that step. Equality compares all five
 * fields, and hashCode treats a null scheme or null metadata as 0.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Payment {
    public final BigDecimal amount;
    public final String displayLabel;
    public final List metadata;
    /**
     * May be null; equals compares it with ==, which gives the right result for null too.
     */
    public final CardScheme scheme;
    public final PaymentType paymentType;

    public Payment(BigDecimal amount, PaymentType paymentType, CardScheme cardScheme, String displayLabel, ArrayList metadata) {
        z0_2.r("amount", amount);
        z0_2.r("paymentType", paymentType);
        z0_2.r("displayLabel", displayLabel);
        this.amount = amount;
        this.paymentType = paymentType;
        this.scheme = cardScheme;
        this.displayLabel = displayLabel;
        this.metadata = metadata;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payment)) {
            return false;
        }
        Payment payment = (Payment) other;
        return z0_2.g(this.amount, payment.amount) && this.paymentType == payment.paymentType && this.scheme == payment.scheme && z0_2.g(this.displayLabel, payment.displayLabel) && z0_2.g(this.metadata, payment.metadata);
    }

    public int hashCode() {
        // Chains amount, paymentType and scheme with multiplier 31. For example, a null scheme
        // yields ((amount * 31 + type) * 31 + 0) * 31 before the label is folded in.
        int hashCode = ((((this.amount.hashCode() * 31) + this.paymentType.hashCode()) * 31) + (this.scheme == null ? 0 : this.scheme.hashCode())) * 31;
        int hashCode2 = HashUtils.addHash(this.displayLabel, hashCode, 31);
        List list = this.metadata;
        // Null metadata adds 0, so a payment without metadata still hashes.
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return HashUtils.appendList(new StringBuilder("Payment(amount=").append(this.amount).append(", paymentType=").append(this.paymentType).append(", scheme=").append(this.scheme).append(", displayLabel=").append(this.displayLabel).append(", metadata="), this.metadata, ")");
    }
}
