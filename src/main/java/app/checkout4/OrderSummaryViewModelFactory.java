/*
 * Keeps the checkout dependencies and the initial CheckoutOrderSummary so that a ViewModelProvider
 * can build an OrderSummaryViewModel on demand. The constructor takes concrete implementations and
 * stores each one under the interface type the view model expects. create then passes the
 * seventeen stored values, in the order the view model's constructor takes them, to a new
 * OrderSummaryViewModel. Every create call receives the same instances and the same starting
 * summary, so each view model from one factory starts from that snapshot.
 */
package app.checkout4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.analytics.AnalyticsStore2;
import app.checkout2.CheckoutApplyUserCreditUseCase;
import app.checkout2.CheckoutCoordinator;
import app.checkout2.CheckoutFlow;
import app.checkout2.CheckoutFlowImpl;
import app.checkout2.CheckoutInteractor;
import app.checkout2.CheckoutInteractorImpl;
import app.checkout2.CheckoutPort;
import app.engine2.DispatcherProvider;
import app.ixtevel.FeatureFlagProvider;
import app.device.MonitoringService;
import app.session2.EventStream;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.locationtracking.StringResolver;
import app.coroutines3.IdentityTokenRepository;
import app.coroutines3.SsoUseCase;
import app.coroutine.delegate.TrolleyReviewSubstitutionUpdater;
import app.coroutine.delegate.TrolleyReviewSubstitutionUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;

public final class OrderSummaryViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final SsoUseCase ssoUseCase;
    public final CheckoutOrderSummary checkoutOrderSummary;
    public final TrolleyReviewSubstitutionInfo trolleyReviewSubstitutionRequest;
    public final EventStream checkoutPaymentNotifier;
    public final CheckoutPort checkoutUpdateSummaryUseCase;
    public final CheckoutApplyUserCreditUseCase checkoutApplyUserCreditUseCase;
    public final CheckoutFlow collectablesUseCase;
    public final CheckoutInteractor orderConfirmUseCase;
    public final TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase;
    public final AppAnalytics orderSummaryAnalytics;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ColesProfileUseCase colesProfileUseCase;
    public final AnalyticsStore2 analyticsStore;
    public final AppVersioningUseCase appVersioningUseCase;
    public final StringResolver resourceProvider;
    public final MonitoringService monitoring;

    /**
     * Each argument is assigned to a field of a supertype it must implement, for example
     * IdentityTokenRepository as SsoUseCase, CheckoutCoordinator as CheckoutPort and
     * TrolleyStoreImpl as LocalTrolleyCrudUseCase. Only checkoutOrderSummary and
     * trolleyReviewSubstitutionInfo go through z0_2.r here; the view model's constructor passes
     * each of its own arguments through z0_2.r.
     */
    public OrderSummaryViewModelFactory(DispatcherProvider dispatcherProvider, IdentityTokenRepository identityTokenRepository, CheckoutOrderSummary checkoutOrderSummary, TrolleyReviewSubstitutionInfo trolleyReviewSubstitutionInfo, EventStream eventStream, CheckoutCoordinator checkoutCoordinator, CheckoutInteractorImpl checkoutInteractorImpl, CheckoutFlowImpl checkoutFlowImpl, CheckoutInteractor checkoutInteractor, TrolleyReviewSubstitutionUpdater trolleyReviewSubstitutionUpdater, AppAnalytics appAnalytics, TrolleyStoreImpl trolleyStoreImpl, ProfileSyncManager profileSyncManager, AnalyticsStore2 analyticsStore2, FeatureFlagProvider featureFlagProvider, AppMessageRepository appMessageRepository, StringResolver stringResolver, MonitoringService monitoringService) {
        z0_2.r("checkoutOrderSummary", checkoutOrderSummary);
        z0_2.r("trolleyReviewSubstitutionRequest", trolleyReviewSubstitutionInfo);
        this.dispatcherProvider = dispatcherProvider;
        this.ssoUseCase = identityTokenRepository;
        this.checkoutOrderSummary = checkoutOrderSummary;
        this.trolleyReviewSubstitutionRequest = trolleyReviewSubstitutionInfo;
        // Kept only to be handed on; the view model passes it to
        // OrderSummaryLaunchers.observePayments while it is being constructed.
        this.checkoutPaymentNotifier = eventStream;
        this.checkoutUpdateSummaryUseCase = checkoutCoordinator;
        this.checkoutApplyUserCreditUseCase = checkoutInteractorImpl;
        this.collectablesUseCase = checkoutFlowImpl;
        this.orderConfirmUseCase = checkoutInteractor;
        this.trolleyReviewSubstitutionUseCase = trolleyReviewSubstitutionUpdater;
        this.orderSummaryAnalytics = appAnalytics;
        this.localTrolleyCrudUseCase = trolleyStoreImpl;
        this.colesProfileUseCase = profileSyncManager;
        this.analyticsStore = analyticsStore2;
        this.appVersioningUseCase = appMessageRepository;
        this.resourceProvider = stringResolver;
        this.monitoring = monitoringService;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // Builds a fresh instance on every call; the ViewModelProvider, not this factory, decides
        // whether an existing instance is reused.
        OrderSummaryViewModel viewModel = new OrderSummaryViewModel(this.dispatcherProvider, this.ssoUseCase, this.checkoutOrderSummary, this.checkoutPaymentNotifier, this.trolleyReviewSubstitutionRequest, this.checkoutUpdateSummaryUseCase, this.checkoutApplyUserCreditUseCase, this.collectablesUseCase, this.orderConfirmUseCase, this.trolleyReviewSubstitutionUseCase, this.orderSummaryAnalytics, this.localTrolleyCrudUseCase, this.colesProfileUseCase, this.analyticsStore, this.appVersioningUseCase, this.resourceProvider, this.monitoring);
        return viewModel;
    }
}
