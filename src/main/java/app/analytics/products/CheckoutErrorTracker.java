/*
 * Sends checkout-error analytics. trackCheckoutError emits one ACTION for a single product with
 * the "Review products" trolley context and an edit quantity of 0. trackCheckoutErrorReviewState
 * emits one STATE for the review-products screen that lists every product from the failed
 * validations. Both methods use formatProductEntry to write a product in the ";id;;;;"
 * product-string form. getValidationMessage supplies a fallback title for a validation.
 */
package app.analytics.products;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.FailedValidation;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

import java.util.Arrays;
import java.util.Locale;

public final class CheckoutErrorTracker {
    public final TrackingAnalytics analytics;

    public CheckoutErrorTracker(TrackingAnalytics trackingAnalytics) {
        this.analytics = trackingAnalytics;
    }

    /**
     * str is the error title and str2 the action name that is reported. The products entry holds
     * only this one product.
     */
    public final void trackCheckoutError(CheckoutErrorProduct checkoutErrorProduct, String str, String str2) {
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                str2,
                MapsKt.mapOf(
                        new Pair("colesapp.dim.errorTitle", str),
                        new Pair("colesapp.event.trolleyItemEditQuantity", 0),
                        new Pair("colesapp.dim.trolleyContext", ShoppingContext.REVIEW_PRODUCTS.getValue()),
                        new Pair("&&products", formatProductEntry(checkoutErrorProduct))
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }

    /**
     * A validation with a null title gives "Item limit reached"; a non-null title, even an empty
     * one, is returned as is.
     */
    public static String getValidationMessage(FailedValidation failedValidation) {
        z0_2.r("<this>", failedValidation);
        String str = failedValidation.title;
        return str == null ? "Item limit reached" : str;
    }

    public static String formatProductEntry(CheckoutErrorProduct checkoutErrorProduct) {
        // The id is turned into text before formatting, so the default locale used below can't
        // change its digits.
        String num = String.valueOf(checkoutErrorProduct.id);
        // For id 123 this produces ";123;;;;": the id in the second slot, with the other slots
        // empty.
        String format = String.format(Locale.getDefault(), ";%s;;;;", Arrays.copyOf(new Object[]{num}, 1));
        z0_2.q("format(locale, format, *args)", format);
        return format;
    }
    /**
     * The review-products state event (the target of ReferenceAdapter id 20): the products of all
     * failed validations flattened into one comma-separated string. An empty list still sends it.
     */
    public final void trackCheckoutErrorReviewState(java.util.List<FailedValidation> list) {
        // The builder starts empty and gets a comma only when it already holds an entry. For
        // example, products 5 and 7 give ";5;;;;,;7;;;;".
        StringBuilder products = new StringBuilder();
        for (FailedValidation validation : list) {
            for (CheckoutErrorProduct product : validation.getProducts()) {
                if (products.length() > 0) {
                    products.append(",");
                }
                products.append(formatProductEntry(product));
            }
        }
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.STATE,
                "colesapp:trolley:review-products",
                MapsKt.mapOf(
                        new Pair("colesapp.event.errorDisplayed", 1),
                        new Pair("colesapp.dim.errorTitle", "Please update your trolley"),
                        new Pair("&&products", products.toString())
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }
}
