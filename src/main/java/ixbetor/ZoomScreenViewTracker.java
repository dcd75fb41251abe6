/*
 * Sends a STATE analytics event for the product zoom screen when invoked. It wraps the product's
 * id and special-price type in an AnalyticsProduct, then formats that with
 * ProductTrackingFormatter for the zoom-image tracking location. The resulting string goes under
 * the products key of an event handed to the view model's analytics tracker. The invoked value is
 * ignored, and each invoke uses a fresh instance.
 */
package ixbetor;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.analytics.ProductTrackingFormatter;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment;
import com.google.android.play.core.assetpacks.a0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ZoomScreenViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IxbeTorFragment fragment;

    public ZoomScreenViewTracker(IxbeTorFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ZoomScreenViewTracker viewTracker = new ZoomScreenViewTracker(fragment, completion);
        return viewTracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((ZoomScreenViewTracker) this.create(value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);

        // Product id and pricing come from the view model's bundle, not its nullable state field,
        // so this event can be sent before any source model is set.
        IxbeTorViewModel viewModel = this.fragment.getIxbeTorViewModel();

        // The product may have no pricing. Then the promotion type is passed as null rather than
        // failing.
        AnalyticsProduct analyticsProduct = new AnalyticsProduct(
                viewModel.bundle.getProduct().id,
                viewModel.bundle.getProduct().pricing != null ? viewModel.bundle.getProduct().pricing.getSpecialType() : null,
                false
        );

        TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage trackingLocation =
                TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage.INSTANCE;

        // Only the tracker held inside ixbeTorAnalytics receives the event; the caller gets back
        // just Unit.
        AppAnalytics tracking = viewModel.ixbeTorAnalytics;

        // The single map entry, built by a0_2.q from the products key and the formatted string, is
        // the event's whole payload.
        AnalyticsData event = new AnalyticsData(
                AnalyticsKind.STATE,
                "colesapp:products:details:zoom",
                a0_2.q(
                        "&&products",
                        new ProductTrackingFormatter(0, null, false, false, 15)
                                .buildForAnalyticsProduct(analyticsProduct, trackingLocation, false, false)
                )
        );

        ((AnalyticsTracker) tracking.tracker).trackEvent(event);

        return Unit.INSTANCE;
    }
}
