/*
 * ViewModelProvider.Factory that keeps fifteen dependencies and a boolean flag from its
 * constructor and passes them all to each MoreViewModel it creates. create returns a new
 * MoreViewModel whatever class it is given, so every call yields a separate instance that shares
 * the same dependency objects.
 */
package app.more.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;
import app.ixtevel.FeatureFlagProvider;
import app.coroutine5.SelriTraUseCase;
import app.coroutine5.SydarexRepository;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.session2.AuthorizationStateEmitter;
import app.session2.ResultEmitter;
import app.session2.TabTitleProvider;
import app.shared.AppUtils;
import app.galrinex.BrateNixUseCase;
import app.auth.AccountAuthUseCase;
import auth3.ColesAuthUriBuilder;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Builds MoreViewModel with the dependencies given to this factory. Field names do not match what
 * they hold: moreRepository holds the ProfileSyncManager, and tracker holds the SydarexRepository.
 */
public final class MoreViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Holds the CoroutineScopes argument.
     */
    public final CoroutineScopes accountRepository;
    /**
     * Holds the AccountAuthUseCase argument, which the constructor receives as
     * colesAuthUriBuilder.
     */
    public final AccountAuthUseCase analytics;
    public final SelriTraUseCase tracker;
    public final boolean debugEnabled;
    /**
     * Holds the IdentityAnalytics argument.
     */
    public final IdentityAnalytics settingsRepository;
    /**
     * Holds the TabTitleProvider argument.
     */
    public final TabTitleProvider orderRepository;
    /**
     * Typed HomeLayoutUseCase but set from the HomeLayoutSyncer argument, so HomeLayoutSyncer must
     * be a subtype of it.
     */
    public final HomeLayoutUseCase deliveryRepository;
    /**
     * Holds the FeatureFlagProvider argument.
     */
    public final FeatureFlagProvider resourceProvider;
    /**
     * Holds the AuthorizationStateEmitter argument.
     */
    public final AuthorizationStateEmitter navigator;
    /**
     * Holds the DispatcherProvider argument.
     */
    public final DispatcherProvider storeRepository;
    /**
     * Holds the TrackingAnalytics argument.
     */
    public final TrackingAnalytics sessionRepository;
    public final ColesProfileUseCase moreRepository;
    /**
     * Holds the ResultEmitter argument.
     */
    public final ResultEmitter cartRepository;
    /**
     * Typed AppVersioningUseCase but set from the AppMessageRepository argument, which must
     * therefore be a subtype of it.
     */
    public final AppVersioningUseCase userRepository;
    public final BrateNixUseCase loyaltyRepository;
    /**
     * Holds the AppUtils argument; the feature flag provider is kept in resourceProvider.
     */
    public final AppUtils featureFlags;

    /**
     * Parameter order differs from field declaration order. Each parameter goes into the field
     * noted above it, and the trailing boolean goes into debugEnabled.
     */
    public MoreViewModelFactory(
        CoroutineScopes coroutineScopes,
        DispatcherProvider dispatcherProvider,
        FeatureFlagProvider featureFlagProvider,
        IdentityAnalytics identityAnalytics,
        TrackingAnalytics trackingAnalytics,
        AppMessageRepository appMessageRepository,
        ProfileSyncManager profileSyncManager,
        AccountAuthUseCase colesAuthUriBuilder,
        AuthorizationStateEmitter authorizationStateEmitter,
        TabTitleProvider tabTitleProvider,
        ResultEmitter resultEmitter,
        HomeLayoutSyncer homeLayoutSyncer,
        SydarexRepository sydarexRepository,
        BrateNixUseCase brateNixUseCase,
        AppUtils appUtils,
        boolean z) {
        this.debugEnabled = z;
        this.navigator = authorizationStateEmitter;
        this.moreRepository = profileSyncManager;
        this.analytics = colesAuthUriBuilder;
        this.tracker = sydarexRepository;
        this.featureFlags = appUtils;
        this.storeRepository = dispatcherProvider;
        this.accountRepository = coroutineScopes;
        this.sessionRepository = trackingAnalytics;
        this.settingsRepository = identityAnalytics;
        this.cartRepository = resultEmitter;
        this.orderRepository = tabTitleProvider;
        this.userRepository = appMessageRepository;
        this.deliveryRepository = homeLayoutSyncer;
        this.loyaltyRepository = brateNixUseCase;
        this.resourceProvider = featureFlagProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Arguments go out in the same order the constructor took its parameters. A change to
        // either list must be mirrored here, and the field names give no hint of that order.
        return new MoreViewModel(
            this.accountRepository, this.storeRepository, this.resourceProvider,
            this.settingsRepository, this.sessionRepository, this.userRepository,
            this.moreRepository, this.analytics, this.navigator,
            this.orderRepository, this.cartRepository, this.deliveryRepository,
            this.tracker, this.loyaltyRepository, this.featureFlags, this.debugEnabled);
    }
}
