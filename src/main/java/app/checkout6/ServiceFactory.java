/*
 * Builds one of three dependency objects on demand from ten providers, with variant choosing which
 * one. The same ten provider slots mean different dependencies in each variant: 0 builds
 * CheckoutRepositoryImpl, 1 builds ShoppingListRepositoryImpl, and every other value builds
 * AnalyticsInitializer. Each get call asks all ten providers, in order p0 to p9, and passes the
 * results to a new instance.
 */
package app.checkout6;

import api.BasketApi;
import api.CheckoutApi;
import analytics2.AdobeHandler;
import analytics2.AnalyticsDataProvider;
import analytics2.SurveyAnalytics;
import app.analytics.AnalyticsInitializer;
import app.analytics.AnalyticsStore2;
import app.device.MonitoringService;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import errors.DomainExceptionMapper;
import app.sydarex.LoyaltyRepository;
import app.listsync.ShoppingListRepositoryImpl;
import app.product.mapping.CategoryLookup;
import app.profile.ProfileRepository;
import app.shopping4.BrateNixRepository;
import app.shoppinglist.dao.ListSyncFlags;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ShoppingListDao;
import app.shoppinglist.dao.ShoppingListProductDao;
import app.store.StoreDataCache;
import checkout.summary.CheckoutEventSink;
import checkout.summary.CheckoutStateSink;
import summary.CheckoutTrackingSink;
import checkout.summary.CheckoutUpdateMapper;
import providers.Provider2;
import images.ProductImageUrlFactory;
import prefs.GeneralPreferences;
import config.Configurable;

public final class ServiceFactory implements Provider2 {

    /**
     * Positional slots whose meaning depends on variant; each must supply the type that the chosen
     * branch casts at that position.
     */
    public final Provider2 p0;
    public final Provider2 p1;
    public final Provider2 p2;
    public final Provider2 p3;
    public final Provider2 p4;
    public final Provider2 p5;
    public final Provider2 p6;
    public final Provider2 p7;
    public final Provider2 p8;
    public final Provider2 p9;

    /**
     * Fixed at construction, so it picks the same branch in get for the factory's whole life.
     */
    public final int variant;
    /**
     * The providers are only stored here, so a wrong order or type shows up later as a
     * ClassCastException inside get, not at construction.
     */
    public ServiceFactory(Provider2 provider0, Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, int variant) {
        this.variant = variant;
        this.p0 = provider0;
        this.p1 = provider1;
        this.p2 = provider2;
        this.p3 = provider3;
        this.p4 = provider4;
        this.p5 = provider5;
        this.p6 = provider6;
        this.p7 = provider7;
        this.p8 = provider8;
        this.p9 = provider9;
    }

    @Override
    public Object get() {

        // Only 0 and 1 are matched; any other value, including a negative one, falls through to
        // default.
        switch (variant) {
            case 0:
                // Example: in variant 0 a DomainExceptionMapper from p5 becomes the repository's
                // exception mapper, while in variant 1 that role sits at p7.
                return new CheckoutRepositoryImpl(
                        (CheckoutApi) this.p0.get(),
                        (CheckoutStateSink) this.p1.get(),
                        (CheckoutEventSink) this.p2.get(),
                        (CheckoutUpdateMapper) this.p3.get(),
                        (CheckoutTrackingSink) this.p4.get(),
                        (DomainExceptionMapper) this.p5.get(),
                        (GeneralPreferences) this.p6.get(),
                        (FeatureFlagProvider) this.p7.get(),
                        (DispatcherProvider) this.p8.get(),
                        (MonitoringService) this.p9.get());
            // Here p0 must yield a BasketApi rather than a CheckoutApi; the slot meanings change
            // completely between branches.
            case 1:
                return new ShoppingListRepositoryImpl(
                        (BasketApi) this.p0.get(),
                        (ShoppingListDao) this.p1.get(),
                        (ShoppingListProductDao) this.p2.get(),
                        (ProductDao) this.p3.get(),
                        (ListSyncFlags) this.p4.get(),
                        (ProductImageUrlFactory) this.p5.get(),
                        (CategoryLookup) this.p6.get(),
                        (DomainExceptionMapper) this.p7.get(),
                        (DispatcherProvider) this.p8.get(),
                        (StoreDataCache) this.p9.get());
            // Reached for every variant other than 0 and 1, so an unexpected variant still builds
            // an AnalyticsInitializer instead of failing.
            default:
                return new AnalyticsInitializer(
                        (AdobeHandler) this.p0.get(),
                        (SurveyAnalytics) this.p1.get(),
                        (AnalyticsDataProvider) this.p2.get(),
                        (AnalyticsStore2) this.p3.get(),
                        (ProfileRepository) this.p4.get(),
                        (LoyaltyRepository) this.p5.get(),
                        (CoroutineScopes) this.p6.get(),
                        (DispatcherProvider) this.p7.get(),
                        (BrateNixRepository) this.p8.get(),
                        (Configurable) this.p9.get());
        }
    }
}
