/*
 * A transaction row in the history list, as built by TransactionItemMapper from a
 * TransactionSummary. It holds ready-to-show text next to the raw date and month summary. Its id
 * is the transactionId, and separatorBetween compares its monthlySummary to decide where month
 * headers go. Equality and the hash cover every field, so any change to shown data makes a row
 * unequal.
 */
package app.transactionhistory;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.checkout.model.MonthlySummary;
import app.screens.ViewHelpers;
import app.ui.effects.UiText;
import app.util.HashUtils;

import java.time.ZonedDateTime;

public final class Transaction extends TransactionsListItem {
    /**
     * The brand's round icon resource, or null when the summary has no brandId or no Brand matches
     * it.
     */
    public final Integer brandResourceId;
    public final String id;
    public final boolean isReturn;
    public final UiText location;
    public final MonthlySummary monthlySummary;
    public final String totalCost;
    /**
     * Null when the summary has no transaction date.
     */
    public final ZonedDateTime transactionDateTime;
    /**
     * Empty text when the date is null, so the row always has a string to show.
     */
    public final String transactionDateTimeFormatted;
    public final String transactionId;

    public Transaction(String transactionId, MonthlySummary monthlySummary, Integer brandResourceId, ZonedDateTime zonedDateTime, String transactionDateTimeFormatted, UiText location, String totalCost, boolean isReturn) {
        super();
        // Only transactionId and monthlySummary are passed to z0_2.r; the other reference fields
        // may be null.
        z0_2.r("transactionId", transactionId);
        z0_2.r("monthlySummary", monthlySummary);
        z0_2.r("id", transactionId);
        this.transactionId = transactionId;
        this.monthlySummary = monthlySummary;
        this.brandResourceId = brandResourceId;
        this.transactionDateTime = zonedDateTime;
        this.transactionDateTimeFormatted = transactionDateTimeFormatted;
        this.location = location;
        this.totalCost = totalCost;
        this.isReturn = isReturn;
        // id is the same value as transactionId, so the list keys rows by transaction.
        this.id = transactionId;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Every field is compared in turn, including id even though it matches transactionId.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transaction)) {
            return false;
        }
        Transaction transaction = (Transaction) obj;
        if (!z0_2.g(this.transactionId, transaction.transactionId)) {
            return false;
        }
        if (!z0_2.g(this.monthlySummary, transaction.monthlySummary)) {
            return false;
        }
        if (!z0_2.g(this.brandResourceId, transaction.brandResourceId)) {
            return false;
        }
        if (!z0_2.g(this.transactionDateTime, transaction.transactionDateTime)) {
            return false;
        }
        if (!z0_2.g(this.transactionDateTimeFormatted, transaction.transactionDateTimeFormatted)) {
            return false;
        }
        if (!z0_2.g(this.location, transaction.location)) {
            return false;
        }
        if (!z0_2.g(this.totalCost, transaction.totalCost)) {
            return false;
        }
        if (this.isReturn != transaction.isReturn) {
            return false;
        }
        if (!z0_2.g(this.id, transaction.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash works field by field: h = (h + field hash) * 31, with a null field counting as
        // 0.
        int i;
        int hashCode = this.transactionId.hashCode() * 31;
        int hashCode2 = (this.monthlySummary.hashCode() + hashCode) * 31;
        Integer num = this.brandResourceId;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // Example: with brandResourceId null, i is 0, so hashCode3 is just hashCode2 * 31.
        int hashCode3 = (hashCode2 + i) * 31;
        ZonedDateTime zonedDateTime = this.transactionDateTime;
        int hashCode4 = (hashCode3 + (zonedDateTime != null ? zonedDateTime.hashCode() : 0)) * 31;
        // HashUtils.combine and a0_2.f take the next field, the running hash and the multiplier
        // 31, for the formatted date, location and total cost.
        int formattedHash = HashUtils.combine(this.transactionDateTimeFormatted, hashCode4, 31);
        int locationHash = a0_2.f(this.location, formattedHash, 31);
        int totalCostHash = HashUtils.combine(this.totalCost, locationHash, 31);
        // isReturn adds 1 or 0 before the last multiply by 31, and the id hash is added last
        // without a multiply.
        return this.id.hashCode() + ((totalCostHash + (this.isReturn ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, with id last.
        return ViewHelpers.appendTwo(new StringBuilder("Transaction(transactionId=").append(this.transactionId).append(", monthlySummary=").append(this.monthlySummary).append(", brandResourceId=").append(this.brandResourceId).append(", transactionDateTime=").append(this.transactionDateTime).append(", transactionDateTimeFormatted=").append(this.transactionDateTimeFormatted).append(", location=").append(this.location).append(", totalCost=").append(this.totalCost).append(", isReturn=").append(this.isReturn).append(", id="), this.id, ")");
    }
}
