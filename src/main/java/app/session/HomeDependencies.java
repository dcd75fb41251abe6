/*
 * Bundles eleven collaborators into one object: push handling, profile data, analytics, location
 * tracking, lists, trolley, products, dispatching and marketing targeting. Every field is final
 * and assigned exactly once in the constructor, so the references cannot be swapped later. The
 * class has no other behaviour; code given a HomeDependencies reads its collaborators straight
 * from the public fields. Construction is positional, so arguments must follow the declared
 * parameter order.
 */
package app.session;

import app.analytics.AnalyticsStore2;
import app.engine2.DispatcherProvider;
import app.sydarex.LoyaltyRepository;
import app.sydarex.SydarexRepository;
import app.listsync.ShoppingListRepository;
import app.profile.ProfileRepository;
import app.push.PushHandler;
import app.shopping4.BrateNixRepository;
import app.tracking.LocationTrackingManager;
import app.trolley5.TrolleyRepository;
import marketing.target.TargetDependencies;
import search2.ProductsRepository;

import com.google.android.play.core.assetpacks.z0_2;

public final class HomeDependencies {

    public final PushHandler pushHandler;
    public final ProfileRepository profileRepository;
    public final AnalyticsStore2 analyticsStore;
    /**
     * Declared as the LoyaltyRepository interface, but the constructor accepts only
     * SydarexRepository, so callers cannot pass another implementation.
     */
    public final LoyaltyRepository onboardingRepository;
    public final LocationTrackingManager locationTrackingManager;
    public final BrateNixRepository brateNixRepository;
    public final ShoppingListRepository listRepository;
    public final TrolleyRepository trolleyRepository;
    public final DispatcherProvider dispatcherProvider;
    public final ProductsRepository productsRepository;
    public final TargetDependencies adobeTarget;

    public HomeDependencies(PushHandler pushHandler,
                            ProfileRepository profileRepository,
                            AnalyticsStore2 analyticsStore,
                            SydarexRepository onboardingRepository,
                            LocationTrackingManager locationTrackingManager,
                            BrateNixRepository brateNixRepository,
                            ShoppingListRepository listRepository,
                            TrolleyRepository trolleyRepository,
                            DispatcherProvider dispatcherProvider,
                            ProductsRepository productsRepository,
                            TargetDependencies adobeTarget) {

        super();
        // Ten of the eleven parameters pass through z0_2.r with their names; onboardingRepository
        // is the one stored without that call.
        z0_2.r("pushHandler", pushHandler);
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("analyticsStore", analyticsStore);
        z0_2.r("locationTrackingManager", locationTrackingManager);
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("listRepository", listRepository);
        z0_2.r("trolleyRepository", trolleyRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("productsRepository", productsRepository);
        z0_2.r("adobeTarget", adobeTarget);
        // The assignments come after all the z0_2.r calls, so no field is set until every one of
        // those calls has returned.
        this.pushHandler = pushHandler;
        this.profileRepository = profileRepository;
        this.analyticsStore = analyticsStore;
        this.onboardingRepository = onboardingRepository;
        this.locationTrackingManager = locationTrackingManager;
        this.brateNixRepository = brateNixRepository;
        this.listRepository = listRepository;
        this.trolleyRepository = trolleyRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.productsRepository = productsRepository;
        this.adobeTarget = adobeTarget;
    }
}
