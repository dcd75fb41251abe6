/*
 * Builds analytics helpers, view-model factories and view models for individual screens from a
 * shared CoreComponent. Each constructor stores a numeric tag for its screen together with the
 * component and the fragment or activity it serves; the provide and create methods cast that
 * component to AppComponent, fetch services from it and construct the result. The view-model
 * methods go through ViewModelProvider on a stored fragment, so the factory built on each call is
 * used only when that fragment holds no view model of the requested class yet; later calls return
 * the kept instance.
 */
package app.factory;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

import app.analytics.products.AnalyticsWrapper;
import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.TrolleyAnalytics;

import app.continuation.multi.StoreSearchImpl;

import app.di.AppComponent;
import app.di.CoreComponent;

import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;

import app.onboarding.PermissionStatusChecker;

import app.galrinex.BrateNixUseCase;
import app.locationtracking.LocationClientWrapper;
import app.locationtracking.LocationTracker;

import app.store.StoreRepository;
import app.store.details.StoreDetailsViewModel;
import app.store.details.StoreDetailsViewModelFactory;

import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment;
import com.dorredor.android.sydarex.ui.SydarexSdkFragment;
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment;
import com.dorredor.android.more.help.ui.MoreHelpFragment;
import com.dorredor.android.more.terms.ui.MoreTermsFragment;
import com.dorredor.android.mystore.ui.MyStoreFragment;
import com.dorredor.android.onboarding.ui.OnboardingActivity;
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment;
import com.dorredor.android.productsearch.barcodescan.help.ui.ProductScannerHelpFragment;
import com.dorredor.android.productsearch.barcodescan.ui.ProductBarcodeScannerFragment;
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment;
import com.dorredor.android.rating.ui.RatingPromptHost;
import com.dorredor.android.dortatia.ui.main.MainActivity;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment;
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment;
import com.dorredor.android.store.details.ui.StoreDetailsFragment;
import com.dorredor.android.store.search.container.ui.StoreSearchFragment;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.dorredor.android.transactionHistory.list.TransactionHistoryListFragment;
import com.dorredor.android.trolley.ui.age_gate.PelneFenFragment;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

import whatsnew.OnboardingUseCase;

/**
 * Instances built through the three-argument constructor need a component that is both a
 * CoreComponent and an AppComponent, because every provider method casts to AppComponent before
 * fetching services.
 */
public final class ComponentFactory {
    /**
     * tag identifies the screen an instance was built for; of this class's methods only
     * createViewModel branches on it, since every other switch has its single case sharing the
     * default body.
     */
    public int tag;

    public Object component;
    public Object target;
    /**
     * self is this instance when built through the three-argument constructor, the Toolbar when
     * built from a layout, and null otherwise.
     */
    public Object self;

    public ComponentFactory(CoreComponent component, ProductSearchFragment fragment) {
        this(component, (Object)fragment, 16);
    }

    /**
     * Every tag yields a fresh ProductSearchAnalytics from the component's cart-store tracking
     * analytics and clock-source coroutine scopes; nothing is cached between calls.
     */
    public final ProductSearchAnalytics provideRemoteSource() {
        CoreComponent component = (CoreComponent)this.component;
        switch (this.tag) {
            case 14:
            default: {
                TrackingAnalytics trackingAnalytics = ((AppComponent)component).getCartStore();
                e0_2.E(trackingAnalytics);

                CoroutineScopes coroutineScopes = ((AppComponent)component).getClockSource();
                e0_2.E(coroutineScopes);

                return new ProductSearchAnalytics(trackingAnalytics, coroutineScopes);
            }
        }
    }

    public ComponentFactory(CoreComponent component, ProductBarcodeScannerFragment fragment) {
        this(component, (Object)fragment, 14);
    }

