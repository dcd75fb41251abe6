/*
 * Immutable record of one transaction: channel, invoice type, return flag, date, store, delivery,
 * loyalty points, discounts, cost breakdown, line items and payments. The constructor passes only
 * the id and total cost to z0_2.r and assigns every argument unchanged. equals walks all nineteen
 * fields in declaration order, hashCode draws on each of them through a multiply-by-31 chain, and
 * toString prints them in that same order. An added field must therefore be handled in all three
 * methods, or equal objects could hash differently.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TransactionDetails {
    public final String transactionId;
    public final SalesChannel salesChannel;
    public final ServiceCategory invoiceType;
    /**
     * This is the return flag of this transaction itself. equals compares salesChannel by
     * identity, so the flag stored on the SalesChannel constant never takes part.
     */
    public final boolean isReturn;
    public final ZonedDateTime transactionDate;
    public final TransactionStore store;
    public final Delivery delivery;
    public final String barcode;
    /**
     * These are boxed so a missing value can be stored as null; hashCode maps null to 0 for both.
     */
    public final Integer sydarexPointsEarned;
    public final Integer sydarexPointsDeducted;
    /**
     * The constructor assigns the caller's lists directly, with no copy. Later changes made
     * through the caller's reference show up here and alter the results of equals, hashCode and
     * toString.
     */
    public final List discounts;
    public final BigDecimal subtotalCost;
    public final BigDecimal totalCost;
    public final BigDecimal shippingCharge;
    public final BigDecimal gst;
    public final List<Item> items;
    /**
     * This count is kept apart from items and is compared as its own field in equals.
     */
    public final int totalItems;
    public final List payments;
    public final String tobaccoLicense;


    public TransactionDetails(String transactionId, SalesChannel salesChannel, ServiceCategory invoiceType, boolean isReturn, ZonedDateTime transactionDate, TransactionStore store, Delivery delivery, String barcode, Integer sydarexPointsEarned, Integer sydarexPointsDeducted, ArrayList discounts, BigDecimal subtotalCost,
                              BigDecimal totalCost, BigDecimal shippingCharge, BigDecimal gst, ArrayList items, int totalItems, ArrayList payments, String tobaccoLicense) {
        // Only these two arguments go to z0_2.r. The label for transactionId is "id", the same key
        // that toString prints.
        z0_2.r("id", transactionId);
        z0_2.r("totalCost", totalCost);
        this.transactionId = transactionId;
        this.salesChannel = salesChannel;
        this.invoiceType = invoiceType;
        this.isReturn = isReturn;
        this.transactionDate = transactionDate;
        this.store = store;
        this.delivery = delivery;
        this.barcode = barcode;
        this.sydarexPointsEarned = sydarexPointsEarned;
        this.sydarexPointsDeducted = sydarexPointsDeducted;
        this.discounts = discounts;
        this.subtotalCost = subtotalCost;
        this.totalCost = totalCost;
        this.shippingCharge = shippingCharge;
        this.gst = gst;
        this.items = items;
        this.totalItems = totalItems;
        this.payments = payments;
        this.tobaccoLicense = tobaccoLicense;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionDetails)) {
            return false;
        }

        TransactionDetails transactionDetails = (TransactionDetails) object;
        String transactionId = transactionDetails.transactionId;
        if (!z0_2.g(this.transactionId, transactionId)) {
            return false;
        }
        // Reference comparison is enough for enum constants, so the channel's mutable return flag
        // is not consulted here.
        if (this.salesChannel != transactionDetails.salesChannel) {
            return false;
        }
        if (this.invoiceType != transactionDetails.invoiceType) {
            return false;
        }
        if (this.isReturn != transactionDetails.isReturn) {
            return false;
        }
        // The remaining reference fields are checked pairwise with z0_2.g. The first mismatch
        // returns false without looking at later fields.
        if (!z0_2.g(this.transactionDate, transactionDetails.transactionDate)) {
            return false;
        }
        if (!z0_2.g(this.store, transactionDetails.store)) {
            return false;
        }
        if (!z0_2.g(this.delivery, transactionDetails.delivery)) {
            return false;
        }
        if (!z0_2.g(this.barcode, transactionDetails.barcode)) {
            return false;
        }
        if (!z0_2.g(this.sydarexPointsEarned, transactionDetails.sydarexPointsEarned)) {
            return false;
        }
        if (!z0_2.g(this.sydarexPointsDeducted, transactionDetails.sydarexPointsDeducted)) {
            return false;
        }
        if (!z0_2.g(this.discounts, transactionDetails.discounts)) {
            return false;
        }
        if (!z0_2.g(this.subtotalCost, transactionDetails.subtotalCost)) {
            return false;
        }
        if (!z0_2.g(this.totalCost, transactionDetails.totalCost)) {
            return false;
        }
        if (!z0_2.g(this.shippingCharge, transactionDetails.shippingCharge)) {
            return false;
        }
        if (!z0_2.g(this.gst, transactionDetails.gst)) {
            return false;
        }
        if (!z0_2.g(this.items, transactionDetails.items)) {
            return false;
        }
        if (this.totalItems != transactionDetails.totalItems) {
            return false;
        }
        if (!z0_2.g(this.payments, transactionDetails.payments)) {
            return false;
        }
        if (!z0_2.g(this.tobaccoLicense, transactionDetails.tobaccoLicense)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step computes result = result * 31 + fieldHash, in declaration order. transactionId
        // and totalCost are hashed without a null guard; they are the two arguments the
        // constructor passes to z0_2.r.
        int result = this.transactionId.hashCode();
        result = result * 31;
        int tempResult = 0;
        SalesChannel salesChannel = this.salesChannel;
        result = result + (salesChannel == null ? 0 : salesChannel.hashCode());
        result = result * 31;
        ServiceCategory invoiceType = this.invoiceType;
        result = result + (invoiceType == null ? 0 : invoiceType.hashCode());
        result = result * 31;
        boolean isReturn = this.isReturn;
        tempResult = isReturn ? 1 : 0;
        // tempResult is already 0 or 1, so this adds 1 for a return and 0 otherwise. For example,
        // with an id hash of 5 and null channel and invoice type, result is ((5*31+0)*31+0)*31+1 =
        // 148956.
        result = result + (tempResult != 0 ? 1 : tempResult);

        result = result * 31;
        result = result + this.transactionDate.hashCode();

        result = result * 31;
        result = result + this.store.hashCode();

        result = result * 31;
        Delivery delivery = this.delivery;
        result = result + (delivery == null ? 0 : delivery.hashCode());

        result = result * 31;
        String barcode = this.barcode;
        result = result + (barcode == null ? 0 : barcode.hashCode());

        result = result * 31;
        Integer sydarexPointsEarned = this.sydarexPointsEarned;
        result = result + (sydarexPointsEarned == null ? 0 : sydarexPointsEarned.hashCode());

        result = result * 31;
        Integer sydarexPointsDeducted = this.sydarexPointsDeducted;
        result = result + (sydarexPointsDeducted == null ? 0 : sydarexPointsDeducted.hashCode());

        result = result * 31;
        List discounts = this.discounts;
        // Optional fields contribute 0 when null, so a null list and an empty list hash
        // differently only when the list's own hash is nonzero.
        result = result + (discounts == null ? 0 : discounts.hashCode());

        result = result * 31;
        BigDecimal subtotalCost = this.subtotalCost;
        result = result + (subtotalCost == null ? 0 : subtotalCost.hashCode());

        result = result * 31;
        result = result + this.totalCost.hashCode();

        result = result * 31;
        BigDecimal shippingCharge = this.shippingCharge;
        result = result + (shippingCharge == null ? 0 : shippingCharge.hashCode());

        result = result * 31;
        BigDecimal gst = this.gst;
        result = result + (gst == null ? 0 : gst.hashCode());

        result = result * 31;
        // items and then totalItems are folded in by a0_2.g and a0_2.c. Each receives the running
        // result and the multiplier 31, and its return value becomes the new result.
        result = a0_2.g(this.items, result, 31);

        result = a0_2.c(this.totalItems, result, 31);

        List payments = this.payments;
        result = result + (payments == null ? 0 : payments.hashCode());

        result = result * 31;
        String tobaccoLicense = this.tobaccoLicense;
        result = result + (tobaccoLicense == null ? 0 : tobaccoLicense.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The key printed is "id", not the field name. StringBuilder.append(Object) goes through
        // String.valueOf, so null fields print as "null", and nested store and delivery objects
        // print through their own toString.
        sb.append("TransactionDetails(id=");
        sb.append(this.transactionId);
        sb.append(", salesChannel=");
        sb.append(this.salesChannel);
        sb.append(", invoiceType=");
        sb.append(this.invoiceType);
        sb.append(", isReturn=");
        sb.append(this.isReturn);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(", barcode=");
        sb.append(this.barcode);
        sb.append(", sydarexPointsEarned=");
        sb.append(this.sydarexPointsEarned);
        sb.append(", sydarexPointsDeducted=");
        sb.append(this.sydarexPointsDeducted);
        sb.append(", discounts=");
        sb.append(this.discounts);
        sb.append(", subtotalCost=");
        sb.append(this.subtotalCost);
        sb.append(", totalCost=");
        sb.append(this.totalCost);
        sb.append(", shippingCharge=");
        sb.append(this.shippingCharge);
        sb.append(", gst=");
        sb.append(this.gst);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", totalItems=");
        sb.append(this.totalItems);
        sb.append(", payments=");
        sb.append(this.payments);
        sb.append(", tobaccoLicense=");
        // The last field and the closing parenthesis go through ViewHelpers.appendTwo, whose
        // return value is the finished text.
        return ViewHelpers.appendTwo(sb, this.tobaccoLicense, ")");
    }
}
