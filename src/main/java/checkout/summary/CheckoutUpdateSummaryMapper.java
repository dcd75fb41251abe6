/*
 * Converts an API checkout update response into the core CheckoutUpdateSummary. When a success
 * part is present it is mapped field by field: discounts and the order total go through
 * OrderSummaryMappers, the user credit is built inline, and the error is ignored. Otherwise the
 * result carries only the error's message.
 */
package checkout.summary;

import checkout.mapping.OrderSummaryMappers;

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderDiscount;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderUserCredit;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutUpdateSummary;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiOrderPromoErrorResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiUpdateSummarySuccess;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummary;
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CheckoutUpdateSummaryMapper implements CheckoutUpdateMapper
{
    public final CheckoutUpdateSummary toCheckoutUpdateSummary(final ApiCheckoutUpdateSummary apiCheckoutUpdateSummary) {
        z0_2.r("apiCheckoutUpdateSummary", apiCheckoutUpdateSummary);
        final ApiUpdateSummarySuccess success = apiCheckoutUpdateSummary.success;
        CheckoutUpdateSummary checkoutUpdateSummary;
        // Success wins when both parts are present; the error is read only when success is null.
        if (success != null) {
            final Iterable iterable = (Iterable) success.discounts;
            // The list is sized exactly when discounts is a Collection and gets room for 10
            // otherwise; each discount maps to one entry, in the same order.
            final ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final ApiCheckoutOrderDiscount obj : (Iterable<ApiCheckoutOrderDiscount>) iterable) {
                collection.add(OrderSummaryMappers.toCheckoutOrderDiscount(obj));
            }
            final ApiCheckoutOrderUserCredit userCredit = success.userCredit;
            // This stays null when the response has no user credit, so the success model then
            // carries a null credit.
            CheckoutOrderUserCredit checkoutOrderUserCredit = null;
            if (userCredit != null) {
                final List creditIds = userCredit.creditIds;
                final BigDecimal amount = userCredit.amount;
                final boolean isApplied = userCredit.isApplied;
                checkoutOrderUserCredit = new CheckoutOrderUserCredit(amount, isApplied, creditIds);
            }
            final CheckoutSummaryOrderTotal checkoutSummaryOrderTotal = OrderSummaryMappers.toCheckoutSummaryOrderTotal(success.orderTotal);
            // The null second argument marks a success result as having no error message.
            checkoutUpdateSummary = new CheckoutUpdateSummary(new CheckoutUpdateSummarySuccess(collection, checkoutOrderUserCredit, checkoutSummaryOrderTotal), null);
        }
        else {
            final ApiOrderPromoErrorResponse error = apiCheckoutUpdateSummary.error;
            String errorMessage;
            if (error != null) {
                errorMessage = error.message;
            }
            else {
                errorMessage = null;
            }
            // If success and error are both null, the summary has neither a success part nor a
            // message.
            checkoutUpdateSummary = new CheckoutUpdateSummary(null, errorMessage);
        }
        return checkoutUpdateSummary;
    }
}
