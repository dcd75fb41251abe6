/*
 * Turns cart and shopping-list actions into analytics events. Each track method fills a map of
 * dimension and event keys from the product and, for list actions, a ListOperationContext. It then
 * passes one AnalyticsData, carrying a kind and an action name, to the injected TrackingAnalytics.
 * The list add and remove methods share the same build steps and differ only in their counter keys
 * and action names. The mutable trolleyContext field supplies their category, and while it is null
 * no category is used.
 */
package com.dorredor.android.marketing.analytics.tracking;

import com.dorredor.android.core_domain.repository.list.SuggestedListExpiredException;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;

import tracking.TrackingAnalyticsImpl;
import app.analytics.products.AnalyticsPage;
import app.analytics.products.FeatureState;
import app.analytics.products.SharedAnalyticsContext;
import app.list.model.ListType;
import kotlin.Pair;
import app.trolley.analytics.ProductTrackingFormatter;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.e0_2;

public final class ShoppingListAnalytics {
    /**
     * The constructor leaves this null and it is public, so callers set it. trackAddToList and
     * trackRemoveFromList read its category afresh on every call.
     */
    public SharedAnalyticsContext trolleyContext;
    /**
     * Every track method casts this to TrackingAnalyticsImpl, so another TrackingAnalytics
     * implementation fails with ClassCastException at the first tracking call, not in the
     * constructor.
     */
    public final TrackingAnalytics analytics;

