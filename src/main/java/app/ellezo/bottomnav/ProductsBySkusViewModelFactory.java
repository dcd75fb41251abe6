/*
 * ViewModelProvider.Factory that builds a ProductsBySkusViewModel from twenty dependencies held in
 * final fields. The constructor stores each argument under the field of the same name. create
 * copies the fields into locals and passes them to the view model constructor in the same order as
 * the factory's own parameters.
 */
package app.ellezo.bottomnav;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.category.ProductSearchDataSource;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixUseCase;
import app.profile3.BrowseAsGuestUseCase;
import app.shoppinglist4.UpdateProductUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import listflow.FetchListUseCase;
import search.SearchDelegatesFactory;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductsBySkusViewModelFactory implements ViewModelProvider.Factory {
	/**
	 * Field names follow the constructor's parameter names rather than the types. For example,
	 * favouritesRepository holds the LocalTrolleyCrudUseCase, dispatcher the ProfileRepository and
	 * configRepository the DispatcherProvider, so trace a dependency by its type.
	 */
	public final LocalTrolleyCrudUseCase favouritesRepository;
	public final ProductSearchDataSource productsRepository;
	public final SearchDelegatesFactory analyticsBundle;
	/**
	 * The only argument passed to z0_2.r in the constructor; it reaches the view model as the
	 * fourth argument.
	 */
	public final ProductsBySkusNavigationItem.ProductsBySkusBundle productsBySkusBundle;
	public final ProductSearchAnalytics welvoZoRepository;
	public final ShoppingListAnalytics analytics;
	public final BrateNixUseCase searchRepository;
	public final BrowseAsGuestUseCase tileRepository;
	public final UiFlags navigationHelper;
	public final TabTitleProvider userRepository;
	public final SessionIdHolder locationRepository;
	public final FeatureFlagProvider trackingHelper;
	public final ShopSimilarHandler featureFlags;
	public final NotificationPromptPolicy promotionRepository;
	public final TrolleyAnalytics storeRepository;
	public final ProfileRepository dispatcher;
	public final ShopSimilarTracker sortRepository;
	public final DispatcherProvider configRepository;
	public final UpdateProductUseCase pricingRepository;
	public final FetchListUseCase cartRepository;

	public ProductsBySkusViewModelFactory(final DispatcherProvider configRepository, final ProfileRepository dispatcher, final FeatureFlagProvider trackingHelper, final ProductsBySkusNavigationItem.ProductsBySkusBundle productsBySkusBundle, final ShopSimilarHandler featureFlags, final BrowseAsGuestUseCase tileRepository, final TabTitleProvider userRepository, final SessionIdHolder locationRepository, final UiFlags navigationHelper, final FetchListUseCase cartRepository, final UpdateProductUseCase pricingRepository, final NotificationPromptPolicy promotionRepository, final ProductSearchDataSource productsRepository, final BrateNixUseCase searchRepository, final LocalTrolleyCrudUseCase favouritesRepository, final ShoppingListAnalytics analytics, final ProductSearchAnalytics welvoZoRepository, final ShopSimilarTracker sortRepository, final TrolleyAnalytics storeRepository, final SearchDelegatesFactory analyticsBundle) {
		// The other nineteen arguments are stored exactly as given.
		z0_2.r("productsBySkusBundle", productsBySkusBundle);
		this.productsBySkusBundle = productsBySkusBundle;
		this.analyticsBundle = analyticsBundle;
		this.productsRepository = productsRepository;
		this.pricingRepository = pricingRepository;
		this.cartRepository = cartRepository;
		this.favouritesRepository = favouritesRepository;
		this.configRepository = configRepository;
		this.welvoZoRepository = welvoZoRepository;
		this.analytics = analytics;
		this.searchRepository = searchRepository;
		this.tileRepository = tileRepository;
		this.promotionRepository = promotionRepository;
		this.navigationHelper = navigationHelper;
		this.userRepository = userRepository;
		this.storeRepository = storeRepository;
		this.dispatcher = dispatcher;
		this.sortRepository = sortRepository;
		this.featureFlags = featureFlags;
		this.locationRepository = locationRepository;
		this.trackingHelper = trackingHelper;
	}

	/**
	 * modelClass is passed to z0_2.r but compared with nothing, so every call returns a new
	 * ProductsBySkusViewModel whatever class is requested.
	 */
	@Override
	public final ViewModel create(final Class modelClass) {
		z0_2.r("modelClass", modelClass);
		// Each view model built here receives the same dependency objects as any earlier one from
		// this factory, since the fields are passed by reference.
		ProductsBySkusNavigationItem.ProductsBySkusBundle productsBySkusBundle = this.productsBySkusBundle;
		SearchDelegatesFactory analyticsBundle = this.analyticsBundle;
		ProductSearchDataSource productsRepository = this.productsRepository;
		UpdateProductUseCase pricingRepository = this.pricingRepository;
		FetchListUseCase cartRepository = this.cartRepository;
		LocalTrolleyCrudUseCase favouritesRepository = this.favouritesRepository;
		DispatcherProvider configRepository = this.configRepository;
		ProductSearchAnalytics welvoZoRepository = this.welvoZoRepository;
		ShoppingListAnalytics analytics = this.analytics;
		BrateNixUseCase searchRepository = this.searchRepository;
		BrowseAsGuestUseCase tileRepository = this.tileRepository;
		NotificationPromptPolicy promotionRepository = this.promotionRepository;
		UiFlags navigationHelper = this.navigationHelper;
		TabTitleProvider userRepository = this.userRepository;
		SessionIdHolder locationRepository = this.locationRepository;
		ProfileRepository dispatcher = this.dispatcher;
		ShopSimilarTracker sortRepository = this.sortRepository;
		ShopSimilarHandler featureFlags = this.featureFlags;
		FeatureFlagProvider trackingHelper = this.trackingHelper;
		TrolleyAnalytics storeRepository = this.storeRepository;

		// Parameter order here must match the view model's constructor. The factory's own
		// constructor uses the same sequence, which keeps the two lists easy to compare.
		return new ProductsBySkusViewModel(configRepository, dispatcher, trackingHelper, productsBySkusBundle, featureFlags, tileRepository, userRepository, locationRepository, navigationHelper, cartRepository, pricingRepository, promotionRepository, productsRepository, searchRepository, favouritesRepository, analytics, welvoZoRepository, sortRepository, storeRepository, analyticsBundle);
	}
}
