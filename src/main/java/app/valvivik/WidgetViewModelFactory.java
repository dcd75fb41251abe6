/*
 * ViewModelProvider factory that builds a WidgetViewModel without looking at the requested class
 * beyond handing it to z0_2.r, wiring the stored repository and use cases into the callbacks the
 * view model expects. The uplift mode is on only when both DEV_ORDERS_SMARTER_CNC and
 * DEV_ORDERS_WIDGET_UPLIFT are enabled, and the flags are read anew on each create call.
 */
package app.valvivik;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.DirectToBootTracker;
import app.ixtevel.FeatureFlagProvider;
import app.featureflags.FeatureFlag;
import app.location.LocationProvider;
import app.orders.OrdersRepository;
import app.usecase.MarkArrivedUseCase;
import app.usecase.TransitUseCase;

public final class WidgetViewModelFactory implements ViewModelProvider.Factory {
    public final FeatureFlagProvider featureFlags;
    public final LocationProvider locationProvider;
    public final DirectToBootTracker orderAnalytics;
    public final OrdersRepository orderRepository;
    public final TransitUseCase transitUseCase;
    public final MarkArrivedUseCase markArrivedUseCase;

    public WidgetViewModelFactory(FeatureFlagProvider featureFlags, LocationProvider locationProvider,
            DirectToBootTracker orderAnalytics, OrdersRepository orderRepository, TransitUseCase transitUseCase,
            MarkArrivedUseCase markArrivedUseCase) {
        this.featureFlags = featureFlags;
        this.locationProvider = locationProvider;
        this.orderAnalytics = orderAnalytics;
        this.orderRepository = orderRepository;
        this.transitUseCase = transitUseCase;
        this.markArrivedUseCase = markArrivedUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        FeatureFlag smarterCnc = FeatureFlag.DEV_ORDERS_SMARTER_CNC;
        FeatureFlagProvider flags = featureFlags;
        // The && short-circuits, so DEV_ORDERS_WIDGET_UPLIFT is not queried when
        // DEV_ORDERS_SMARTER_CNC is off.
        boolean upliftEnabled = flags.isFlagEnabled(smarterCnc) && flags.isFlagEnabled(FeatureFlag.DEV_ORDERS_WIDGET_UPLIFT);
        LocationProvider locationProvider = this.locationProvider;
        DirectToBootTracker orderAnalytics = this.orderAnalytics;
        OrdersRepository orderRepository = this.orderRepository;
        // Each create call wraps the repository in a new OrderRefreshCallback, so separate view
        // models do not share callback objects.
        OrderRefreshCallback refreshOrders = new OrderRefreshCallback(orderRepository);
        TransitUseCase transitUseCase = this.transitUseCase;
        ExecuteOrderRef transitAction = new ExecuteOrderRef(0, transitUseCase);
        MarkArrivedUseCase markArrivedUseCase = this.markArrivedUseCase;
        // Both use cases go through ExecuteOrderRef, told apart by the first argument, 0 for
        // transit and 1 for mark-arrived.
        ExecuteOrderRef markArrivedAction = new ExecuteOrderRef(1, markArrivedUseCase);
        return new WidgetViewModel(upliftEnabled, locationProvider, orderAnalytics, refreshOrders, transitAction, markArrivedAction);
    }
}