    public ShoppingListAnalytics(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    /**
     * Uses the default locale's number format with exactly two decimals, rounding toward negative
     * infinity. For example, 3.456 gives 3.45, 2 gives 2.00 and -1.234 gives -1.24. Grouping
     * follows the locale, so 1234.5 gives 1,234.50 in an English locale.
     */
    public static String formatPrice(Number number) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.FLOOR);
        String format = nf.format(number);
        z0_2.q("getNumberInstance()\n    \u2026  }\n        .format(this)", format);
        return format;
    }

    /**
     * Adds the searchMethod dimension only for Enabled (specials) or Disabled
     * (browse-by-category), and any other value leaves the map unchanged. A null featureState
     * throws NullPointerException from the switch.
     */
    public static void putSearchMethod(Map map, FeatureState featureState) {
        switch (featureState) {
            case Enabled:
                map.put("colesapp.dim.searchMethod", "specials");
                return;
            case Disabled:
                map.put("colesapp.dim.searchMethod", "browse-by-category");
                return;
            default:
                return;
        }
    }

    /**
     * Sends a cart-add event with exactly four entries. The destination is Favourites only for
     * ListType.FAVOURITE and My List for every other list type.
     */
    public final void trackAddToCart(Product product, ListType shoppingListType, AnalyticsPage location) {
        z0_2.r("product", product);
        z0_2.r("shoppingListType", shoppingListType);
        z0_2.r("location", location);
        ((TrackingAnalyticsImpl) this.analytics).trackEvent(new AnalyticsData(
                AnalyticsKind.RESPONSYS,
                "$AddedItemToCart",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.productId", String.valueOf(product.id)),
                        new Pair("colesapp.dim.productDetailsTitle", product.name),
                        new Pair("colesapp.dim.addProductLocation", location.getAnalyticsValue()),
                        new Pair("colesapp.dim.addProductDestination", shoppingListType == ListType.FAVOURITE ? "Favourites" : "My List")
                )
        ));
    }

    /**
     * Reports a cart removal with only the product id and name, read through the
     * ShoppingListProduct getters.
     */
    public final void trackRemoveFromCart(ShoppingListProduct product) {
        z0_2.r("product", product);
        ((TrackingAnalyticsImpl) this.analytics).trackEvent(new AnalyticsData(
                AnalyticsKind.RESPONSYS,
                "$RemovedItemFromCart",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.productId", product.getProductId()),
                        new Pair("colesapp.dim.productDetailsTitle", product.getName())
                )
        ));
    }

    /**
     * context must be non-null because its fields are read without a check. events is a
     * LinkedHashMap, so the products entry stays first; a repeated key keeps its first position
     * but takes the later value.
     */
    public final void trackAddToList(Product product, ListOperationContext context, TrolleyAnalytics.TrolleyAnalyticsContext context1) {
        z0_2.r("product", product);
        z0_2.r("trolleyAnalyticsContext", context1);
        LinkedHashMap events = new LinkedHashMap();
        // The formatter gets context.itemIndex and the trolleyContext category, or null when
        // trolleyContext is unset.
        ProductTrackingFormatter productTrackingFormatter = new ProductTrackingFormatter(context.itemIndex, this.trolleyContext != null ? this.trolleyContext.category : null, false, false, 12);
        events.put("&&products", productTrackingFormatter.buildForProduct(product, context1, false, false));

        String searchSessionId;
        String searchId;
        String searchContext;
        String addProductLocation;
        String location;
        searchId = context.searchId;
        // Each of the three search dimensions is added only when non-null, so a context without
        // search ids omits them instead of carrying null values.
        if (searchId != null) {
            events.put("colesapp.dim.searchId", searchId);
        }
        searchSessionId = context.searchSessionId;
        if (searchSessionId != null) {
            events.put("colesapp.dim.searchSessionId", searchSessionId);
        }
        searchContext = context.searchContext;
        if (searchContext != null) {
            events.put("colesapp.dim.searchContext", searchContext);
        }

        addProductLocation = context.addToListLocation != null
                ? context.addToListLocation.getAnalyticsValue() : null;
        location = addProductLocation;
        if (location != null) {
            events.put("colesapp.dim.addProductLocation", location);
        }

        ListType shoppingListType = context.shoppingListType;
        // Favourites count as addToFavourites, and every other list type counts as addProduct.
        // createList is added as well only when shoppingListItemCount is exactly 0, so a count of
        // 3 adds addProduct alone.
        if (shoppingListType == ListType.FAVOURITE) {
            events.put("colesapp.event.addToFavourites", 1);
        } else {
            events.put("colesapp.event.addProduct", 1);
            if (context.shoppingListItemCount == 0) {
                events.put("colesapp.event.createList", 1);
            }
        }

        // Overwrites any location put above. With highlightedTab Specials and label Search the
        // value becomes Specials:Search, and a null highlightedTab becomes the text null.
        events.put("colesapp.dim.addProductLocation",
                context.highlightedTab + ":" + context1.label);
        Category trackingCategory;
        trackingCategory = this.trolleyContext != null ? this.trolleyContext.category : null;
        if (trackingCategory != null) {
            // Entries from a_2.Y0 and a_2.X0 for the category replace earlier entries with the
            // same keys.
            events.putAll(androidx.room.migration.bundle.a_2.Y0(trackingCategory));
            events.putAll(androidx.room.migration.bundle.a_2.X0(trackingCategory));
        }
        if (shoppingListType != ListType.FAVOURITE) {
            events.put("colesapp.event.addProductListCount", 1);
            events.put("colesapp.event.addProductListQty", 1);
        }
        // Non-favourite lists always get the search method. Favourites get it only when
        // addToListLocation is non-null and not ProductDetails, so a favourite added from
        // ProductDetails, or with no location, has none.
        if (shoppingListType != ListType.FAVOURITE
                || (context.addToListLocation != null && !context.addToListLocation.equals(AnalyticsPage.ProductDetails))) {
            putSearchMethod(events, context.specialsFilterStatus);
        }
        e0_2.y(events);
        String str;
        // Favourites use one fixed action whatever listOperationContextType holds. Otherwise each
        // of the four types tested through z0_2.g picks its own action, and any other value throws
        // NoWhenBranchMatchedException before an event is sent.
        if (shoppingListType == ListType.FAVOURITE) {
            str = "colesapp:product-card:add-to-favourites";
        } else {
            ListOperationContextType listOperationContextType = context.listOperationContextType;
            if (z0_2.g(listOperationContextType, ListOperationContextType.ProductCard.INSTANCE)) {
                str = "colesapp:product-card:add-to-list";
            } else if (z0_2.g(listOperationContextType, ListOperationContextType.Snackbar.INSTANCE)) {
                str = "colesapp:product-card-snackbar:add-to-list";
            } else if (z0_2.g(listOperationContextType, ListOperationContextType.ProductDetail.INSTANCE)) {
                str = "colesapp:products:details:add-to-list";
            } else {
                if (!z0_2.g(listOperationContextType, ListOperationContextType.ProductDetailZoom.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "colesapp:products:details:zoom:add-to-list";
            }
        }
        ((TrackingAnalyticsImpl) this.analytics).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, str, events));
    }

    public final void trackRemoveFromList(Product product, ListOperationContext context, TrolleyAnalytics.TrolleyAnalyticsContext context1) {
        z0_2.r("product", product);
        z0_2.r("trolleyAnalyticsContext", context1);
        // mutableMapOf yields an insertion-ordered map, so the products entry stays first as in
        // trackAddToList.
        Map map = MapsKt.mutableMapOf(
                new Pair("&&products",
                        new ProductTrackingFormatter(context.itemIndex, this.trolleyContext != null ? this.trolleyContext.category : null, false, false, 12)
                                .buildForProduct(product, context1, false, false))
        );
        String searchId
                = context.searchId;
        if (searchId != null) {
            map.put("colesapp.dim.searchId", searchId);
        }

        String searchSessionId
                = context.searchSessionId;
        if (searchSessionId != null) {
            map.put("colesapp.dim.searchSessionId", searchSessionId);
        }

        String searchContext = context.searchContext;
        if (searchContext != null) {
            map.put("colesapp.dim.searchContext", searchContext);
        }
        // The raw addToListLocation is kept in location and reused by the search-method check
        // below.
        AnalyticsPage location = context.addToListLocation;
        if (location != null) {
            map.put("colesapp.dim.addProductLocation", location.getAnalyticsValue());
        }

        ListType shoppingListType = context.shoppingListType;
        if (shoppingListType == ListType.FAVOURITE) {
            map.put("colesapp.event.removeFromFavourites", 1);
        } else {
            map.put("colesapp.event.removeFromList", 1);
            // deleteList is added when shoppingListItemCount is below 1, so both 0 and a negative
            // count qualify.
            if (context.shoppingListItemCount < 1) {
                map.put("colesapp.event.deleteList", 1);
            }
        }

        // Replaces the location value put just above with highlightedTab:label, the same form as
        // in trackAddToList.
        map.put("colesapp.dim.addProductLocation", context.highlightedTab + ":" + context1.label);
        Category trackingCategory = this.trolleyContext != null ? this.trolleyContext.category : null;

        if (trackingCategory != null) {
            map.putAll(androidx.room.migration.bundle.a_2.Y0(trackingCategory));
            map.putAll(androidx.room.migration.bundle.a_2.X0(trackingCategory));
        }

        // Removal adds only the list count counter, with no quantity counter.
        if (shoppingListType != ListType.FAVOURITE) {
            map.put("colesapp.event.addProductListCount", 1);
        }

        if (shoppingListType != ListType.FAVOURITE
                || (location != null && !location.equals(AnalyticsPage.ProductDetails))) {
            putSearchMethod(map, context.specialsFilterStatus);
        }

        String str;
        if (shoppingListType == ListType.FAVOURITE) {
            str = "colesapp:product-card:remove-from-favourites";
        } else {
            ListOperationContextType listOperationContextType = context.listOperationContextType;
            // ProductCard and Snackbar share the snackbar removal action, while ProductDetail and
            // ProductDetailZoom get their own. Any other type throws NoWhenBranchMatchedException
            // before tracking.
            if (z0_2.g(listOperationContextType, ListOperationContextType.ProductCard.INSTANCE)
                    || z0_2.g(listOperationContextType, ListOperationContextType.Snackbar.INSTANCE)) {
                str = "colesapp:product-card-snackbar:remove-from-list";
            } else if (z0_2.g(listOperationContextType, ListOperationContextType.ProductDetail.INSTANCE)) {
                str = "colesapp:products:details:remove-from-list";
            } else {
                if (!z0_2.g(listOperationContextType, ListOperationContextType.ProductDetailZoom.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "colesapp:products:details:zoom:remove-from-list";
            }
        }
        ((TrackingAnalyticsImpl) this.analytics).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, str, map));
    }

    /**
     * str is the optional list name and is added only when non-null. The event is sent with the
     * STATE kind.
     */
    public final void trackSuggestedListError(String str, String listId, Throwable error) {
        z0_2.r("listId", listId);
        LinkedHashMap events = new LinkedHashMap();
        events.put("colesapp.event.errorDisplayed", 1);
        events.put("colesapp.dim.suggestedListId", listId);
        if (str != null) {
            events.put("colesapp.dim.suggestedListName", str);
        }
        // SuggestedListExpiredException maps to Expired and NetworkIOException to Network error.
        // Any other Throwable, and a null error, which fails both instanceof tests, map to API
        // error.
        events.put("colesapp.dim.errorType", error instanceof SuggestedListExpiredException ? "Expired" : error instanceof NetworkIOException ? "Network error" : "API error");
        e0_2.y(events);
        ((TrackingAnalyticsImpl) this.analytics).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:suggested-lists:error", events));
    }
}
