/*
 * Immutable row for a list of transactions: store name, the month it falls in as a MonthlySummary,
 * date, id, total amount, return and online flags, and an optional brand number. The constructor
 * passes storeName, monthlySummary, transactionId and totalAmount to z0_2.r and stores
 * transactionDate and brandId as given. equals compares all eight fields, hashCode combines them
 * with the multiplier 31, and toString lists them in declaration order.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

public final class TransactionSummary {
    public final String storeName;
    /**
     * This field is hashed through MonthlySummary.hashCode, which depends only on monthName.
     */
    public final MonthlySummary monthlySummary;
    public final ZonedDateTime transactionDate;
    public final String transactionId;
    public final BigDecimal totalAmount;
    public final boolean isReturn;
    public final boolean isOnline;
    /**
     * brandId is boxed so a summary may carry no brand; hashCode maps null to 0.
     */
    public final Integer brandId;

    public TransactionSummary(String storeName, MonthlySummary monthlySummary, ZonedDateTime transactionDate, String transactionId, BigDecimal totalAmount, boolean isReturn, boolean isOnline, Integer brandId) {
        z0_2.r("storeName", storeName);
        z0_2.r("monthlySummary", monthlySummary);
        z0_2.r("transactionId", transactionId);
        z0_2.r("totalAmount", totalAmount);
        this.storeName = storeName;
        this.monthlySummary = monthlySummary;
        this.transactionDate = transactionDate;
        this.transactionId = transactionId;
        this.totalAmount = totalAmount;
        this.isReturn = isReturn;
        this.isOnline = isOnline;
        this.brandId = brandId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionSummary)) {
            return false;
        }

        TransactionSummary transactionSummary = (TransactionSummary) object;
        String storeName = transactionSummary.storeName;
        if (!z0_2.g(this.storeName, storeName)) {
            return false;
        }
        if (!z0_2.g(this.monthlySummary, transactionSummary.monthlySummary)) {
            return false;
        }
        if (!z0_2.g(this.transactionDate, transactionSummary.transactionDate)) {
            return false;
        }
        if (!z0_2.g(this.transactionId, transactionSummary.transactionId)) {
            return false;
        }
        if (!z0_2.g(this.totalAmount, transactionSummary.totalAmount)) {
            return false;
        }
        // The two flags are primitives and are compared directly.
        if (this.isReturn != transactionSummary.isReturn) {
            return false;
        }
        if (this.isOnline != transactionSummary.isOnline) {
            return false;
        }
        if (!z0_2.g(this.brandId, transactionSummary.brandId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // storeName and monthlySummary are hashed without a null guard. Both are among the
        // arguments the constructor passes to z0_2.r.
        int result = this.storeName.hashCode();

        result = result * 31;
        result = result + this.monthlySummary.hashCode();

        result = result * 31;
        ZonedDateTime transactionDate = this.transactionDate;
        // transactionDate is optional and adds 0 when null.
        result = result + (transactionDate == null ? 0 : transactionDate.hashCode());

        result = result * 31;
        // HashUtils.addHash takes transactionId, the running result and 31. totalAmount is then
        // added to the value it returns.
        result = HashUtils.addHash(this.transactionId, result, 31);
        result = result + this.totalAmount.hashCode();

        result = result * 31;

        boolean isReturn = this.isReturn;
        // The nested conditional yields 1 for true and 0 for false. When isReturn is false, the
        // inner test picks 0; otherwise the outer branch gives 1.
        result = result + (!isReturn ? isReturn ? 1 : 0 : 1);

        result = result * 31;
        boolean isOnline = this.isOnline;

        // isOnline uses the same 1-or-0 mapping as isReturn.
        result = result + (!isOnline ? isOnline ? 1 : 0 : 1);

        result = result * 31;

        // A missing brand adds 0 as the final term, so two summaries that differ only by a null
        // versus a brandId of 0 hash alike, though equals still tells them apart.
        result = result + (this.brandId != null ? this.brandId.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransactionSummary(storeName=");
        sb.append(this.storeName);
        sb.append(", monthlySummary=");
        sb.append(this.monthlySummary);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", isReturn=");
        sb.append(this.isReturn);
        sb.append(", isOnline=");
        sb.append(this.isOnline);
        sb.append(", brandId=");
        sb.append(this.brandId);
        // This class closes its text with a plain append and sb.toString(), not
        // ViewHelpers.appendTwo.
        sb.append(")");
        return sb.toString();
    }
}
