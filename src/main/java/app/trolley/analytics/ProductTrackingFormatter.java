/*
 * Builds one product's tracking string. In order it holds the product segment, an optional
 * shop-similar event, an optional category hierarchy, the promotion type, an optional position,
 * the context slug, and, when asked, the same slug again as eVar19. buildForProduct and format
 * both end in buildForAnalyticsProduct. The constructor fixes position, category and the two flags
 * for every string one instance builds.
 */
package app.trolley.analytics;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionJoins;

import url.query.UrlUtils;

import java.util.Arrays;

public final class ProductTrackingFormatter {

    public final int position;
    public final Category category;
    /**
     * Chooses eVar10 instead of eVar40 as the field name for the category hierarchy.
     */
    public final boolean useEvar10;
    public final boolean omitPosition;

    static {
        final Category.Companion companion = Category.Companion;
    }

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default value.
     */
    public ProductTrackingFormatter(final int position, final Category category, final boolean useEvar10, final boolean omitPosition, final int defaults) {
        // Bit 1 sets position to 1, bit 2 sets category to null, bit 4 sets useEvar10 to false and
        // bit 8 sets omitPosition to false. Example: defaults 4 with useEvar10 true keeps
        // position, category and omitPosition but turns useEvar10 off.
        final int actualPosition = (defaults & 1) != 0 ? 1 : position;
        final Category actualCategory = (defaults & 2) != 0 ? null : category;
        final boolean actualUseEvar10 = (defaults & 4) != 0 ? false : useEvar10;
        final boolean actualOmitPosition = (defaults & 8) != 0 ? false : omitPosition;
        this.position = actualPosition;
        this.category = actualCategory;
        this.useEvar10 = actualUseEvar10;
        this.omitPosition = actualOmitPosition;
    }

    public String buildForProduct(
            final Product product,
            final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext,
            final boolean shopSimilarEnabled,
            final boolean trackShopSimilar
    ) {
        z0_2.r("product", product);
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        final Pricing pricing = product.pricing;
        final String promotionType = pricing != null ? pricing.promotionType : null;
        // Shop-similar counts as shown only when the product is eligible and the caller enabled
        // it.
        final boolean itemShopSimilarShown = product.isShopSimilarEligible() && shopSimilarEnabled;
        final long productId = product.id;
        final AnalyticsProduct analyticsProduct = new AnalyticsProduct(productId, promotionType, itemShopSimilarShown);
        // This path never adds the eVar19 field.
        final boolean useMobileProductPrice = false;
        return buildForAnalyticsProduct(analyticsProduct, trolleyAnalyticsContext, useMobileProductPrice, trackShopSimilar);
    }

    public String format(final AnalyticsProduct analyticsProduct, final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext, final boolean useMobileProductPrice, final boolean trackShopSimilar) {
        return buildForAnalyticsProduct(analyticsProduct, trolleyAnalyticsContext, useMobileProductPrice, trackShopSimilar);
    }

    public String buildForAnalyticsProduct(
            final AnalyticsProduct analyticsProduct,
            final TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext,
            final boolean useMobileProductPrice,
            final boolean trackShopSimilar
    ) {
        z0_2.r("analyticsProduct", analyticsProduct);
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        final StringBuilder builder = new StringBuilder();
        Object[] objArr;
        String format;
        // Both flags must be set. The shop-similar branch writes one fewer semicolon before
        // appending event490=1; so that the field count matches the other branch. Example: id 42
        // gives ;42;;;event490=1; here and ;42;;;; otherwise.
        if (trackShopSimilar && analyticsProduct.shopSimilarShown) {
            objArr = new Object[1];
            objArr[0] = Long.valueOf(analyticsProduct.productId);
            format = String.format(";%s;;;", Arrays.copyOf(objArr, 1));
            z0_2.q("format(this, *args)", format);
            builder.append(format);
            builder.append("event490=1;");
        } else {
            objArr = new Object[1];
            objArr[0] = Long.valueOf(analyticsProduct.productId);
            format = String.format(";%s;;;;", Arrays.copyOf(objArr, 1));
            z0_2.q("format(this, *args)", format);
            builder.append(format);
        }
        final Category category = this.category;
        // A null category omits the category field entirely.
        if (category != null) {
            // Each level of the hierarchy is slugged from its name, the levels are joined with
            // underscores, and the field ends with a pipe before eVar41.
            final String categoryFormat = String.format(
                    this.useEvar10 ? "eVar10=%s|" : "eVar40=%s|",
                    Arrays.copyOf(new Object[]{CollectionJoins.joinToString(category.getHierarchy(), "_", null, null, (kotlin.jvm.functions.Function1<Category, String>) c -> UrlUtils.toSlug(c.getName()), 30)}, 1)
            );
            z0_2.q("format(this, *args)", categoryFormat);
            builder.append(categoryFormat);
        }
        objArr = new Object[1];
        final String str3 = analyticsProduct.promotionType;
        // A missing promotion type is written as None.
        objArr[0] = str3 == null ? "None" : str3;
        final String format2 = String.format("eVar41=%s", Arrays.copyOf(objArr, 1));
        z0_2.q("format(this, *args)", format2);
        builder.append(format2);
        // The position is written unless omitPosition is set. Example: position 3 adds |eVar111=3.
        if (!this.omitPosition) {
            final Object[] objArr2 = new Object[1];
            objArr2[0] = Integer.valueOf(this.position);
            format = String.format("|eVar111=%d", Arrays.copyOf(objArr2, 1));
            z0_2.q("format(this, *args)", format);
            builder.append(format);
        }
        final String mobileAnalyticsSlug = trolleyAnalyticsContext.slug;
        // The slug is concatenated as is, so a null slug appears as the text null.
        builder.append("|eVar1=" + mobileAnalyticsSlug);
        if (useMobileProductPrice) {
            // Repeats the same slug under eVar19 only when the caller asks for it.
            builder.append("|eVar19=" + mobileAnalyticsSlug);
        }
        // Example: id 42, no category, null promotion, position 1 and slug x give
        // ;42;;;;eVar41=None|eVar111=1|eVar1=x.
        final String result = builder.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", result);
        return result;
    }
}
