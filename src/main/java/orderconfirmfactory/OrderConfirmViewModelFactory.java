/*
 * Carries the confirmed order with the seven collaborators its view model needs. It hands all
 * eight, unchanged and in constructor order, to OrderConfirmViewModel whenever the framework asks
 * for a view model.
 */
package orderconfirmfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.checkout6.CheckoutRepository;
import app.engine2.DispatcherProvider;
import app.ixtevel.FeatureFlagProvider;
import app.navigation2.OrderConfirmViewModel;
import app.onboarding.PermissionStatusChecker;
import app.session2.ToggleState;
import search.SearchDelegatesFactory;

/**
 * Builds OrderConfirmViewModel for the confirmed order. Each create call makes a new instance that
 * shares the same dependency objects.
 */
public final class OrderConfirmViewModelFactory implements ViewModelProvider.Factory {
    /**
     * These are public final and set once, so every view model built by this factory receives the
     * same references.
     */
    public final DispatcherProvider dispatcherProvider;
    public final OrderConfirmSuccess orderConfirm;
    public final SearchDelegatesFactory calendarUseCase;
    public final PermissionStatusChecker permissionsFacade;
    public final AppAnalytics orderConfirmAnalytics;
    public final ToggleState checkoutNotifier;
    public final CheckoutRepository checkoutRepository;
    public final FeatureFlagProvider featureToggleRepository;

    /**
     * Arguments are stored by reference with no copying, so later changes inside these objects
     * reach every view model built afterwards.
     */
    public OrderConfirmViewModelFactory(DispatcherProvider dispatcherProvider, OrderConfirmSuccess orderConfirm, SearchDelegatesFactory calendarUseCase, PermissionStatusChecker permissionsFacade, AppAnalytics orderConfirmAnalytics, ToggleState checkoutNotifier, CheckoutRepository checkoutRepository, FeatureFlagProvider featureToggleRepository) {
        z0_2.r("orderConfirm", orderConfirm);
        this.dispatcherProvider = dispatcherProvider;
        this.orderConfirm = orderConfirm;
        this.calendarUseCase = calendarUseCase;
        this.permissionsFacade = permissionsFacade;
        this.orderConfirmAnalytics = orderConfirmAnalytics;
        this.checkoutNotifier = checkoutNotifier;
        this.checkoutRepository = checkoutRepository;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new OrderConfirmViewModel(this.dispatcherProvider, this.orderConfirm, this.calendarUseCase, this.permissionsFacade, this.orderConfirmAnalytics, this.checkoutNotifier, this.checkoutRepository, this.featureToggleRepository);
    }
}
