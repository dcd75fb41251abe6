/*
 * Builds the zoom screen's view model from sixteen constructor arguments. The constructor only
 * stores them. Each create call then makes a new TrolleyViewModelImpl from three of them and a new
 * AddToListViewModel from six, and passes both, with the bundle and nine further dependencies, to
 * a new IxbeTorViewModel. The same DispatcherProvider, FetchListUseCase and ShoppingListAnalytics
 * instances reach both AddToListViewModel and IxbeTorViewModel.
 */
package ixbetor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.products.TrolleyAnalytics;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListViewModel;
import app.locationtracking.StringResolver;
import app.onboarding.NotificationPromptPolicy;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.galrinex.BrateNixUseCase;
import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModelImpl;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem;
import analytics.AppAnalytics;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

/**
 * Creates IxbeTorViewModel together with its own TrolleyViewModelImpl and AddToListViewModel.
 * Arguments are matched by type, not by field name, because several field names do not describe
 * the type they hold.
 */
public final class ZoomViewModelFactory implements ViewModelProvider.Factory {

    /**
     * productDetailsRepository, trolleyRepository and trolleyAnalyticsSink are used only by
     * AddToListViewModel. bundle, productSearchRepository, imageLoaderConfig, userSessionSource,
     * trolleyActionSource, trolleyStatusSource and analyticsRouter are used only by
     * IxbeTorViewModel.
     */
    public final IxbeTorNavigationItem.IxbeTorBundle bundle;
    public final UpdateProductUseCase productDetailsRepository;
    public final FetchListUseCase productMapper;
    public final DispatcherProvider productDetailsProvider;
    public final ShoppingListAnalytics trackingAnalytics;
    public final BrowseAsGuestUseCase pricingRepository;
    public final NotificationPromptPolicy trolleyRepository;
    public final UiFlags trolleyStateSource;
    public final TrolleyAnalytics zoomImageCache;
    public final BrateNixUseCase productSearchRepository;
    public final LocalTrolleyCrudUseCase imageLoaderConfig;
    public final StringResolver userSessionSource;
    public final FeatureFlagProvider trolleyAnalyticsSink;
    public final SessionIdHolder trolleyActionSource;
    public final TabTitleProvider trolleyStatusSource;
    public final AppAnalytics analyticsRouter;

    /**
     * Two parameters take implementation classes but are stored under their interface types, so
     * callers must pass the concrete implementations.
     */
    public ZoomViewModelFactory(
            IxbeTorNavigationItem.IxbeTorBundle bundle,
            ShoppingListManager productDetails,
            ShoppingListQueries productMapper,
            DispatcherProvider detailsProvider,
            ShoppingListAnalytics trackingAnalytics,
            BrowseAsGuestUseCase pricingRepository,
            NotificationPromptPolicy trolleyRepository,
            UiFlags trolleyState,
            TrolleyAnalytics zoomCache,
            BrateNixUseCase repo,
            LocalTrolleyCrudUseCase imageLoaderConfig,
            StringResolver userSessionSource,
            FeatureFlagProvider trolleyAnalyticsSink,
            SessionIdHolder trolleyActionSource,
            TabTitleProvider trolleyStatusSource,
            AppAnalytics analyticsRouter) {

        // No argument is checked here; whatever is passed, null included, is stored as given and
        // handed on by create.
        this.bundle = bundle;
        this.productDetailsRepository = productDetails;
        this.productMapper = productMapper;
        this.productDetailsProvider = detailsProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.pricingRepository = pricingRepository;
        this.trolleyRepository = trolleyRepository;
        this.trolleyStateSource = trolleyState;
        this.zoomImageCache = zoomCache;
        this.productSearchRepository = repo;
        this.imageLoaderConfig = imageLoaderConfig;
        this.userSessionSource = userSessionSource;
        this.trolleyAnalyticsSink = trolleyAnalyticsSink;
        this.trolleyActionSource = trolleyActionSource;
        this.trolleyStatusSource = trolleyStatusSource;
        this.analyticsRouter = analyticsRouter;
    }

    /**
     * modelClass is ignored: every call returns a new IxbeTorViewModel with fresh trolley and
     * add-to-list objects, whatever class was requested, so this factory suits only that view
     * model type.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // All fields are final, so these locals hold the same objects the fields do; create reads
        // each one once.
        IxbeTorNavigationItem.IxbeTorBundle bundle1 = this.bundle;
        FetchListUseCase mapper = this.productMapper;
        DispatcherProvider detailsProvider = this.productDetailsProvider;
        ShoppingListAnalytics analytics = this.trackingAnalytics;
        BrateNixUseCase searchRepository = this.productSearchRepository;
        LocalTrolleyCrudUseCase imageConfig = this.imageLoaderConfig;
        StringResolver sessionSource = this.userSessionSource;
        SessionIdHolder actionSource = this.trolleyActionSource;
        TabTitleProvider statusSource = this.trolleyStatusSource;
        AppAnalytics router = this.analyticsRouter;

        // UiFlags, TrolleyAnalytics and BrowseAsGuestUseCase reach the zoom view model only
        // through this trolley object.
        TrolleyViewModelImpl trolley = new TrolleyViewModelImpl(
                trolleyStateSource,
                zoomImageCache,
                pricingRepository
        );

        // Receives the ShoppingListManager and ShoppingListQueries implementations through their
        // interface-typed fields. The latter, as productMapper, also goes to IxbeTorViewModel, so
        // both view models share one instance.
        AddToListViewModel addToList = new AddToListViewModel(
                productDetailsProvider,
                productDetailsRepository,
                trolleyRepository,
                productMapper,
                trackingAnalytics,
                trolleyAnalyticsSink
        );

        // trolley and addToList are passed last, after the bundle and the nine dependencies read
        // from fields.
        return new IxbeTorViewModel(
                bundle1,
                mapper,
                detailsProvider,
                analytics,
                searchRepository,
                imageConfig,
                sessionSource,
                actionSource,
                statusSource,
                router,
                trolley,
                addToList
        );
    }
}
