/*
 * Converts order summary discounts and totals from the API models into the checkout models,
 * copying amounts, codes and texts as they come. A discount's type string is matched against the
 * ApplyType values, and every other-info entry, the fee included, goes through one shared field
 * copy. The toCheckout methods delegate to toDiscount and toOrderTotal, so each pair gives the
 * same result.
 */
package checkout.mapping;

import app.consent.ApplyType;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderOtherInfo;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTotal;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderDiscount;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the discounts and totals of the order summary responses to the checkout models.
 */
public final class OrderSummaryMappers {
    private OrderSummaryMappers() {
    }

    /**
     * An unknown discount type maps to UNKNOWN.
     */
    public static CheckoutOrderDiscount toDiscount(ApiCheckoutOrderDiscount discount) {
        ApplyType type = ApplyType.UNKNOWN;
        // The loop has no break, so when two values share a type string the last in declaration
        // order wins; a null discount type throws on equals.
        for (ApplyType applyType : ApplyType.values()) {
            if (discount.getDiscountType().equals(applyType.getType())) {
                type = applyType;
            }
        }
        return new CheckoutOrderDiscount(discount.getAmount(), discount.getCode(), discount.getDetail(), type);
    }

    public static CheckoutSummaryOrderTotal toOrderTotal(ApiCheckoutOrderTotal total) {
        List<CheckoutOrderOtherInfo> otherInfo = new ArrayList<>(total.getOtherInfo().size());
        for (ApiCheckoutOrderOtherInfo info : total.getOtherInfo()) {
            otherInfo.add(toOtherInfo(info));
        }
        // The fee is mapped as one more other-info entry, and the entries keep the API order.
        return new CheckoutSummaryOrderTotal(otherInfo, toOtherInfo(total.getFee()), total.getPrice(), total.getSavings());
    }

    public static CheckoutOrderDiscount toCheckoutOrderDiscount(ApiCheckoutOrderDiscount discount) {
        return toDiscount(discount);
    }

    public static CheckoutSummaryOrderTotal toCheckoutSummaryOrderTotal(ApiCheckoutOrderTotal total) {
        return toOrderTotal(total);
    }

    private static CheckoutOrderOtherInfo toOtherInfo(ApiCheckoutOrderOtherInfo info) {
        return new CheckoutOrderOtherInfo(info.getAccessibilityText(), info.getAmount(), info.getTitle(), info.isFlatFee());
    }
}