    /**
     * Builds a new ShoppingListAnalytics around the cart-store tracking analytics on every call,
     * whatever the tag.
     */
    public final ShoppingListAnalytics provideDataSource() {
        CoreComponent component = (CoreComponent)this.component;
        switch (this.tag) {
            case 4:
            default: {
                TrackingAnalytics trackingAnalytics = ((AppComponent)component).getCartStore();
                e0_2.E(trackingAnalytics);
                return new ShoppingListAnalytics(trackingAnalytics);
            }
        }
    }

    /**
     * Same pattern as provideDataSource: a new AnalyticsWrapper around the cart-store tracking
     * analytics per call.
     */
    public final AnalyticsWrapper provideRepository() {
        CoreComponent component = (CoreComponent)this.component;
        switch (this.tag) {
            case 1:
            default: {
                TrackingAnalytics trackingAnalytics = ((AppComponent)component).getCartStore();
                e0_2.E(trackingAnalytics);

                return new AnalyticsWrapper(trackingAnalytics);
            }
        }
    }

    /**
     * Returns a new TrolleyAnalytics over the cart-store tracking analytics on each call, for any
     * tag.
     */
    public final TrolleyAnalytics provideLocalSource() {
        CoreComponent component = (CoreComponent)this.component;
        switch (this.tag) {
            case 4:
            default: {
                TrackingAnalytics trackingAnalytics = ((AppComponent)component).getCartStore();
                e0_2.E(trackingAnalytics);
                return new TrolleyAnalytics(trackingAnalytics);
            }
        }
    }

    public ComponentFactory(CoreComponent component, OnboardingActivity activity) {
        this(component, (Object)activity, 11);
    }

    /**
     * Has no tag switch: combines the component's context with a billing service from
     * createBillingService into a PermissionStatusChecker.
     */
    public final PermissionStatusChecker provideCacheHelper() {
        CoreComponent component = (CoreComponent)this.component;
        Context context = ((AppComponent)component).getContext();
        e0_2.E(context);
        OnboardingUseCase billingService = ((AppComponent)component).createBillingService();
        return new PermissionStatusChecker(context, billingService);
    }

    /**
     * Stores views instead of a component: tag 28, target the LinearLayout, self the Toolbar and
     * component the WebView. Provider methods cast component to CoreComponent, so they throw
     * ClassCastException on such an instance; only getCoreComponent and getFragment apply.
     */
    public ComponentFactory(LinearLayout layout, Toolbar toolbar, WebView webView) {
        this.tag = 28;
        this.target = layout;
        this.self = toolbar;
        this.component = webView;
    }

    /**
     * Marker-object constructors like this one store only a tag and drop their argument, leaving
     * component, target and self null.
     */
    public ComponentFactory(SuspendBridge bridge) {
        this(25);
    }

    public ComponentFactory(a0_2 entry) {
        this(5);
    }

    public ComponentFactory(CoreComponent component, MoreAbandonedFragment fragment) {
        this(component, (Object)fragment, 6);
    }

    public ComponentFactory(CoreComponent component, MoreHelpFragment fragment) {
        this(component, (Object)fragment, 7);
    }

    public ComponentFactory(ComponentHandle handle) {
        this(8);
    }

    public ComponentFactory(CoreComponent component, OrderDetailsFragment fragment) {
        this(component, (Object)fragment, 12);
    }

    public ComponentFactory(ScopedComponent scopedComponent) {
        this(13);
    }

    public ComponentFactory(ComponentBinding binding) {
        this(17);
    }

    public ComponentFactory(CoreComponent component, ChangeBrateNixFragment fragment) {
        this(component, (Object)fragment, 20);
    }

    public ComponentFactory(CoreComponent component, StoreDetailsFragment fragment) {
        this(component, (Object)fragment, 22);
    }

