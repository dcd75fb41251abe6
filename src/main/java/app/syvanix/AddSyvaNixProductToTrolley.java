/*
 * Coroutine body that turns one product row into a trolley picker item and hands it to the view
 * model's addToTrolley. The captured row supplies the product and its own trolley item id and
 * count. A separately captured id and count are passed alongside them, and that count also feeds
 * the analytics context. invoke builds a fresh copy through create with the given continuation and
 * runs invokeSuspend once, which completes without suspending and always yields Unit.
 */
package app.syvanix;

import app.trolley.analytics.AnalyticsProduct;
import app.product2.ShoppingCategory;
import collections.CollectionUtils;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import quantity.ResourceStrings;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import productrules.ProductRulesKt;

import java.util.List;

public final class AddSyvaNixProductToTrolley extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the coroutine is created; create copies all five into each new instance.
     */
    public final boolean $isSelected;
    public final SyvaNixProductUiModel $uiModel;
    public final String $trolleyItemId;
    public final int $trolleyItemCount;
    public final SyvaNixViewModel $viewModel;

    public AddSyvaNixProductToTrolley(SyvaNixProductUiModel $uiModel, int $trolleyItemCount, SyvaNixViewModel $viewModel, String $trolleyItemId, boolean $isSelected, Continuation $completion) {
        super(2, $completion);
        this.$uiModel = $uiModel;
        this.$trolleyItemCount = $trolleyItemCount;
        this.$viewModel = $viewModel;
        this.$trolleyItemId = $trolleyItemId;
        this.$isSelected = $isSelected;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new AddSyvaNixProductToTrolley(this.$uiModel, this.$trolleyItemCount, this.$viewModel, this.$trolleyItemId, this.$isSelected, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Reuses create so each invocation runs on its own instance bound to the passed
        // continuation; the value invokeSuspend returns is ignored and Unit is returned directly.
        AddSyvaNixProductToTrolley lambda = (AddSyvaNixProductToTrolley) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        SyvaNixProductUiModel uiModel = this.$uiModel;
        SyvaNixProduct syvaNixProduct = uiModel.syvaNixProduct;
        String trolleyItemId = uiModel.trolleyItemId;
        int trolleyItemCount2 = uiModel.trolleyItemCount;
        SyvaNixViewModel viewModel = this.$viewModel;
        // The analytics context pairs the current bottom tab title with the captured count, not
        // the count stored in the row.
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SyvaNix analyticsContext =
                new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.SyvaNix(viewModel.bottomNavNotifier.getCurrentTabTitle(), this.$trolleyItemCount);

        List imageUris = syvaNixProduct.imageUris;
        ImageUri firstImage;
        String imageUrl;
        // The image is the first entry's uri when the list exists and yields a first element; a
        // null list, no first element or a null uri all end as an empty string at the next step.
        if (imageUris != null && (firstImage = (ImageUri) CollectionUtils.firstOrNull(imageUris)) != null) {
            imageUrl = firstImage.uri;
        } else {
            imageUrl = null;
        }
        String image = imageUrl == null ? "" : imageUrl;
        long productId = syvaNixProduct.id;
        String displayName = syvaNixProduct.formatLabel();
        Pricing pricing = syvaNixProduct.pricing;
        String specialType = pricing != null ? pricing.promotionType : null;
        String name = syvaNixProduct.name;
        // Both flags test the same restriction list: isLiquor when it holds the liquor category
        // value, isRestricted when the tobacco check matches; an empty list gives false for
        // liquor.
        String liquorTag = ShoppingCategory.LIQUOR.getValue();
        List tags = syvaNixProduct.getRestrictions();
        boolean isLiquor = tags.contains(liquorTag);
        boolean isRestricted = ProductRulesKt.containsTobacco(tags);
        PricingUnit pricingUnit;
        String unitName;
        // Every pricing-derived value is null when the product has no pricing, so ProductItem
        // receives nulls for unit, previous price, offer and price descriptions, and price in that
        // case.
        if (pricing != null && (pricingUnit = pricing.unit) != null) {
            unitName = pricingUnit.getOfMeasureUnits();
        } else {
            unitName = null;
        }
        Double previousPrice = pricing != null ? pricing.saveAmount : null;
        String offerDescription = pricing != null ? pricing.offerDescription : null;
        String priceDescription = pricing != null ? pricing.priceDescription : null;
        String productIdText = String.valueOf(syvaNixProduct.id);
        String brand = syvaNixProduct.brand;
        // getNow() is boxed so that missing pricing becomes null rather than zero.
        Double price = pricing != null ? Double.valueOf(pricing.getNow()) : null;
        String size = syvaNixProduct.size;
        boolean isAvailable = syvaNixProduct.isAvailable();
        Pricing itemPricing = syvaNixProduct.pricing;
        List itemTags = syvaNixProduct.getRestrictions();
        // Example: a row with count 3 and no purchase limits asks for options built from 3 and 20.
        PurchaseLimits purchaseLimits = syvaNixProduct.purchaseLimits;
        // Falls back to 20 when the product has no purchase limits.
        List quantityOptions = ResourceStrings.createQuantityOptions(trolleyItemCount2, purchaseLimits != null ? purchaseLimits.allowedQty : 20);

        // Argument order must match the ProductItem constructor; the row's item id and count come
        // before the captured ones, and the two pairs can differ.
        final TrolleyPickerBundle.ProductItem productItem = new TrolleyPickerBundle.ProductItem(
                image, productId, displayName, specialType, brand, isLiquor, isRestricted, unitName, previousPrice,
                offerDescription, priceDescription, productIdText, name, price, size, isAvailable, itemPricing, itemTags,
                trolleyItemId, trolleyItemCount2, quantityOptions, analyticsContext, this.$trolleyItemId, this.$trolleyItemCount
        );

        // Reads the same product from the row again; the pricing-present flag below is false for a
        // product without pricing, matching the nulls above.
        SyvaNixProduct product = uiModel.syvaNixProduct;
        Pricing productPricing = product.pricing;
        // The promotion type goes into AnalyticsProduct only when pricing exists; the session id
        // is read from the view model at the moment of the call.
        viewModel.addToTrolley(
                new AnalyticsProduct(product.id, productPricing != null ? productPricing.promotionType : null, false),
                null,
                viewModel.sessionHandler.sessionId,
                this.$isSelected,
                product.isAvailable(),
                product.pricing != null,
                productItem,
                true
        );
        return Unit.INSTANCE;
    }
}
