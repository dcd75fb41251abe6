/*
 * Adds the product shown on the zoom image screen to the trolley when invoked. It reads the view
 * model's current ProductSourceModel and builds a trolley-picker item tagged with the selected
 * bottom-nav tab, the zoom-image tracking location and the product code. It then passes that item,
 * with the model's pricing, status and availability, to configProvider.addToTrolley. Each invoke
 * runs on a fresh instance from create and ignores the invoked value.
 */
package ixbetor;

import kotlin.coroutines.Continuation;
import product.item.ProductItemFactory;
import product.item.ProductSourceModel;
import kotlin.Unit;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ZoomImageTrackingEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IxbeTorViewModel viewModel;
    public final String productCode;

    public ZoomImageTrackingEffect(IxbeTorViewModel viewModel, String productCode, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.productCode = productCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ZoomImageTrackingEffect effect = new ZoomImageTrackingEffect(viewModel, productCode, completion);
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ZoomImageTrackingEffect) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        IxbeTorViewModel viewModel = this.viewModel;
        ProductSourceModel sourceModel = viewModel.state;
        // No source model yet means nothing to add, so the call ends without touching the trolley.
        if (sourceModel == null) {
            return Unit.INSTANCE;
        }

        TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage trackingLocation =
                TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage.INSTANCE;

        // The tab is read when the effect runs, so the tracking reflects whichever tab is selected
        // at that moment.
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails pickerContext =
                new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails(
                        viewModel.bottomNavTabSelectedNotifier.selectedTab(), trackingLocation);

        TrolleyPickerBundle.ProductItem tracking = ProductItemFactory.createProductItem(
                sourceModel, pickerContext, productCode);

        // The trolley-enabled, available and has-pricing flags come from three different parts of
        // the source model, each read at this point.
        viewModel.configProvider.addToTrolley(
                sourceModel.getPricingSummary(),
                null,
                viewModel.sessionHandler.sessionId,
                sourceModel.getStatusModel().status.trolleyEnabled,
                sourceModel.isAvailable(),
                sourceModel.getPricingModel().hasPricing(),
                tracking,
                true
        );

        return Unit.INSTANCE;
    }
}