    /**
     * Tag 10 treats target as a MyStoreFragment; any other tag, normally 22 from the
     * StoreDetailsFragment constructor, treats it as a StoreDetailsFragment, and a target of
     * another type throws ClassCastException. Either way the view model is kept by that fragment
     * and built with createStoreParams.
     */
    public final StoreDetailsViewModel createViewModel() {
        switch (this.tag) {
            case 10: {
                // The factory is made before the provider lookup, so its services are fetched on
                // every call even when the fragment already holds the view model.
                StoreDetailsViewModelFactory createStoreParams1 = this.createStoreParams();
                MyStoreFragment fragment = (MyStoreFragment)this.target;
                z0_2.r("fragment", fragment);
                return (StoreDetailsViewModel)new androidx.lifecycle.ViewModelProvider(fragment, createStoreParams1).get(StoreDetailsViewModel.class);
            }
            default: {
                StoreDetailsViewModelFactory createStoreParams1 = this.createStoreParams();
                StoreDetailsFragment fragment = (StoreDetailsFragment)this.target;
                z0_2.r("fragment", fragment);
                return (StoreDetailsViewModel)new androidx.lifecycle.ViewModelProvider(fragment, createStoreParams1).get(StoreDetailsViewModel.class);
            }
        }
    }

    public ComponentFactory(CoreComponent component, MyStoreFragment fragment) {
        this(component, (Object)fragment, 10);
    }

    /**
     * Collects the six store-details dependencies for any tag; the StoreSearchImpl wraps a
     * StoreRepository fetched from the component's provider at call time, so each factory gets its
     * own search wrapper.
     */
    public final StoreDetailsViewModelFactory createStoreParams() {
        CoreComponent component = (CoreComponent)this.component;
        switch (this.tag) {
            case 10:
            default: {
                StoreSearchImpl search = new StoreSearchImpl(
                        (StoreRepository)((AppComponent)component).getStoreRepositoryProvider().get()
                );

                DispatcherProvider clock = ((AppComponent)component).getClock();
                e0_2.E(clock);

                TrackingAnalytics trackingAnalytics = ((AppComponent)component).getCartStore();
                e0_2.E(trackingAnalytics);

                IdentityAnalytics identityAnalytics = ((AppComponent)component).getConfigStore();
                e0_2.E(identityAnalytics);

                BrateNixUseCase brateNixUseCase = ((AppComponent)component).getPromoCache();
                e0_2.E(brateNixUseCase);

                Context context = ((AppComponent)component).getContext();
                e0_2.E(context);

                return new StoreDetailsViewModelFactory(search, clock, trackingAnalytics, identityAnalytics, brateNixUseCase, context);
            }
        }
    }

    /**
     * StoreSearchFragment gets tag 23 and StoreSearchResultFragment 28, matching the two store
     * search view-model methods below, which ignore the tag and cast target directly.
     */
    public ComponentFactory(CoreComponent injector, StoreSearchFragment fragment) {
        this(injector, (Object)fragment, 23);
    }

    public final app.locality.search.StoreSearchViewModel createStoreSearchViewModel() {
        // Tag 23: the store search container's view model, kept by the StoreSearchFragment.
        AppComponent component = (AppComponent)this.component;
        // The cast needs the target stored by the tag-23 constructor; a StoreSearchResultFragment
        // target throws ClassCastException here.
        StoreSearchFragment fragment = (StoreSearchFragment)this.target;
        app.locality.search.SearchViewModelFactory factory = new app.locality.search.SearchViewModelFactory(
                component.getClock(), component.getCartStore(), component.termsRepository(),
                component.brateNixChangeEmitter(), component.listSizeValidator(), component.searchHistorySaver());
        return (app.locality.search.StoreSearchViewModel)new androidx.lifecycle.ViewModelProvider(fragment, factory).get(app.locality.search.StoreSearchViewModel.class);
    }

    public ComponentFactory(CoreComponent injector, StoreSearchResultFragment fragment) {
        this(injector, (Object)fragment, 28);
    }

