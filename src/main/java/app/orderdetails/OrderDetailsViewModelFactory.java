/*
 * A ViewModelProvider.Factory that keeps thirteen dependencies and hands the same instances to
 * each OrderDetailsViewModel it builds. create returns a new OrderDetailsViewModel whatever class
 * it is asked for. As a result, separate view models from one factory share these use cases,
 * mappers and analytics objects, and a request for any other class still yields this type.
 */
package app.orderdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.DirectToBootTracker;
import app.lordania.OrderWidgetStateMapper;
import app.ixtevel.FeatureFlagProvider;
import app.location.LocationProvider;
import app.messaging2.AppVersioningUseCase;
import app.messaging2.AppVersioningUseCaseImpl;
import fragmentgraphs.OrderStatusMapper;
import app.notifications2.NotificationConsentManager;
import app.notifications2.PushRegistrationUseCase;
import app.onboarding.PermissionStatusChecker;
import app.session2.AliasedEventStream;
import app.usecase.OrderLookupUseCase;
import app.usecase.MarkArrivedUseCase;
import app.usecase.TransitUseCase;
import app.usecase.FetchOrderDetailsUseCase;
import app.usecase.NotifyCustomerArrivedUseCase;
import app.usecase.NotifyCustomerOnTheWayUseCase;
import analytics2.SurveyAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

public final class OrderDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final FetchOrderDetailsUseCase fetchOrderDetailsUseCase;
    public final PermissionStatusChecker permissionsFacade;
    public final OrderWidgetStateMapper activeOrderDelegateFactory;
    public final OrderStatusMapper orderDetailDelegateFactory;
    public final NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase;
    public final NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase;
    public final SurveyAnalytics surveyAnalytics;
    public final DirectToBootTracker orderAnalytics;
    public final AliasedEventStream cncGeoFenceNotifier;
    public final PushRegistrationUseCase pushRegistrationUseCase;
    public final AppVersioningUseCase appVersioningUseCase;
    public final LocationProvider locationSettings;
    /**
     * Read by the view model's constructor to decide whether to launch OrderDetailsCollector.
     */
    public final FeatureFlagProvider featureToggleRepository;

    /**
     * Takes the concrete use cases but stores them as their interfaces. Only those concrete types
     * can be handed to this factory.
     */
    public OrderDetailsViewModelFactory(FeatureFlagProvider featureToggleRepository, SurveyAnalytics surveyAnalytics, LocationProvider locationSettings, OrderWidgetStateMapper activeOrderDelegateFactory, AppVersioningUseCaseImpl appVersioningUseCase, AliasedEventStream cncGeoFenceNotifier, OrderLookupUseCase fetchOrderDetailsUseCase, MarkArrivedUseCase notifyCustomerArrivedUseCase, TransitUseCase notifyCustomerOnTheWayUseCase, PermissionStatusChecker permissionsFacade, NotificationConsentManager pushRegistrationUseCase, DirectToBootTracker orderAnalytics, OrderStatusMapper orderDetailDelegateFactory) {
        // Stored as given, and every field is final, so the dependencies of one factory never
        // change.
        this.fetchOrderDetailsUseCase = fetchOrderDetailsUseCase;
        this.permissionsFacade = permissionsFacade;
        this.activeOrderDelegateFactory = activeOrderDelegateFactory;
        this.orderDetailDelegateFactory = orderDetailDelegateFactory;
        this.notifyCustomerOnTheWayUseCase = notifyCustomerOnTheWayUseCase;
        this.notifyCustomerArrivedUseCase = notifyCustomerArrivedUseCase;
        this.surveyAnalytics = surveyAnalytics;
        this.orderAnalytics = orderAnalytics;
        this.cncGeoFenceNotifier = cncGeoFenceNotifier;
        this.pushRegistrationUseCase = pushRegistrationUseCase;
        this.appVersioningUseCase = appVersioningUseCase;
        this.locationSettings = locationSettings;
        this.featureToggleRepository = featureToggleRepository;
    }

    /**
     * Each call constructs a fresh view model, which starts its collectors in its own constructor,
     * so calling create twice starts two independent sets of collectors.
     */
    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Arguments follow the order of the OrderDetailsViewModel constructor, which differs from
        // this class's field order. The view model uses the geofence notifier and the feature flag
        // provider only during construction: it reads the flag once and collects the notifier's
        // events.
        return new OrderDetailsViewModel(this.featureToggleRepository, this.surveyAnalytics, this.locationSettings, this.activeOrderDelegateFactory, this.appVersioningUseCase, this.cncGeoFenceNotifier, this.fetchOrderDetailsUseCase, this.notifyCustomerArrivedUseCase, this.notifyCustomerOnTheWayUseCase, this.permissionsFacade, this.pushRegistrationUseCase, this.orderAnalytics, this.orderDetailDelegateFactory);
    }
}
