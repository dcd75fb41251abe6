/*
 * Turns a list of products into one comma-joined tracking string. formatProducts maps each Product
 * to an AnalyticsProduct and hands the list to formatItems. formatItems gives each item to a
 * ProductTrackingFormatter whose position is this.position plus the item's 1-based index, sharing
 * this category and omitPosition, and joins the results. The order of the list decides each item's
 * position.
 */
package app.trolley.analytics;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionJoins;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


/**
 * Formats analytics values for a list of products.
 */
public final class ProductListAnalytics {

    /**
     * Offset added to each item's 1-based index; the final position is this value plus index plus
     * 1.
     */
    public final int position;
    public final Category category;
    public final boolean omitPosition;

    static {
        final Category.Companion companion = Category.Companion;
    }

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default value.
     */
    public ProductListAnalytics(final int position, final Category category, final boolean omitPosition, final int defaults) {
        // Bit 1 resets position to 0, bit 2 sets category to null and bit 4 sets omitPosition to
        // false. Example: defaults 5 with position 3 keeps only the category argument, so position
        // ends as 0 and omitPosition as false.
        final int actualPosition = (defaults & 1) != 0 ? 0 : position;
        final Category actualCategory = (defaults & 2) != 0 ? null : category;
        final boolean actualOmitPosition = (defaults & 4) != 0 ? false : omitPosition;
        this.position = actualPosition;
        this.category = actualCategory;
        this.omitPosition = actualOmitPosition;
    }

    public String formatProducts(
            final List<Product> products,
            final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext,
            final boolean shopSimilarEnabled,
            final boolean trackShopSimilar
    ) {
        z0_2.r("products", products);
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        final Iterable<Product> productIterable = products;
        // Presized to the list size when it is known, or to 10 otherwise.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIterable, 10));
        for (final Product product : productIterable) {
            AnalyticsProduct obj;

            final long productId = product.id;
            final Pricing pricing = product.pricing;
            // A product without pricing gets a null promotion type, which the formatter later
            // writes as None.
            final String promotionType = pricing != null ? pricing.promotionType : null;
            boolean itemShopSimilarShown = false;
            // Shop-similar counts as shown only when the product is eligible and the caller
            // enabled the feature.
            if (product.isShopSimilarEligible() && shopSimilarEnabled) {
                itemShopSimilarShown = true;
            }
            obj = new AnalyticsProduct(productId, promotionType, itemShopSimilarShown);
            destination.add(obj);
        }
        final ArrayList items = (ArrayList) destination;
        // useMobileProductPrice is false on this path, so no eVar19 field is added.
        return formatItems(
                items,
                trolleyAnalyticsContext,
                false,
                trackShopSimilar
        );
    }

    public String formatItems(
            final ArrayList products,
            final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext,
            final boolean useMobileProductPrice,
            final boolean trackShopSimilar
    ) {
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        Iterator iterator;
        final Iterable productIterable = products;
        // Collects one formatted string per item, in list order, before the join.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIterable, 10));
        int index = 0;
        iterator = productIterable.iterator();
        while (iterator.hasNext()) {
            String itemString;
            final Object element = iterator.next();
            final int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE into negative values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every element must be an AnalyticsProduct, or this cast fails.
            final AnalyticsProduct item = (AnalyticsProduct) element;
            // Example: with position 10, three items get positions 11, 12 and 13; with the default
            // position 0, the first item gets 1.
            final int actualPosition = this.position + index + 1;
            // Defaults bit 4 forces useEvar10 to false, so categories are written as eVar40 from
            // this path.
            itemString = new ProductTrackingFormatter(actualPosition, this.category, false, this.omitPosition, 4).buildForAnalyticsProduct(item, trolleyAnalyticsContext, useMobileProductPrice, trackShopSimilar);
            destination.add(itemString);
            index = nextIndex;
        }
        final List items = (List) destination;
        // Items are joined with commas, with no prefix or suffix given.
        return CollectionJoins.joinToString(items, ",", null, null, null, 62);
    }
}