    public final app.storesearch2.StoreSearchViewModel createStoreSearchResultViewModel() {
        // Tag 28: the store results' view model, kept by the container fragment (the nav host's
        // parent) and sharing the container's own view model.
        AppComponent component = (AppComponent)this.component;
        StoreSearchResultFragment fragment = (StoreSearchResultFragment)this.target;
        // Walks two levels up: requireParentFragment throws IllegalStateException when a fragment
        // has no parent, and the cast throws ClassCastException unless the grandparent is a
        // StoreSearchFragment.
        StoreSearchFragment parentFragment = (StoreSearchFragment)fragment.requireParentFragment().requireParentFragment();
        // A new LocationTracker with its own LocationClientWrapper over the context is built on
        // each call, even when the provider then returns an existing view model.
        app.storesearch2.StoreSearchViewModelFactory factory = new app.storesearch2.StoreSearchViewModelFactory(
                component.getClock(), component.profileRepository(), component.getCartStore(),
                new LocationTracker(component.getClock(), new LocationClientWrapper(component.getContext())),
                component.profileSyncManager(), component.getPromoCache(), component.listSizeValidator(),
                parentFragment.getViewModel());
        // Scoping to parentFragment rather than the result fragment lets the view model survive
        // the result fragment being replaced while the container stays.
        return (app.storesearch2.StoreSearchViewModel)new androidx.lifecycle.ViewModelProvider(parentFragment, factory).get(app.storesearch2.StoreSearchViewModel.class);
    }

    public ComponentFactory(CoreComponent component, EmptyLocationsFragment fragment) {
        this(component, (Object)fragment, 21);
    }

    public ComponentFactory(CoreComponent component, RecentStoresFragment fragment) {
        this(component, (Object)fragment, 24);
    }

    public ComponentFactory(CoreComponent injector, TransactionHistoryListFragment fragment) {
        this(injector, (Object)fragment, 27);
    }

    public ComponentFactory(CoreComponent component, MoreTermsFragment fragment) {
        this(component, (Object)fragment, 9);
    }

    public ComponentFactory(CoreComponent injector, SydarexCustomerCardFragment fragment) {
        this(injector, (Object)fragment, 2);
    }

    public ComponentFactory(CoreComponent component, PelneFenFragment fragment) {
        this(component, (Object)fragment, 29);
    }

    public ComponentFactory(CoreComponent component, SydarexSdkFragment fragment) {
        this(component, (Object)fragment, 1);
    }

    public ComponentFactory(CoreComponent component, RatingPromptHost fragment) {
        this(component, (Object)fragment, 18);
    }

    public ComponentFactory(CoreComponent component, MainActivity mainActivity) {
        this(component, (Object)mainActivity, 19);
    }

    /**
     * The argument is not stored: tag 3 is kept and getCoreComponent returns null.
     */
    public ComponentFactory(Object component) {
        this(3);
    }

    public ComponentFactory(ContinuationHandle continuationHandle) {
        this(26);
    }

    public ComponentFactory(CoreComponent injector, ProductScannerHelpFragment fragment) {
        this(injector, (Object)fragment, 15);
    }

    /**
     * Every fragment and activity constructor funnels here with its tag, for example
     * MyStoreFragment with 10, which is the value createViewModel tests.
     */
    public ComponentFactory(CoreComponent component, Object target, int tag) {
        this.tag = tag;
        this.component = component;
        this.target = target;
        this.self = this;
    }

    /**
     * No-argument form gives tag 0 with every reference field null.
     */
    public ComponentFactory() {
        this(0);
    }

    /**
     * Sets only the tag; calling any provide or create method on such an instance throws
     * NullPointerException, since component and target stay null.
     */
    public ComponentFactory(int tag) {
        this.tag = tag;
    }

    /**
     * Returns whatever was stored as component: the CoreComponent, the WebView for the layout
     * constructor, or null for tag-only instances.
     */
    public final Object getCoreComponent() {
        return component;
    }

    /**
     * Returns target, which is the LinearLayout for the layout constructor and null for tag-only
     * instances.
     */
    public final Object getFragment() {
        return target;
    }
}
